package com.ixranix;

import android.content.Context;
import com.ixnerex.ngmobileservicelib.appconfig.data.daos.IAppConfigDAO;
import com.ixnerex.ngmobileservicelib.appconfig.util.LaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.connection.IConnectionEventListener;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.data.daos.IDashboardDAO;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixnerex.ngmobileservicelib.home.cache.IHomeCache;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousLoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousPasswordResetHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.ILoginHelper;
import com.ixnerex.ngmobileservicelib.login.server.daos.ILoginDAO;
import com.ixnerex.ngmobileservicelib.login.server.daos.IPasswordResetDAO;
import com.ixnerex.ngmobileservicelib.login.server.json.LoginJsonHandler;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;
import com.ixnerex.ngmobileservicelib.newteamtime.data.dao.ITeamTimeDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.ITimesheetHelper;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.ITimesheetDAO;
import com.ixnerex.ngmobileservicelib.utils.BuildInfo;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.controllers.helpers.ApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.ExpensesApprovalsHelper;
import com.ixranix.approvals.data.daos.ApprovalsDAO;
import com.ixranix.approvals.data.daos.ExpensesApprovalsDAO;
import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.cache.PendingExpenseActions;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.cache.data.providers.PendingServerActionsProvider;
import com.ixranix.connection.ConnectionFactory;
import com.ixranix.dashboard.viewmodel.observable.AllTimePunchesForDateObservable;
import com.ixranix.dashboard.viewmodel.observable.DashboardObservable;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.controllers.helpers.ExpenseHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseHelper;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.hilt.ActivityHiltModule;
import com.ixranix.hilt.AndroidHiltModule;
import com.ixranix.hilt.AppConfigHiltModule;
import com.ixranix.hilt.ApprovalHiltModule;
import com.ixranix.hilt.AuthHiltModule;
import com.ixranix.hilt.CacheHiltModule;
import com.ixranix.hilt.ConnectionHiltModule;
import com.ixranix.hilt.GalraLiaHiltModule;
import com.ixranix.hilt.DashboardHiltModule;
import com.ixranix.hilt.ErrorHiltModule;
import com.ixranix.hilt.ExpenseHiltModule;
import com.ixranix.hilt.ObjectExtensionHiltModule;
import com.ixranix.hilt.SettingsHiltModule;
import com.ixranix.hilt.ShiftsHiltModule;
import com.ixranix.hilt.TeamTimeHiltModule;
import com.ixranix.hilt.BraroTecHiltModule;
import com.ixranix.hilt.TimeoffHiltModule;
import com.ixranix.hilt.TimesheetHiltModule;
import com.ixranix.hilt.TimesheetHiltModule_ProvideTimesheetHelperFactory;
import com.ixranix.hilt.TrackingHiltModule;
import com.ixranix.hilt.UtilsHiltModule;
import com.ixranix.hilt.WidgetHiltModule;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.main.viewmodel.observable.NotificationBadgeObservable;
import com.ixranix.pushnotification.controllers.GcmController;
import com.ixranix.pushnotification.data.NotificationHelper;
import com.ixranix.pushnotification.data.daos.GCMDAO;
import com.ixranix.settings.data.daos.ISettingsDAO;
import com.ixranix.evtemex.data.daos.IShiftWeeklySummaryDAO;
import com.ixranix.timeoff.controllers.helper.AsynchronousMobileTimeoffHelper;
import com.ixranix.timesheet.controllers.helpers.IDropDownOEFOptionsHelper;
import com.ixranix.timesheet.data.providers.IOefDataProvider;
import com.ixranix.tracking.CrashlyticsTracker;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.EventBusInterface;
import com.ixranix.widget.timedistribution.viewmodel.observable.MelroRoDetailsTimeEntrySaveActionObservable;
import com.ixranix.workers.HiltWorkerFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Application-wide component: every binding set up in initialize is held in a DoubleCheck
 * provider, so each one yields a single instance for the lifetime of this component.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl
        extends IxraNixApp_HiltComponents$SingletonC {

    /**
     * Provider fields are not final because initialize fills them in rather than their
     * declarations. Any field read before initialize has run is still null.
     */
    private Provider<MelroRoDetailsTimeEntrySaveActionObservable> melroRoDetailsTimeEntrySaveActionObservableProvider;

    private Provider<AllTimePunchesForDateObservable> allTimePunchesForDateObservableProvider;

    private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    private Provider<ApprovalsController> approvalsControllerProvider;

    private Provider<ApprovalsDAO> approvalsDAOProvider;

    private Provider<ApprovalsHelper> approvalsHelperProvider;

    private Provider<ConnectionFactory> connectionFactoryProvider;

    private Provider<DashboardObservable> dashboardObservableProvider;

    private Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ExpensesApprovalsDAO> expensesApprovalsDAOProvider;

    private Provider<ExpensesApprovalsHelper> expensesApprovalsHelperProvider;

    private Provider<GCMDAO> gCMDAOProvider;

    private Provider<GcmController> gcmControllerProvider;

    private Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

    private Provider<LaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    private Provider<MasterTracker> masterTrackerProvider;

    private Provider<NotificationBadgeObservable> notificationBadgeObservableProvider;

    private Provider<NotificationBadgeViewModel> notificationBadgeViewModelProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    private Provider<PendingApprovalActions> pendingApprovalActionsProvider;

    private Provider<PendingExpenseActions> pendingExpenseActionsProvider;

    private Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider;

    private Provider<PendingServerActionsProvider> pendingServerActionsProvider;

    private Provider<AddExpenseEntryDAO> provideAddExpenseEntryDAOProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<AsynchronousLoginHelper> provideAsynchronousLoginHelperProvider;

    private Provider<AsynchronousMobileTimeoffHelper> provideAsynchronousMobileTimeoffHelperProvider;

    private Provider<AsynchronousPasswordResetHelper> provideAsynchronousPasswordResetHelperProvider;

    private Provider<BuildInfo> provideBuildInfoProvider;

    private Provider<CrashlyticsTracker> provideCrashlyticsTrackerProvider;

    private Provider<IDashboardDAO> provideDashboardDAOProvider;

    private Provider<IDashboardHelper> provideDashboardHelperProvider;

    private Provider<EventBusInterface> provideEventBusInterfaceProvider;

    private Provider<ExpenseDAO> provideExpenseDAOProvider;

    private Provider<ExpenseHelper> provideExpenseHelperProvider;

    private Provider<IExpensesProvider> provideExpensesProvider;

    private Provider<IAppConfigDAO> provideIAppConfigDAOProvider;

    private Provider<IConnectionEventListener> provideIConnectionEventListenerProvider;

    private Provider<IDropDownOEFOptionsHelper> provideIDropDownOEFOptionsHelperProvider;

    private Provider<IErrorProvider> provideIErrorProvider;

    private Provider<IExpenseHelper> provideIExpenseHelperProvider;

    private Provider<IHomeCache> provideIHomeCacheProvider;

    private Provider<ILaunchDarklyConfigUtil> provideILaunchDarklyConfigUtilProvider;

    private Provider<ILoginDAO> provideILoginDAOProvider;

    private Provider<IOefDataProvider> provideIOefDataProvider;

    private Provider<IPasswordResetDAO> provideIPasswordResetDAOProvider;

    private Provider<IPunchWithAttributeProvider> provideIPunchClientProjectTaskProvider;

    private Provider<ISettingsDAO> provideISettingsDAOProvider;

    private Provider<IShiftWeeklySummaryDAO> provideIShiftWeeklySummaryDAOProvider;

    private Provider<ITeamTimeDAO> provideITeamTimeDAOProvider;

    private Provider<ITimesheetDAO> provideITimesheetDAOProvider;

    private Provider<IWebServiceConnection> provideIWebServiceConnectionProvider;

    private Provider<JsonMapperHelper> provideJsonMapperHelperProvider;

    private Provider<LastPunchDataStoreObservable> provideLastPunchDataStoreObservableProvider;

    private Provider<LaunchDarklyConfig> provideLaunchDarklyConfigProvider;

    private Provider<ILoginHelper> provideLoginHelperProvider;

    private Provider<LoginJsonHandler> provideLoginJsonHandlerProvider;

    private Provider<MMUtil> provideMMUtilProvider;

    private Provider<Connection> provideNamedWebServiceConnection2Provider;

    private Provider<EventBus> providesEventBusProvider;

    /**
     * This module is kept as a field because iTimesheetHelper needs it at call time. The other
     * modules are only used while initialize runs.
     */
    private final TimesheetHiltModule timesheetHiltModule;

    /**
     * Not wrapped in DoubleCheck, so every call goes through the module's provide method again
     * with a new timesheetHelper() result. Whether the same helper comes back depends on those
     * methods, not on this component.
     */
    private ITimesheetHelper iTimesheetHelper() {
        return TimesheetHiltModule_ProvideTimesheetHelperFactory.provideTimesheetHelper(timesheetHiltModule,
                timesheetHelper());
    }

    // Each provider is cached once; the number tells the switching provider which binding to build.
    private void initialize(ActivityHiltModule activityHiltModule, AndroidHiltModule androidHiltModule,
            AppConfigHiltModule appConfigHiltModule, ApplicationContextModule applicationContextModule,
            ApprovalHiltModule approvalHiltModule, AuthHiltModule authHiltModule,
            CacheHiltModule cacheHiltModule, ConnectionHiltModule connectionHiltModule,
            GalraLiaHiltModule galraLiaHiltModule, DashboardHiltModule dashboardHiltModule,
            ErrorHiltModule errorHiltModule, ExpenseHiltModule expenseHiltModule,
            ObjectExtensionHiltModule objectExtensionHiltModule, SettingsHiltModule settingsHiltModule,
            ShiftsHiltModule shiftsHiltModule, TeamTimeHiltModule teamTimeHiltModule,
            BraroTecHiltModule braroTecHiltModule, TimeoffHiltModule timeoffHiltModule,
            TimesheetHiltModule timesheetHiltModule, TrackingHiltModule trackingHiltModule,
            UtilsHiltModule utilsHiltModule, WidgetHiltModule widgetHiltModule) {
        // Assignments do not follow id order: 4, 5 and 6 come before 3, 2, 1 and 0. A DoubleCheck
        // wrapper only calls its switching provider on the first get(), so reordering these lines
        // does not change what gets built. The rule to keep is that every field is assigned before
        // any provider is handed out.
        provideServerResponseListenerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
        provideIConnectionEventListenerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
        provideServerRequestListenerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
        // The number is the only thing that tells one switching provider from another. Changing it
        // makes this field build a different binding's object, and the compiler cannot catch the
        // mismatch.
        provideNamedWebServiceConnection2Provider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
        connectionFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
        providesNamedDatabaseConnectionProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
        // Id 0 is assigned after 1 to 6. The same pattern appears with 7 after 8 to 11, and with
        // 14 after 15 to 33.
        termReplacementCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
        provideLastPunchDataStoreObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
        provideExpensesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
        provideCrashlyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
        provideTrackerHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
        // Id 7 is set only after 8 to 11 are set, with 10 and 11 themselves in reverse order.
        staticDependencyHolderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
        masterTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
        appLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
        providesEventBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
        provideExpenseDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
        provideAddExpenseEntryDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
        pendingExpenseActionsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
        expensesApprovalsDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
        provideIWebServiceConnectionProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
        provideJsonMapperHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 23));
        provideIErrorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
        timeoffApprovalsDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
        // Ids 29, 28 and 27 are assigned together. The concrete LaunchDarklyConfigUtil and the
        // ILaunchDarklyConfigUtil interface each have their own cached provider, so each caches
        // its result independently of the other.
        provideLaunchDarklyConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
        launchDarklyConfigUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28));
        provideILaunchDarklyConfigUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
        approvalsDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
        pendingApprovalActionsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
        provideBuildInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
        pendingServerActionsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 30));
        provideIPunchClientProjectTaskProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
        providePunchWithAttributeHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
        // Id 15 is assigned only after its block of 16 to 33, and id 14 follows it.
        pendingServerActionsProcessorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
        // The worker factory is held in DoubleCheck like the other bindings, so it is created once
        // on first use and then reused.
        hiltWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
        provideISettingsDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
        notificationBadgeObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
        provideIOefDataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
        provideIDropDownOEFOptionsHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
        timesheetSummaryHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
        timesheetControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
        expensesApprovalsHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
        timeoffApprovalsHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 43));
        approvalsHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
        approvalsControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
        // The application Context is cached like any other binding. Every consumer asking for
        // Context through this provider receives the same object.
        provideApplicationContextProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
        notificationBadgeViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
        gCMDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
        provideLoginJsonHandlerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
        provideMMUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
        provideILoginDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
        provideIHomeCacheProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
        provideLoginHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
        provideAsynchronousLoginHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
        providesLoginControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
        notificationHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
        providesUserCapabilitiesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
        provideIAppConfigDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
        provideIPasswordResetDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
        providePasswordResetHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
        provideAsynchronousPasswordResetHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
        providesPasswordResetControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
        punchCardCreatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
        provideEventBusInterfaceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
        provideAsynchronousMobileTimeoffHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
        providesMobileTimeoffControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
        // ExpenseHelper (66) and IExpenseHelper (65) are two separately cached providers. The same
        // holds for LaunchDarklyConfigUtil and its interface. Code that needs one shared instance
        // must not assume that requesting both types returns the same object.
        provideExpenseHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
        provideIExpenseHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
        providesErrorInformationControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
        providesPunchWithAttributeControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
        provideIShiftWeeklySummaryDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
        gcmControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 70));
        providesActivityControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
        providesTablePagingObjectControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 72));
        dashboardObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
        errorDialogActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 75));
        errorHandlerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
        provideDashboardDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
        provideDashboardHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
        allTimePunchesForDateObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 78));
        provideITeamTimeDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
        providesLibraryTeamTimeControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
        timelineObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 82));
        braroTecActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 83));
        braroTecOEFObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 84));
        provideWidgetDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 86));
        provideWidgetHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 85));
        provideITimesheetDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 87));
        braroTecWidgetViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 81));
        timeoffUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 88));
        timesheetWidgetsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
        timesheetOverwriteWithOrClearAllObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 92));
        timeOffInLieuObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 94));
        timeOffInLieuActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 95));
        timeEntriesObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
        melroRoDetailsTimeEntrySaveActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 98));
        timeEntriesViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 96));
        timeOffInLieuUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 99));
        timeOffInLieuViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
        timesheetTimeOffObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 101));
        // Ids 89, 90 and 100 are never assigned in this method, and the highest id here is 102. A
        // new binding must use the number that the switching provider maps to it, not whichever
        // number looks free in this list.
        timesheetTimeOffPolicyObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 102));
    }
}
