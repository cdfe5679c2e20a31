/*
 * Dagger-generated factory that builds a TimesheetController from a Provider of ITimesheetHelper,
 * with static create and newInstance entry points.
 */
package com.ixnerex.ngmobileservicelib.timesheet.controller;

import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.ITimesheetHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimesheetController_Factory implements Factory<TimesheetController> {
    private final Provider<ITimesheetHelper> timesheetHelperProvider;

    public TimesheetController_Factory(Provider<ITimesheetHelper> timesheetHelperProvider) {
        this.timesheetHelperProvider = timesheetHelperProvider;
    }

    @Override
    public TimesheetController get() {
        // Asks the provider for a helper on every call, so each get() builds a new controller.
        // Whether helpers are shared depends on how the provider is bound.
        return newInstance(timesheetHelperProvider.get());
    }

    public static TimesheetController_Factory create(Provider<ITimesheetHelper> timesheetHelperProvider) {
        return new TimesheetController_Factory(timesheetHelperProvider);
    }

    /**
     * get() builds through this same path, and it can also be called directly with a helper in
     * hand.
     */
    public static TimesheetController newInstance(ITimesheetHelper helper) {
        return new TimesheetController(helper);
    }
}
