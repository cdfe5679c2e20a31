package com.ixranix;

import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.dashboard.controller.DashboardController;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.common.viewmodel.GlobalSearchViewModel;
import com.ixranix.common.viewmodel.GlobalSearchViewModel_Factory;
import com.ixranix.dashboard.util.DashboardUtil;
import com.ixranix.dashboard.util.DashboardUtil_Factory;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.dashboard.viewmodel.DashboardViewModel_Factory;
import com.ixranix.error.utils.SwipeToDeleteUtil;
import com.ixranix.pay.view.PayWidgetBaseFragment;
import com.ixranix.brarotec.activities.AllPunchCardsFragment;
import com.ixranix.brarotec.activities.AllPunchCardsFragment_MembersInjector;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.timesheet.activities.ActivitySearchFragment;
import com.ixranix.timesheet.activities.ActivitySearchFragment_MembersInjector;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;
import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment_MembersInjector;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.MelroRoBaseFragment;
import com.ixranix.widget.common.view.MelroRoBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.AgileInOutTimeEntryFragment;
import com.ixranix.widget.inout.view.AgileInOutTimeEntryFragment_MembersInjector;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.AgileTimeDistributionTimeEntryFragment;
import com.ixranix.widget.timedistribution.view.AgileTimeDistributionTimeEntryFragment_MembersInjector;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import de.greenrobot.event.EventBus;

