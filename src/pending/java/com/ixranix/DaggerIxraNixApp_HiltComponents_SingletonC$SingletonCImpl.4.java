package com.ixranix;
import com.ixnerex.ngmobileservicelib.activity.data.providers.IActivityProvider;
import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.cache.data.providers.ICacheProvider;
import com.ixnerex.ngmobileservicelib.client.data.providers.IClientProjectTaskProvider;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.ClientValidationScriptHelper;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.json.ClientValidationScriptJsonHandler;
import com.ixnerex.ngmobileservicelib.common.data.providers.ITablePagingObjectProvider;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.dashboard.controller.DashboardController;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.DashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.data.daos.IDashboardDAO;
import com.ixnerex.ngmobileservicelib.dashboard.data.json.DashboardJsonHandler;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.helper.AsynchronousTeamTimeHelper;
import com.ixnerex.ngmobileservicelib.objectextension.controller.IObjectExtensionController;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.AsynchronousTimelineHelper;
import com.ixnerex.ngmobileservicelib.timeoff.data.providers.IMultidayTimeoffProvider;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.WidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.data.json.WidgetJsonHandler;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.controllers.helpers.IApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.IExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.ITimeoffApprovalsHelper;
import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.cache.PendingExpenseActions;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.error.controllers.helpers.ErrorInformationHelper;
import com.ixranix.error.controllers.helpers.ErrorInformationHelper_Factory;
import com.ixranix.error.data.providers.ErrorProvider;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.expenses.controllers.helpers.ExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.ExpenseDetailsHelper_Factory;
import com.ixranix.expenses.controllers.helpers.ExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.ExpenseSearchHelper_Factory;
import com.ixranix.expenses.controllers.helpers.IAddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.INewExpenseSheetHelper;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.expenses.data.daos.ExpenseSearchDAO;
import com.ixranix.expenses.data.daos.ExpenseSearchDAO_Factory;
import com.ixranix.expenses.data.providers.ExpensesProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.hilt.ActivityHiltModule;
import com.ixranix.hilt.ActivityHiltModule_ProvideIActivityProviderFactory;
import com.ixranix.hilt.ActivityHiltModule_ProvideIClientProjectTaskProviderFactory;
import com.ixranix.hilt.ActivityHiltModule_ProvidesITablePagingObjectProviderFactory;
import com.ixranix.hilt.AppConfigHiltModule;
import com.ixranix.hilt.AppConfigHiltModule_ProvideAppConfigControllerFactory;
import com.ixranix.hilt.ApprovalHiltModule;
import com.ixranix.hilt.ApprovalHiltModule_ProvideApprovalsHelperFactory;
import com.ixranix.hilt.ApprovalHiltModule_ProvideExpensesApprovalsHelperFactory;
import com.ixranix.hilt.ApprovalHiltModule_ProvideTimeoffApprovalsHelperFactory;
import com.ixranix.hilt.CacheHiltModule;
import com.ixranix.hilt.CacheHiltModule_ProvideCacheProviderFactory;
import com.ixranix.hilt.ExpenseHiltModule;
import com.ixranix.hilt.ExpenseHiltModule_ProvideAddExpenseEntryHelperFactory;
import com.ixranix.hilt.ExpenseHiltModule_ProvideExpenseDetailsHelperFactory;
import com.ixranix.hilt.ExpenseHiltModule_ProvideIExpenseSearchHelperFactory;
import com.ixranix.hilt.ExpenseHiltModule_ProvideNewExpenseSheetHelperFactory;
import com.ixranix.hilt.ObjectExtensionHiltModule;
import com.ixranix.hilt.ObjectExtensionHiltModule_ProvideIObjectExtensionProviderFactory;
import com.ixranix.hilt.ObjectExtensionHiltModule_ProvideObjectExtensionControllerFactory;
import com.ixranix.hilt.SettingsHiltModule;
import com.ixranix.hilt.SettingsHiltModule_ProvideSettingsHelperFactory;
import com.ixranix.hilt.SettingsHiltModule_ProvideSettingsProviderFactory;
import com.ixranix.hilt.ShiftsHiltModule;
import com.ixranix.hilt.TimeoffHiltModule;
import com.ixranix.hilt.TimeoffHiltModule_ProvideMultidayTimeoffProviderFactory;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.pushnotification.controllers.helper.GCMHelper;
import com.ixranix.pushnotification.data.daos.GCMDAO;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationHandler;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationHandler_Factory;
import com.ixranix.settings.controllers.helpers.ISettingsHelper;
import com.ixranix.timesheet.controllers.helpers.AsynchronousTimesheetClientProjectTaskHelper;
import com.ixranix.timesheet.controllers.helpers.DropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.WeeklySummaryHelper;
import com.ixranix.timesheet.controllers.helpers.WidgetTimesheetsHelper;
import com.ixranix.timesheet.data.daos.DropDownOEFOptionsDao;
import com.ixranix.timesheet.data.providers.IOefDataProvider;
import com.ixranix.utils.StaticDependencyHolder;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable;
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;
import com.ixranix.workauthorization.viewmodel.observable.TeamOvertimeRequestsUserListObservable;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Root object graph for the application, holding the Hilt module instances and the shared
 * providers. Every dependency reached through it is built from the fields below, so it has to be
 * fully set up before any accessor or factory method is called.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl extends IxraNixApp_HiltComponents$SingletonC {

    /**
     * Module fields are final: each module instance is fixed when the component is created, and
     * every provide call below passes the same instance.
     */
    private final ApplicationContextModule applicationContextModule;

    private final AppConfigHiltModule appConfigHiltModule;

    private final SettingsHiltModule settingsHiltModule;

    private final CacheHiltModule cacheHiltModule;

    private final ApprovalHiltModule approvalHiltModule;

    private final ExpenseHiltModule expenseHiltModule;

    private final ObjectExtensionHiltModule objectExtensionHiltModule;

    private final TimeoffHiltModule timeoffHiltModule;

    private final ShiftsHiltModule shiftsHiltModule;

    private final ActivityHiltModule activityHiltModule;

    /**
     * Provider fields are not final and are not assigned where they are declared, so each one
     * stays null until it is assigned. A factory method that reads one before then throws
     * NullPointerException.
     */
    private Provider<Connection> providesNamedDatabaseConnectionProvider;

    private Provider<GCMDAO> gCMDAOProvider;

    private Provider<EventBus> providesEventBusProvider;

    /**
     * Both this field and providesNamedDatabaseConnectionProvider are Provider<Connection>, so the
     * compiler cannot tell them apart. Swapping one for the other in a factory method still
     * compiles but points a DAO at the wrong connection.
     */
    private Provider<Connection> provideNamedWebServiceConnection2Provider;

    private Provider<ExpenseDAO> provideExpenseDAOProvider;

    private Provider<IExpensesProvider> provideExpensesProvider;

    private Provider<UserCapabilities> providesUserCapabilitiesProvider;

    private Provider<TeamOvertimeRequestsUserListObservable> teamOvertimeRequestsUserListObservableProvider;

    private Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider;

    private Provider<ApprovalsController> approvalsControllerProvider;

    private Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider;

    private Provider<PunchCardCreator> punchCardCreatorProvider;

    private Provider<PendingApprovalActions> pendingApprovalActionsProvider;

    private Provider<PendingExpenseActions> pendingExpenseActionsProvider;

    private Provider<PayCodesObservable> payCodesObservableProvider;

    private Provider<IOefDataProvider> provideIOefDataProvider;

    private Provider<JsonMapperHelper> provideJsonMapperHelperProvider;

    private Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider;

    private Provider<IDashboardDAO> provideDashboardDAOProvider;

    private Provider<IDashboardHelper> provideDashboardHelperProvider;

    private Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

    // Static accessors give the component's nested classes access to its private members.
    public static WeeklySummaryHelper accessWeeklySummaryHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.weeklySummaryHelper();
    }

    /**
     * Each call builds a new DashboardController. Callers do not share it; only what
     * provideDashboardHelperProvider returns can be shared.
     */
    private DashboardController dashboardController() {
        return new DashboardController(provideDashboardHelperProvider.get());
    }

    /**
     * The DAO comes from a provider, but the object-extension provider is built fresh by
     * iObjectExtensionProvider() on every call.
     */
    private DashboardHelper dashboardHelper() {
        return new DashboardHelper(provideDashboardDAOProvider.get(), iObjectExtensionProvider());
    }

    private DashboardJsonHandler dashboardJsonHandler() {
        return new DashboardJsonHandler(provideJsonMapperHelperProvider.get());
    }

    private DelayedNotificationHandler delayedNotificationHandler() {
        // The handler is constructed first and its members are injected afterwards. Its
        // constructor therefore cannot use any injected member, because those are still unset
        // while it runs.
        return injectDelayedNotificationHandler(DelayedNotificationHandler_Factory.newInstance());
    }

    private DropDownOEFOptionsDao dropDownOEFOptionsDao() {
        // Takes the web-service connection, unlike ErrorProvider and ExpensesProvider below, which
        // take the database connection.
        return new DropDownOEFOptionsDao(provideNamedWebServiceConnection2Provider.get());
    }

    private DropDownOEFOptionsHelper dropDownOEFOptionsHelper() {
        // Every call creates a new DropDownOEFOptionsDao through dropDownOEFOptionsDao(), while
        // the OEF data provider comes from the shared provider field.
        return new DropDownOEFOptionsHelper(provideIOefDataProvider.get(), dropDownOEFOptionsDao());
    }

    public static AppConfigHiltModule accessAppConfigHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.appConfigHiltModule;
    }

    /**
     * Returns the raw Provider type, so no element type is checked here. A caller must cast get()
     * results to OvertimeRequestsViewModel, and a wrong cast fails only at run time, where the
     * result is used.
     */
    public static Provider accessOvertimeRequestsViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.overtimeRequestsViewModelProvider;
    }

    public static Provider accessProvidesUserCapabilitiesProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.providesUserCapabilitiesProvider;
    }

    public static AsynchronousTeamTimeHelper accessAsynchronousTeamTimeHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.asynchronousTeamTimeHelper();
    }

    /**
     * Fills the members of an OvertimeRequestUtil that was built elsewhere. Its constructor has
     * already run without those members.
     */
    public static OvertimeRequestUtil accessInjectOvertimeRequestUtil(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            OvertimeRequestUtil util) {
        return impl.injectOvertimeRequestUtil(util);
    }

    public static WidgetController accessWidgetController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.widgetController();
    }

    private ErrorInformationHelper errorInformationHelper() {
        // Same order as delayedNotificationHandler(): construct first, then inject members, so the
        // constructor sees none of them.
        return injectErrorInformationHelper(ErrorInformationHelper_Factory.newInstance());
    }

    private ErrorInformationUtil errorInformationUtil() {
        // Builds a new ErrorProvider on every call, so each ErrorInformationUtil gets its own
        // provider over the database connection. The event bus comes from the provider field.
        return new ErrorInformationUtil(providesEventBusProvider.get(), errorProvider());
    }

    private ErrorProvider errorProvider() {
        return new ErrorProvider(providesNamedDatabaseConnectionProvider.get());
    }

    private ExpenseDetailsHelper expenseDetailsHelper() {
        // The DAO is a constructor argument, and the remaining dependencies arrive through member
        // injection after construction.
        return injectExpenseDetailsHelper(ExpenseDetailsHelper_Factory.newInstance(provideExpenseDAOProvider.get()));
    }

    private ExpenseSearchDAO expenseSearchDAO() {
        // Member injection runs after the DAO is constructed with the web-service connection.
        // Anything the constructor needs must therefore be passed in as that argument.
        return injectExpenseSearchDAO(ExpenseSearchDAO_Factory.newInstance(provideNamedWebServiceConnection2Provider.get()));
    }

    private ExpenseSearchHelper expenseSearchHelper() {
        // Each call builds a new ExpenseSearchDAO, which in turn injects its own members, but
        // reuses whatever provideExpensesProvider returns. The two arguments are evaluated in
        // order, DAO first.
        return injectExpenseSearchHelper(ExpenseSearchHelper_Factory.newInstance(expenseSearchDAO(),
                provideExpensesProvider.get()));
    }

    private ExpensesProvider expensesProvider() {
        // Reads the database connection on every call. Its behaviour depends on what
        // providesNamedDatabaseConnectionProvider returns when called, not when this component was
        // created.
        return new ExpensesProvider(providesNamedDatabaseConnectionProvider.get());
    }

    public static ApplicationContextModule accessApplicationContextModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.applicationContextModule;
    }

    /**
     * Raw Provider; callers cast get() results to PayCodesObservable.
     */
    public static Provider accessPayCodesObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.payCodesObservableProvider;
    }

    public static Provider accessPunchCardCreatorProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.punchCardCreatorProvider;
    }

    public static AsynchronousTimelineHelper accessAsynchronousTimelineHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.asynchronousTimelineHelper();
    }

    /**
     * Injects into a view model the caller already constructed and returns it; the caller keeps
     * ownership of the instance.
     */
    public static OvertimeRequestsViewModel accessInjectOvertimeRequestsViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            OvertimeRequestsViewModel model) {
        return impl.injectOvertimeRequestsViewModel(model);
    }

    public static WidgetHelper accessWidgetHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.widgetHelper();
    }

    public static Provider accessApplySearchFilterObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.applySearchFilterObservableProvider;
    }

    public static Provider accessPendingApprovalActionsProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.pendingApprovalActionsProvider;
    }

    public static SettingsHiltModule accessSettingsHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.settingsHiltModule;
    }

    public static AsynchronousTimesheetClientProjectTaskHelper accessAsynchronousTimesheetClientProjectTaskHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.asynchronousTimesheetClientProjectTaskHelper();
    }

    /**
     * Injects into a PlaceDetailsViewModel built by the caller; members are set only after this
     * call returns.
     */
    public static PlaceDetailsViewModel accessInjectPlaceDetailsViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            PlaceDetailsViewModel model) {
        return impl.injectPlaceDetailsViewModel(model);
    }

    public static WidgetJsonHandler accessWidgetJsonHandler(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.widgetJsonHandler();
    }

    private GCMHelper gCMHelper() {
        // Builds a new GCMHelper on every call around the DAO from gCMDAOProvider.
        return new GCMHelper(gCMDAOProvider.get());
    }

    public static Provider accessApprovalHistoryWidgetViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.approvalHistoryWidgetViewModelProvider;
    }

    public static Provider accessPendingExpenseActionsProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.pendingExpenseActionsProvider;
    }

    public static ShiftsHiltModule accessShiftsHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.shiftsHiltModule;
    }

    public static ClientValidationScriptHelper accessClientValidationScriptHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.clientValidationScriptHelper();
    }

    /**
     * Injects members into an existing StaticDependencyHolder. Any code that reads its members
     * before this call sees them unset.
     */
    public static StaticDependencyHolder accessInjectStaticDependencyHolder(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            StaticDependencyHolder holder) {
        return impl.injectStaticDependencyHolder(holder);
    }

    public static WidgetTimesheetsHelper accessWidgetTimesheetsHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.widgetTimesheetsHelper();
    }

    public static Provider accessApprovalsControllerProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.approvalsControllerProvider;
    }

    public static Provider accessPendingServerActionsProcessorProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.pendingServerActionsProcessorProvider;
    }

    public static Provider accessTeamOvertimeRequestsUserListObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.teamOvertimeRequestsUserListObservableProvider;
    }

    public static ClientValidationScriptJsonHandler accessClientValidationScriptJsonHandler(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.clientValidationScriptJsonHandler();
    }

    /**
     * Injects into a TeamTimesheetsViewmodel the caller already built and returns it.
     */
    public static TeamTimesheetsViewmodel accessInjectTeamTimesheetsViewmodel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            TeamTimesheetsViewmodel viewmodel) {
        return impl.injectTeamTimesheetsViewmodel(viewmodel);
    }

    /**
     * The interface is resolved through the module's provide method, which receives the module
     * instance and a newly built activityProvider(). What that method returns, not the concrete
     * argument, is the object handed out.
     */
    private IActivityProvider iActivityProvider() {
        return ActivityHiltModule_ProvideIActivityProviderFactory.provideIActivityProvider(activityHiltModule,
                activityProvider());
    }

    private IAddExpenseEntryHelper iAddExpenseEntryHelper() {
        // A new asynchronous helper is built on every call before the module sees it, so repeated
        // calls do not share one helper.
        return ExpenseHiltModule_ProvideAddExpenseEntryHelperFactory.provideAddExpenseEntryHelper(expenseHiltModule,
                asynchronousAddExpenseEntryHelper());
    }

    private IAppConfigController iAppConfigController() {
        // The app-config controller is produced by the module from a fresh
        // asynchronousAppConfigHelper() each call.
        return AppConfigHiltModule_ProvideAppConfigControllerFactory.provideAppConfigController(appConfigHiltModule,
                asynchronousAppConfigHelper());
    }

    private IApprovalsHelper iApprovalsHelper() {
        return ApprovalHiltModule_ProvideApprovalsHelperFactory.provideApprovalsHelper(approvalHiltModule,
                asynchronousApprovalsHelper());
    }

    private ICacheProvider iCacheProvider() {
        // Every call constructs a new concrete cacheProvider() and hands it to the module, which
        // decides the returned ICacheProvider.
        return CacheHiltModule_ProvideCacheProviderFactory.provideCacheProvider(cacheHiltModule, cacheProvider());
    }

    private IClientProjectTaskProvider iClientProjectTaskProvider() {
        return ActivityHiltModule_ProvideIClientProjectTaskProviderFactory.provideIClientProjectTaskProvider(activityHiltModule,
                clientProjectTaskProvider());
    }

    private IExpenseDetailsHelper iExpenseDetailsHelper() {
        // Each call passes a new asynchronousExpenseDetailsHelper() to the expense module.
        return ExpenseHiltModule_ProvideExpenseDetailsHelperFactory.provideExpenseDetailsHelper(expenseHiltModule,
                asynchronousExpenseDetailsHelper());
    }

    private IExpenseSearchHelper iExpenseSearchHelper() {
        // The search helper interface comes from the expense module, which receives a newly built
        // asynchronous helper every time.
        return ExpenseHiltModule_ProvideIExpenseSearchHelperFactory.provideIExpenseSearchHelper(expenseHiltModule,
                asynchronousExpenseSearchHelper());
    }

    private IExpensesApprovalsHelper iExpensesApprovalsHelper() {
        return ApprovalHiltModule_ProvideExpensesApprovalsHelperFactory.provideExpensesApprovalsHelper(approvalHiltModule,
                asynchronousExpensesApprovalsHelper());
    }

    private IMultidayTimeoffProvider iMultidayTimeoffProvider() {
        // The time-off module receives a new multidayTimeoffProvider() on each call.
        return TimeoffHiltModule_ProvideMultidayTimeoffProviderFactory.provideMultidayTimeoffProvider(timeoffHiltModule,
                multidayTimeoffProvider());
    }

    private INewExpenseSheetHelper iNewExpenseSheetHelper() {
        return ExpenseHiltModule_ProvideNewExpenseSheetHelperFactory.provideNewExpenseSheetHelper(expenseHiltModule,
                asynchronousNewExpenseSheetHelper());
    }

    private IObjectExtensionController iObjectExtensionController() {
        // The object-extension controller is resolved through the module with a fresh asynchronous
        // helper argument.
        return ObjectExtensionHiltModule_ProvideObjectExtensionControllerFactory.provideObjectExtensionController(objectExtensionHiltModule,
                asynchronousObjectExtensionHelper());
    }

    private IObjectExtensionProvider iObjectExtensionProvider() {
        // Called from dashboardHelper(), so every DashboardHelper causes a new concrete
        // objectExtensionProvider() to be built and passed through the module.
        return ObjectExtensionHiltModule_ProvideIObjectExtensionProviderFactory.provideIObjectExtensionProvider(objectExtensionHiltModule,
                objectExtensionProvider());
    }

    private ISettingsHelper iSettingsHelper() {
        // The settings module turns a newly built asynchronousSettingsHelper() into the
        // ISettingsHelper that is returned.
        return SettingsHiltModule_ProvideSettingsHelperFactory.provideSettingsHelper(settingsHiltModule,
                asynchronousSettingsHelper());
    }

    private ISettingsProvider iSettingsProvider() {
        // Same settings module as iSettingsHelper(), here given a fresh settingsProvider().
        return SettingsHiltModule_ProvideSettingsProviderFactory.provideSettingsProvider(settingsHiltModule,
                settingsProvider());
    }

    private ITablePagingObjectProvider iTablePagingObjectProvider() {
        // The activity module resolves the paging provider from a tablePagingObjectProvider()
        // built on this call.
        return ActivityHiltModule_ProvidesITablePagingObjectProviderFactory.providesITablePagingObjectProvider(activityHiltModule,
                tablePagingObjectProvider());
    }

    private ITimeoffApprovalsHelper iTimeoffApprovalsHelper() {
        // The approval module gets a new asynchronousTimeoffApprovalsHelper() each call, as do the
        // approvals and expense-approvals helpers above.
        return ApprovalHiltModule_ProvideTimeoffApprovalsHelperFactory.provideTimeoffApprovalsHelper(approvalHiltModule,
                asynchronousTimeoffApprovalsHelper());
    }
}
