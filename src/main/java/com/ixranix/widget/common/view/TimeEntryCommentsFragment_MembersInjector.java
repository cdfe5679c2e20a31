/*
 * Dagger members injector for TimeEntryCommentsFragment. The constructor, normally reached through
 * create(), keeps nine providers, and injectMembers resolves each one in turn and passes the
 * result to a static setter that assigns one field. The setters declared here need no injector
 * instance, so any generated code holding a TimeEntryCommentsFragment can call them directly.
 */
package com.ixranix.widget.common.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills TimeEntryCommentsFragment from nine providers. Only four of its fields have setters in
 * this class. masterTracker is set through IxnerexBaseFragment_MembersInjector, and four more
 * through the static setters of WidgetPlatformCommentsFragment_MembersInjector. If any of those
 * fields moves or is renamed, the matching setter call below must change with it.
 */
@QualifierMetadata
@DaggerGenerated
public final class TimeEntryCommentsFragment_MembersInjector implements MembersInjector<TimeEntryCommentsFragment> {
    /**
     * Field declaration order has no effect; callers only have to follow the constructor's
     * parameter order.
     */
    private final Provider<MelroRoUtil> melroRoUtilProvider;
    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;
    private final Provider<MasterTracker> masterTrackerProvider;
    private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;
    private final Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider;
    private final Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider;
    private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;
    private final Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider;
    private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

    /**
     * A direct assignment with no null check, and the annotation records the field written. The
     * three setters below work the same way for their own fields.
     */
    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryCommentsFragment.timeEntriesApprovalSummaryViewModel")
    public static void injectTimeEntriesApprovalSummaryViewModel(TimeEntryCommentsFragment instance, TimeEntriesApprovalSummaryViewModel timeEntriesApprovalSummaryViewModel) {
        instance.timeEntriesApprovalSummaryViewModel = timeEntriesApprovalSummaryViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryCommentsFragment.timeEntriesStatusViewModel")
    public static void injectTimeEntriesStatusViewModel(TimeEntryCommentsFragment instance, TimeEntriesStatusViewModel timeEntriesStatusViewModel) {
        instance.timeEntriesStatusViewModel = timeEntriesStatusViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryCommentsFragment.timeEntriesViewModel")
    public static void injectTimeEntriesViewModel(TimeEntryCommentsFragment instance, TimeEntriesViewModel timeEntriesViewModel) {
        instance.timeEntriesViewModel = timeEntriesViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryCommentsFragment.widgetSummaryViewModel")
    public static void injectWidgetSummaryViewModel(TimeEntryCommentsFragment instance, WidgetSummaryViewModel widgetSummaryViewModel) {
        instance.widgetSummaryViewModel = widgetSummaryViewModel;
    }

    /**
     * The parameter order follows injectMembers: master tracker, then the four values set through
     * WidgetPlatformCommentsFragment_MembersInjector, then this fragment's own four. All nine
     * Provider types differ, so a swapped argument fails to compile.
     */
    public TimeEntryCommentsFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider, Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider, Provider<MelroRoUtil> melroRoUtilProvider, Provider<TimeDistributionUtil> timeDistributionUtilProvider, Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider, Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider, Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider, Provider<TimeEntriesViewModel> timeEntriesViewModelProvider, Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider) {
        // Providers are stored without checks, so a null provider fails only when injectMembers
        // calls get() on it.
        this.masterTrackerProvider = masterTrackerProvider;
        this.timesheetStatusViewModelProvider = timesheetStatusViewModelProvider;
        this.melroRoUtilProvider = melroRoUtilProvider;
        this.timeDistributionUtilProvider = timeDistributionUtilProvider;
        this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
        this.timeEntriesStatusViewModelProvider = timeEntriesStatusViewModelProvider;
        this.timeEntriesApprovalSummaryViewModelProvider = timeEntriesApprovalSummaryViewModelProvider;
        this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
        this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    }

    /**
     * Calling this again on the same fragment replaces all nine fields with newly resolved values.
     */
    @Override
    public void injectMembers(TimeEntryCommentsFragment instance) {
        // Setters run from the outermost class inward: IxnerexBaseFragment's field first, then
        // WidgetPlatformCommentsFragment's, then this fragment's own. Each provider's get() is
        // called once per injection, and an exception from one stops the remaining assignments.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, this.masterTrackerProvider.get());
        // These four calls hand this fragment to setters on
        // WidgetPlatformCommentsFragment_MembersInjector, so the parameter types of those setters
        // must accept a TimeEntryCommentsFragment for this class to compile.
        WidgetPlatformCommentsFragment_MembersInjector.injectTimesheetStatusViewModel(instance, this.timesheetStatusViewModelProvider.get());
        WidgetPlatformCommentsFragment_MembersInjector.injectMelroRoUtil(instance, this.melroRoUtilProvider.get());
        WidgetPlatformCommentsFragment_MembersInjector.injectTimeDistributionUtil(instance, this.timeDistributionUtilProvider.get());
        WidgetPlatformCommentsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, this.launchDarklyConfigUtilProvider.get());
        // Only these last four assignments use setters declared in this class.
        injectTimeEntriesStatusViewModel(instance, this.timeEntriesStatusViewModelProvider.get());
        injectTimeEntriesApprovalSummaryViewModel(instance, this.timeEntriesApprovalSummaryViewModelProvider.get());
        injectTimeEntriesViewModel(instance, this.timeEntriesViewModelProvider.get());
        injectWidgetSummaryViewModel(instance, this.widgetSummaryViewModelProvider.get());
    }

    /**
     * Static factory with the constructor's parameter order. It calls no provider, so nothing is
     * resolved until injectMembers runs.
     */
    public static MembersInjector<TimeEntryCommentsFragment> create(Provider<MasterTracker> masterTrackerProvider, Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider, Provider<MelroRoUtil> melroRoUtilProvider, Provider<TimeDistributionUtil> timeDistributionUtilProvider, Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider, Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider, Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider, Provider<TimeEntriesViewModel> timeEntriesViewModelProvider, Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider) {
        return new TimeEntryCommentsFragment_MembersInjector(masterTrackerProvider, timesheetStatusViewModelProvider, melroRoUtilProvider, timeDistributionUtilProvider, launchDarklyConfigUtilProvider, timeEntriesStatusViewModelProvider, timeEntriesApprovalSummaryViewModelProvider, timeEntriesViewModelProvider, widgetSummaryViewModelProvider);
    }
}
