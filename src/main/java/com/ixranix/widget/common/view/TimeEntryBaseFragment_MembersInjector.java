/*
 * Dagger members injector for TimeEntryBaseFragment. The constructor, usually reached through
 * create(), stores eleven providers, and injectMembers asks each provider for a value and writes
 * it into the fragment through a public static setter. Ten of those setters are declared here; the
 * eleventh value goes through IxnerexBaseFragment_MembersInjector. The setters are static and need
 * no injector instance, so any generated code holding a TimeEntryBaseFragment can call them
 * directly to fill single fields.
 */
package com.ixranix.widget.common.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of TimeEntryBaseFragment from providers, along with masterTracker
 * through IxnerexBaseFragment_MembersInjector. get() is called on every provider at each
 * injectMembers call, so whether two fragments share an instance depends on each binding's scope.
 * The fields are kept in alphabetical order, which differs from the constructor's parameter order.
 */
@QualifierMetadata
@DaggerGenerated
public final class TimeEntryBaseFragment_MembersInjector implements MembersInjector<TimeEntryBaseFragment> {
    /**
     * The fields are final and set only by the constructor, so one injector reads the same eleven
     * providers for every fragment it fills.
     */
    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;
    /**
     * This is the only provider without a setter in this class; its value is passed to
     * IxnerexBaseFragment_MembersInjector.injectMasterTracker.
     */
    private final Provider<MasterTracker> masterTrackerProvider;
    private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;
    private final Provider<MetadataUtil> metadataUtilProvider;
    private final Provider<MetadataViewModel> metadataViewModelProvider;
    private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;
    private final Provider<TimeEntryUtil> timeEntryUtilProvider;
    private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;
    private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;
    private final Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider;
    private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

