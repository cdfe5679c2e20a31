package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.activity.controller.ActivityController;
import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.common.controller.TablePagingObjectController;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.activities.view.SelectActivityFragment;
import com.ixranix.activities.view.SelectActivityFragment_MembersInjector;
import com.ixranix.approvals.activities.RejectCommentsFragment;
import com.ixranix.approvals.activities.RejectCommentsFragment_MembersInjector;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.client.view.SelectClientFragment;
import com.ixranix.client.view.SelectClientFragment_MembersInjector;
import com.ixranix.client.view.SelectProjectFragment;
import com.ixranix.client.view.SelectProjectFragment_MembersInjector;
import com.ixranix.client.view.SelectTaskFragment;
import com.ixranix.client.view.SelectTaskFragment_MembersInjector;
import com.ixranix.common.ui.PunchMapFragment;
import com.ixranix.common.ui.PunchMapFragment_MembersInjector;
import com.ixranix.common.util.CustomClusterRendererUtil;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.error.controllers.ErrorInformationController;
import com.ixranix.expenses.activities.RatedExpenseAmountFragment;
import com.ixranix.expenses.activities.RatedExpenseAmountFragment_MembersInjector;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.settings.activities.SettingsFragment;
import com.ixranix.settings.activities.SettingsFragment_MembersInjector;
import com.ixranix.evtemex.activities.ShiftsFragment;
import com.ixranix.evtemex.activities.ShiftsFragment_MembersInjector;
import com.ixranix.evtemex.activities.ShiftsWeeklySummaryFragment;
import com.ixranix.evtemex.activities.ShiftsWeeklySummaryFragment_MembersInjector;
import com.ixranix.brarotec.activities.PunchActionsContainerFragment;
import com.ixranix.brarotec.activities.PunchActionsContainerFragment_MembersInjector;
import com.ixranix.brarotec.activities.PunchConfirmationDialog;
import com.ixranix.brarotec.activities.PunchConfirmationDialog_MembersInjector;
import com.ixranix.brarotec.activities.PunchMainFragment;
import com.ixranix.brarotec.activities.PunchMainFragment_MembersInjector;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.brarotec.util.PunchCardUtil_MembersInjector;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.timesheet.activities.TaskSearchFragment;
import com.ixranix.timesheet.activities.TaskSearchFragment_MembersInjector;
import com.ixranix.timesheet.controllers.TimesheetClientProjectTaskController;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import de.greenrobot.event.EventBus;

