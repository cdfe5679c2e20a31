package com.ixranix;
import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.common.controller.helper.TablePagingObjectHelper;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.helper.TeamTimeHelper;
import com.ixnerex.ngmobileservicelib.newteamtime.data.dao.ITeamTimeDAO;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.TimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.data.daos.ITimelineDAO;
import com.ixnerex.ngmobileservicelib.timeline.data.json.TimelineJsonHandler;
import com.ixnerex.ngmobileservicelib.brarotec.controller.BraroTecController;
import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.BraroTecHelper;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.IBraroTecDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.BraroTecDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;
import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.TimesheetHelper;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.ITimesheetDAO;
import com.ixnerex.ngmobileservicelib.timesheet.util.TimesheetUtil;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.data.json.OvertimeRequestsJsonHandler;
import com.ixranix.cache.PendingTimeoffActions;
import com.ixranix.cache.PendingTimesheetsActions;
import com.ixranix.common.data.providers.TablePagingObjectProvider;
import com.ixranix.connection.ConnectionFactory;
import com.ixranix.connection.DatabaseConnection;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.customviews.GPSTracker;
import com.ixranix.error.data.providers.ErrorProvider;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.expenses.controllers.helpers.IAddExpenseEntryHelper;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.expenses.data.providers.ExpensesProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.hilt.ConnectionHiltModule;
import com.ixranix.hilt.ShiftsHiltModule;
import com.ixranix.hilt.ShiftsHiltModule_ProvideShiftsControllerFactory;
import com.ixranix.hilt.ShiftsHiltModule_ProvidesShiftsHelperFactory;
import com.ixranix.hilt.BraroTecHiltModule;
import com.ixranix.hilt.BraroTecHiltModule_ProvideBraroTecControllerFactory;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.pushnotification.controllers.helper.GCMHelper;
import com.ixranix.settings.controllers.helpers.SettingsHelper;
import com.ixranix.settings.data.daos.ISettingsDAO;
import com.ixranix.settings.data.providers.SettingsProvider;
import com.ixranix.settings.data.providers.SettingsProvider_Factory;
import com.ixranix.evtemex.controllers.ShiftsController;
import com.ixranix.evtemex.controllers.helpers.ShiftsHelper;
import com.ixranix.evtemex.data.daos.IShiftWeeklySummaryDAO;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.brarotec.data.providers.PunchWithAttributeProvider;
import com.ixranix.timesheet.controllers.helpers.DropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.IDropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.SearchHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetClientProjectTaskHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetsHelper;
import com.ixranix.timesheet.data.daos.SearchDAO;
import com.ixranix.timesheet.data.daos.TimesheetsDAO;
import com.ixranix.timesheet.data.providers.ITimesheetClientProjectTaskProvider;
import com.ixranix.timesheet.data.providers.PayrollSummaryProvider;
import com.ixranix.timesheet.data.providers.ProjectSummaryProvider;
import com.ixranix.timesheet.data.providers.SearchProvider;
import com.ixranix.timesheet.data.providers.StubTimesheetClientProjectTaskProvider;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.tracking.CrashlyticsTracker;
import com.ixranix.utils.EventBusInterface;
import com.ixranix.utils.RootCheck;
import com.ixranix.utils.RootCheck_Factory;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.timesheetfields.util.TimesheetFieldsUtil;
import com.ixranix.widget.timesummary.util.TimeSummaryUtil;
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel;

import javax.inject.Provider;

