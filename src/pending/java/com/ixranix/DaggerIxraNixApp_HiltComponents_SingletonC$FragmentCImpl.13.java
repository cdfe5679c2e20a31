package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment;
import com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment_MembersInjector;
import com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragment_MembersInjector;
import com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment_MembersInjector;
import com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment_MembersInjector;
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment_MembersInjector;

// Fragment-scoped component: member injection helpers for team time, time distribution
// and time entry fragments.
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
        extends IxraNixApp_HiltComponents$FragmentC {

    /**
     * Holds the app-wide bindings; every provider lookup in this class reads from it.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Parent activity component. It is used here only for the time punch timesheet util, so that
     * value comes from the activity's scope rather than the app's.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Sets every injectable field of a team time overview list fragment and returns the same
     * instance so callers can chain or ignore it. The IxnerexBaseFragment field is set before the
     * fragment's own fields, following the class hierarchy from base to subclass.
     */
    @CanIgnoreReturnValue
    private TeamTimeOverviewListFragment injectTeamTimeOverviewListFragment2(
            TeamTimeOverviewListFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        TeamTimeOverviewListFragment_MembersInjector.injectTeamTimeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTeamTimeControllerProvider(singletonCImpl).get());
        // Comes from the activity component, so fragments under one activity share whatever that
        // component hands out, unlike the app-wide lookups around it.
        TeamTimeOverviewListFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtilFrom(activityCImpl));
        TeamTimeOverviewListFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetControllerProvider(singletonCImpl).get());
        // This sets the subclass's own master tracker field, separate from the base-class one set
        // above. Each line calls get() on the provider separately, so the binding's scope decides
        // whether both fields hold the same object.
        TeamTimeOverviewListFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        TeamTimeOverviewListFragment_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
        // A new WidgetPlatformUtil is built on every injection, so it is never shared between
        // fragments.
        TeamTimeOverviewListFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        // Read directly from the singleton component rather than through a provider.
        TeamTimeOverviewListFragment_MembersInjector.injectWidgetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.widgetControllerOf(singletonCImpl));
        TeamTimeOverviewListFragment_MembersInjector.injectTeamTimesheetsViewmodel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTeamTimesheetsViewmodelProvider(singletonCImpl).get());
        TeamTimeOverviewListFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecWidgetViewModelProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Injects the add time entry fragment in three layers: IxnerexBaseFragment first, then the
     * TimeEntryBaseFragment fields, then its own time distribution fields. The
     * TimeEntryBaseFragment block must stay the same as in the other time entry injectors, or one
     * subtype would be left with an unset field.
     */
    @CanIgnoreReturnValue
    private TimeDistributionAddTimeEntryFragment injectTimeDistributionAddTimeEntryFragment2(
            TimeDistributionAddTimeEntryFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        // A fresh instance per fragment, not taken from a provider.
        TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
        // Read directly from the singleton component, with no provider and no get() call.
        TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
        TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetOEFViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
        // The subclass's own fields are set last, after every inherited field is in place.
        TimeDistributionAddTimeEntryFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeDistributionUtilProvider(singletonCImpl).get());
        TimeDistributionAddTimeEntryFragment_MembersInjector.injectTimeDistributionViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeDistributionViewModelProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * The container fragment takes no TimeEntryBaseFragment fields, only the base master tracker
     * and its own fields.
     */
    @CanIgnoreReturnValue
    private TimeDistributionContainerFragment injectTimeDistributionContainerFragment2(
            TimeDistributionContainerFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        TimeDistributionContainerFragment_MembersInjector.injectTimeDistributionViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeDistributionViewModelProvider(singletonCImpl).get());
        TimeDistributionContainerFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
        // A new instance for each injected container fragment.
        TimeDistributionContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        TimeDistributionContainerFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeDistributionUtilProvider(singletonCImpl).get());
        TimeDistributionContainerFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
        TimeDistributionContainerFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Injects the day overview fragment. Apart from the base master tracker, every field comes
     * from its own injector, and the app-wide component supplies all of them.
     */
    @CanIgnoreReturnValue
    private TimeDistributionDayOverviewFragment injectTimeDistributionDayOverviewFragment2(
            TimeDistributionDayOverviewFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        TimeDistributionDayOverviewFragment_MembersInjector.injectTimeDistributionViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeDistributionViewModelProvider(singletonCImpl).get());
        TimeDistributionDayOverviewFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
        // Each day overview fragment gets its own WidgetPlatformUtil.
        TimeDistributionDayOverviewFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        TimeDistributionDayOverviewFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeDistributionUtilProvider(singletonCImpl).get());
        TimeDistributionDayOverviewFragment_MembersInjector.injectErrorDialogActionObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorDialogActionObservableProvider(singletonCImpl).get());
        TimeDistributionDayOverviewFragment_MembersInjector.injectTimesheetTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetTimeOffViewModelProvider(singletonCImpl).get());
        TimeDistributionDayOverviewFragment_MembersInjector.injectTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeOffViewModelProvider(singletonCImpl).get());
        TimeDistributionDayOverviewFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
        TimeDistributionDayOverviewFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        TimeDistributionDayOverviewFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
        TimeDistributionDayOverviewFragment_MembersInjector.injectTimeoffUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeoffUtilProvider(singletonCImpl).get());
        TimeDistributionDayOverviewFragment_MembersInjector.injectMelroRoUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
        TimeDistributionDayOverviewFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
        // Reads the same singleton accessor that the time entry base injectors use for their
        // metadata OEF util field.
        TimeDistributionDayOverviewFragment_MembersInjector.injectMetadataOefUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
        TimeDistributionDayOverviewFragment_MembersInjector.injectTimeEntryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Injects the time entry details fragment in four layers: IxnerexBaseFragment,
     * TimeEntryBaseFragment, TimeEntryDetailsBaseFragment, then its own fields. Base-class fields
     * are filled before subclass fields.
     */
    @CanIgnoreReturnValue
    private TimeDistributionTimeEntryDetailsFragment injectTimeDistributionTimeEntryDetailsFragment2(
            TimeDistributionTimeEntryDetailsFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
        TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetOEFViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
        // The only field from the details base layer. It sits between the time entry base block
        // and the subclass's own fields so the order follows the class hierarchy.
        TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.approvalHistoryWidgetViewModelProviderOf(singletonCImpl).get());
        TimeDistributionTimeEntryDetailsFragment_MembersInjector.injectTimeDistributionViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeDistributionViewModelProvider(singletonCImpl).get());
        TimeDistributionTimeEntryDetailsFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeDistributionUtilProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Fills only the base master tracker and the TimeEntryBaseFragment fields, and sets no
     * subclass fields. Any change to this field list must also be made in the add time entry and
     * details injectors, which repeat it.
     */
    @CanIgnoreReturnValue
    private TimeEntryBaseFragment injectTimeEntryBaseFragment2(TimeEntryBaseFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        // A fresh instance per call, as in the other injectors.
        TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
        TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetOEFViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
        return instance;
    }
}
