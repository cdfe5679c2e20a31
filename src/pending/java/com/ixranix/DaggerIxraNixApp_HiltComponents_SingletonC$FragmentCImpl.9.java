package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.timeoff.activities.MultidayTimeOffDropDownUdfFragment;
import com.ixranix.timeoff.activities.MultidayTimeOffDropDownUdfFragment_MembersInjector;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.brarotec.activities.LastPunchBannerFragment;
import com.ixranix.brarotec.activities.LastPunchBannerFragment_MembersInjector;
import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.activities.InOutFragment_MembersInjector;
import com.ixranix.timesheet.activities.InOutTimeOffCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.InOutTimeOffCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.approvalhistory.view.ModificationHistoryDetailsFragment;
import com.ixranix.widget.approvalhistory.view.ModificationHistoryDetailsFragment_MembersInjector;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.InOutContainerFragment;
import com.ixranix.widget.inout.view.InOutContainerFragment_MembersInjector;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment_MembersInjector;
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment;
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment_MembersInjector;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.view.MetadataListFragment;
import com.ixranix.widget.metadata.view.MetadataListFragment_MembersInjector;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.modificationhistory.view.ModificationHistoryWidgetContainerFragment;
import com.ixranix.widget.modificationhistory.view.ModificationHistoryWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;

import de.greenrobot.event.EventBus;

// Dagger-generated fragment component. The private helpers inject dependencies into individual
// fragments, drawing them from the singleton and activity components.
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl extends IxraNixApp_HiltComponents$FragmentC {
  /**
   * Parent component that supplies almost every binding below. Each helper reaches its providers
   * through static accessors on the singleton implementation.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Host activity's component. Only the last-punch banner helper reads from it.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Fills the fragment's fields in place and returns the same object it was given, which is why
   * callers may ignore the result. The base-class tracker is set before the fragment's own fields,
   * and every helper here keeps that base-first order.
   */
  @CanIgnoreReturnValue
  private InOutContainerFragment injectInOutContainerFragment2(InOutContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    InOutContainerFragment_MembersInjector.injectInOutViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelProvider(singletonCImpl).get());
    // A new WidgetPlatformUtil is built on each injection instead of coming from a provider, so no
    // two fragments ever share one.
    InOutContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    InOutContainerFragment_MembersInjector.injectInOutUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
    InOutContainerFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    InOutContainerFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    InOutContainerFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Injects the day overview. Every dependency except WidgetPlatformUtil and the OEF metadata util
   * comes through a provider's get().
   */
  @CanIgnoreReturnValue
  private InOutDayOverviewFragment injectInOutDayOverviewFragment2(InOutDayOverviewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectInOutViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    InOutDayOverviewFragment_MembersInjector.injectInOutUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectTimesheetTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetTimeOffViewModelProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeOffViewModelProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectErrorDialogActionObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorDialogActionObservableProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectTimeoffUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeoffUtilProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectMelroRoUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
    // The OEF metadata util comes from a direct accessor with no provider, unlike the lines around
    // it.
    InOutDayOverviewFragment_MembersInjector.injectMetadataOefUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
    InOutDayOverviewFragment_MembersInjector.injectTimeEntryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The tracker arrives through this fragment's own injector, not IxnerexBaseFragment's, and this
   * helper has no base-class step.
   */
  @CanIgnoreReturnValue
  private InOutFragment injectInOutFragment2(InOutFragment instance) {
    InOutFragment_MembersInjector.injectMTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetControllerProvider(singletonCImpl).get());
    InOutFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    InOutFragment_MembersInjector.injectMobileTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMobileTimeoffControllerProvider(singletonCImpl).get());
    InOutFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
    InOutFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This chain follows the class hierarchy: IxnerexBaseFragment first, then
   * TimeEntryBaseFragment, then TimeEntryDetailsBaseFragment, then the fragment's own fields.
   * Dagger injects supertype members before subtype members. Moving a line across these groups
   * breaks that base-first order.
   */
  @CanIgnoreReturnValue
  private InOutTimeEntryDetailsFragment injectInOutTimeEntryDetailsFragment2(
      InOutTimeEntryDetailsFragment instance) {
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
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWbsFavoritesViewModelProvider(singletonCImpl).get());
    // The approval history view model is the one binding reached through an accessor named
    // ...ProviderOf instead of get...Provider.
    TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.approvalHistoryWidgetViewModelProviderOf(singletonCImpl).get());
    InOutTimeEntryDetailsFragment_MembersInjector.injectInOutUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
    InOutTimeEntryDetailsFragment_MembersInjector.injectDstTimeUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getDstTimeUtilProvider(singletonCImpl).get());
    InOutTimeEntryDetailsFragment_MembersInjector.injectInOutViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the timesheet controller is injected here; no tracker or other base-class field is set.
   */
  @CanIgnoreReturnValue
  private InOutTimeOffCustomDropDownUdfFragment injectInOutTimeOffCustomDropDownUdfFragment2(
      InOutTimeOffCustomDropDownUdfFragment instance) {
    InOutTimeOffCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Draws from two components: the tracker and the punch observable come from the singleton
   * component, the timesheet util from the activity component.
   */
  @CanIgnoreReturnValue
  private LastPunchBannerFragment injectLastPunchBannerFragment2(LastPunchBannerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    LastPunchBannerFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    // This is the only binding in this class taken from the activity component, so this value
    // follows the host activity rather than the application.
    LastPunchBannerFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtilFrom(activityCImpl));
    return instance;
  }

  /**
   * Base list fragment. The helpers for its subclasses below repeat its event bus step before
   * adding their own fields.
   */
  @CanIgnoreReturnValue
  private ListWithSearchFragment injectListWithSearchFragment2(ListWithSearchFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Subclass of ListWithSearchFragment, so the tracker and event bus from the base classes are set
   * before the metadata fields.
   */
  @CanIgnoreReturnValue
  private MetadataListFragment injectMetadataListFragment2(MetadataListFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
    MetadataListFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    MetadataListFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Both modification history helpers take the same view model accessor and each builds its own
   * WidgetPlatformUtil.
   */
  @CanIgnoreReturnValue
  private ModificationHistoryDetailsFragment injectModificationHistoryDetailsFragment2(
      ModificationHistoryDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ModificationHistoryDetailsFragment_MembersInjector.injectModificationHistoryWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getModificationHistoryWidgetViewModelProvider(singletonCImpl).get());
    ModificationHistoryDetailsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private ModificationHistoryWidgetContainerFragment injectModificationHistoryWidgetContainerFragment2(
      ModificationHistoryWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ModificationHistoryWidgetContainerFragment_MembersInjector.injectModificationHistoryWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getModificationHistoryWidgetViewModelProvider(singletonCImpl).get());
    ModificationHistoryWidgetContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  /**
   * Also a ListWithSearchFragment subclass. The base tracker and event bus go in before the
   * multiday controller.
   */
  @CanIgnoreReturnValue
  private MultidayTimeOffDropDownUdfFragment injectMultidayTimeOffDropDownUdfFragment2(
      MultidayTimeOffDropDownUdfFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
    MultidayTimeOffDropDownUdfFragment_MembersInjector.injectMultidayTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideMultidayTimeoffControllerProvider(singletonCImpl).get());
    return instance;
  }
}