// Generated component for the fragment scope: injects fragment dependencies from the singleton
// and activity components.
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
    extends IxraNixApp_HiltComponents$FragmentC {
  /**
   * Self-reference kept alongside the parent components so that code built from this component can
   * name it the same way it names its parents.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  // Accessible entry point for other components; the trailing int only distinguishes the signature.
  public DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      Fragment fragmentArg, int ignored) {
    // Only the three parent components are kept; the fragment argument is not stored by any field
    // of this class.
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentArg);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      Fragment fragmentArg) {
    // The parent components are held for this component's whole lifetime, so a fragment component
    // keeps its activity and singleton components reachable while it is.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  /**
   * The two PayWidgetBaseFragment overloads take two distinct classes with the same simple name
   * from different packages. Java picks the overload by the argument's static type, so this one
   * handles only the pay.view class.
   */
  @Override
  public void injectPayWidgetBaseFragment(
      PayWidgetBaseFragment payWidgetBaseFragment) {
    injectPayWidgetBaseFragment2(payWidgetBaseFragment);
  }

  /**
   * This overload takes the widget.pay.view class and goes to a separate helper, so the two
   * fragments never share an injection path.
   */
  @Override
  public void injectPayWidgetBaseFragment(
      com.ixranix.widget.pay.view.PayWidgetBaseFragment payWidgetBaseFragment) {
    injectPayWidgetBaseFragment3(payWidgetBaseFragment);
  }

  /**
   * Builds a new DashboardController on every call; only the helper comes from a provider. Callers
   * therefore never share a controller, only whatever that provider hands back.
   */
  private DashboardController dashboardController() {
    return new DashboardController((IDashboardHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.iDashboardHelperProvider(singletonCImpl).get());
  }

  private DashboardUtil dashboardUtil() {
    // A new DashboardUtil is made on each call, and its members are filled in before it is
    // returned, so callers never see it half-injected.
    return injectDashboardUtil(DashboardUtil_Factory.newInstance());
  }

  private DashboardViewModel dashboardViewModel() {
    // Same pattern as dashboardUtil: a new instance per call, injected before it is returned.
    return injectDashboardViewModel(DashboardViewModel_Factory.newInstance());
  }

  private GlobalSearchViewModel globalSearchViewModel() {
    return injectGlobalSearchViewModel(GlobalSearchViewModel_Factory.newInstance());
  }

  /**
   * The return value may be ignored because injection changes the argument itself; the returned
   * object is the same instance that was passed in.
   */
  @CanIgnoreReturnValue
  private ActivitySearchFragment injectActivitySearchFragment2(ActivitySearchFragment instance) {
    ActivitySearchFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AgileApprovalsTimeEntryFragment injectAgileApprovalsTimeEntryFragment2(
      AgileApprovalsTimeEntryFragment instance) {
    // Members are set in superclass-first order: the IxnerexBaseFragment member, then
    // MelroRoBaseFragment members, then this class's own. JSR-330 requires superclass
    // members to be injected before subclass members, and the same order is kept in every method
    // here.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    // WidgetPlatformUtil is created fresh for each injected fragment, unlike the provider-backed
    // values, so no state in it is shared between fragments.
    MelroRoBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    // Each provider result is cast to the field type. A binding of the wrong type would fail here
    // with a ClassCastException at injection time rather than at compile time.
    MelroRoBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.melroRoUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesStatusViewModel(instance, (TimeEntriesStatusViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesStatusViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, (TimeEntriesApprovalSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectClientSideValidationObservable(instance, (ClientSideValidationObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.clientSideValidationObservableProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.iLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // This value comes from a direct method call rather than a provider, so whether fragments
    // share one instance is decided by that method alone.
    MelroRoBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
    MelroRoBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntryUtilProvider(singletonCImpl).get());
    // From here on, the members are specific to the approvals fragment and are set only after
    // every base-class member is in place.
    AgileApprovalsTimeEntryFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl).get());
    AgileApprovalsTimeEntryFragment_MembersInjector.injectTimesheetValidationGroupByViewModel(instance, (TimesheetValidationGroupByViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetValidationGroupByViewModelProvider(singletonCImpl).get());
    AgileApprovalsTimeEntryFragment_MembersInjector.injectInOutUtil(instance, (InOutUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.inOutUtilProvider(singletonCImpl).get());
    AgileApprovalsTimeEntryFragment_MembersInjector.injectTimeDistributionUtil(instance, (TimeDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeDistributionUtilProvider(singletonCImpl).get());
    AgileApprovalsTimeEntryFragment_MembersInjector.injectTimeDistributionViewModel(instance, (TimeDistributionViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeDistributionViewModelProvider(singletonCImpl).get());
    AgileApprovalsTimeEntryFragment_MembersInjector.injectPayCodesObservable(instance, (PayCodesObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.payCodesObservableProvider(singletonCImpl).get());
    // A new ApprovalBottomSheet is made per injection, so each approvals fragment gets its own
    // sheet.
    AgileApprovalsTimeEntryFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
    return instance;
  }

  @CanIgnoreReturnValue
  private AgileInOutTimeEntryFragment injectAgileInOutTimeEntryFragment2(
      AgileInOutTimeEntryFragment instance) {
    // These ten base-class calls repeat those in the other MelroRoBaseFragment injectors. A
    // member added to the base class has to be added to all four methods.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    MelroRoBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.melroRoUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesStatusViewModel(instance, (TimeEntriesStatusViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesStatusViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, (TimeEntriesApprovalSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectClientSideValidationObservable(instance, (ClientSideValidationObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.clientSideValidationObservableProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.iLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
    MelroRoBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntryUtilProvider(singletonCImpl).get());
    // The in/out members follow the base members. The InOutUtil here comes from the same provider
    // the approvals fragment uses.
    AgileInOutTimeEntryFragment_MembersInjector.injectInOutViewModel(instance, (InOutViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.inOutViewModelProvider(singletonCImpl).get());
    AgileInOutTimeEntryFragment_MembersInjector.injectInOutUtil(instance, (InOutUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.inOutUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AgileTimeDistributionTimeEntryFragment injectAgileTimeDistributionTimeEntryFragment2(
      AgileTimeDistributionTimeEntryFragment instance) {
    // Same base sequence as the other time-entry fragments, followed by the two time-distribution
    // members.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    MelroRoBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.melroRoUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesStatusViewModel(instance, (TimeEntriesStatusViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesStatusViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, (TimeEntriesApprovalSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectClientSideValidationObservable(instance, (ClientSideValidationObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.clientSideValidationObservableProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.iLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
    MelroRoBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntryUtilProvider(singletonCImpl).get());
    // The time-distribution view model and util come from the same providers the approvals
    // fragment uses.
    AgileTimeDistributionTimeEntryFragment_MembersInjector.injectTimeDistributionViewModel(instance, (TimeDistributionViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeDistributionViewModelProvider(singletonCImpl).get());
    AgileTimeDistributionTimeEntryFragment_MembersInjector.injectTimeDistributionUtil(instance, (TimeDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeDistributionUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Used when the instance is injected as MelroRoBaseFragment itself. It sets only the base
   * members, so a subclass's own fields stay unset if it is routed here.
   */
  @CanIgnoreReturnValue
  private MelroRoBaseFragment injectMelroRoBaseFragment2(
      MelroRoBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    MelroRoBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.melroRoUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesStatusViewModel(instance, (TimeEntriesStatusViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesStatusViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, (TimeEntriesApprovalSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectClientSideValidationObservable(instance, (ClientSideValidationObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.clientSideValidationObservableProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.iLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
    MelroRoBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntryUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Every dependency here comes from the singleton component except the last one.
   */
  @CanIgnoreReturnValue
  private AllPunchCardsFragment injectAllPunchCardsFragment2(AllPunchCardsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    AllPunchCardsFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
    // The event bus is taken from the singleton provider, so this fragment posts to and receives
    // from the same bus as every other holder of that binding.
    AllPunchCardsFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    // SwipeToDeleteUtil is created per fragment and not shared.
    AllPunchCardsFragment_MembersInjector.injectSwipeToDeleteUtil(instance, new SwipeToDeleteUtil());
    AllPunchCardsFragment_MembersInjector.injectMPunchWithAttributeController(instance, (PunchWithAttributeController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.providesPunchWithAttributeControllerProvider(singletonCImpl).get());
    AllPunchCardsFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    // This util is supplied by the activity component, so its lifetime and sharing follow the
    // activity rather than the application.
    AllPunchCardsFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    return instance;
  }
}