// Singleton-scoped Hilt component: holds the provider fields and builds the objects they depend on.
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl extends IxraNixApp_HiltComponents.SingletonC {
  /**
   * Module instances are final and reused by every call to the module factory methods, such as
   * shiftsController and braroTecController.
   */
  private final ConnectionHiltModule connectionHiltModule;

  private final ShiftsHiltModule shiftsHiltModule;

  private final BraroTecHiltModule braroTecHiltModule;

  /**
   * The provider fields are not final. Calling get() on one that has not been assigned yet throws
   * NullPointerException, so no factory method below may run before they are set.
   */
  private Provider<ExpenseDAO> provideExpenseDAOProvider;

  private Provider<IDashboardHelper> provideDashboardHelperProvider;

  private Provider<EventBusInterface> provideEventBusInterfaceProvider;

  private Provider<GPSTracker> provideGPSTrackerProvider;

  /**
   * Declared as Connection, the same type as provideNamedWebServiceConnection2Provider, so
   * swapping the two still compiles but sends database work to the web service connection or the
   * other way round. Every local provider built here takes this one.
   */
  private Provider<Connection> providesNamedDatabaseConnectionProvider;

  private Provider<ISettingsDAO> provideISettingsDAOProvider;

  /**
   * Feeds only the DAOs that talk to the server (searchDAO, timesheetsDAO). Keep it apart from the
   * database Connection of the same type.
   */
  private Provider<Connection> provideNamedWebServiceConnection2Provider;

  private Provider<ConnectionFactory> connectionFactoryProvider;

  private Provider<JsonMapperHelper> provideJsonMapperHelperProvider;

  private Provider<ILaunchDarklyConfigUtil> provideILaunchDarklyConfigUtilProvider;

  private Provider<ITimelineDAO> provideTimelineDAOProvider;

  private Provider<IWebServiceConnection> provideIWebServiceConnectionProvider;

  private Provider<IPunchWithAttributeProvider> provideIPunchClientProjectTaskProvider;

  private Provider<IBraroTecDAO> provideIBraroTecDAOProvider;

  private Provider<ITimesheetClientProjectTaskProvider> provideITimesheetClientProjectTaskProvider;

  private Provider<ITimesheetDAO> provideITimesheetDAOProvider;

  private Provider<CrashlyticsTracker> provideCrashlyticsTrackerProvider;

  private Provider<IErrorProvider> provideIErrorProvider;

  /**
   * Typed as DatabaseConnection rather than Connection. In this class only
   * stubTimesheetClientProjectTaskProvider reads it.
   */
  private Provider<DatabaseConnection> providesTrueDatabaseConnectionProvider;

  private Provider<IShiftWeeklySummaryDAO> provideIShiftWeeklySummaryDAOProvider;

  private Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

  private Provider<TimeEntryUtil> timeEntryUtilProvider;

  private Provider<IExpensesProvider> provideExpensesProvider;

  private Provider<ITeamTimeDAO> provideITeamTimeDAOProvider;

  private Provider<TimeOffInLieuUtil> timeOffInLieuUtilProvider;

  private Provider<IDropDownOEFOptionsHelper> provideIDropDownOEFOptionsHelperProvider;

  private Provider<TimeOffViewModel> timeOffViewModelProvider;

  private Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider;

  private Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider;

  private Provider<CrewSupervisedViewModel> crewSupervisedViewModelProvider;

  private Provider<MineTecPunchUtil> mineTecPunchUtilProvider;

  private Provider<MineTecDistributionUtil> mineTecDistributionUtilProvider;

  private Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider;

  private Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider;

  /**
   * A new handler for each call. All handlers share whatever the JSON mapper provider hands back.
   */
  private OvertimeRequestsJsonHandler overtimeRequestsJsonHandler() {
    return new OvertimeRequestsJsonHandler(provideJsonMapperHelperProvider.get());
  }

  /**
   * These static accessors take the component as an explicit $this. They let code outside the
   * class read private providers and call private builders. Passing null throws
   * NullPointerException.
   */
  public static Provider<ClientSideValidationObservable> getClientSideValidationObservableProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.clientSideValidationObservableProvider;
  }

  public static Provider<CrashlyticsTracker> getProvideCrashlyticsTrackerProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.provideCrashlyticsTrackerProvider;
  }

  public static Provider<TimeEntriesStatusViewModel> getTimeEntriesStatusViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.timeEntriesStatusViewModelProvider;
  }

  public static DropDownOEFOptionsHelper getDropDownOEFOptionsHelper(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.dropDownOEFOptionsHelper();
  }

  /**
   * Injects members into an instance the caller already created and returns that same reference.
   * The caller keeps ownership of the object.
   */
  public static TimeOffInLieuUtil injectTimeOffInLieuUtilOf(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this,
      TimeOffInLieuUtil instance) {
    return $this.injectTimeOffInLieuUtil(instance);
  }

  /**
   * Returns a new instance on every call. Only the connection comes from a provider field, so
   * callers must not count on two results being the same object.
   */
  private PayrollSummaryProvider payrollSummaryProvider() {
    return new PayrollSummaryProvider(providesNamedDatabaseConnectionProvider.get());
  }

  /**
   * Argument order has to match the PendingTimeoffActions constructor: error provider, DAO, error
   * info util, connection, then a fresh timeoffs provider.
   */
  private PendingTimeoffActions pendingTimeoffActions() {
    return new PendingTimeoffActions(provideIErrorProvider.get(), mobileTimeOffDAO(), errorInformationUtil(), providesNamedDatabaseConnectionProvider.get(), timeoffsProvider());
  }

  /**
   * Argument order has to match the PendingTimesheetsActions constructor. Note that the connection
   * comes second to last and a fresh TimesheetsProvider comes last.
   */
  private PendingTimesheetsActions pendingTimesheetsActions() {
    return new PendingTimesheetsActions(weeklySummaryDAO(), widgetTimesheetDAO(), widgetTimesheetProvider(), provideIErrorProvider.get(), errorInformationUtil(), providesNamedDatabaseConnectionProvider.get(), timesheetsProvider());
  }

  private ProjectSummaryProvider projectSummaryProvider() {
    return new ProjectSummaryProvider(providesNamedDatabaseConnectionProvider.get());
  }

  private PunchWithAttributeProvider punchWithAttributeProvider() {
    return new PunchWithAttributeProvider(providesNamedDatabaseConnectionProvider.get());
  }

  public static Provider<ConnectionFactory> getConnectionFactoryProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.connectionFactoryProvider;
  }

  public static Provider<IDashboardHelper> getProvideDashboardHelperProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.provideDashboardHelperProvider;
  }

  public static Provider<TimeEntriesViewModel> getTimeEntriesViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.timeEntriesViewModelProvider;
  }

  public static ErrorInformationUtil getErrorInformationUtil(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.errorInformationUtil();
  }

  public static TimeOffInLieuViewModel injectTimeOffInLieuViewModelOf(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this,
      TimeOffInLieuViewModel instance) {
    return $this.injectTimeOffInLieuViewModel(instance);
  }

  public static ConnectionHiltModule getConnectionHiltModule(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.connectionHiltModule;
  }

  public static Provider<EventBusInterface> getProvideEventBusInterfaceProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.provideEventBusInterfaceProvider;
  }

  public static Provider<TimeEntryUtil> getTimeEntryUtilProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.timeEntryUtilProvider;
  }

  public static ErrorProvider getErrorProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.errorProvider();
  }

  public static TimeOffViewModel injectTimeOffViewModelOf(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this,
      TimeOffViewModel instance) {
    return $this.injectTimeOffViewModel(instance);
  }

  /**
   * The object is created first and members are injected into it afterwards. It has to exist
   * before injectRootCheck can set its fields. Skipping that call would hand out an instance with
   * its injected fields unset.
   */
  private RootCheck rootCheck() {
    return injectRootCheck(RootCheck_Factory.newInstance());
  }

  public static Provider<CrewMassOptionsViewModel> getCrewMassOptionsViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.crewMassOptionsViewModelProvider;
  }

  public static Provider<ExpenseDAO> getProvideExpenseDAOProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.provideExpenseDAOProvider;
  }

  public static Provider<TimeOffInLieuUtil> getTimeOffInLieuUtilProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.timeOffInLieuUtilProvider;
  }

  public static ExpensesProvider getExpensesProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.expensesProvider();
  }

  public static BraroTecWidgetViewModel injectBraroTecWidgetViewModelOf(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this,
      BraroTecWidgetViewModel instance) {
    return $this.injectBraroTecWidgetViewModel(instance);
  }

  /**
   * The search DAO needs the second web service connection, the feature config util and a fresh
   * SearchProvider, in that order.
   */
  private SearchDAO searchDAO() {
    return new SearchDAO(provideNamedWebServiceConnection2Provider.get(), provideILaunchDarklyConfigUtilProvider.get(), searchProvider());
  }

  /**
   * searchDAO() builds its own SearchProvider, and this line builds another. One SearchHelper
   * therefore holds two separate SearchProvider objects, each made from its own get() on the named
   * database connection provider.
   */
  private SearchHelper searchHelper() {
    return new SearchHelper(searchDAO(), searchProvider());
  }

  private SearchProvider searchProvider() {
    return new SearchProvider(providesNamedDatabaseConnectionProvider.get());
  }

  private SettingsHelper settingsHelper() {
    return new SettingsHelper(iSettingsProvider(), provideISettingsDAOProvider.get());
  }

  /**
   * Same two steps as rootCheck: the instance is built with the named database connection, then
   * members are injected.
   */
  private SettingsProvider settingsProvider() {
    return injectSettingsProvider(SettingsProvider_Factory.newInstance(providesNamedDatabaseConnectionProvider.get()));
  }

  /**
   * The helper is built first and handed to the module method. Each call gets a new ShiftsHelper,
   * which reads the weekly summary DAO from its provider.
   */
  private ShiftsController shiftsController() {
    return ShiftsHiltModule_ProvideShiftsControllerFactory.provideShiftsController(shiftsHiltModule, shiftsHelper());
  }

  private ShiftsHelper shiftsHelper() {
    return ShiftsHiltModule_ProvidesShiftsHelperFactory.providesShiftsHelper(shiftsHiltModule, provideIShiftWeeklySummaryDAOProvider.get());
  }

  /**
   * This is the only builder in this class that uses the DatabaseConnection provider rather than
   * the named database connection.
   */
  private StubTimesheetClientProjectTaskProvider stubTimesheetClientProjectTaskProvider() {
    return new StubTimesheetClientProjectTaskProvider(providesTrueDatabaseConnectionProvider.get());
  }

  public static Provider<CrewSupervisedViewModel> getCrewSupervisedViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.crewSupervisedViewModelProvider;
  }

  public static Provider<IExpensesProvider> getProvideExpensesProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.provideExpensesProvider;
  }

  public static Provider<TimeOffInLieuViewModel> getTimeOffInLieuViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.timeOffInLieuViewModelProvider;
  }

  public static GCMHelper getGCMHelper(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.gCMHelper();
  }

  public static TimeSummaryUtil injectTimeSummaryUtilOf(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this,
      TimeSummaryUtil instance) {
    return $this.injectTimeSummaryUtil(instance);
  }

  /**
   * Both objects are made again on every call, with iTablePagingObjectProvider() supplying the
   * provider.
   */
  private TablePagingObjectHelper tablePagingObjectHelper() {
    return new TablePagingObjectHelper(iTablePagingObjectProvider());
  }

  private TablePagingObjectProvider tablePagingObjectProvider() {
    return new TablePagingObjectProvider(providesNamedDatabaseConnectionProvider.get());
  }

  /**
   * PunchWithAttributeUtil is built directly with new instead of coming from a provider, so every
   * TeamTimeHelper gets its own instance.
   */
  private TeamTimeHelper teamTimeHelper() {
    return new TeamTimeHelper(provideITeamTimeDAOProvider.get(), provideIPunchClientProjectTaskProvider.get(), iObjectExtensionProvider(), new PunchWithAttributeUtil());
  }

  /**
   * The controller wraps asynchronousBraroTecHelper(), not braroTecHelper(). Swapping the two
   * changes which helper the controller calls.
   */
  private BraroTecController braroTecController() {
    return BraroTecHiltModule_ProvideBraroTecControllerFactory.provideBraroTecController(braroTecHiltModule, asynchronousBraroTecHelper());
  }

  /**
   * Built on the IWebServiceConnection provider, not on either of the Connection-typed providers.
   */
  private BraroTecDAO braroTecDAO() {
    return new BraroTecDAO(provideIWebServiceConnectionProvider.get());
  }

  /**
   * A BraroTecHelper gets the punch DAO from its provider field but a freshly built TimesheetUtil
   * chain.
   */
  private BraroTecHelper braroTecHelper() {
    return new BraroTecHelper(provideIBraroTecDAOProvider.get(), timesheetUtil());
  }

  private TimelineHelper timelineHelper() {
    // Same here as in teamTimeHelper: a new PunchWithAttributeUtil per TimelineHelper. The
    // timeline and time punch DAOs come from provider fields.
    return new TimelineHelper(provideTimelineDAOProvider.get(), provideIPunchClientProjectTaskProvider.get(), provideIBraroTecDAOProvider.get(), new PunchWithAttributeUtil());
  }

  private TimelineJsonHandler timelineJsonHandler() {
    return new TimelineJsonHandler(provideJsonMapperHelperProvider.get());
  }

  private TimesheetClientProjectTaskHelper timesheetClientProjectTaskHelper() {
    return new TimesheetClientProjectTaskHelper(provideITimesheetClientProjectTaskProvider.get(), searchDAO());
  }

  private com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController timesheetController() {
    return new com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController(iTimesheetHelper());
  }

  /**
   * The launch darkly config util is passed last. The punch client project task provider sits in
   * the third slot.
   */
  private TimesheetHelper timesheetHelper() {
    return new TimesheetHelper(provideITimesheetDAOProvider.get(), iCacheProvider(), provideIPunchClientProjectTaskProvider.get(), provideILaunchDarklyConfigUtilProvider.get());
  }

  /**
   * Each call builds a whole new chain: TimesheetUtil, then TimesheetController, then
   * iTimesheetHelper(). Nothing in the chain is shared between two TimesheetUtil instances, and
   * none of it is cached in a field.
   */
  private TimesheetUtil timesheetUtil() {
    return new TimesheetUtil(timesheetController());
  }

  private TimesheetsDAO timesheetsDAO() {
    return new TimesheetsDAO(provideNamedWebServiceConnection2Provider.get(), timesheetsProvider());
  }

  /**
   * The same doubling applies here. timesheetsDAO() makes one TimesheetsProvider and the last
   * argument makes a second. weeklySummaryDAO() and widgetTimesheetDAO() are also built fresh for
   * each helper.
   */
  private TimesheetsHelper timesheetsHelper() {
    return new TimesheetsHelper(timesheetsDAO(), weeklySummaryDAO(), widgetTimesheetDAO(), timesheetsProvider());
  }

  /**
   * Each TimesheetsProvider is new, so state held in one is not seen by the others built in this
   * class.
   */
  private TimesheetsProvider timesheetsProvider() {
    return new TimesheetsProvider(providesNamedDatabaseConnectionProvider.get());
  }

  public static Provider<MineTecDistributionUtil> getMineTecDistributionUtilProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.mineTecDistributionUtilProvider;
  }

  public static Provider<GPSTracker> getProvideGPSTrackerProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.provideGPSTrackerProvider;
  }

  public static Provider<TimeOffViewModel> getTimeOffViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.timeOffViewModelProvider;
  }

  public static IAddExpenseEntryHelper getIAddExpenseEntryHelper(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.iAddExpenseEntryHelper();
  }

  public static TimeSummaryViewModel injectTimeSummaryViewModelOf(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this,
      TimeSummaryViewModel instance) {
    return $this.injectTimeSummaryViewModel(instance);
  }

  private UserInfoProvider userInfoProvider() {
    return new UserInfoProvider(providesNamedDatabaseConnectionProvider.get());
  }

  public static Provider<MineTecPunchUtil> getMineTecPunchUtilProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.mineTecPunchUtilProvider;
  }

  public static Provider<IDropDownOEFOptionsHelper> getProvideIDropDownOEFOptionsHelperProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.provideIDropDownOEFOptionsHelperProvider;
  }

  public static BraroTecHiltModule getBraroTecHiltModule(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.braroTecHiltModule;
  }

  public static IAppConfigController getIAppConfigController(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.iAppConfigController();
  }

  public static TimesheetFieldsUtil injectTimesheetFieldsUtilOf(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this,
      TimesheetFieldsUtil instance) {
    return $this.injectTimesheetFieldsUtil(instance);
  }

  public static Provider<MineTecPunchViewModel> getMineTecPunchViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.mineTecPunchViewModelProvider;
  }

  public static Provider<IErrorProvider> getProvideIErrorProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
    return $this.provideIErrorProvider;
  }
}
