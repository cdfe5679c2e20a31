package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.GalraLiaContainerFragment;
import com.ixranix.galralia.view.GalraLiaContainerFragment_MembersInjector;
import com.ixranix.galralia.view.GalraLiaFragment;
import com.ixranix.galralia.view.GalraLiaFragment_MembersInjector;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.dashboard.util.DashboardUtil;
import com.ixranix.dashboard.util.DashboardUtil_MembersInjector;
import com.ixranix.dashboard.view.DashboardFragment;
import com.ixranix.dashboard.view.DashboardFragment_MembersInjector;
import com.ixranix.dashboard.view.DashboardPreviousApprovalsFragment;
import com.ixranix.dashboard.view.DashboardPreviousApprovalsFragment_MembersInjector;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.dashboard.viewmodel.DashboardViewModel_MembersInjector;
import com.ixranix.dashboard.viewmodel.observable.AllTimePunchesForDateObservable;
import com.ixranix.dashboard.viewmodel.observable.DashboardActionObservable_Factory;
import com.ixranix.dashboard.viewmodel.observable.DashboardObservable;
import com.ixranix.error.controllers.ErrorInformationController;
import com.ixranix.error.utils.SwipeToDeleteUtil;
import com.ixranix.error.view.ErrorInformationFragment;
import com.ixranix.error.view.ErrorInformationFragment_MembersInjector;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.activities.ExpenseCustomDropDownUdfFragment;
import com.ixranix.expenses.activities.ExpenseCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpenseDescriptionFragment;
import com.ixranix.expenses.activities.ExpenseDescriptionFragment_MembersInjector;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.brarotec.activities.DayBraroTecViolationFragment;
import com.ixranix.brarotec.activities.DayBraroTecViolationFragment_MembersInjector;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.mivirex.util.MiviRexUtil;
import com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment;
import com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment_MembersInjector;
import com.ixranix.widget.mivirex.view.MiviRexWidgetContainerFragment;
import com.ixranix.widget.mivirex.view.MiviRexWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import de.greenrobot.event.EventBus;

