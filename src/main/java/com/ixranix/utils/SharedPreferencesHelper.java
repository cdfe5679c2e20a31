/*
 * Keeps three small UI choices in the app's default SharedPreferences, reached through the Context
 * held by SessionManagementHelper. The writers use apply(), which updates the in-memory values at
 * once and saves to disk in the background. A read right after a write in the same process
 * therefore already sees the new value. The logout helpers reset the grouping choice to "Date" and
 * the task view choice to "". These are the same values the getters return when nothing is stored.
 */
package com.ixranix.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;

public class SharedPreferencesHelper {
    private static final String REJECTED_ENTRIES_DIALOG_SHOWN = "RejectedEntriesDialogShown";
    private static final String TIME_ENTRY_GROUPING_PREFERENCE = "TimeEntryGroupingPreference";
    private static final String TIME_ENTRY_VIEW_TASK_PREFERENCE = "ViewTaskPreference";

    public static void markRejectedEntriesDialogShown() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SessionManagementHelper.getContext());
        prefs.edit().putBoolean(REJECTED_ENTRIES_DIALOG_SHOWN, true).apply();
    }

    public static void clearRejectedEntriesDialogShown() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SessionManagementHelper.getContext());
        prefs.edit().putBoolean(REJECTED_ENTRIES_DIALOG_SHOWN, false).apply();
    }

    public static boolean isRejectedEntriesDialogShown() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SessionManagementHelper.getContext());
        // An unset flag reads as true, so the dialog counts as shown until
        // clearRejectedEntriesDialogShown has stored false.
        return prefs.getBoolean(REJECTED_ENTRIES_DIALOG_SHOWN, true);
    }

    public static void setTimeEntryGroupingPreference(String prefType) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SessionManagementHelper.getContext());
        prefs.edit().putString(TIME_ENTRY_GROUPING_PREFERENCE, prefType).apply();
    }

    public static String getTimeEntryGroupingPreference() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SessionManagementHelper.getContext());
        return prefs.getString(TIME_ENTRY_GROUPING_PREFERENCE, "Date");
    }

    public static void clearPreferenceDataOnLogout() {
        // Stores "Date" rather than removing the key, which reads the same because the getter's
        // default is also "Date". The rejected-entries flag is not touched here.
        SharedPreferencesHelper.setTimeEntryGroupingPreference("Date");
    }

    public static void setViewByTaskPreference(String data) {

        SharedPreferences storedPrefs = PreferenceManager
                .getDefaultSharedPreferences(SessionManagementHelper.getContext());
        SharedPreferences.Editor editPrefs = storedPrefs.edit();
        editPrefs.putString(TIME_ENTRY_VIEW_TASK_PREFERENCE, data);
        editPrefs.apply();
    }

    public static String getViewByTaskPreference() {
        SharedPreferences storedPrefs = PreferenceManager
                .getDefaultSharedPreferences(SessionManagementHelper.getContext());
        // Returns "" when nothing is stored, the same value that clearTaskPreferenceOnLogout
        // writes.
        String data = storedPrefs.getString(TIME_ENTRY_VIEW_TASK_PREFERENCE, "");

        return data;
    }

    public static void clearTaskPreferenceOnLogout() {
        SharedPreferencesHelper.setViewByTaskPreference("");
    }
}
