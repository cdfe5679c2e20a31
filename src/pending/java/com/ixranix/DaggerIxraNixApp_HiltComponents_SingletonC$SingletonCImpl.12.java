package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.CrewHelper;
import com.ixnerex.ngmobileservicelib.crew.data.json.CrewJsonHandler;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.DashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.data.json.DashboardJsonHandler;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousLoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousPasswordResetHelper;
import com.ixnerex.ngmobileservicelib.login.server.daos.LoginDAO;
import com.ixnerex.ngmobileservicelib.login.server.json.LoginJsonHandler;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;
import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.ObjectExtensionHelper;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.MultidayTimeoffHelper;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.IMultidayTimeoffDAO;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.IDropDownOEFOptionsDao;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.IMetadataHelper;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.MetadataHelper;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.IMetadataDAO;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.json.MetadataJsonHandler;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.OvertimeRequestsController;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.IOvertimeRequestsHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.OvertimeRequestsHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.IOvertimeRequestsDAO;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.OvertimeRequestsDAO;
import com.ixranix.approvals.data.daos.ApprovalsDAO;
import com.ixranix.cache.data.providers.PendingServerActionsProvider;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.controllers.helpers.NewExpenseSheetHelper;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.hilt.AuthHiltModule;
import com.ixranix.hilt.CacheHiltModule;
import com.ixranix.hilt.TeamTimeHiltModule;
import com.ixranix.hilt.TimeoffHiltModule;
import com.ixranix.hilt.TimeoffHiltModule_ProvideMobileTimeoffHelperFactory;
import com.ixranix.hilt.TimeoffHiltModule_ProvideMultidayTimeoffJsonHandlerFactory;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.objectextension.data.provider.ObjectExtensionProvider;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationHandler;
import com.ixranix.timeoff.controllers.helper.AsynchronousMobileTimeoffHelper;
import com.ixranix.timeoff.controllers.helper.MobileTimeoffHelper;
import com.ixranix.timeoff.data.MobileTimeOffDAO;
import com.ixranix.timeoff.data.dao.MultidayTimeoffDAO;
import com.ixranix.timeoff.data.dao.MultidayTimeoffDAO_Factory;
import com.ixranix.timeoff.data.providers.MultidayTimeoffProvider;
import com.ixranix.timesheet.data.daos.DropDownOEFOptionsDao;
import com.ixranix.timesheet.data.providers.OefDataProvider;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.observable.WidgetSummaryObservable;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.util.MetadataOEFUtil_Factory;
import com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionObservable;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Singleton-level Hilt component. The Provider fields are not final and are never assigned in this
 * class. Each must be set before any method here calls get() on it, or that call throws
 * NullPointerException. The module fields are final and fixed at construction.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl extends IxraNixApp_HiltComponents.SingletonC {
  private final AuthHiltModule authHiltModule;

  private final CacheHiltModule cacheHiltModule;

  private final TeamTimeHiltModule teamTimeHiltModule;

  /**
   * The timeoff module instance is handed to its static factory methods, so module state, if any,
   * is shared by every timeoff object built here.
   */
  private final TimeoffHiltModule timeoffHiltModule;

  private Provider<AddExpenseEntryDAO> provideAddExpenseEntryDAOProvider;

  private Provider<ExpenseDAO> provideExpenseDAOProvider;

  private Provider<ILaunchDarklyConfigUtil> provideILaunchDarklyConfigUtilProvider;

  private Provider<BillingSummaryViewModel> billingSummaryViewModelProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider;

  private Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  private Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

  private Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

  private Provider<AttestationWidgetViewModel> attestationWidgetViewModelProvider;

  private Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider;

  private Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider;

  private Provider<WidgetSummaryObservable> widgetSummaryObservableProvider;

  private Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider;

  private Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private Provider<IWebServiceConnection> provideIWebServiceConnectionProvider;

  private Provider<EventBus> providesEventBusProvider;

  private Provider<LoginJsonHandler> provideLoginJsonHandlerProvider;

  private Provider<MMUtil> provideMMUtilProvider;

  private Provider<AsynchronousLoginHelper> provideAsynchronousLoginHelperProvider;

  private Provider<IMetadataHelper> provideMetadataHelperProvider;

  private Provider<AsynchronousPasswordResetHelper> provideAsynchronousPasswordResetHelperProvider;

  private Provider<AutoCompleteSearchViewModel> autoCompleteSearchViewModelProvider;

  private Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;

  private Provider<PendingServerActionsProvider> pendingServerActionsProvider;

  private Provider<TeamTimesheetsViewmodel> teamTimesheetsViewmodelProvider;

  private Provider<TimeSummaryViewModel> timeSummaryViewModelProvider;

  private Provider<Connection> providesNamedDatabaseConnectionProvider;

  private Provider<ApprovalsDAO> approvalsDAOProvider;

  private Provider<IDropDownOEFOptionsDao> provideIDropDownOEFOptionsDaoProvider;

  private Provider<TimeDistributionObservable> timeDistributionObservableProvider;

  private Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  private Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

  private Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider;

  private Provider<IMetadataDAO> provideMetadataDAOProvider;

  private Provider<IMultidayTimeoffDAO> provideIMultidayTimeoffDAOProvider;

  private Provider<AsynchronousMobileTimeoffHelper> provideAsynchronousMobileTimeoffHelperProvider;

  private Provider<IOvertimeRequestsDAO> provideOvertimeRequestsDAOProvider;

  private Provider<IOvertimeRequestsHelper> provideOvertimeRequestsHelperProvider;

  /**
   * Fills the fields of a model that already exists and returns that same object, which is why
   * callers may ignore the result.
   */
  @CanIgnoreReturnValue
  private WidgetSummaryViewModel injectWidgetSummaryViewModel(WidgetSummaryViewModel model) {
    // Each dependency is fetched through its Provider at injection time. Whether two models share
    // an instance depends on how that Provider is scoped, not on this method.
    WidgetSummaryViewModel_MembersInjector.injectTimesheetWidgetsViewModel(model, timesheetWidgetsViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectWidgetSummaryObservable(model, widgetSummaryObservableProvider.get());
    // This dependency comes from a direct method call rather than a Provider field, so it is
    // resolved freshly each time this runs.
    WidgetSummaryViewModel_MembersInjector.injectWidgetController(model, widgetController());
    WidgetSummaryViewModel_MembersInjector.injectTimesheetStatusViewModel(model, timesheetStatusViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectBraroTecWidgetViewModel(model, braroTecWidgetViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectTimeOffInLieuViewModel(model, timeOffInLieuViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectTimeEntriesViewModel(model, timeEntriesViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectTimesheetTimeOffViewModel(model, timesheetTimeOffViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectTimesheetValidationGroupByViewModel(model, timesheetValidationGroupByViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectErrorHandler(model, errorHandlerProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectApprovalHistoryWidgetViewModel(model, approvalHistoryWidgetViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectAttestationWidgetViewModel(model, attestationWidgetViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectTimeEntriesStatusViewModel(model, timeEntriesStatusViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectLaunchDarklyConfigUtil(model, provideILaunchDarklyConfigUtilProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectModificationHistoryWidgetViewModel(model, modificationHistoryWidgetViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectBillingSummaryViewModel(model, billingSummaryViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectTimeSummaryViewModel(model, timeSummaryViewModelProvider.get());
    // A new WidgetPlatformUtil is created for every injected model and is never shared between
    // them.
    WidgetSummaryViewModel_MembersInjector.injectWidgetPlatformUtil(model, new WidgetPlatformUtil());
    return model;
  }

  // Static accessors that let other generated classes reach this component's private state.
  public static Provider accessApprovalsDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.approvalsDAOProvider;
  }

  public static Provider accessPendingServerActionsProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.pendingServerActionsProvider;
  }

  public static TeamTimeHiltModule accessTeamTimeHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.teamTimeHiltModule;
  }

  public static CrewHelper accessCrewHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.crewHelper();
  }

  /**
   * The inject accessors fill fields in place and hand back the same instance they were given.
   */
  public static TimeDistributionUtil accessInjectTimeDistributionUtil(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      TimeDistributionUtil util) {
    return impl.injectTimeDistributionUtil(util);
  }

  public static Provider accessAttestationWidgetViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.attestationWidgetViewModelProvider;
  }

  public static Provider accessPlaceDetailsViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.placeDetailsViewModelProvider;
  }

  public static Provider accessTeamTimesheetsViewmodelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.teamTimesheetsViewmodelProvider;
  }

  public static CrewJsonHandler accessCrewJsonHandler(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.crewJsonHandler();
  }

  public static TimeDistributionViewModel accessInjectTimeDistributionViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      TimeDistributionViewModel model) {
    return impl.injectTimeDistributionViewModel(model);
  }

  public static AuthHiltModule accessAuthHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.authHiltModule;
  }

  public static Provider accessProvideAddExpenseEntryDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideAddExpenseEntryDAOProvider;
  }

  public static Provider accessTimeDistributionObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timeDistributionObservableProvider;
  }

  public static DashboardHelper accessDashboardHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.dashboardHelper();
  }

  public static TimeEntriesApprovalSummaryViewModel accessInjectTimeEntriesApprovalSummaryViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      TimeEntriesApprovalSummaryViewModel model) {
    return impl.injectTimeEntriesApprovalSummaryViewModel(model);
  }

  /**
   * A new LoginDAO is built on every call. Its four dependencies are read from their Providers at
   * that moment.
   */
  private LoginDAO loginDAO() {
    return new LoginDAO(provideIWebServiceConnectionProvider.get(), providesEventBusProvider.get(), provideLoginJsonHandlerProvider.get(), provideMMUtilProvider.get());
  }

  public static Provider accessAutoCompleteSearchViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.autoCompleteSearchViewModelProvider;
  }

  public static Provider accessProvideAsynchronousLoginHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideAsynchronousLoginHelperProvider;
  }

  public static Provider accessTimeDistributionUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timeDistributionUtilProvider;
  }

  public static DashboardJsonHandler accessDashboardJsonHandler(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.dashboardJsonHandler();
  }

  public static TimeEntriesStatusViewModel accessInjectTimeEntriesStatusViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      TimeEntriesStatusViewModel model) {
    return impl.injectTimeEntriesStatusViewModel(model);
  }

  /**
   * A new controller is built on every call. The helper it wraps comes from the IMetadataHelper
   * binding, not from metadataHelper() below, so it follows that binding's scope.
   */
  private MetadataController metadataController() {
    return new MetadataController(provideMetadataHelperProvider.get());
  }

  /**
   * Every helper gets its own MetadataJsonHandler. Only the DAO and the config util come through
   * Providers.
   */
  private MetadataHelper metadataHelper() {
    return new MetadataHelper(provideMetadataDAOProvider.get(), provideILaunchDarklyConfigUtilProvider.get(), new MetadataJsonHandler());
  }

  /**
   * Construction and field injection happen in two steps. The instance is not fully set up until
   * injectMetadataOEFUtil has run.
   */
  private MetadataOEFUtil metadataOEFUtil() {
    return injectMetadataOEFUtil(MetadataOEFUtil_Factory.newInstance());
  }

  private MobileTimeOffDAO mobileTimeOffDAO() {
    // The JSON handler is obtained from the timeoff module on every call. errorInformationUtil()
    // and timeoffsProvider() are also invoked anew each time this DAO is built.
    return new MobileTimeOffDAO(provideIWebServiceConnectionProvider.get(), provideILaunchDarklyConfigUtilProvider.get(), TimeoffHiltModule_ProvideMultidayTimeoffJsonHandlerFactory.provideMultidayTimeoffJsonHandler(timeoffHiltModule), providesEventBusProvider.get(), errorInformationUtil(), timeoffsProvider());
  }

  private MobileTimeoffHelper mobileTimeoffHelper() {
    // Each helper builds its own MobileTimeOffDAO. timeoffsProvider() is called here and again
    // inside mobileTimeOffDAO(), so the helper and its DAO share one instance only if that method
    // returns the same object.
    return TimeoffHiltModule_ProvideMobileTimeoffHelperFactory.provideMobileTimeoffHelper(timeoffHiltModule, mobileTimeOffDAO(), timeoffsProvider(), provideILaunchDarklyConfigUtilProvider.get());
  }

  private MultidayTimeoffDAO multidayTimeoffDAO() {
    // Only the web service connection is passed to the constructor. Every other dependency arrives
    // later through injectMultidayTimeoffDAO, so it is absent until that call completes.
    return injectMultidayTimeoffDAO(MultidayTimeoffDAO_Factory.newInstance(provideIWebServiceConnectionProvider.get()));
  }

  private MultidayTimeoffHelper multidayTimeoffHelper() {
    // The DAO is taken from the IMultidayTimeoffDAO binding rather than from multidayTimeoffDAO(),
    // so its lifetime follows that binding.
    return new MultidayTimeoffHelper(provideIMultidayTimeoffDAOProvider.get(), iMultidayTimeoffProvider());
  }

  private MultidayTimeoffProvider multidayTimeoffProvider() {
    // The database Connection comes from the named binding, not from the plain Connection type.
    // The same qualified Provider feeds the object extension and OEF providers below.
    return new MultidayTimeoffProvider(providesNamedDatabaseConnectionProvider.get(), provideILaunchDarklyConfigUtilProvider.get());
  }

  public static Provider accessBillingSummaryViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.billingSummaryViewModelProvider;
  }

  public static Provider accessProvideAsynchronousMobileTimeoffHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideAsynchronousMobileTimeoffHelperProvider;
  }

  public static Provider accessTimeDistributionViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timeDistributionViewModelProvider;
  }

  public static DelayedNotificationHandler accessDelayedNotificationHandler(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.delayedNotificationHandler();
  }

  public static TimeEntriesViewModel accessInjectTimeEntriesViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      TimeEntriesViewModel model) {
    return impl.injectTimeEntriesViewModel(model);
  }

  private NewExpenseSheetHelper newExpenseSheetHelper() {
    // A new helper is built on every call around whatever ExpenseDAO the Provider supplies.
    return new NewExpenseSheetHelper(provideExpenseDAOProvider.get());
  }

  public static CacheHiltModule accessCacheHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.cacheHiltModule;
  }

  public static Provider accessProvideAsynchronousPasswordResetHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideAsynchronousPasswordResetHelperProvider;
  }

  public static Provider accessTimeEntriesApprovalSummaryViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timeEntriesApprovalSummaryViewModelProvider;
  }

  public static DropDownOEFOptionsDao accessDropDownOEFOptionsDao(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.dropDownOEFOptionsDao();
  }

  public static TimeEntryUtil accessInjectTimeEntryUtil(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      TimeEntryUtil util) {
    return impl.injectTimeEntryUtil(util);
  }

  private ObjectExtensionHelper objectExtensionHelper() {
    // The dropdown DAO comes through its Provider, while the object extension provider is resolved
    // by a direct call each time.
    return new ObjectExtensionHelper(provideIDropDownOEFOptionsDaoProvider.get(), iObjectExtensionProvider());
  }

  private ObjectExtensionProvider objectExtensionProvider() {
    return new ObjectExtensionProvider(providesNamedDatabaseConnectionProvider.get());
  }

  private OefDataProvider oefDataProvider() {
    return new OefDataProvider(providesNamedDatabaseConnectionProvider.get());
  }

  /**
   * The controller wraps the IOvertimeRequestsHelper binding, not overtimeRequestsHelper(), so its
   * scope follows that binding.
   */
  private OvertimeRequestsController overtimeRequestsController() {
    return new OvertimeRequestsController(provideOvertimeRequestsHelperProvider.get());
  }

  private OvertimeRequestsDAO overtimeRequestsDAO() {
    // A new UtilJsonErrorHandler and a freshly resolved JSON handler are created for every DAO
    // instance.
    return new OvertimeRequestsDAO(provideIWebServiceConnectionProvider.get(), overtimeRequestsJsonHandler(), new UtilJsonErrorHandler());
  }

  private OvertimeRequestsHelper overtimeRequestsHelper() {
    // The DAO is read from the IOvertimeRequestsDAO binding rather than from overtimeRequestsDAO()
    // directly.
    return new OvertimeRequestsHelper(provideOvertimeRequestsDAOProvider.get());
  }
}
