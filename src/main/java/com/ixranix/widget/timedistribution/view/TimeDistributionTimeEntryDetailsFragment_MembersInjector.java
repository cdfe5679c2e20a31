/*
 * Fills every injected field of a TimeDistributionTimeEntryDetailsFragment, including the fields
 * declared on its base classes, from fourteen javax.inject providers. The create method only
 * forwards to the constructor, which stores the providers. The injectMembers method then asks each
 * provider for a value and hands it to the matching static injector. Inherited fields go through
 * the base classes' injectors, and the fragment's own timeDistributionViewModel and
 * timeDistributionUtil go through the two static methods here. The injector keeps no state beyond
 * the providers, so one instance can inject many fragments.
 */
package com.ixranix.widget.timedistribution.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TimeDistributionTimeEntryDetailsFragment_MembersInjector implements MembersInjector<TimeDistributionTimeEntryDetailsFragment> {
    /**
     * Supplies the MasterTracker, the only value set through IxnerexBaseFragment's injector.
     */
    private final Provider<MasterTracker> masterTrackerProvider;

    /**
     * This and the next eight providers feed fields assigned by TimeEntryBaseFragment's injector,
     * in the order listed here.
     */
    private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

    /**
     * Supplies the TimesheetWidgetsViewModel for the inherited field of that type.
     */
    private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

    private final Provider<MetadataViewModel> metadataViewModelProvider;

    /**
     * Supplies the MetadataOEFUtil for TimeEntryBaseFragment's injectMetadataOEFUtil.
     */
    private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

    private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

    /**
     * Supplies the TimeEntryUtil passed to TimeEntryBaseFragment's injectTimeEntryUtil.
     */
    private final Provider<TimeEntryUtil> timeEntryUtilProvider;

    /**
     * Supplies the ILaunchDarklyConfigUtil for the launchDarklyConfigUtil field set by
     * TimeEntryBaseFragment's injector.
     */
    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    private final Provider<MetadataUtil> metadataUtilProvider;

    private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

    private final Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider;

    /**
     * Supplies the only field set through TimeEntryDetailsBaseFragment's injector.
     */
    private final Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

    /**
     * This provider and the next one feed the two fields declared on
     * TimeDistributionTimeEntryDetailsFragment itself.
     */
    private final Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

    /**
     * Supplies the TimeDistributionUtil written by injectTimeDistributionUtil below.
     */
    private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

    /**
     * Fields are set from the outermost base class inward: IxnerexBaseFragment, then
     * TimeEntryBaseFragment, then TimeEntryDetailsBaseFragment, then this fragment. Each
     * provider's get() is called on every injection, and nothing here checks the results for null.
     */
    @Override
    public void injectMembers(TimeDistributionTimeEntryDetailsFragment instance) {
        // A null provider stored by the constructor fails here with a NullPointerException, since
        // get() is the first use of each provider.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, this.masterTrackerProvider.get());
        // Static helpers on the base class's injector set the inherited fields, so this class
        // never touches them directly.
        com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, this.widgetPlatformUtilProvider.get());
        com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, this.timesheetWidgetsViewModelProvider.get());
        com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, this.metadataViewModelProvider.get());
        com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, this.metadataOEFUtilProvider.get());
        com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, this.timesheetOEFViewModelProvider.get());
        com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, this.timeEntryUtilProvider.get());
        com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, this.launchDarklyConfigUtilProvider.get());
        com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, this.metadataUtilProvider.get());
        // This is the last inherited TimeEntryBaseFragment field; the remaining calls move to the
        // subclasses' own injectors.
        com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, this.timeEntriesViewModelProvider.get());
        com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, this.wbsFavoritesViewModelProvider.get());
        TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, this.approvalHistoryWidgetViewModelProvider.get());
        // Only these two calls target fields of TimeDistributionTimeEntryDetailsFragment itself; a
        // new injected field there needs its own provider field, constructor and create parameter,
        // static injector and call here.
        injectTimeDistributionViewModel(instance, this.timeDistributionViewModelProvider.get());
        injectTimeDistributionUtil(instance, this.timeDistributionUtilProvider.get());
    }

    /**
     * Parameters keep the same order as the fields and as create; each has a distinct Provider
     * type argument, so swapping two arguments does not compile.
     */
    public TimeDistributionTimeEntryDetailsFragment_MembersInjector(
            Provider<MasterTracker> masterTrackerProvider,
            Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
            Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
            Provider<MetadataViewModel> metadataViewModelProvider,
            Provider<MetadataOEFUtil> metadataOEFUtilProvider,
            Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
            Provider<TimeEntryUtil> timeEntryUtilProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider, Provider<MetadataUtil> metadataUtilProvider,
            Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
            Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider,
            Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
            Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
            Provider<TimeDistributionUtil> timeDistributionUtilProvider) {
        // Providers are stored as given, without null checks; none is called until injectMembers.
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
        this.approvalHistoryWidgetViewModelProvider = approvalHistoryWidgetViewModelProvider;
        this.timeDistributionViewModelProvider = timeDistributionViewModelProvider;
        // After the last assignment, every provider is held for the injector's lifetime, as all
        // provider fields are final.
        this.timeDistributionUtilProvider = timeDistributionUtilProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor, to which it forwards every
     * argument unchanged.
     */
    public static MembersInjector<TimeDistributionTimeEntryDetailsFragment> create(
            Provider<MasterTracker> masterTrackerProvider,
            Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
            Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
            Provider<MetadataViewModel> metadataViewModelProvider,
            Provider<MetadataOEFUtil> metadataOEFUtilProvider,
            Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
            Provider<TimeEntryUtil> timeEntryUtilProvider, Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
            Provider<MetadataUtil> metadataUtilProvider,
            Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
            Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider,
            Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
            Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
            Provider<TimeDistributionUtil> timeDistributionUtilProvider) {
        // Each call returns a new injector; nothing is cached between calls.
        return new TimeDistributionTimeEntryDetailsFragment_MembersInjector(
                masterTrackerProvider,
                widgetPlatformUtilProvider,
                timesheetWidgetsViewModelProvider,
                metadataViewModelProvider,
                metadataOEFUtilProvider,
                timesheetOEFViewModelProvider,
                timeEntryUtilProvider,
                launchDarklyConfigUtilProvider,
                metadataUtilProvider,
                timeEntriesViewModelProvider,
                wbsFavoritesViewModelProvider,
                approvalHistoryWidgetViewModelProvider,
                timeDistributionViewModelProvider,
                timeDistributionUtilProvider);
    }

    /**
     * The annotation records, by fully qualified name, the field this method assigns.
     */
    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment.timeDistributionUtil")
    public static void injectTimeDistributionUtil(TimeDistributionTimeEntryDetailsFragment instance,
            TimeDistributionUtil timeDistributionUtil) {
        // Direct assignment from this class means the field cannot be private; any earlier value
        // is overwritten, and null is stored as given.
        instance.timeDistributionUtil = timeDistributionUtil;
    }

    /**
     * Records the fully qualified timeDistributionViewModel field name; like the method above, it
     * is public and static, so it can also be called without an injector instance.
     */
    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment.timeDistributionViewModel")
    public static void injectTimeDistributionViewModel(
            TimeDistributionTimeEntryDetailsFragment instance, TimeDistributionViewModel timeDistributionViewModel) {
        // Plain assignment; as above, a null argument is stored without complaint.
        instance.timeDistributionViewModel = timeDistributionViewModel;
    }
}
