/*
 * Holds the names of crew widget sections and stores one boolean per section name in a private
 * SharedPreferences file reached through SessionManager.context. The read and write methods open
 * the same file, so a stored value is what later reads return.
 */
package com.ixranix.galralia.view.tos;

import android.content.Context;
import app.network.SessionManager;

import android.content.SharedPreferences;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CrewWidgetCollapsibleOption {
    public static final String IN_OUT_ALLOCATION_WIDGET = "in/out+alloc";
    public static final String IN_OUT_WIDGET = "in/out";
    public static final String SUMMARY = "summary";
    public static final String TIME_DISTRIBUTION_WIDGET = "time distribution";
    public static final String TIME_OFF = "time off";
    public static final String TIME_PUNCHES_WIDGET = "time punches";

    public static boolean getCollapsibleOptionFromPreference(String str) {
        // A name that has never been stored reads as true.
        return SessionManager.context.getSharedPreferences("CollapsibleOptionsPreferenceKey", Context.MODE_PRIVATE).getBoolean(str, true);
    }

    public static void storeCollapsibleOptionsInPreference(String str, boolean z) {
        SharedPreferences.Editor edit = SessionManager.context.getSharedPreferences("CollapsibleOptionsPreferenceKey", Context.MODE_PRIVATE).edit();
        edit.putBoolean(str, z);
        // commit writes synchronously and blocks the calling thread until the value is saved.
        edit.commit();
    }
}
