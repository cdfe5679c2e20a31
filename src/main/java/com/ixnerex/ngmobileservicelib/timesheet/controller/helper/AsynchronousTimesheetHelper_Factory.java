/*
 * Dagger-generated factory that builds an AsynchronousTimesheetHelper from a Provider of
 * TimesheetHelper, with static create and newInstance entry points.
 */
package com.ixnerex.ngmobileservicelib.timesheet.controller.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsynchronousTimesheetHelper_Factory implements Factory<AsynchronousTimesheetHelper> {
    private final Provider<TimesheetHelper> timesheetHelperProvider;

    public AsynchronousTimesheetHelper_Factory(Provider<TimesheetHelper> timesheetHelperProvider) {
        this.timesheetHelperProvider = timesheetHelperProvider;
    }

    @Override
    public AsynchronousTimesheetHelper get() {
        // Pulls a TimesheetHelper from the provider on each call, so every get() returns a new
        // asynchronous wrapper.
        return newInstance(timesheetHelperProvider.get());
    }

    public static AsynchronousTimesheetHelper_Factory create(Provider<TimesheetHelper> timesheetHelperProvider) {
        return new AsynchronousTimesheetHelper_Factory(timesheetHelperProvider);
    }

    /**
     * get() builds through this same path, and it can also be used directly when a TimesheetHelper
     * is already available.
     */
    public static AsynchronousTimesheetHelper newInstance(TimesheetHelper timesheetHelper) {
        return new AsynchronousTimesheetHelper(timesheetHelper);
    }
}
