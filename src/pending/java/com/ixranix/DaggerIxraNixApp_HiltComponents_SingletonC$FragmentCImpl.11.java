package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LocationHelper;
import com.ixranix.approvals.activities.OvertimeRequestsUsersListFragment;
import com.ixranix.approvals.activities.OvertimeRequestsUsersListFragment_MembersInjector;
import com.ixranix.approvals.activities.PendingApprovalsFragment;
import com.ixranix.approvals.activities.PendingApprovalsFragment_MembersInjector;
import com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment;
import com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment_MembersInjector;
import com.ixranix.approvals.activities.PreviousApprovalsFragment;
import com.ixranix.approvals.activities.PreviousApprovalsFragment_MembersInjector;
import com.ixranix.approvals.activities.PreviousTimeoffApprovalsFragment;
import com.ixranix.approvals.activities.PreviousTimeoffApprovalsFragment_MembersInjector;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.customviews.GPSTracker;
import com.ixranix.pay.view.PayWidgetBaseFragment;
import com.ixranix.pay.view.PayWidgetBaseFragment_MembersInjector;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.brarotec.activities.PunchActionBaseFragment;
import com.ixranix.brarotec.activities.PunchActionBaseFragment_MembersInjector;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.timesheet.activities.ProjectClientSearchFragment;
import com.ixranix.timesheet.activities.ProjectClientSearchFragment_MembersInjector;
import com.ixranix.timesheet.activities.ProjectSearchFragment;
import com.ixranix.timesheet.activities.ProjectSearchFragment_MembersInjector;
import com.ixranix.timesheet.activities.ProjectTaskCommentsEntryFragment;
import com.ixranix.timesheet.activities.ProjectTaskCommentsEntryFragment_MembersInjector;
import com.ixranix.timesheet.activities.ProjectTaskCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.ProjectTaskCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.timesheet.activities.ProjectTaskRowCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.ProjectTaskRowCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.timesheet.controllers.TimesheetClientProjectTaskController;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.PermissionHelper;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.pay.view.PayWidgetContainerFragment;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetContainerFragment;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetListFragment;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetListFragment_MembersInjector;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;
import com.ixranix.workauthorization.viewmodel.observable.TeamOvertimeRequestsUserListObservable;

import de.greenrobot.event.EventBus;

