package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixranix.breaks.view.BreakSelectionDialogFragment;
import com.ixranix.breaks.view.BreakSelectionDialogFragment_MembersInjector;
import com.ixranix.common.BaseGenericRecyclerViewFragment;
import com.ixranix.common.BaseGenericRecyclerViewFragment_MembersInjector;
import com.ixranix.brarotec.activities.BreakActionFragment;
import com.ixranix.brarotec.activities.BreakActionFragment_MembersInjector;
import com.ixranix.brarotec.activities.ClockInActionFragment;
import com.ixranix.brarotec.activities.ClockInActionFragment_MembersInjector;
import com.ixranix.brarotec.activities.ClockOutActionFragment;
import com.ixranix.brarotec.activities.CreateBookmarkFragment;
import com.ixranix.brarotec.activities.CreateBookmarkFragment_MembersInjector;
import com.ixranix.brarotec.activities.CreatePunchCardFragment;
import com.ixranix.brarotec.activities.CreatePunchCardFragment_MembersInjector;
import com.ixranix.brarotec.activities.PunchActionBaseFragment_MembersInjector;
import com.ixranix.timesheet.activities.BillingSearchFragment;
import com.ixranix.timesheet.activities.BillingSearchFragment_MembersInjector;
import com.ixranix.utils.PermissionHelper;
import com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment;
import com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.billingsummary.view.BillingSummaryOverviewFragment;
import com.ixranix.widget.billingsummary.view.BillingSummaryOverviewFragment_MembersInjector;
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment;
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment_MembersInjector;
import com.ixranix.widget.metadata.view.BucketClientSelectionFragment;
import com.ixranix.widget.metadata.view.BucketClientSelectionFragment_MembersInjector;

