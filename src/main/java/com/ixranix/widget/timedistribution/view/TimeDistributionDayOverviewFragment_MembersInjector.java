/*
 * Injects sixteen dependencies into a TimeDistributionDayOverviewFragment through Dagger's
 * MembersInjector contract. The constructor stores one Provider per dependency; injectMembers
 * calls get() on each and passes the result to a static setter that assigns the matching fragment
 * field. The tracker comes first and goes through IxnerexBaseFragment_MembersInjector because that
 * field lives on the base fragment; the remaining fifteen are fields of this fragment. Alongside
 * the six dependencies it shares with the container fragment's injector, it also supplies
 * error-dialog, time-off, summary, approval-summary, metadata and time-entry helpers.
 */
package com.ixranix.widget.timedistribution.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimeDistributionDayOverviewFragment_MembersInjector implements MembersInjector<TimeDistributionDayOverviewFragment> {

    /**
     * Each field holds a provider rather than a value, so a dependency is looked up when
     * injectMembers runs, not when the injector is built; scoping of the binding decides whether
     * repeated get() calls share one object.
     */
    private final Provider<MasterTracker> masterTrackerProvider;

    private final Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

    private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

    private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

    private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

    /**
     * This provider and the eight below it have no counterpart in the container fragment's
     * injector; they are what the day overview needs beyond the shared set.
     */
    private final Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider;

    /**
     * TimesheetTimeOffViewModel and the TimeOffViewModel below come from different packages and
     * are distinct types, so neither provider can stand in for the other.
     */
    private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

    private final Provider<TimeOffViewModel> timeOffViewModelProvider;

    private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

    /**
     * timeoffUtil, with a lower-case "off", is a separate field from timeOffViewModel; each setter
     * is named after the spelling of the field it writes.
     */
    private final Provider<TimeoffUtil> timeoffUtilProvider;

    private final Provider<MelroRoUtil> melroRoUtilProvider;

    private final Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider;

    private final Provider<MetadataOEFUtil> metadataOefUtilProvider;

    private final Provider<TimeEntryUtil> timeEntryUtilProvider;

    /**
     * Parameters are positional and must follow the same order as create(); since every provider
     * has its own type argument, a misplaced argument is a compile error rather than a silent
     * miswire.
     */
    public TimeDistributionDayOverviewFragment_MembersInjector(
            Provider<MasterTracker> masterTrackerProvider,
            Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
            Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
            Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
            Provider<TimeDistributionUtil> timeDistributionUtilProvider,
            Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
            Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
            Provider<TimeOffViewModel> timeOffViewModelProvider,
            Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
            Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
            Provider<TimeoffUtil> timeoffUtilProvider,
            Provider<MelroRoUtil> melroRoUtilProvider,
            Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider,
            Provider<MetadataOEFUtil> metadataOefUtilProvider,
            Provider<TimeEntryUtil> timeEntryUtilProvider) {
        // Assignments only; none of the sixteen providers is called here, so constructing the
        // injector creates no dependency objects.
        this.masterTrackerProvider = masterTrackerProvider;
        this.timeDistributionViewModelProvider = timeDistributionViewModelProvider;
        this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
        this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
        this.timeDistributionUtilProvider = timeDistributionUtilProvider;
        this.errorDialogActionObservableProvider = errorDialogActionObservableProvider;
        this.timesheetTimeOffViewModelProvider = timesheetTimeOffViewModelProvider;
        this.timeOffViewModelProvider = timeOffViewModelProvider;
        this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
        this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
        this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
        this.timeoffUtilProvider = timeoffUtilProvider;
        this.melroRoUtilProvider = melroRoUtilProvider;
        this.timeEntriesApprovalSummaryViewModelProvider = timeEntriesApprovalSummaryViewModelProvider;
        this.metadataOefUtilProvider = metadataOefUtilProvider;
        this.timeEntryUtilProvider = timeEntryUtilProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers and not on this concrete class.
     */
    public static MembersInjector<TimeDistributionDayOverviewFragment> create(
            Provider<MasterTracker> masterTrackerProvider,
            Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
            Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
            Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
            Provider<TimeDistributionUtil> timeDistributionUtilProvider,
            Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
            Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
            Provider<TimeOffViewModel> timeOffViewModelProvider,
            Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
            Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
            Provider<TimeoffUtil> timeoffUtilProvider,
            Provider<MelroRoUtil> melroRoUtilProvider,
            Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider,
            Provider<MetadataOEFUtil> metadataOefUtilProvider,
            Provider<TimeEntryUtil> timeEntryUtilProvider) {
        return new TimeDistributionDayOverviewFragment_MembersInjector(masterTrackerProvider, timeDistributionViewModelProvider, timesheetWidgetsViewModelProvider, widgetPlatformUtilProvider, timeDistributionUtilProvider, errorDialogActionObservableProvider, timesheetTimeOffViewModelProvider, timeOffViewModelProvider, widgetSummaryViewModelProvider, launchDarklyConfigUtilProvider, timeEntriesViewModelProvider, timeoffUtilProvider, melroRoUtilProvider, timeEntriesApprovalSummaryViewModelProvider, metadataOefUtilProvider, timeEntryUtilProvider);
    }

    /**
     * Writes all sixteen fields in one pass: the base-class tracker first, then this fragment's
     * fields in the order the providers were declared; calling it again on the same fragment
     * replaces every field with fresh get() results.
     */
    @Override
    public void injectMembers(TimeDistributionDayOverviewFragment instance) {
        // masterTracker is a base-fragment field, so its assignment is left to the base class's
        // injector.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        injectTimeDistributionViewModel(instance, timeDistributionViewModelProvider.get());
        injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
        injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
        // From here on the dependencies are specific to this fragment; the first five lines above
        // match the container fragment's injection apart from launchDarklyConfigUtil and
        // timeEntriesViewModel, which come later in this list.
        injectErrorDialogActionObservable(instance, errorDialogActionObservableProvider.get());
        injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
        injectTimeOffViewModel(instance, timeOffViewModelProvider.get());
        injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
        injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
        injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
        injectTimeoffUtil(instance, timeoffUtilProvider.get());
        injectMelroRoUtil(instance, melroRoUtilProvider.get());
        injectTimeEntriesApprovalSummaryViewModel(instance, timeEntriesApprovalSummaryViewModelProvider.get());
        injectMetadataOefUtil(instance, metadataOefUtilProvider.get());
        // timeEntryUtil is the last field written, so it is the final one to become non-null
        // during injection.
        injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
    }

    /**
     * The annotation ties this setter to the fragment field it writes; the plain assignment works
     * only because the field is non-private and this class shares the fragment's package.
     */
    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.timeDistributionViewModel")
    public static void injectTimeDistributionViewModel(TimeDistributionDayOverviewFragment instance,
        TimeDistributionViewModel timeDistributionViewModel) {
        instance.timeDistributionViewModel = timeDistributionViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.timesheetWidgetsViewModel")
    public static void injectTimesheetWidgetsViewModel(TimeDistributionDayOverviewFragment instance,
        TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
        instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.widgetPlatformUtil")
    public static void injectWidgetPlatformUtil(TimeDistributionDayOverviewFragment instance,
        WidgetPlatformUtil widgetPlatformUtil) {
        instance.widgetPlatformUtil = widgetPlatformUtil;
    }

    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.timeDistributionUtil")
    public static void injectTimeDistributionUtil(TimeDistributionDayOverviewFragment instance,
        TimeDistributionUtil timeDistributionUtil) {
        instance.timeDistributionUtil = timeDistributionUtil;
    }

    /**
     * A component can call this directly with an ErrorDialogActionObservable it already holds,
     * bypassing the provider that injectMembers uses.
     */
    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.errorDialogActionObservable")
    public static void injectErrorDialogActionObservable(TimeDistributionDayOverviewFragment instance,
        ErrorDialogActionObservable errorDialogActionObservable) {
        instance.errorDialogActionObservable = errorDialogActionObservable;
    }

    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.timesheetTimeOffViewModel")
    public static void injectTimesheetTimeOffViewModel(TimeDistributionDayOverviewFragment instance,
        TimesheetTimeOffViewModel timesheetTimeOffViewModel) {
        instance.timesheetTimeOffViewModel = timesheetTimeOffViewModel;
    }

    /**
     * No check is made on the argument, as with every setter here: a null value is stored as null.
     */
    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.timeOffViewModel")
    public static void injectTimeOffViewModel(TimeDistributionDayOverviewFragment instance,
        TimeOffViewModel timeOffViewModel) {
        instance.timeOffViewModel = timeOffViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.widgetSummaryViewModel")
    public static void injectWidgetSummaryViewModel(TimeDistributionDayOverviewFragment instance,
        WidgetSummaryViewModel widgetSummaryViewModel) {
        instance.widgetSummaryViewModel = widgetSummaryViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.launchDarklyConfigUtil")
    public static void injectLaunchDarklyConfigUtil(TimeDistributionDayOverviewFragment instance,
        ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.timeEntriesViewModel")
    public static void injectTimeEntriesViewModel(TimeDistributionDayOverviewFragment instance,
        TimeEntriesViewModel timeEntriesViewModel) {
        instance.timeEntriesViewModel = timeEntriesViewModel;
    }

    /**
     * Writes timeoffUtil, the lower-case field; timeOffViewModel is set by injectTimeOffViewModel
     * above.
     */
    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.timeoffUtil")
    public static void injectTimeoffUtil(TimeDistributionDayOverviewFragment instance,
        TimeoffUtil timeoffUtil) {
        instance.timeoffUtil = timeoffUtil;
    }

    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.melroRoUtil")
    public static void injectMelroRoUtil(TimeDistributionDayOverviewFragment instance,
        MelroRoUtil melroRoUtil) {
        instance.melroRoUtil = melroRoUtil;
    }

    /**
     * The annotation string must name the field exactly; it points at
     * timeEntriesApprovalSummaryViewModel on this fragment, not at any other view-model field.
     */
    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.timeEntriesApprovalSummaryViewModel")
    public static void injectTimeEntriesApprovalSummaryViewModel(
        TimeDistributionDayOverviewFragment instance,
        TimeEntriesApprovalSummaryViewModel timeEntriesApprovalSummaryViewModel) {
        instance.timeEntriesApprovalSummaryViewModel = timeEntriesApprovalSummaryViewModel;
    }

    /**
     * The parameter and field are spelled metadataOefUtil while the type is MetadataOEFUtil; the
     * field name, not the type name, is what the annotation and assignment use.
     */
    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.metadataOefUtil")
    public static void injectMetadataOefUtil(TimeDistributionDayOverviewFragment instance,
        MetadataOEFUtil metadataOefUtil) {
        instance.metadataOefUtil = metadataOefUtil;
    }

    /**
     * Last setter in injection order; like the rest it overwrites any earlier value and stores
     * null if given null.
     */
    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment.timeEntryUtil")
    public static void injectTimeEntryUtil(TimeDistributionDayOverviewFragment instance,
        TimeEntryUtil timeEntryUtil) {
        instance.timeEntryUtil = timeEntryUtil;
    }
}
