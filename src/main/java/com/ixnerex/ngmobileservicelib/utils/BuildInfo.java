package com.ixnerex.ngmobileservicelib.utils;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

/**
 * BuildInfo class holds information specific to the android application.
 */
public class BuildInfo {

    /**
     * SOURCE retention drops this annotation at compile time; it is invisible at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BuildType {
    }

    /**
     * buildVersion stays null and buildNumber 0 until assigned elsewhere; only packageName is set
     * here.
     */
    public String buildVersion;
    public int buildNumber = 0;
    public final String packageName;
    /** The build type; above 1 turns on WeeklySummaryDAO's logging of the summary mappers. Unset, 0. */
    @BuildType
    public int buildType = 0;

    @Inject
    public BuildInfo(@ApplicationContext Context context) {
        packageName = context.getPackageName();
    }

    public int getBuildType() {
        return buildType;
    }
}