/**
 * Hilt fragment component: it fills the injected fields of fragments, and of the
 * DashboardViewModel and DashboardUtil objects it builds, after they exist. Hilt injects a
 * fragment during attach, so these fields stay null until then and must not be read in a
 * constructor.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
    extends IxraNixApp_HiltComponents$FragmentC {
  /**
   * Application-wide bindings are looked up through this component's providers.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  /**
   * Activity-level bindings, such as the time-punch timesheet util and the expenses controller,
   * are read from the enclosing activity component. Fragments of the same activity get them from
   * that one component.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Every inject method returns the same object it was given, so callers may ignore the result.
   */
  @CanIgnoreReturnValue
  private GalraLiaContainerFragment injectGalraLiaContainerFragment2(
      GalraLiaContainerFragment instance) {
    // The base-class field is set before the subclass fields, following Dagger's superclass-first
    // member order. Keep this order so a subclass setter that reads the tracker finds it already
    // set.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // Each get() runs at injection time. A fragment recreated after a configuration change asks
    // the providers again rather than keeping its old values.
    GalraLiaContainerFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
    GalraLiaContainerFragment_MembersInjector.injectGalraLiaViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModelProvider(singletonCImpl).get());
    GalraLiaContainerFragment_MembersInjector.injectCrewSupervisedViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewSupervisedViewModelProvider(singletonCImpl).get());
    GalraLiaContainerFragment_MembersInjector.injectMineTecPunchViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchViewModelProvider(singletonCImpl).get());
    GalraLiaContainerFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    GalraLiaContainerFragment_MembersInjector.injectCrewUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtilProvider(singletonCImpl).get());
    GalraLiaContainerFragment_MembersInjector.injectCrewMassOptionsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewMassOptionsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private GalraLiaFragment injectGalraLiaFragment2(GalraLiaFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    GalraLiaFragment_MembersInjector.injectGalraLiaViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModelProvider(singletonCImpl).get());
    GalraLiaFragment_MembersInjector.injectMineTecPunchViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchViewModelProvider(singletonCImpl).get());
    GalraLiaFragment_MembersInjector.injectCrewUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtilProvider(singletonCImpl).get());
    // A new WidgetPlatformUtil is made on every injection, so no two fragments share one. Changing
    // this to a shared binding changes that.
    GalraLiaFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    GalraLiaFragment_MembersInjector.injectCrewSupervisedViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewSupervisedViewModelProvider(singletonCImpl).get());
    GalraLiaFragment_MembersInjector.injectCrewMassOptionsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewMassOptionsViewModelProvider(singletonCImpl).get());
    GalraLiaFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // The time-off view model is set last. A setter that depends on earlier fields must keep its
    // place after them.
    GalraLiaFragment_MembersInjector.injectTimesheetTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetTimeOffViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MiviRexDayOverviewFragment injectMiviRexDayOverviewFragment2(
      MiviRexDayOverviewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectMiviRexViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMiviRexViewModelProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectTimesheetOEFViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetOEFViewModelProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectErrorDialogActionObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorDialogActionObservableProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
    // This is a new WidgetPlatformUtil for this fragment alone, just like the one given to
    // GalraLiaFragment.
    MiviRexDayOverviewFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    MiviRexDayOverviewFragment_MembersInjector.injectMiviRexUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMiviRexUtilProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the tracker and the daily-fields view model are set. Other members this container may use
   * are not injected here and stay null.
   */
  @CanIgnoreReturnValue
  private MiviRexWidgetContainerFragment injectMiviRexWidgetContainerFragment2(
      MiviRexWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    MiviRexWidgetContainerFragment_MembersInjector.injectMiviRexViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMiviRexViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    DashboardFragment_MembersInjector.injectUserCapabilities(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.userCapabilitiesProviderOf(singletonCImpl).get());
    // The view model is built and fully injected before the fragment gets it, so the fragment
    // never receives a half-filled view model.
    DashboardFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
    DashboardFragment_MembersInjector.injectPlaceDetailsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getPlaceDetailsViewModelProvider(singletonCImpl).get());
    DashboardFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // The util comes from the activity component, not the singleton. Its lifetime is tied to the
    // activity that holds this fragment.
    DashboardFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtilFrom(activityCImpl));
    DashboardFragment_MembersInjector.injectTeamTimesheetsViewmodel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTeamTimesheetsViewmodelProvider(singletonCImpl).get());
    DashboardFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecWidgetViewModelProvider(singletonCImpl).get());
    DashboardFragment_MembersInjector.injectDashboardUtil(instance, dashboardUtil());
    return instance;
  }

  /**
   * The tracker and the feature-flag util are the only two fields set for this fragment.
   */
  @CanIgnoreReturnValue
  private DashboardPreviousApprovalsFragment injectDashboardPreviousApprovalsFragment2(
      DashboardPreviousApprovalsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    DashboardPreviousApprovalsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This fills DashboardUtil's one field. It is used for instances that are not fragments, so
   * there is no master tracker step.
   */
  @CanIgnoreReturnValue
  private DashboardUtil injectDashboardUtil(DashboardUtil instance) {
    DashboardUtil_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtilFrom(activityCImpl));
    return instance;
  }

  /**
   * Field order follows the view model's members. The util and the controller come from this
   * component's own helper methods, not from singleton providers.
   */
  @CanIgnoreReturnValue
  private DashboardViewModel injectDashboardViewModel(DashboardViewModel instance) {
    // This calls dashboardUtil() separately from the fragment's own call. Whether the fragment and
    // its view model share one DashboardUtil is decided there, not here.
    DashboardViewModel_MembersInjector.injectDashboardUtil(instance, dashboardUtil());
    DashboardViewModel_MembersInjector.injectDashboardObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getDashboardObservableProvider(singletonCImpl).get());
    // The action observable is made through the factory's newInstance for each view model, not
    // taken from a provider. Two dashboard view models therefore never share it.
    DashboardViewModel_MembersInjector.injectDashboardActionObservable(instance, DashboardActionObservable_Factory.newInstance());
    DashboardViewModel_MembersInjector.injectErrorHandler(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorHandlerProvider(singletonCImpl).get());
    DashboardViewModel_MembersInjector.injectDashboardController(instance, dashboardController());
    DashboardViewModel_MembersInjector.injectApprovalsController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.approvalsControllerProviderOf(singletonCImpl).get());
    DashboardViewModel_MembersInjector.injectAllTimePunchesForDateObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAllTimePunchesForDateObservableProvider(singletonCImpl).get());
    DashboardViewModel_MembersInjector.injectTeamTimeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTeamTimeControllerProvider(singletonCImpl).get());
    DashboardViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    DashboardViewModel_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecWidgetViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DayBraroTecViolationFragment injectDayBraroTecViolationFragment2(
      DayBraroTecViolationFragment instance) {
    // This fragment's chain starts at the violation base fragment's event bus, not at the master
    // tracker. Any new base-class field must be set before the subclass fields below.
    BraroTecTimesheetViolationBaseFragment_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
    DayBraroTecViolationFragment_MembersInjector.injectBraroTecController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecController(singletonCImpl));
    DayBraroTecViolationFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtilFrom(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private ErrorInformationFragment injectErrorInformationFragment2(ErrorInformationFragment instance) {
    // No master tracker is set for this fragment. Add one only if its class hierarchy takes that
    // field, or the injector call will not compile.
    ErrorInformationFragment_MembersInjector.injectErrorInformationController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorInformationControllerProvider(singletonCImpl).get());
    // A new SwipeToDeleteUtil is made for each fragment instance and is never shared.
    ErrorInformationFragment_MembersInjector.injectSwipeToDeleteUtil(instance, new SwipeToDeleteUtil());
    ErrorInformationFragment_MembersInjector.injectErrorInformationUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorInformationUtil(singletonCImpl));
    ErrorInformationFragment_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ExpenseCustomDropDownUdfFragment injectExpenseCustomDropDownUdfFragment2(
      ExpenseCustomDropDownUdfFragment instance) {
    // Only the activity's expenses controller is set. Unlike ExpenseDescriptionFragment below,
    // this fragment gets no master tracker.
    ExpenseCustomDropDownUdfFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.expensesControllerFrom(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private ExpenseDescriptionFragment injectExpenseDescriptionFragment2(
      ExpenseDescriptionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ExpenseDescriptionFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.expensesControllerFrom(activityCImpl));
    return instance;
  }
}