// Fragment-level Hilt component: injects singleton- and activity-scoped dependencies into fragments.
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl extends IxraNixApp_HiltComponents$FragmentC {
  /**
   * This is the singleton component reached for almost every dependency below. Each provider
   * .get() runs at injection time. Whether the result is a shared or a fresh object depends on how
   * that binding is scoped there.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * This is the activity component this fragment component belongs to. The only thing read through
   * it here is the BraroTecTimesheetUtil.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Each inject method sets fields on the instance it is given and returns that same instance. The
   * return value can therefore be ignored, as the annotation allows.
   */
  @CanIgnoreReturnValue
  private AttestationWidgetContainerFragment injectAttestationWidgetContainerFragment2(
      AttestationWidgetContainerFragment instance) {
    // The master tracker goes in first because it belongs to IxnerexBaseFragment, the base of
    // this fragment type. Subclass members follow after it.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The view models are taken from singleton-level providers, not from a fragment or activity
    // scope. Which instance a fragment sees depends on those bindings.
    AttestationWidgetContainerFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    AttestationWidgetContainerFragment_MembersInjector.injectAttestationWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAttestationWidgetViewModelProvider(singletonCImpl).get());
    AttestationWidgetContainerFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecWidgetViewModelProvider(singletonCImpl).get());
    AttestationWidgetContainerFragment_MembersInjector.injectTimeDistributionViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeDistributionViewModelProvider(singletonCImpl).get());
    AttestationWidgetContainerFragment_MembersInjector.injectMiviRexViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMiviRexViewModelProvider(singletonCImpl).get());
    AttestationWidgetContainerFragment_MembersInjector.injectTimesheetFieldsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetFieldsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AutoCompletePlaceSearchFragment injectAutoCompletePlaceSearchFragment2(
      AutoCompletePlaceSearchFragment instance) {
    // The location, GPS and permission members mirror the ones given to the punch action
    // fragments. Keep them aligned if either set changes.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    AutoCompletePlaceSearchFragment_MembersInjector.injectAutoCompleteSearchViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAutoCompleteSearchViewModelProvider(singletonCImpl).get());
    AutoCompletePlaceSearchFragment_MembersInjector.injectGpsTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGpsTrackerProvider(singletonCImpl).get());
    // Every injection builds its own PermissionHelper, so no two fragments ever share one. If it
    // needs state shared across screens, it must come from a provider instead.
    AutoCompletePlaceSearchFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    AutoCompletePlaceSearchFragment_MembersInjector.injectLocationHelper(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideLocationHelperProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseGenericRecyclerViewFragment injectBaseGenericRecyclerViewFragment2(
      BaseGenericRecyclerViewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The feature flag helper is the only member beyond the base master tracker.
    BaseGenericRecyclerViewFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BillingSearchFragment injectBillingSearchFragment2(BillingSearchFragment instance) {
    // No master tracker is set for this type, only its own two controllers.
    BillingSearchFragment_MembersInjector.injectMTimesheetClientProjectTaskController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetClientProjectTaskControllerProvider(singletonCImpl).get());
    BillingSearchFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BillingSummaryOverviewFragment injectBillingSummaryOverviewFragment2(
      BillingSummaryOverviewFragment instance) {
    // The billing summary fragment and the attestation fragment both receive a
    // TimesheetWidgetsViewModel from the same singleton provider.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    BillingSummaryOverviewFragment_MembersInjector.injectBillingSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBillingSummaryViewModelProvider(singletonCImpl).get());
    BillingSummaryOverviewFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The three injectors run in order. IxnerexBaseFragment members come first, then
   * PunchActionBaseFragment, then the BreakActionFragment fields, matching Dagger's
   * superclass-first members injection. BreakActionFragment is the only punch action fragment that
   * also gets a timesheet controller and a BraroTecViewModel.
   */
  @CanIgnoreReturnValue
  private BreakActionFragment injectBreakActionFragment2(BreakActionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    // PunchCardUtil is built by this component itself, not fetched from the singleton component.
    // The other punch fragments and CreatePunchCardFragment get it the same way.
    PunchActionBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    PunchActionBaseFragment_MembersInjector.injectGpsTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGpsTrackerProvider(singletonCImpl).get());
    // A new PermissionHelper is created for each punch action fragment, never a shared one.
    PunchActionBaseFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    PunchActionBaseFragment_MembersInjector.injectLocationHelper(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideLocationHelperProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    PunchActionBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    BreakActionFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetControllerProvider(singletonCImpl).get());
    // The view model comes from this component itself rather than from a singleton provider.
    BreakActionFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    // The timesheet util is resolved from the activity component, not from a singleton provider. A
    // fragment injected here can only get it while this component holds a live activityCImpl.
    BreakActionFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtilFrom(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private BreakSelectionDialogFragment injectBreakSelectionDialogFragment2(
      BreakSelectionDialogFragment instance) {
    // Only this dialog's own members are injected. There is no master tracker or view model.
    BreakSelectionDialogFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetControllerProvider(singletonCImpl).get());
    BreakSelectionDialogFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BucketClientSelectionFragment injectBucketClientSelectionFragment2(
      BucketClientSelectionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // These metadata, widget and flag members are set after the base tracker, in the order their
    // injectors declare them.
    BucketClientSelectionFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    BucketClientSelectionFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    BucketClientSelectionFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This method repeats the BreakActionFragment base sequence, then adds only the timesheet util.
   * There is no timesheet controller or view model here, unlike BreakActionFragment.
   */
  @CanIgnoreReturnValue
  private ClockInActionFragment injectClockInActionFragment2(ClockInActionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    PunchActionBaseFragment_MembersInjector.injectGpsTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGpsTrackerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    PunchActionBaseFragment_MembersInjector.injectLocationHelper(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideLocationHelperProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    PunchActionBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // This is the only ClockInActionFragment-specific member, and it is resolved through the
    // activity component.
    ClockInActionFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtilFrom(activityCImpl));
    return instance;
  }

  /**
   * The clock-out fragment gets exactly the shared PunchActionBaseFragment set and nothing of its
   * own. Adding a field to ClockOutActionFragment means adding its injector call here.
   */
  @CanIgnoreReturnValue
  private ClockOutActionFragment injectClockOutActionFragment2(ClockOutActionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    PunchActionBaseFragment_MembersInjector.injectGpsTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGpsTrackerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    PunchActionBaseFragment_MembersInjector.injectLocationHelper(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideLocationHelperProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    PunchActionBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the event bus and the punch card creator are injected. No master tracker is set for this
   * type.
   */
  @CanIgnoreReturnValue
  private CreateBookmarkFragment injectCreateBookmarkFragment2(CreateBookmarkFragment instance) {
    CreateBookmarkFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
    CreateBookmarkFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This type receives punch dependencies directly on CreatePunchCardFragment, not through
   * PunchActionBaseFragment. A change to the punch action base set does not reach it.
   */
  @CanIgnoreReturnValue
  private CreatePunchCardFragment injectCreatePunchCardFragment2(CreatePunchCardFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    CreatePunchCardFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    CreatePunchCardFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
    CreatePunchCardFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
    CreatePunchCardFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    // The timesheet util is taken from the activity component, the same as in the clock-in and
    // break fragments.
    CreatePunchCardFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtilFrom(activityCImpl));
    return instance;
  }
}