/**
 * Fragment-level injection component. Each inject method fills the fields of a fragment (or
 * helper) that is already constructed, taking app-wide objects from singletonCImpl and
 * activity-bound ones from activityCImpl, and returns the same instance.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
    extends IxraNixApp_HiltComponents$FragmentC {
  /**
   * This is fixed for the component's lifetime and is the source of all app-wide bindings used
   * below.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * This is fixed for the component's lifetime. It supplies activity-bound objects such as the
   * timesheet util and the expenses controller.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * The instance passed in is the one returned, so callers may ignore the result.
   */
  @CanIgnoreReturnValue
  private PunchActionsContainerFragment injectPunchActionsContainerFragment2(
      PunchActionsContainerFragment instance) {
    // Base-class members are injected before subclass members. This keeps superclass fields set
    // before any subclass injector runs, and every fragment below that uses
    // IxnerexBaseFragment_MembersInjector follows this order.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    // Provider results are cast to the field type. A binding of the wrong type would fail here
    // with a ClassCastException at injection time rather than later in the fragment.
    PunchActionsContainerFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.lastPunchDataStoreObservableProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * PunchCardUtil is not a fragment but is injected through this component. It receives the
   * singleton tracker and the activity-level timesheet util.
   */
  @CanIgnoreReturnValue
  private PunchCardUtil injectPunchCardUtil(PunchCardUtil instance) {
    PunchCardUtil_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    // The timesheet util is resolved through the activity component, not the singleton one. What
    // it is bound to therefore depends on the hosting activity's component.
    PunchCardUtil_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private PunchConfirmationDialog injectPunchConfirmationDialog2(PunchConfirmationDialog instance) {
    // A new PunchUtil is built on every injection, so no two dialogs injected here share one.
    PunchConfirmationDialog_MembersInjector.injectPunchUtil(instance, new PunchUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private PunchMainFragment injectPunchMainFragment2(PunchMainFragment instance) {
    // PunchMainFragment takes the largest set of dependencies here. Each call sets one field, and
    // none reads another field, so all must run before the fragment uses them.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    PunchMainFragment_MembersInjector.injectMPunchWithAttributeController(instance, (PunchWithAttributeController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchWithAttributeControllerProvider(singletonCImpl).get());
    PunchMainFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    PunchMainFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.lastPunchDataStoreObservableProvider(singletonCImpl).get());
    PunchMainFragment_MembersInjector.injectPlaceDetailsViewModel(instance, (PlaceDetailsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.placeDetailsViewModelProvider(singletonCImpl).get());
    // The PunchCardUtil comes from this component's own helper, not from a singleton provider. Its
    // members are filled from this same fragment component.
    PunchMainFragment_MembersInjector.injectPunchCardUtil(instance, punchCardUtil());
    PunchMainFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    PunchMainFragment_MembersInjector.injectMPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
    PunchMainFragment_MembersInjector.injectErrorInformationUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.errorInformationUtil(singletonCImpl));
    PunchMainFragment_MembersInjector.injectErrorInformationController(instance, (ErrorInformationController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.errorInformationControllerProvider(singletonCImpl).get());
    // The timeline controller, view model and location helper come from this component's own
    // helpers, not from the singleton providers.
    PunchMainFragment_MembersInjector.injectTimelineController(instance, timelineController());
    PunchMainFragment_MembersInjector.injectMUserCapabilities(instance, (UserCapabilities) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.userCapabilitiesProvider(singletonCImpl).get());
    // WidgetPlatformUtil is created fresh per injection and is not shared with other fragments.
    PunchMainFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    PunchMainFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    PunchMainFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
    PunchMainFragment_MembersInjector.injectNewLocationHelper(instance, newLocationHelper());
    // settingsUtil is called directly on singletonCImpl, not read through a provider.
    PunchMainFragment_MembersInjector.injectSettingsUtil(instance, singletonCImpl.settingsUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private PunchMapFragment injectPunchMapFragment2(PunchMapFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    PunchMapFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    PunchMapFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, (BraroTecWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.braroTecWidgetViewModelProvider(singletonCImpl).get());
    PunchMapFragment_MembersInjector.injectPlaceDetailsViewModel(instance, (PlaceDetailsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.placeDetailsViewModelProvider(singletonCImpl).get());
    // The dashboard view model and dashboard util come from this component's helpers, unlike the
    // other view models, which come from singleton providers.
    PunchMapFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
    PunchMapFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl).get());
    PunchMapFragment_MembersInjector.injectDashboardUtil(instance, dashboardUtil());
    PunchMapFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
    // CustomClusterRendererUtil is created per injection, so each map fragment gets its own.
    PunchMapFragment_MembersInjector.injectCustomClusterRendererUtil(instance, new CustomClusterRendererUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private RatedExpenseAmountFragment injectRatedExpenseAmountFragment2(
      RatedExpenseAmountFragment instance) {
    // Only the expenses controller is set here, taken from the activity component. No tracker is
    // injected, unlike the IxnerexBaseFragment subclasses above.
    RatedExpenseAmountFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.expensesController(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private RejectCommentsFragment injectRejectCommentsFragment2(RejectCommentsFragment instance) {
    RejectCommentsFragment_MembersInjector.injectApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.approvalsControllerProvider(singletonCImpl).get());
    RejectCommentsFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
    return instance;
  }

  /**
   * When IxnerexBaseFragment itself is the injection target, only the tracker is set.
   */
  @CanIgnoreReturnValue
  private IxnerexBaseFragment injectIxnerexBaseFragment2(IxnerexBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectActivityFragment injectSelectActivityFragment2(SelectActivityFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    // The ListWithSearchFragment event bus sits between the base tracker and this class's own
    // fields. The order follows the class hierarchy, and the same three-level order repeats for
    // the client, project and task selectors.
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    SelectActivityFragment_MembersInjector.injectMActivityController(instance, (ActivityController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.activityControllerProvider(singletonCImpl).get());
    SelectActivityFragment_MembersInjector.injectMTablePagingObjectController(instance, (TablePagingObjectController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.tablePagingObjectControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectClientFragment injectSelectClientFragment2(SelectClientFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    SelectClientFragment_MembersInjector.injectMClientProjectTaskController(instance, (ClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.clientProjectTaskControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectProjectFragment injectSelectProjectFragment2(SelectProjectFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    SelectProjectFragment_MembersInjector.injectMClientProjectTaskController(instance, (ClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.clientProjectTaskControllerProvider(singletonCImpl).get());
    SelectProjectFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
    SelectProjectFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    SelectProjectFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectTaskFragment injectSelectTaskFragment2(SelectTaskFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    SelectTaskFragment_MembersInjector.injectMClientProjectTaskController(instance, (ClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.clientProjectTaskControllerProvider(singletonCImpl).get());
    SelectTaskFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * No MasterTracker is set for SettingsFragment. The settings controller and util are called
   * directly on singletonCImpl.
   */
  @CanIgnoreReturnValue
  private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectMSettingsController(instance, singletonCImpl.settingsController());
    SettingsFragment_MembersInjector.injectSettingsUtil(instance, singletonCImpl.settingsUtil());
    // A new TouchIdUtil is built on each injection of a SettingsFragment.
    SettingsFragment_MembersInjector.injectTouchIdUtil(instance, new TouchIdUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShiftsFragment injectShiftsFragment2(ShiftsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    // MasterTracker is set twice on a ShiftsFragment, first for the IxnerexBaseFragment field and
    // then for ShiftsFragment's own field. Both come from the same provider, so dropping either
    // call leaves one of the two fields null.
    ShiftsFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    ShiftsFragment_MembersInjector.injectObjShiftsController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.shiftsController(singletonCImpl));
    ShiftsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShiftsWeeklySummaryFragment injectShiftsWeeklySummaryFragment2(
      ShiftsWeeklySummaryFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    ShiftsWeeklySummaryFragment_MembersInjector.injectObjShiftsController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.shiftsController(singletonCImpl));
    // As in ShiftsFragment, the tracker is set for the base field and again for this class's own
    // field. Here the own field comes after the controller, so the steps are not in matching order
    // across the two shift fragments.
    ShiftsWeeklySummaryFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the two timesheet controllers are set for TaskSearchFragment, and no tracker is injected.
   */
  @CanIgnoreReturnValue
  private TaskSearchFragment injectTaskSearchFragment2(TaskSearchFragment instance) {
    TaskSearchFragment_MembersInjector.injectMTimesheetClientProjectTaskController(instance, (TimesheetClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetClientProjectTaskControllerProvider(singletonCImpl).get());
    TaskSearchFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
    return instance;
  }
}
