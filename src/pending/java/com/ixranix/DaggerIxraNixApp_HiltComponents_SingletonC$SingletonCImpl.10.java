package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.TrackerHelper;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel_MembersInjector;
import com.ixranix.common.viewmodel.observable.PlaceDetailsObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel_MembersInjector;
import com.ixranix.newteamtime.viewmodel.observable.TeamTimesheetsObservable;
import com.ixranix.settings.data.providers.SettingsProvider;
import com.ixranix.settings.data.providers.SettingsProvider_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.utils.RootCheck;
import com.ixranix.utils.RootCheck_MembersInjector;
import com.ixranix.utils.StaticDependencyHolder;
import com.ixranix.utils.StaticDependencyHolder_MembersInjector;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsHistoryObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsSupervisorGetDataObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsWaitingForMyApprovalObservable;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.TimeEntryUtil_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.AgileTimeEntriesActionObservable;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil_MembersInjector;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel_MembersInjector;
import com.ixranix.widget.timedistribution.viewmodel.observable.MelroRoDetailsTimeEntrySaveActionObservable;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionActionObservable;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionObservable;
import com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil;
import com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil_MembersInjector;
import com.ixranix.widget.workauthorization.viewmodel.observable.OvertimeRequestsWidgetObservable;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel_MembersInjector;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestBulkApproveRejectObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryApproveRejectObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDeleteObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDetailsObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntrySubmitObservable;
import com.ixranix.workauthorization.viewmodel.observable.TeamOvertimeRequestsUserListObservable;
import com.ixranix.workers.HiltWorkerFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * The application-wide component. It keeps the application context module and one Provider per
 * binding. Each inject method below fills the fields of an object that was created somewhere else
 * and returns that same object.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl
    extends IxraNixApp_HiltComponents$SingletonC {
  /**
   * This is the only final field. It supplies the application Context that SettingsProvider
   * receives, so that provider is handed the application-level Context and never a shorter-lived
   * one.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * None of the provider fields below is final, and the shown code never assigns them. Every one
   * of them must be set before any inject method runs, or the get() call on it throws
   * NullPointerException. Whether two get() calls return the same object depends on how each
   * provider was built, not on these methods.
   */
  private Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  private Provider<ServerResponseListener> provideServerResponseListenerProvider;

  private Provider<TeamTimeController> providesLibraryTeamTimeControllerProvider;

  private Provider<OvertimeRequestUtil> overtimeRequestUtilProvider;

  private Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private Provider<DstTimeUtil> dstTimeUtilProvider;

  private Provider<ILaunchDarklyConfigUtil> provideILaunchDarklyConfigUtilProvider;

  private Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  private Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  private Provider<PlaceDetailsObservable> placeDetailsObservableProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<MasterTracker> masterTrackerProvider;

  private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private Provider<IExpensesProvider> provideExpensesProvider;

  private Provider<LastPunchDataStoreObservable> provideLastPunchDataStoreObservableProvider;

  private Provider<TrackerHelper> provideTrackerHelperProvider;

  private Provider<TeamTimesheetsObservable> teamTimesheetsObservableProvider;

  private Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private Provider<TimeDistributionObservable> timeDistributionObservableProvider;

  private Provider<TimeDistributionActionObservable> timeDistributionActionObservableProvider;

  private Provider<PayCodesObservable> payCodesObservableProvider;

  private Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  private Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

  private Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

  private Provider<MelroRoDetailsTimeEntrySaveActionObservable> melroRoDetailsTimeEntrySaveActionObservableProvider;

  private Provider<ApprovalsController> approvalsControllerProvider;

  private Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider;

  private Provider<OvertimeRequestsHistoryObservable> overtimeRequestsHistoryObservableProvider;

  private Provider<OvertimeRequestEntryDetailsObservable> overtimeRequestEntryDetailsObservableProvider;

  private Provider<OvertimeRequestEntryDeleteObservable> overtimeRequestEntryDeleteObservableProvider;

  private Provider<OvertimeRequestEntrySubmitObservable> overtimeRequestEntrySubmitObservableProvider;

  private Provider<OvertimeRequestEntryApproveRejectObservable> overtimeRequestEntryApproveRejectObservableProvider;

  private Provider<OvertimeRequestsSupervisorGetDataObservable> overtimeRequestsSupervisorGetDataObservableProvider;

  private Provider<OvertimeRequestBulkApproveRejectObservable> overtimeRequestBulkApproveRejectObservableProvider;

  private Provider<TeamOvertimeRequestsUserListObservable> teamOvertimeRequestsUserListObservableProvider;

  private Provider<OvertimeRequestsWidgetObservable> overtimeRequestsWidgetObservableProvider;

  private Provider<OvertimeRequestsWaitingForMyApprovalObservable> overtimeRequestsWaitingForMyApprovalObservableProvider;

  private Provider<TimeEntriesObservable> timeEntriesObservableProvider;

  private Provider<AgileTimeEntriesActionObservable> agileTimeEntriesActionObservableProvider;

  private Provider<TimeEntriesApprovalSummaryObservable> timeEntriesApprovalSummaryObservableProvider;

  /**
   * Members are set on an instance that already exists, so the constructor of
   * OvertimeRequestsViewModel sees all of these fields still null. The controller comes from a
   * method call on this component on every injection instead of from a stored provider. The same
   * object is returned, so callers may chain the call or ignore the result.
   */
  @CanIgnoreReturnValue
  private OvertimeRequestsViewModel injectOvertimeRequestsViewModel(
      OvertimeRequestsViewModel instance) {
    OvertimeRequestsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestsController(instance, overtimeRequestsController());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestsWidgetObservable(instance, overtimeRequestsWidgetObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestsWaitingForMyApprovalObservable(instance, overtimeRequestsWaitingForMyApprovalObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestsHistoryObservable(instance, overtimeRequestsHistoryObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestEntryDetailsObservable(instance, overtimeRequestEntryDetailsObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestEntryDeleteObservable(instance, overtimeRequestEntryDeleteObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestEntrySubmitObservable(instance, overtimeRequestEntrySubmitObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestEntryApproveRejectObservable(instance, overtimeRequestEntryApproveRejectObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestsSupervisorGetDataObservable(instance, overtimeRequestsSupervisorGetDataObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestBulkApproveRejectObservable(instance, overtimeRequestBulkApproveRejectObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectTeamOvertimeRequestsUserListObservable(instance, teamOvertimeRequestsUserListObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestUtil(instance, overtimeRequestUtilProvider.get());
    return instance;
  }

  /**
   * The widget and dashboard controllers are obtained through method calls on each injection. Only
   * the observable and the error handler come from stored providers.
   */
  @CanIgnoreReturnValue
  private PlaceDetailsViewModel injectPlaceDetailsViewModel(PlaceDetailsViewModel instance) {
    PlaceDetailsViewModel_MembersInjector.injectPlaceDetailsObservable(instance, placeDetailsObservableProvider.get());
    PlaceDetailsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PlaceDetailsViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    PlaceDetailsViewModel_MembersInjector.injectDashboardController(instance, dashboardController());
    return instance;
  }

  /**
   * The Application object already exists when this runs, so its constructor cannot use the
   * tracker, the lifecycle observer or the worker factory. Code in the app reading these fields
   * must run only after this injection.
   */
  @CanIgnoreReturnValue
  private IxraNixApp injectIxraNixApp2(IxraNixApp instance) {
    IxraNixApp_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    IxraNixApp_MembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    IxraNixApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RootCheck injectRootCheck(RootCheck instance) {
    // This is the only member RootCheck receives here. The instance that StaticDependencyHolder
    // gets comes from rootCheck() instead.
    RootCheck_MembersInjector.injectMTrackerHelper(instance, provideTrackerHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SettingsProvider injectSettingsProvider(SettingsProvider instance) {
    SettingsProvider_MembersInjector.injectMLastPunchDataStoreObservable(instance, provideLastPunchDataStoreObservableProvider.get());
    // The Context is asked from the module on each injection instead of being stored in a provider
    // field.
    SettingsProvider_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private StaticDependencyHolder injectStaticDependencyHolder(StaticDependencyHolder instance) {
    // This holder mixes stored providers (expenses, server response listener) with method calls on
    // this component (settings, user info, root check, timesheets, time-offs, approvals). A new
    // field on the holder needs a matching line here, or it stays null.
    StaticDependencyHolder_MembersInjector.injectSettingsProvider(instance, iSettingsProvider());
    StaticDependencyHolder_MembersInjector.injectExpensesProvider(instance, provideExpensesProvider.get());
    StaticDependencyHolder_MembersInjector.injectServerResponseListener(instance, provideServerResponseListenerProvider.get());
    StaticDependencyHolder_MembersInjector.injectUserInfoProvider(instance, userInfoProvider());
    StaticDependencyHolder_MembersInjector.injectRootCheck(instance, rootCheck());
    StaticDependencyHolder_MembersInjector.injectTimesheetsProvider(instance, timesheetsProvider());
    StaticDependencyHolder_MembersInjector.injectTimeoffsProvider(instance, timeoffsProvider());
    StaticDependencyHolder_MembersInjector.injectApprovalsProvider(instance, approvalsProvider());
    return instance;
  }

  @CanIgnoreReturnValue
  private TeamTimesheetsViewmodel injectTeamTimesheetsViewmodel(TeamTimesheetsViewmodel instance) {
    // The team-time controller comes from a provider whose name marks it as the library's
    // TeamTimeController. It is not built by this class.
    TeamTimesheetsViewmodel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TeamTimesheetsViewmodel_MembersInjector.injectTeamTimesheetsObservable(instance, teamTimesheetsObservableProvider.get());
    TeamTimesheetsViewmodel_MembersInjector.injectTeamTimeController(instance, providesLibraryTeamTimeControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeDistributionUtil injectTimeDistributionUtil(TimeDistributionUtil instance) {
    // A TimeDistributionUtil is passed to the TimeEntryUtil injector, so it receives every member
    // that injectTimeEntryUtil sets, in the same order. Then it receives its own
    // TimesheetOEFViewModel. If a member is added to or removed from injectTimeEntryUtil, this
    // list must change the same way.
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
    // Each injection builds a fresh WidgetPlatformUtil. Two util objects never share one, and none
    // of them comes from a provider.
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeDistributionUtil_MembersInjector.injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeDistributionViewModel injectTimeDistributionViewModel(
      TimeDistributionViewModel instance) {
    // The TimeDistributionUtil given here comes from timeDistributionUtilProvider. It is not
    // passed through injectTimeDistributionUtil in this method, so its own members are the
    // provider's concern.
    TimeDistributionViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    TimeDistributionViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeDistributionViewModel_MembersInjector.injectTimeDistributionObservable(instance, timeDistributionObservableProvider.get());
    TimeDistributionViewModel_MembersInjector.injectTimeDistributionActionObservable(instance, timeDistributionActionObservableProvider.get());
    TimeDistributionViewModel_MembersInjector.injectPayCodesObservable(instance, payCodesObservableProvider.get());
    TimeDistributionViewModel_MembersInjector.injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
    // The widget controller is obtained by a method call, like in the other view models. The
    // remaining fourteen members come from stored providers.
    TimeDistributionViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    TimeDistributionViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimeDistributionViewModel_MembersInjector.injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    TimeDistributionViewModel_MembersInjector.injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    TimeDistributionViewModel_MembersInjector.injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
    TimeDistributionViewModel_MembersInjector.injectMTracker(instance, masterTrackerProvider.get());
    TimeDistributionViewModel_MembersInjector.injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
    TimeDistributionViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    TimeDistributionViewModel_MembersInjector.injectClientValidationScriptsUtil(instance, clientValidationScriptsUtilProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeEntriesApprovalSummaryViewModel injectTimeEntriesApprovalSummaryViewModel(
      TimeEntriesApprovalSummaryViewModel instance) {
    // This method and injectTimeEntriesStatusViewModel share three of their four members: the
    // widget controller, the error handler and the timesheet widgets view model. Only the first,
    // observable-typed member differs.
    TimeEntriesApprovalSummaryViewModel_MembersInjector.injectTimeEntriesApprovalSummaryObservable(instance, timeEntriesApprovalSummaryObservableProvider.get());
    TimeEntriesApprovalSummaryViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    TimeEntriesApprovalSummaryViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimeEntriesApprovalSummaryViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeEntriesStatusViewModel injectTimeEntriesStatusViewModel(
      TimeEntriesStatusViewModel instance) {
    TimeEntriesStatusViewModel_MembersInjector.injectAgileTimeEntriesActionObservable(instance, agileTimeEntriesActionObservableProvider.get());
    TimeEntriesStatusViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    TimeEntriesStatusViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimeEntriesStatusViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeEntriesViewModel injectTimeEntriesViewModel(TimeEntriesViewModel instance) {
    // Besides the widget controller, which is a method call, every member here comes from a stored
    // provider, including the approvals controller.
    TimeEntriesViewModel_MembersInjector.injectTimeEntriesObservable(instance, timeEntriesObservableProvider.get());
    TimeEntriesViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    TimeEntriesViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimeEntriesViewModel_MembersInjector.injectMTracker(instance, masterTrackerProvider.get());
    TimeEntriesViewModel_MembersInjector.injectMelroRoDetailsTimeEntrySaveActionObservable(instance, melroRoDetailsTimeEntrySaveActionObservableProvider.get());
    TimeEntriesViewModel_MembersInjector.injectApprovalsController(instance, approvalsControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeEntryUtil injectTimeEntryUtil(TimeEntryUtil instance) {
    // This is the base list that injectTimeDistributionUtil repeats before its own member. Keep
    // the two in step. The WidgetPlatformUtil is created new on each call here as well.
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeOffInLieuUtil injectTimeOffInLieuUtil(TimeOffInLieuUtil instance) {
    // The launch-darkly config util is the only member set. The same provider also feeds
    // TimeEntryUtil and TimeDistributionViewModel.
    TimeOffInLieuUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    return instance;
  }
}
