package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixranix.timeoff.activities.TimeOffFragment;
import com.ixranix.timeoff.activities.TimeOffFragment_MembersInjector;
import com.ixranix.timeoff.activities.TimeOffTypesDialogFragment;
import com.ixranix.timeoff.activities.TimeOffTypesDialogFragment_MembersInjector;
import com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragment_MembersInjector;
import com.ixranix.brarotec.activities.BraroTecTimesheetFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetFragment_MembersInjector;
import com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragment_MembersInjector;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationBaseFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationBaseFragment_MembersInjector;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationFragment;
import com.ixranix.timesheet.activities.TimeEntryCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimeEntryCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimeOffCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimeOffCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.timesheet.activities.BraroTecCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.BraroTecCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.view.TimeEntryCommentsFragment;
import com.ixranix.widget.common.view.TimeEntryCommentsFragment_MembersInjector;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment_MembersInjector;
import com.ixranix.widget.common.view.WidgetPlatformCommentsFragment_MembersInjector;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment_MembersInjector;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment_MembersInjector;

// Private helpers that inject dependencies into individual fragments.
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
    extends IxraNixApp_HiltComponents$FragmentC {
  /**
   * The singleton component supplies nearly every dependency in this class. A fragment injected
   * here can therefore hold objects that outlive both the fragment and its activity.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  /**
   * Kept for the activity-level helpers, which currently means only the time punch timesheet util.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Fills the fields of an existing fragment in place and returns that same object, which is why
   * callers may ignore the return value. Each provider's get() runs once per injection, so the
   * fragment holds the resolved object, not the provider. A fragment instance that is injected
   * again gets freshly resolved values.
   */
  @CanIgnoreReturnValue
  private BraroTecTimesheetFragment injectBraroTecTimesheetFragment2(
      BraroTecTimesheetFragment instance) {
    // This fragment is not passed to IxnerexBaseFragment's injector, unlike most fragments in
    // this class. If it inherits a tracker field, that field is left unset by this method.
    BraroTecTimesheetFragment_MembersInjector.injectTimesheetController(instance, singletonCImpl.getTimesheetControllerProvider.get());
    // This is the only dependency in this class taken from the activity component. The rest come
    // from the singleton component or from this component's own timelineController().
    BraroTecTimesheetFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, activityCImpl.braroTecTimesheetUtil());
    BraroTecTimesheetFragment_MembersInjector.injectTimelineController(instance, timelineController());
    BraroTecTimesheetFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BraroTecTimesheetDailyDetailsFragment injectBraroTecTimesheetDailyDetailsFragment2(
      BraroTecTimesheetDailyDetailsFragment instance) {
    // The tracker inherited from IxnerexBaseFragment is set before this fragment's own fields.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.getMasterTrackerProvider.get());
    // WidgetPlatformUtil is constructed directly instead of being taken from a provider. Each
    // fragment injection therefore gets a fresh instance that no other fragment, and no later
    // injection of the same fragment, shares.
    BraroTecTimesheetDailyDetailsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    // Here the timesheet controller comes from a direct method call on the singleton component.
    // BraroTecTimesheetFragment reads it through getTimesheetControllerProvider instead. Whether
    // both paths give one shared instance depends on how the singleton component binds it.
    BraroTecTimesheetDailyDetailsFragment_MembersInjector.injectTimesheetController(instance, singletonCImpl.getTimesheetController());
    BraroTecTimesheetDailyDetailsFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BraroTecTimesheetSummaryFragment injectBraroTecTimesheetSummaryFragment2(
      BraroTecTimesheetSummaryFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.getMasterTrackerProvider.get());
    BraroTecTimesheetSummaryFragment_MembersInjector.injectTimesheetController(instance, singletonCImpl.getTimesheetController());
    BraroTecTimesheetSummaryFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    BraroTecTimesheetSummaryFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
    BraroTecTimesheetSummaryFragment_MembersInjector.injectTimelineController(instance, timelineController());
    return instance;
  }

  @CanIgnoreReturnValue
  private BraroTecTimesheetViolationBaseFragment injectBraroTecTimesheetViolationBaseFragment2(
      BraroTecTimesheetViolationBaseFragment instance) {
    BraroTecTimesheetViolationBaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BraroTecTimesheetViolationFragment injectBraroTecTimesheetViolationFragment2(
      BraroTecTimesheetViolationFragment instance) {
    // The violation fragment goes through the base class's injector, so the event bus declared on
    // BraroTecTimesheetViolationBaseFragment is the only field it receives here. A field added to
    // the subclass itself would stay null until its own injector call is added.
    BraroTecTimesheetViolationBaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeOffTypesDialogFragment injectTimeOffTypesDialogFragment2(
      TimeOffTypesDialogFragment instance) {
    TimeOffTypesDialogFragment_MembersInjector.injectTimeOffUtil(instance, singletonCImpl.getTimeoffUtilProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeOffFragment injectTimeOffFragment2(TimeOffFragment instance) {
    // The tracker is set first, matching the supertype-first order used throughout this class.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.getMasterTrackerProvider.get());
    TimeOffFragment_MembersInjector.injectMMobileTimeoffController(instance, singletonCImpl.getMobileTimeoffControllerProvider.get());
    TimeOffFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, singletonCImpl.getILaunchDarklyConfigUtilProvider.get());
    TimeOffFragment_MembersInjector.injectTimeoffUtil(instance, singletonCImpl.getTimeoffUtilProvider.get());
    TimeOffFragment_MembersInjector.injectTimeoffsProvider(instance, singletonCImpl.timeoffsProvider());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeOffInLieuContainerFragment injectTimeOffInLieuContainerFragment2(
      TimeOffInLieuContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.getMasterTrackerProvider.get());
    // The container and details fragments both take the time-off-in-lieu view model and the
    // timesheet widgets view model from the same singleton providers.
    TimeOffInLieuContainerFragment_MembersInjector.injectTimeOffInLieuViewModel(instance, singletonCImpl.getTimeOffInLieuViewModelProvider.get());
    TimeOffInLieuContainerFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, singletonCImpl.getILaunchDarklyConfigUtilProvider.get());
    TimeOffInLieuContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeOffInLieuContainerFragment_MembersInjector.injectTimeOffInLieuUtil(instance, singletonCImpl.getTimeOffInLieuUtilProvider.get());
    TimeOffInLieuContainerFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, singletonCImpl.getTimesheetWidgetsViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeOffInLieuDetailsFragment injectTimeOffInLieuDetailsFragment2(
      TimeOffInLieuDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.getMasterTrackerProvider.get());
    TimeOffInLieuDetailsFragment_MembersInjector.injectTimeOffInLieuViewModel(instance, singletonCImpl.getTimeOffInLieuViewModelProvider.get());
    TimeOffInLieuDetailsFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, singletonCImpl.getTimesheetWidgetsViewModelProvider.get());
    TimeOffInLieuDetailsFragment_MembersInjector.injectWidgetSummaryViewModel(instance, singletonCImpl.getWidgetSummaryViewModelProvider.get());
    // The error dialog observable comes from a provider that this class uses only in this one
    // place.
    TimeOffInLieuDetailsFragment_MembersInjector.injectErrorDialogActionObservable(instance, singletonCImpl.errorDialogActionObservableProvider.get());
    TimeOffInLieuDetailsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeOffInLieuDetailsFragment_MembersInjector.injectTimeEntriesViewModel(instance, singletonCImpl.getTimeEntriesViewModelProvider.get());
    TimeOffInLieuDetailsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, singletonCImpl.getILaunchDarklyConfigUtilProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BraroTecCustomDropDownUdfFragment injectBraroTecCustomDropDownUdfFragment2(
      BraroTecCustomDropDownUdfFragment instance) {
    BraroTecCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, singletonCImpl.getTimesheetControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeOffCustomDropDownUdfFragment injectTimeOffCustomDropDownUdfFragment2(
      TimeOffCustomDropDownUdfFragment instance) {
    TimeOffCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, singletonCImpl.getTimesheetControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeEntryCustomDropDownUdfFragment injectTimeEntryCustomDropDownUdfFragment2(
      TimeEntryCustomDropDownUdfFragment instance) {
    TimeEntryCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, singletonCImpl.getTimesheetControllerProvider.get());
    return instance;
  }

  /**
   * Fields are set from the top of the class hierarchy down. First comes IxnerexBaseFragment's
   * tracker, then the fields of TimeEntryBaseFragment, and last the one field declared on
   * TimeEntryDetailsBaseFragment. A subclass field whose setter reads an inherited field can then
   * rely on it already being set.
   */
  @CanIgnoreReturnValue
  private TimeEntryDetailsBaseFragment injectTimeEntryDetailsBaseFragment2(
      TimeEntryDetailsBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.getMasterTrackerProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, singletonCImpl.getTimesheetWidgetsViewModelProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, singletonCImpl.getMetadataViewModelProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, singletonCImpl.getMetadataOEFUtil());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, singletonCImpl.getTimesheetOEFViewModelProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, singletonCImpl.getTimeEntryUtilProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, singletonCImpl.getILaunchDarklyConfigUtilProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, singletonCImpl.getMetadataUtilProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, singletonCImpl.getTimeEntriesViewModelProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, singletonCImpl.getWBSFavoritesViewModelProvider.get());
    // The approval history view model is the single dependency declared on
    // TimeEntryDetailsBaseFragment itself. Every other field comes from its supertypes.
    TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, singletonCImpl.approvalHistoryWidgetViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeEntryCommentsFragment injectTimeEntryCommentsFragment2(
      TimeEntryCommentsFragment instance) {
    // The same top-down order applies here. The tracker is set first, then the
    // WidgetPlatformCommentsFragment fields, then the fields declared on
    // TimeEntryCommentsFragment.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.getMasterTrackerProvider.get());
    WidgetPlatformCommentsFragment_MembersInjector.injectTimesheetStatusViewModel(instance, singletonCImpl.getTimesheetStatusViewModelProvider.get());
    WidgetPlatformCommentsFragment_MembersInjector.injectMelroRoUtil(instance, singletonCImpl.getMelroRoUtilProvider.get());
    WidgetPlatformCommentsFragment_MembersInjector.injectTimeDistributionUtil(instance, singletonCImpl.getTimeDistributionUtilProvider.get());
    WidgetPlatformCommentsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, singletonCImpl.getILaunchDarklyConfigUtilProvider.get());
    TimeEntryCommentsFragment_MembersInjector.injectTimeEntriesStatusViewModel(instance, singletonCImpl.getTimeEntriesStatusViewModelProvider.get());
    TimeEntryCommentsFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, singletonCImpl.getTimeEntriesApprovalSummaryViewModelProvider.get());
    TimeEntryCommentsFragment_MembersInjector.injectTimeEntriesViewModel(instance, singletonCImpl.getTimeEntriesViewModelProvider.get());
    TimeEntryCommentsFragment_MembersInjector.injectWidgetSummaryViewModel(instance, singletonCImpl.getWidgetSummaryViewModelProvider.get());
    return instance;
  }
}