/**
 * Injects members into overtime request, pay, approval, timesheet and punch fragments.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl extends IxraNixApp_HiltComponents$FragmentC {
  /**
   * Parent component that supplies the application-wide bindings. Every provider lookup below goes
   * through it, so each injection reads whatever instance that provider hands out at the time of
   * the call.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Enclosing activity's component. Only the timesheet helper for pending approvals, previous
   * approvals and the pay widget comes from here, so those fragments can be injected only while
   * attached to an activity whose component offers it.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Sets the tracker through the base-fragment injector first, then the overtime-specific members.
   * The same instance is returned so a caller may chain or ignore it.
   */
  @CanIgnoreReturnValue
  private OvertimeRequestsUsersListFragment injectOvertimeRequestsUsersListFragment2(OvertimeRequestsUsersListFragment instance) {
    // Each cast below assumes the provider yields exactly this type. If a binding changes type,
    // injection fails with ClassCastException when the fragment is attached, not when the code is
    // built.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    OvertimeRequestsUsersListFragment_MembersInjector.injectTeamOvertimeRequestsUserListObservable(instance, (TeamOvertimeRequestsUserListObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.teamOvertimeRequestsUserListObservableProvider(singletonCImpl).get());
    OvertimeRequestsUsersListFragment_MembersInjector.injectOvertimeRequestsViewModel(instance, (OvertimeRequestsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Needs the overtime and timesheet-widget view models together with the request helper. The
   * platform helper is created new for each fragment instance.
   */
  @CanIgnoreReturnValue
  private OvertimeRequestsWidgetListFragment injectOvertimeRequestsWidgetListFragment2(OvertimeRequestsWidgetListFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    OvertimeRequestsWidgetListFragment_MembersInjector.injectOvertimeRequestsViewModel(instance, (OvertimeRequestsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestsViewModelProvider(singletonCImpl).get());
    OvertimeRequestsWidgetListFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl).get());
    // A fresh object per injection, so no state in it is shared with other fragments that receive
    // their own copy.
    OvertimeRequestsWidgetListFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    OvertimeRequestsWidgetListFragment_MembersInjector.injectOvertimeRequestUtil(instance, (OvertimeRequestUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Pending timesheet approvals draw on both components. The dashboard view model comes from this
   * component's own factory method rather than from a singleton provider.
   */
  @CanIgnoreReturnValue
  private PendingApprovalsFragment injectPendingApprovalsFragment2(PendingApprovalsFragment instance) {
    PendingApprovalsFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    PendingApprovalsFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    PendingApprovalsFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
    PendingApprovalsFragment_MembersInjector.injectMApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.approvalsControllerProvider(singletonCImpl).get());
    PendingApprovalsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    // Taken from a direct accessor on the singleton component, not through a provider get, unlike
    // the controllers around it.
    PendingApprovalsFragment_MembersInjector.injectWidgetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.widgetController(singletonCImpl));
    PendingApprovalsFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
    PendingApprovalsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
    PendingApprovalsFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesViewModelProvider(singletonCImpl).get());
    // Each injected fragment gets its own bottom sheet instance; none is shared between the
    // pending timesheet and pending time-off screens.
    PendingApprovalsFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
    return instance;
  }

  /**
   * Same dependencies as the pending list minus the event bus, dashboard model, time-entries model
   * and bottom sheet. The approvals controller goes into a setter named without the leading M used
   * on the pending side.
   */
  @CanIgnoreReturnValue
  private PreviousApprovalsFragment injectPreviousApprovalsFragment2(PreviousApprovalsFragment instance) {
    PreviousApprovalsFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    PreviousApprovalsFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
    PreviousApprovalsFragment_MembersInjector.injectApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.approvalsControllerProvider(singletonCImpl).get());
    PreviousApprovalsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    PreviousApprovalsFragment_MembersInjector.injectWidgetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.widgetController(singletonCImpl));
    PreviousApprovalsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Time-off approvals need no timesheet helper from the activity component. Their members come
   * from the singleton providers, plus a new bottom sheet and the dashboard view model.
   */
  @CanIgnoreReturnValue
  private PendingTimeoffApprovalsFragment injectPendingTimeoffApprovalsFragment2(PendingTimeoffApprovalsFragment instance) {
    PendingTimeoffApprovalsFragment_MembersInjector.injectApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.approvalsControllerProvider(singletonCImpl).get());
    PendingTimeoffApprovalsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
    PendingTimeoffApprovalsFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
    PendingTimeoffApprovalsFragment_MembersInjector.injectMobileTimeoffController(instance, (MobileTimeoffController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.mobileTimeoffControllerProvider(singletonCImpl).get());
    PendingTimeoffApprovalsFragment_MembersInjector.injectTimeoffUtil(instance, (TimeoffUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeoffUtilProvider(singletonCImpl).get());
    PendingTimeoffApprovalsFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
    PendingTimeoffApprovalsFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Previous time-off approvals only need the approvals and time-off controllers. Any other field
   * on that fragment stays as the fragment itself initialises it.
   */
  @CanIgnoreReturnValue
  private PreviousTimeoffApprovalsFragment injectPreviousTimeoffApprovalsFragment2(PreviousTimeoffApprovalsFragment instance) {
    PreviousTimeoffApprovalsFragment_MembersInjector.injectApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.approvalsControllerProvider(singletonCImpl).get());
    PreviousTimeoffApprovalsFragment_MembersInjector.injectMobileTimeoffController(instance, (MobileTimeoffController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.mobileTimeoffControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This is the pay view in com.ixranix.pay.view. The widget variant with the same simple
   * name is handled further down under its fully qualified name.
   */
  @CanIgnoreReturnValue
  private PayWidgetBaseFragment injectPayWidgetBaseFragment2(PayWidgetBaseFragment instance) {
    PayWidgetBaseFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    PayWidgetBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    PayWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  /**
   * The container fragment receives only the base tracker. Any pay widgets it hosts are injected
   * separately when they attach.
   */
  @CanIgnoreReturnValue
  private PayWidgetContainerFragment injectPayWidgetContainerFragment2(PayWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Project search and client search take the same two controllers. Changing one binding here
   * usually means changing the other.
   */
  @CanIgnoreReturnValue
  private ProjectSearchFragment injectProjectSearchFragment2(ProjectSearchFragment instance) {
    ProjectSearchFragment_MembersInjector.injectMTimesheetClientProjectTaskController(instance, (TimesheetClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetClientProjectTaskControllerProvider(singletonCImpl).get());
    ProjectSearchFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Mirrors the overtime widget list fragment member for member, so both screens see the same
   * view-model providers.
   */
  @CanIgnoreReturnValue
  private OvertimeRequestsWidgetContainerFragment injectOvertimeRequestsWidgetContainerFragment2(OvertimeRequestsWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    OvertimeRequestsWidgetContainerFragment_MembersInjector.injectOvertimeRequestsViewModel(instance, (OvertimeRequestsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestsViewModelProvider(singletonCImpl).get());
    OvertimeRequestsWidgetContainerFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl).get());
    OvertimeRequestsWidgetContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    OvertimeRequestsWidgetContainerFragment_MembersInjector.injectOvertimeRequestUtil(instance, (OvertimeRequestUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The tracker is set through this fragment's own injector, after the controller, rather than
   * through the base-fragment injector used elsewhere.
   */
  @CanIgnoreReturnValue
  private ProjectTaskCommentsEntryFragment injectProjectTaskCommentsEntryFragment2(ProjectTaskCommentsEntryFragment instance) {
    ProjectTaskCommentsEntryFragment_MembersInjector.injectMTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
    ProjectTaskCommentsEntryFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectClientSearchFragment injectProjectClientSearchFragment2(ProjectClientSearchFragment instance) {
    ProjectClientSearchFragment_MembersInjector.injectMTimesheetClientProjectTaskController(instance, (TimesheetClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetClientProjectTaskControllerProvider(singletonCImpl).get());
    ProjectClientSearchFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Spelled with its full package because an imported class of the same simple name exists in
   * pay.view. A plain name here would bind to that other type. Unlike the other variant, this one
   * gets no timesheet helper from the activity component.
   */
  @CanIgnoreReturnValue
  private com.ixranix.widget.pay.view.PayWidgetBaseFragment injectPayWidgetBaseFragment3(com.ixranix.widget.pay.view.PayWidgetBaseFragment instance) {
    com.ixranix.widget.pay.view.PayWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    com.ixranix.widget.pay.view.PayWidgetBaseFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Header-level and row-level custom drop-down fragments both need only the timesheet controller.
   */
  @CanIgnoreReturnValue
  private ProjectTaskCustomDropDownUdfFragment injectProjectTaskCustomDropDownUdfFragment2(ProjectTaskCustomDropDownUdfFragment instance) {
    ProjectTaskCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectTaskRowCustomDropDownUdfFragment injectProjectTaskRowCustomDropDownUdfFragment2(ProjectTaskRowCustomDropDownUdfFragment instance) {
    ProjectTaskRowCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Punch actions carry the largest member set. The punch-card and object-extension helpers come
   * from this component's own factory methods, and the permission helper is created new each time.
   * Location-related members come from singleton providers, so all punch fragments see the same
   * GPS tracker and location helper for as long as those providers return the same instance.
   */
  @CanIgnoreReturnValue
  private PunchActionBaseFragment injectPunchActionBaseFragment2(PunchActionBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, (PunchWithAttributeController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchWithAttributeControllerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.lastPunchDataStoreObservableProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    PunchActionBaseFragment_MembersInjector.injectGpsTracker(instance, (GPSTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.gpsTrackerProvider(singletonCImpl).get());
    // A new helper per fragment, so nothing it holds carries over between punch screens.
    PunchActionBaseFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    PunchActionBaseFragment_MembersInjector.injectLocationHelper(instance, (LocationHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.locationHelperProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    // The feature-flag utility is injected last. Everything above is already assigned by the time
    // the instance is returned, but not yet when each earlier setter runs.
    PunchActionBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }
}
