/*
 * Performs field injection for the summary fragment by writing a TimesheetController taken from a
 * Provider into its package-private field. create builds the injector, and injectMembers fetches a
 * value and assigns it through injectTimesheetController.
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
public final class TimesheetProjectSummaryFragment_MembersInjector implements MembersInjector<TimesheetProjectSummaryFragment> {
    private final Provider<TimesheetController> timesheetControllerProvider;

    @Override
    public void injectMembers(TimesheetProjectSummaryFragment timesheetProjectSummaryFragment) {
        // Calls Provider.get on every injection, so whether instances are shared depends on the
        // binding's scope.
        injectTimesheetController(timesheetProjectSummaryFragment, this.timesheetControllerProvider.get());
    }

    public TimesheetProjectSummaryFragment_MembersInjector(Provider<TimesheetController> provider) {
        this.timesheetControllerProvider = provider;
    }

    public static MembersInjector<TimesheetProjectSummaryFragment> create(Provider<TimesheetController> provider) {
        return new TimesheetProjectSummaryFragment_MembersInjector(provider);
    }

    /**
     * The annotation names the exact field written here, which must stay non-private and in this
     * package for the direct assignment to compile.
     */
    @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetProjectSummaryFragment.timesheetController")
    public static void injectTimesheetController(TimesheetProjectSummaryFragment timesheetProjectSummaryFragment, TimesheetController timesheetController) {
        timesheetProjectSummaryFragment.timesheetController = timesheetController;
    }
}
