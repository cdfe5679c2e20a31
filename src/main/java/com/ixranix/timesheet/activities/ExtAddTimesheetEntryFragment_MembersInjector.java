/*
 * Injects a TimesheetController into ExtAddTimesheetEntryFragment's mTimesheetController field
 * through Dagger's MembersInjector contract. The provider passed at construction is kept and
 * queried on every injectMembers call, so the controller instance received depends on how that
 * provider is bound.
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
public final class ExtAddTimesheetEntryFragment_MembersInjector implements MembersInjector<ExtAddTimesheetEntryFragment> {

    public static MembersInjector<ExtAddTimesheetEntryFragment> create(
            Provider<TimesheetController> mTimesheetControllerProvider) {
        return new ExtAddTimesheetEntryFragment_MembersInjector(mTimesheetControllerProvider);
    }

    private final Provider<TimesheetController> mTimesheetControllerProvider;

    public ExtAddTimesheetEntryFragment_MembersInjector(
            Provider<TimesheetController> mTimesheetControllerProvider) {
        this.mTimesheetControllerProvider = mTimesheetControllerProvider;
    }

    @Override
    public void injectMembers(ExtAddTimesheetEntryFragment instance) {
        // Calls provider.get() on each injection, so injecting twice can assign a different
        // controller when the binding is unscoped.
        injectMTimesheetController(instance, mTimesheetControllerProvider.get());
    }

    @InjectedFieldSignature("com.ixranix.timesheet.activities.ExtAddTimesheetEntryFragment.mTimesheetController")
    public static void injectMTimesheetController(ExtAddTimesheetEntryFragment instance,
                                                  TimesheetController mTimesheetController) {
        // Writes the field directly, so the field must stay non-private and in this package. The
        // static form lets callers inject without an injector object.
        instance.mTimesheetController = mTimesheetController;
    }
}