    /**
     * A plain field assignment with no null check, so a null from the provider is stored as is.
     * The annotation names the exact field written, and every setter below follows the same
     * pattern for its own field.
     */
    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryBaseFragment.launchDarklyConfigUtil")
    public static void injectLaunchDarklyConfigUtil(TimeEntryBaseFragment instance, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryBaseFragment.metadataOEFUtil")
    public static void injectMetadataOEFUtil(TimeEntryBaseFragment instance, MetadataOEFUtil metadataOEFUtil) {
        instance.metadataOEFUtil = metadataOEFUtil;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryBaseFragment.metadataUtil")
    public static void injectMetadataUtil(TimeEntryBaseFragment instance, MetadataUtil metadataUtil) {
        instance.metadataUtil = metadataUtil;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryBaseFragment.metadataViewModel")
    public static void injectMetadataViewModel(TimeEntryBaseFragment instance, MetadataViewModel metadataViewModel) {
        instance.metadataViewModel = metadataViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryBaseFragment.timeEntriesViewModel")
    public static void injectTimeEntriesViewModel(TimeEntryBaseFragment instance, TimeEntriesViewModel timeEntriesViewModel) {
        instance.timeEntriesViewModel = timeEntriesViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryBaseFragment.timeEntryUtil")
    public static void injectTimeEntryUtil(TimeEntryBaseFragment instance, TimeEntryUtil timeEntryUtil) {
        instance.timeEntryUtil = timeEntryUtil;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryBaseFragment.timesheetOEFViewModel")
    public static void injectTimesheetOEFViewModel(TimeEntryBaseFragment instance, TimesheetOEFViewModel timesheetOEFViewModel) {
        instance.timesheetOEFViewModel = timesheetOEFViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryBaseFragment.timesheetWidgetsViewModel")
    public static void injectTimesheetWidgetsViewModel(TimeEntryBaseFragment instance, TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
        instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryBaseFragment.wbsFavoritesViewModel")
    public static void injectWbsFavoritesViewModel(TimeEntryBaseFragment instance, WBSFavoritesViewModel wbsFavoritesViewModel) {
        instance.wbsFavoritesViewModel = wbsFavoritesViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.view.TimeEntryBaseFragment.widgetPlatformUtil")
    public static void injectWidgetPlatformUtil(TimeEntryBaseFragment instance, WidgetPlatformUtil widgetPlatformUtil) {
        instance.widgetPlatformUtil = widgetPlatformUtil;
    }

    /**
     * The parameters come in a different order from the fields: master tracker first, then the
     * order injectMembers uses. Each parameter has a distinct Provider type, so passing two in
     * swapped positions fails to compile instead of wiring the wrong field.
     */
    public TimeEntryBaseFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider, Provider<WidgetPlatformUtil> widgetPlatformUtilProvider, Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider, Provider<MetadataViewModel> metadataViewModelProvider, Provider<MetadataOEFUtil> metadataOEFUtilProvider, Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider, Provider<TimeEntryUtil> timeEntryUtilProvider, Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider, Provider<MetadataUtil> metadataUtilProvider, Provider<TimeEntriesViewModel> timeEntriesViewModelProvider, Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider) {
        // Providers are stored without checks, so a null provider fails only when injectMembers
        // calls get() on it.
        this.masterTrackerProvider = masterTrackerProvider;
        this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
        this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
        this.metadataViewModelProvider = metadataViewModelProvider;
        this.metadataOEFUtilProvider = metadataOEFUtilProvider;
        this.timesheetOEFViewModelProvider = timesheetOEFViewModelProvider;
        this.timeEntryUtilProvider = timeEntryUtilProvider;
        this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
        this.metadataUtilProvider = metadataUtilProvider;
        this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
        this.wbsFavoritesViewModelProvider = wbsFavoritesViewModelProvider;
    }

    @Override
    public void injectMembers(TimeEntryBaseFragment instance) {
        // The base fragment's field is set before any field that has a setter in this class.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, this.masterTrackerProvider.get());
        // The setters in this class then run in constructor parameter order, not in the
        // alphabetical field order.
        injectWidgetPlatformUtil(instance, this.widgetPlatformUtilProvider.get());
        injectTimesheetWidgetsViewModel(instance, this.timesheetWidgetsViewModelProvider.get());
        injectMetadataViewModel(instance, this.metadataViewModelProvider.get());
        injectMetadataOEFUtil(instance, this.metadataOEFUtilProvider.get());
        injectTimesheetOEFViewModel(instance, this.timesheetOEFViewModelProvider.get());
        injectTimeEntryUtil(instance, this.timeEntryUtilProvider.get());
        injectLaunchDarklyConfigUtil(instance, this.launchDarklyConfigUtilProvider.get());
        injectMetadataUtil(instance, this.metadataUtilProvider.get());
        injectTimeEntriesViewModel(instance, this.timeEntriesViewModelProvider.get());
        injectWbsFavoritesViewModel(instance, this.wbsFavoritesViewModelProvider.get());
    }

    /**
     * Static factory with the same parameter order as the constructor. It returns the
     * MembersInjector interface, so callers see only injectMembers.
     */
    public static MembersInjector<TimeEntryBaseFragment> create(Provider<MasterTracker> masterTrackerProvider, Provider<WidgetPlatformUtil> widgetPlatformUtilProvider, Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider, Provider<MetadataViewModel> metadataViewModelProvider, Provider<MetadataOEFUtil> metadataOEFUtilProvider, Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider, Provider<TimeEntryUtil> timeEntryUtilProvider, Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider, Provider<MetadataUtil> metadataUtilProvider, Provider<TimeEntriesViewModel> timeEntriesViewModelProvider, Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider) {
        // Passes every argument through unchanged and calls no provider, so get() runs only later,
        // inside injectMembers.
        return new TimeEntryBaseFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, timesheetWidgetsViewModelProvider, metadataViewModelProvider, metadataOEFUtilProvider, timesheetOEFViewModelProvider, timeEntryUtilProvider, launchDarklyConfigUtilProvider, metadataUtilProvider, timeEntriesViewModelProvider, wbsFavoritesViewModelProvider);
    }
}
