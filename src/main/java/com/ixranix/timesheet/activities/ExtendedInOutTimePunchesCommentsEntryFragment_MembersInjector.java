/*
 * Supplies ExtendedInOutTimePunchesCommentsEntryFragment with its TimesheetController through
 * Dagger's MembersInjector contract. Either create or the constructor stores a provider, and
 * injectMembers pulls a controller from it and assigns the fragment's mTimesheetController field.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExtendedInOutTimePunchesCommentsEntryFragment_MembersInjector implements MembersInjector<ExtendedInOutTimePunchesCommentsEntryFragment> {
    /**
     * Held for the injector's lifetime and read only when an instance is injected, not at
     * construction.
     */
    private final Provider<TimesheetController> mTimesheetControllerProvider;

    public ExtendedInOutTimePunchesCommentsEntryFragment_MembersInjector(
            Provider<TimesheetController> mTimesheetControllerProvider) {
        this.mTimesheetControllerProvider = mTimesheetControllerProvider;
    }

    public static MembersInjector<ExtendedInOutTimePunchesCommentsEntryFragment> create(
            Provider<TimesheetController> mTimesheetControllerProvider) {
        return new ExtendedInOutTimePunchesCommentsEntryFragment_MembersInjector(mTimesheetControllerProvider);
    }

    @Override
    public void injectMembers(ExtendedInOutTimePunchesCommentsEntryFragment instance) {
        // Each call asks the provider again, and whether the same controller comes back depends on
        // the binding's scope.
        injectMTimesheetController(instance, mTimesheetControllerProvider.get());
    }

    @InjectedFieldSignature("com.ixranix.timesheet.activities.ExtendedInOutTimePunchesCommentsEntryFragment.mTimesheetController")
    public static void injectMTimesheetController(ExtendedInOutTimePunchesCommentsEntryFragment instance,
                                                  TimesheetController mTimesheetController) {
        // Direct field assignment, so the field must remain accessible from this package, and it
        // is overwritten on repeat injection.
        instance.mTimesheetController = mTimesheetController;
    }
}
