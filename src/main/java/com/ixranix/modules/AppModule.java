/*
 * Declares the Dagger object-graph module that wires the app's controllers, helpers, DAOs,
 * providers, connections and utilities. Most methods bind an interface to a concrete class that
 * Dagger builds and passes in as a parameter. The rest construct objects with new, chaining one
 * binding into another: a controller is built around an asynchronous helper, and Dagger builds
 * that helper from its own dependencies. Methods marked @Singleton yield one shared instance per
 * graph, while unscoped ones run again on every request. The module relies on keys bound
 * elsewhere, such as the @ForApplication Context, and folds in four further modules through
 * includes.
 */
package com.ixranix.modules;

import android.content.Context;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.activity.controller.ActivityController;
import com.ixnerex.ngmobileservicelib.activity.controller.helper.AsynchronousActivityHelper;
import com.ixnerex.ngmobileservicelib.activity.data.providers.IActivityProvider;
import com.ixnerex.ngmobileservicelib.annotations.ForApplication;
import com.ixnerex.ngmobileservicelib.appconfig.controller.AppConfigController;
import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.appconfig.controller.helper.AsynchronousAppConfigHelper;
import com.ixnerex.ngmobileservicelib.appconfig.controller.helper.IAppConfigHelper;
import com.ixnerex.ngmobileservicelib.appconfig.data.daos.AppConfigDAO;
import com.ixnerex.ngmobileservicelib.appconfig.data.daos.IAppConfigDAO;
import com.ixnerex.ngmobileservicelib.appconfig.util.LaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.audit.controller.AuditController;
import com.ixnerex.ngmobileservicelib.audit.controller.helper.AsynchronousAuditHelper;
import com.ixnerex.ngmobileservicelib.audit.data.daos.AuditDAO;
import com.ixnerex.ngmobileservicelib.audit.data.daos.IAuditDAO;
import com.ixnerex.ngmobileservicelib.cache.controller.IMasterController;
import com.ixnerex.ngmobileservicelib.cache.data.providers.ICacheProvider;
import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.client.controller.helper.AsynchronousClientProjectTaskHelper;
import com.ixnerex.ngmobileservicelib.client.data.providers.IClientProjectTaskProvider;
import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixnerex.ngmobileservicelib.common.controller.TablePagingObjectController;
import com.ixnerex.ngmobileservicelib.common.controller.helper.AsynchronousTablePagingObjectHelper;
import com.ixnerex.ngmobileservicelib.common.data.providers.ITablePagingObjectProvider;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.connection.IConnectionEventListener;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.connection.ServerRequestListener;
import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.connection.WebServiceConnection;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixnerex.ngmobileservicelib.home.cache.IHomeCache;
import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.login.data.controller.PasswordResetController;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousLoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousPasswordResetHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.ILoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.LoginHelper;
import com.ixnerex.ngmobileservicelib.login.server.daos.ILoginDAO;
import com.ixnerex.ngmobileservicelib.login.server.daos.IPasswordResetDAO;
import com.ixnerex.ngmobileservicelib.login.server.daos.LoginDAO;
import com.ixnerex.ngmobileservicelib.login.server.daos.PasswordResetDAO;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.helper.AsynchronousTeamTimeHelper;
import com.ixnerex.ngmobileservicelib.newteamtime.data.dao.ITeamTimeDAO;
import com.ixnerex.ngmobileservicelib.newteamtime.data.dao.TeamTimeDAO;
import com.ixnerex.ngmobileservicelib.objectextension.controller.IObjectExtensionController;
import com.ixnerex.ngmobileservicelib.objectextension.controller.ObjectExtensionController;
import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.AsynchronousObjectExtensionHelper;
import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.IObjectExtensionHelper;
import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.ObjectExtensionHelper;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.AsynchronousMultidayTimeoffHelper;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.AsynchronousTimeOffHelper;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.IMultidayTimeoffHelper;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.ITimeoffHelper;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.IMultidayTimeoffDAO;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.ITimeoffDAO;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.TimeOffDAO;
import com.ixnerex.ngmobileservicelib.timeoff.data.json.MultidayTimeoffJsonHandler;
import com.ixnerex.ngmobileservicelib.timeoff.data.providers.IMultidayTimeoffProvider;
import com.ixnerex.ngmobileservicelib.brarotec.controller.BraroTecController;
import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.AsynchronousBraroTecHelper;
import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IBraroTecHelper;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.IBraroTecDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.BraroTecDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.AsynchronousTimesheetHelper;
import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.ITimesheetHelper;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.IDropDownOEFOptionsDao;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.ITimesheetDAO;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.TimesheetDAO;
import com.ixnerex.ngmobileservicelib.timesheet.util.TimesheetUtil;
import com.ixnerex.ngmobileservicelib.utils.BuildInfo;
import com.ixnerex.ngmobileservicelib.utils.GeocoderDelegator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.NewLocationHelper;
import com.ixnerex.ngmobileservicelib.utils.TrackerHelper;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.IxraNixAppMainActivity;
import com.ixranix.SharedLoginIntentReceiver;
import com.ixranix.UIUtil;
import com.ixranix.activities.data.providers.ActivityProvider;
import com.ixranix.activities.view.SelectActivityFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseDescriptionFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseEntryFragment;
import com.ixranix.approvals.activities.ApprovalsExpensePhotoFragment;
import com.ixranix.approvals.activities.ApprovalsFlatExpenseAmountFragment;
import com.ixranix.approvals.activities.ApprovalsFragment;
import com.ixranix.approvals.activities.ApprovalsRatedExpenseAmountFragment;
import com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsInOutFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetProjectSummaryFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetWeeklySummaryFragment;
import com.ixranix.approvals.activities.ExpensesPendingApprovalsAdapter;
import com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListAdapter;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment;
import com.ixranix.approvals.activities.OvertimeRequestsUsersListFragment;
import com.ixranix.approvals.activities.PendingApprovalsFragment;
import com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment;
import com.ixranix.approvals.activities.PreviousApprovalsAdapter;
import com.ixranix.approvals.activities.PreviousApprovalsFragment;
import com.ixranix.approvals.activities.RejectCommentsFragment;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.controllers.helpers.AsynchronousApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.AsynchronousExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.AsynchronousTimeoffApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.IApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.IExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.ITimeoffApprovalsHelper;
import com.ixranix.breaks.view.BreakSelectionDialogFragment;
import com.ixranix.cache.PendingTimeoffActions;
import com.ixranix.cache.PendingTimesheetsActions;
import com.ixranix.cache.PunchProcessor;
import com.ixranix.cache.controller.MasterController;
import com.ixranix.cache.data.providers.CacheProvider;
import com.ixranix.client.data.providers.ClientProjectTaskProvider;
import com.ixranix.client.view.SelectClientFragment;
import com.ixranix.client.view.SelectProjectFragment;
import com.ixranix.client.view.SelectTaskFragment;
import com.ixranix.common.data.providers.TablePagingObjectProvider;
import com.ixranix.common.ui.CustomPlacesClusterRenderer;
import com.ixranix.common.ui.CustomPunchesClusterRenderer;
import com.ixranix.common.ui.GlobalSearchFragment;
import com.ixranix.common.ui.PunchMapFragment;
import com.ixranix.common.ui.adapter.PunchInfoCardListAdapter;
import com.ixranix.common.viewmodel.adapter.GlobalSearchListAdapter;
import com.ixranix.connection.ConnectionFactory;
import com.ixranix.connection.DatabaseConnection;
import com.ixranix.galralia.GalraLiaModule;
import com.ixranix.customviews.GPSTracker;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.dashboard.DashboardModule;
import com.ixranix.dashboard.util.DashboardUtil;
import com.ixranix.dashboard.view.DashboardPreviousApprovalsFragment;
import com.ixranix.demo.activity.VideoFragment;
import ui.error.details.ErrorDetailsAdapter;
import com.ixranix.error.controllers.ErrorInformationController;
import com.ixranix.error.controllers.helpers.AsynchronousErrorInformationHelper;
import com.ixranix.error.data.providers.ErrorProvider;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.error.utils.SwipeToDeleteUtil;
import com.ixranix.error.view.ErrorInformationFragment;
import com.ixranix.expenses.activities.ExpenseCurrencySpinnerAdapter;
import com.ixranix.expenses.activities.ExpenseCustomDropDownUdfFragment;
import com.ixranix.expenses.activities.ExpenseDescriptionFragment;
import com.ixranix.expenses.activities.ExpenseDetailsFragment;
import com.ixranix.expenses.activities.ExpenseEntryFragment;
import com.ixranix.expenses.activities.ExpensePhotoFragment;
import com.ixranix.expenses.activities.ExpenseSelectClientFragment;
import com.ixranix.expenses.activities.ExpenseSelectProjectFragment;
import com.ixranix.expenses.activities.ExpenseSelectTaskFragment;
import com.ixranix.expenses.activities.ExpenseTypeSearchFragment;
import com.ixranix.expenses.activities.ExpensesFragment;
import com.ixranix.expenses.activities.ExpensesheetResubmitCommentsFragment;
import com.ixranix.expenses.activities.FlatExpenseAmountFragment;
import com.ixranix.expenses.activities.NewExpenseSheetFragment;
import com.ixranix.expenses.activities.RatedExpenseAmountFragment;
import com.ixranix.expenses.controllers.helpers.AsynchronousAddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousNewExpenseSheetHelper;
import com.ixranix.expenses.controllers.helpers.IAddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.INewExpenseSheetHelper;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.expenses.data.providers.ExpensesProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.login.activities.AccountSetupActivity;
import com.ixranix.login.activities.ChangePasswordActivity;
import com.ixranix.login.activities.ForgotPasswordActivity;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.login.activities.LoginFreeTrialOptionActivity;
import com.ixranix.login.activities.MFAActivity;
import com.ixranix.login.activities.MFAMethodsActivity;
import com.ixranix.login.activities.StartFreeTrialActivity;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.main.navigation.MainNavigationDrawer;
import com.ixranix.notification.LocalNotificationNotifier;
import com.ixranix.objectextension.data.provider.ObjectExtensionProvider;
import com.ixranix.objectextension.ui.ObjectExtensionTagSelectionFragment;
import com.ixranix.pushnotification.data.NotificationHelper;
import com.ixranix.pushnotification.delayednotifications.RebootReceiverForWorkManagerRescheduling;
import com.ixranix.recievers.ApprovalNotificationReceiver;
import com.ixranix.recievers.NetworkConnectivityChangedReceiver;
import com.ixranix.services.PendingServerActionsProcessingService;
import com.ixranix.settings.activities.SettingsFragment;
import com.ixranix.settings.controllers.helpers.AsynchronousSettingsHelper;
import com.ixranix.settings.controllers.helpers.ISettingsHelper;
import com.ixranix.settings.data.daos.ISettingsDAO;
import com.ixranix.settings.data.daos.SettingsDAO;
import com.ixranix.settings.data.providers.SettingsProvider;
import com.ixranix.settings.util.SettingsUtil;
import com.ixranix.evtemex.activities.ShiftsFragment;
import com.ixranix.evtemex.activities.ShiftsWeeklySummaryFragment;
import com.ixranix.evtemex.controllers.ShiftsController;
import com.ixranix.evtemex.controllers.helpers.ShiftsHelper;
import com.ixranix.evtemex.data.daos.IShiftWeeklySummaryDAO;
import com.ixranix.evtemex.data.daos.ShiftWeeklySummaryDAO;
import com.ixranix.timeoff.activities.MultidayTimeOffDropDownUdfFragment;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment;
import com.ixranix.timeoff.activities.MultidayTimeoffResubmitCommentsFragment;
import com.ixranix.timeoff.activities.TimeOffBalancesListAdapter;
import com.ixranix.timeoff.activities.TimeOffBookingsListAdapter;
import com.ixranix.timeoff.activities.TimeOffFragment;
import com.ixranix.timeoff.activities.TimeOffTypesDialogFragment;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffListeners;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.controllers.helper.AsynchronousMobileTimeoffHelper;
import com.ixranix.timeoff.controllers.helper.MobileTimeoffHelper;
import com.ixranix.timeoff.data.MobileTimeOffDAO;
import com.ixranix.timeoff.data.dao.MultidayTimeoffDAO;
import com.ixranix.timeoff.data.providers.MultidayTimeoffProvider;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.brarotec.PunchModule;
import com.ixranix.brarotec.activities.AllPunchCardsFragment;
import com.ixranix.brarotec.activities.CreateBookmarkFragment;
import com.ixranix.brarotec.activities.CreatePunchCardFragment;
import com.ixranix.brarotec.activities.PunchMainFragment;
import com.ixranix.brarotec.activities.TimeZonesFragment;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.controller.helper.AsynchronousPunchWithAttributeHelper;
import com.ixranix.brarotec.data.providers.PunchWithAttributeProvider;
import com.ixranix.timesheet.activities.ActivitySearchFragment;
import com.ixranix.timesheet.activities.BillingSearchFragment;
import com.ixranix.timesheet.activities.ExtAddTimesheetEntryFragment;
import com.ixranix.timesheet.activities.ExtendedInOutTimePunchesCommentsEntryFragment;
import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.activities.InOutTimeOffCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.OEFListFragment;
import com.ixranix.timesheet.activities.ObjectExtensionFieldFragment;
import com.ixranix.timesheet.activities.ProjectClientSearchFragment;
import com.ixranix.timesheet.activities.ProjectSearchFragment;
import com.ixranix.timesheet.activities.ProjectTaskCommentsEntryFragment;
import com.ixranix.timesheet.activities.ProjectTaskCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.ProjectTaskRowCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TaskSearchFragment;
import com.ixranix.timesheet.activities.TimeEntryCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimeOffCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.BraroTecCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimeoffCommentsEntryFragment;
import com.ixranix.timesheet.activities.TimesheetCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimesheetDCAAComentsFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment;
import com.ixranix.timesheet.activities.TimesheetProjectSummaryFragment;
import com.ixranix.timesheet.activities.TimesheetResubmitCommentsFragment;
import com.ixranix.timesheet.activities.TimesheetsFragment;
import com.ixranix.timesheet.activities.WeeklySummaryFragment;
import com.ixranix.timesheet.controllers.DropDownOEFOptionsController;
import com.ixranix.timesheet.controllers.TimesheetClientProjectTaskController;
import com.ixranix.timesheet.controllers.helpers.AsynchronousDropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.AsynchronousTimesheetClientProjectTaskHelper;
import com.ixranix.timesheet.controllers.helpers.DropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.IDropDownOEFOptionsHelper;
import com.ixranix.timesheet.data.daos.DropDownOEFOptionsDao;
import com.ixranix.timesheet.data.daos.WeeklySummaryDAO;
import com.ixranix.timesheet.data.daos.WidgetTimesheetDAO;
import com.ixranix.timesheet.data.providers.IOefDataProvider;
import com.ixranix.timesheet.data.providers.ITimesheetClientProjectTaskProvider;
import com.ixranix.timesheet.data.providers.OefDataProvider;
import com.ixranix.timesheet.data.providers.StubTimesheetClientProjectTaskProvider;
import com.ixranix.timesheet.data.tos.AttendanceData;
import com.ixranix.touchId.TouchIdAuthenticationDialogFragment;
import com.ixranix.tracking.CrashlyticsTracker;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.EventBusInterface;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.RootCheck;
import com.ixranix.utils.ServerRequestListenerImpl;
import com.ixranix.utils.ServerResponseListenerImpl;
import com.ixranix.widget.WidgetPlatformModule;
import com.ixranix.widget.approvalhistory.view.ModificationHistoryDetailsFragment;
import com.ixranix.widget.approvalhistory.view.adapter.ApprovalHistoryDetailsListAdapter;
import com.ixranix.widget.approvalhistory.view.adapter.ModificationHistoryDetailsListAdapter;
import com.ixranix.widget.common.view.TimeEntryCommentsFragment;
import com.ixranix.widget.common.view.TimesheetHistoryWidgetContainerFragment;
import com.ixranix.widget.common.view.adapter.TimesheetTimeOffEntryAdapter;
import com.ixranix.widget.inout.view.InOutContainerFragment;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment;
import com.ixranix.widget.inout.view.adapter.InOutOverviewAdapter;
import com.ixranix.widget.metadata.view.adapter.WBSMetadatRecyclerViewAdapter;
import com.ixranix.widget.modificationhistory.view.ModificationHistoryWidgetContainerFragment;
import com.ixranix.widget.timesummary.view.TimeSummaryOverviewFragment;
import com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment;
import com.ixranix.widget.timesummary.view.adapter.TimeSummaryOverviewAdapter;
import com.ixranix.widget.validation.view.adapter.DayValidationAdapter;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetContainerFragment;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetListFragment;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestReSubmitCommentsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestsFragment;
import com.ixranix.workauthorization.view.adapter.OvertimeRequestAddEditEntryDaysAdapter;
import app.overtime.adapter.ApprovalHistoryAdapter;
import app.overtime.adapter.OvertimeEntriesAdapter;
import app.overtime.adapter.OvertimeRequestsAdapter;
import com.ixranix.workers.IxnerexWorkers;

import dagger.Provides;

import de.greenrobot.event.EventBus;


import java.util.HashMap;
import java.util.Locale;

import javax.inject.Named;
import javax.inject.Singleton;

import app.format.EventBusWrapper;

@dagger.Module(complete = false, includes = {
        PunchModule.class,
        WidgetPlatformModule.class,
        DashboardModule.class,GalraLiaModule.class
}, injects = {
        IxraNixAppMainActivity.class,
        LoginActivity.class,
        MainActivity.class,
        ForgotPasswordActivity.class,
        ProjectClientSearchFragment.class,
        TaskSearchFragment.class,
        BillingSearchFragment.class,
        OEFListFragment.class,
        ProjectSearchFragment.class,
        ExtAddTimesheetEntryFragment.class,
        TimesheetDayViewsFragment.class,
        CreatePunchCardFragment.class,
        ListWithSearchFragment.class,
        SelectClientFragment.class,
        SelectProjectFragment.class,
        ProjectTaskCommentsEntryFragment.class,
        SelectTaskFragment.class,
        BreakSelectionDialogFragment.class,
        TimeOffFragment.class,
        MasterTracker.class,
        AttendanceData.class,
        AllPunchCardsFragment.class,
        ShiftsController.class,
        PendingApprovalsFragment.class,
        PendingTimeoffApprovalsFragment.class,
        RejectCommentsFragment.class,
        PreviousApprovalsFragment.class,
        InOutFragment.class,
        ExtendedInOutTimePunchesCommentsEntryFragment.class,
        SettingsFragment.class,
        PunchMainFragment.class,
        CreateBookmarkFragment.class,
        NetworkConnectivityChangedReceiver.class,
        TimesheetResubmitCommentsFragment.class,
        PendingServerActionsProcessingService.class,
        ExpenseEntryFragment.class,
        ApprovalsExpenseDescriptionFragment.class,
        ApprovalsExpenseDetailsFragment.class,
        ApprovalsExpenseEntryFragment.class,
        ApprovalsFlatExpenseAmountFragment.class,
        ApprovalsRatedExpenseAmountFragment.class,
        ExpenseCustomDropDownUdfFragment.class,
        ExpenseDescriptionFragment.class,
        ExpenseDetailsFragment.class,
        ExpensePhotoFragment.class,
        ExpenseTypeSearchFragment.class,
        ExpensesFragment.class,
        ExpensesheetResubmitCommentsFragment.class,
        FlatExpenseAmountFragment.class,
        NewExpenseSheetFragment.class,
        RatedExpenseAmountFragment.class,
        ApprovalsController.class,
        InOutTimeOffCustomDropDownUdfFragment.class,
        TimesheetDayViewsInOutFragment.class,
        ApprovalsTimesheetDayViewsFragment.class,
        ApprovalsTimeOffDetailsFragment.class,
        WeeklySummaryFragment.class,
        TimesheetsFragment.class,
        TimesheetProjectSummaryFragment.class,
        TimesheetDCAAComentsFragment.class,
        TimesheetCustomDropDownUdfFragment.class,
        BraroTecCustomDropDownUdfFragment.class,
        TimeOffCustomDropDownUdfFragment.class,
        TimeEntryCustomDropDownUdfFragment.class,
        ProjectTaskRowCustomDropDownUdfFragment.class,
        ProjectTaskCustomDropDownUdfFragment.class,
        ActivitySearchFragment.class,
        ObjectExtensionFieldFragment.class,
        ApprovalsTimesheetDayViewsInOutFragment.class,
        ApprovalsTimesheetProjectSummaryFragment.class,
        ApprovalsTimesheetWeeklySummaryFragment.class,
        WidgetTimesheetDAO.class,
        WeeklySummaryDAO.class,
        VideoFragment.class,
        LoginFreeTrialOptionActivity.class,
        CrashlyticsTracker.class,
        WebServiceConnection.class,
        ServerResponseListenerImpl.class,
        ServerRequestListenerImpl.class,
        ConnectionFactory.class,
        MainNavigationDrawer.class,
        ShiftsFragment.class,
        ShiftsWeeklySummaryFragment.class,
        SelectActivityFragment.class,
        TimesheetUtil.class,
        ExpenseCurrencySpinnerAdapter.class,
        StartFreeTrialActivity.class,
        ErrorInformationFragment.class,
        ErrorInformationUtil.class,
        ErrorDetailsAdapter.class,
        SwipeToDeleteUtil.class,
        ApprovalsFragment.class,
        LocalNotificationNotifier.class,
        ObjectExtensionTagSelectionFragment.class,
        SettingsUtil.class,
        AccountSetupActivity.class,
        ExpenseDAO.class,
        AddExpenseEntryDAO.class,
        ExpenseSelectClientFragment.class,
        ExpenseSelectProjectFragment.class,
        ExpenseSelectTaskFragment.class,
        MultidayTimeoffFragment.class,
        MultidayTimeoffResubmitCommentsFragment.class,
        TimeoffCommentsEntryFragment.class,
        MultidayTimeOffDropDownUdfFragment.class,
        ChangePasswordActivity.class,
        ApprovalNotificationReceiver.class,
        NotificationHelper.class,
        IxnerexWorkers.class,
        TouchIdAuthenticationDialogFragment.class,
        MFAActivity.class,
        MFAMethodsActivity.class,
        TimeZonesFragment.class,
        GlobalSearchFragment.class,
        GlobalSearchListAdapter.class,
        PunchMapFragment.class,
        DashboardUtil.class,
        IxraNixApp.class,
        CustomPunchesClusterRenderer.class,
        CustomPlacesClusterRenderer.class,
        PunchInfoCardListAdapter.class,
        TimesheetTimeOffEntryAdapter.TimeOffEntryViewHolder.class,
        InOutContainerFragment.class,
        InOutOverviewAdapter.class,
        InOutDayOverviewFragment.class,
        ExpensesPendingApprovalsFragment.class,
        TimeEntryCommentsFragment.class,
        PreviousApprovalsAdapter.class,
        SharedLoginIntentReceiver.class,
        MultidayTimeoffRecyclerviewAdapter.class,
        WBSMetadatRecyclerViewAdapter.class,
        ApprovalHistoryDetailsListAdapter.class,
        TimesheetHistoryWidgetContainerFragment.class,
        ModificationHistoryWidgetContainerFragment.class,
        ModificationHistoryDetailsListAdapter.class,
        ModificationHistoryDetailsFragment.class,
        ExpensesPendingApprovalsAdapter.class,
        DayValidationAdapter.class,
        TimeOffTypesDialogFragment.class,
        OvertimeRequestsWidgetContainerFragment.class,
        OvertimeRequestsAdapter.class,
        OvertimeRequestsWidgetListFragment.class,
        OvertimeRequestsFragment.class,
        OvertimeRequestEntryDetailsFragment.class,
        OvertimeEntriesAdapter.class,
        OvertimeRequestAddEditEntryDetailsFragment.class,
        OvertimeRequestAddEditEntryDaysAdapter.class,
        OvertimeRequestReSubmitCommentsFragment.class,
        OvertimeRequestEntryApprovalHistoryFragment.class,
        ApprovalHistoryAdapter.class,
        DashboardPreviousApprovalsFragment.class,
        TimeOffBookingsListAdapter.class,
        TimeOffBalancesListAdapter.class,
        TimeSummaryWidgetContainerFragment.class,
        TimeSummaryOverviewFragment.class,
        TimeSummaryOverviewAdapter.class,
        RebootReceiverForWorkManagerRescheduling.class,
        RootCheck.class,
        ApprovalsExpensePhotoFragment.class,
        OvertimeRequestsTeamApprovalsListFragment.class,
        OvertimeRequestsTeamApprovalsListAdapter.class,
        OvertimeRequestsUsersListFragment.class
}, library = true, staticInjections = {MobileUtil.class,
        Util.class,
        UIUtil.class,
        MobileTimeOffDAO.class,
        PunchProcessor.class,
        ExpenseDAO.class,
        AddExpenseEntryDAO.class,
        PendingTimesheetsActions.class,
        PendingTimeoffActions.class,
        MultidayTimeoffListeners.class
})



public class AppModule {

    // Binds ITimesheetClientProjectTaskProvider to StubTimesheetClientProjectTaskProvider, and
    // @Singleton makes every injection of the interface in one graph share the first instance
    // built. Dagger keys bindings by return type and qualifier, not by method name. The later
    // method with this same name returns a different type, so it is an unrelated binding.
    @Provides
    @Singleton
    public ITimesheetClientProjectTaskProvider provideIClientProjectTaskProvider(
            StubTimesheetClientProjectTaskProvider clientProjectTaskProvider
    ) {
        return clientProjectTaskProvider;
    }

    // Singleton binding of IObjectExtensionHelper to ObjectExtensionHelper.
    // IObjectExtensionController, further down, does not use this binding: it wraps
    // AsynchronousObjectExtensionHelper directly.
    @Provides
    @Singleton
    public IObjectExtensionHelper provideObjectExtensionHelper(
            ObjectExtensionHelper objectExtensionHelper
    ) {
        return objectExtensionHelper;
    }

    // Reuses the name provideObjectExtensionHelper but returns IDropDownOEFOptionsDao. Java allows
    // the overload because the parameter type differs, and Dagger treats it as an unrelated
    // singleton binding, so renaming either method would not change what gets injected.
    @Provides
    @Singleton
    public IDropDownOEFOptionsDao provideObjectExtensionHelper(
            DropDownOEFOptionsDao dropDownOEFOptionsDao
    ) {
        return dropDownOEFOptionsDao;
    }

    // Unscoped, so each request for IAppConfigController builds a new AppConfigController. The
    // helper it receives is the concrete AsynchronousAppConfigHelper, the same class the
    // IAppConfigHelper binding below returns. Whether the two share one helper instance depends on
    // that class's own scope, not on this module.
    @Provides
    public IAppConfigController provideAppConfigController(
            AsynchronousAppConfigHelper appConfigHelper
    ){
        return new AppConfigController(appConfigHelper);
    }

    // Unscoped pass-through to MasterController, so sharing depends on how Dagger scopes that
    // class itself. The @Named("MasterController") IController2 binding just below is built from
    // this one, so both lookups end at the same concrete type.
    @Provides
    public IMasterController provideIMasterController(MasterController masterController) {
        return masterController;
    }

    // A field declared as @Named("MasterController") IController2 resolves here, passing through
    // IMasterController to MasterController. This module binds IController2 only under two
    // qualifiers, so an injection point must name one of them.
    @Provides
    @Named("MasterController")
    public IController2 provideCacheController(IMasterController cacheController) {
        return cacheController;
    }

    // This second IController2 binding differs from the one above only in its @Named value. If the
    // qualifier string at an injection point does not match exactly, Dagger reports a missing key
    // and does not fall back to the other binding.
    @Provides
    @Named("TimesheetController")
    public IController2 provideTimesheetController(TimesheetController timesheetController) {
        return timesheetController;
    }

    // Unscoped alias from ICacheProvider to CacheProvider. provideLoginHelper takes this interface
    // as its third argument.
    @Provides
    public ICacheProvider provideCacheProvider(CacheProvider cacheProvider) {
        return cacheProvider;
    }

    // One PunchWithAttributeController per graph, created around the asynchronous punch helper
    // that Dagger builds first. Because of @Singleton, that helper is captured once and used for
    // the whole life of the controller.
    @Provides
    @Singleton
    public PunchWithAttributeController providesPunchWithAttributeController(
            AsynchronousPunchWithAttributeHelper asynchronousPunchHelper
    ) {
        return new PunchWithAttributeController(asynchronousPunchHelper);
    }

    // Singleton ClientProjectTaskController around AsynchronousClientProjectTaskHelper. It is
    // separate from the TimesheetClientProjectTaskController bound further down, which wraps a
    // different helper class.
    @Provides
    @Singleton
    public ClientProjectTaskController providesClientProjectTaskController(
            AsynchronousClientProjectTaskHelper asynchronousClientProjectTaskHelper
    ) {
        return new ClientProjectTaskController(asynchronousClientProjectTaskHelper);
    }

    // Singleton DropDownOEFOptionsController wrapping AsynchronousDropDownOEFOptionsHelper. The
    // IDropDownOEFOptionsHelper binding near the end resolves to DropDownOEFOptionsHelper instead,
    // so the controller and interface consumers use different helper classes.
    @Provides
    @Singleton
    public DropDownOEFOptionsController providesDropDownOEFOptionsController(
            AsynchronousDropDownOEFOptionsHelper dropDownOEFOptionHelper
    ) {
        return new DropDownOEFOptionsController(dropDownOEFOptionHelper);
    }

    // Singleton AuditController wrapping AsynchronousAuditHelper, built once on the first request
    // and reused after that.
    @Provides
    @Singleton
    public AuditController providesAuditController(
            AsynchronousAuditHelper asynchronousAuditHelper
    ) {
        return new AuditController(asynchronousAuditHelper);
    }

    // Singleton TeamTimeController around its asynchronous helper. ITeamTimeDAO, just below, is
    // also @Singleton, so every consumer of that interface in the graph shares one TeamTimeDAO.
    @Provides
    @Singleton
    public TeamTimeController providesLibraryTeamTimeController(
        AsynchronousTeamTimeHelper asynchronousTeamTimeHelper) {
        return new TeamTimeController(asynchronousTeamTimeHelper);
    }

    @Provides
    @Singleton
    public ITeamTimeDAO provideITeamTimeDAO(TeamTimeDAO teamTimeDAO) {
        return teamTimeDAO;
    }

    // Singleton ErrorInformationController wrapping its asynchronous helper. The IErrorProvider
    // binding further down is also a singleton.
    @Provides
    @Singleton
    public ErrorInformationController providesErrorInformationController(
            AsynchronousErrorInformationHelper asynchronousErrorInformationHelper
    ) {
        return new ErrorInformationController(asynchronousErrorInformationHelper);
    }

    // ApprovalsController is also listed in injects, so the graph can fill its @Inject members
    // when that class requests injection.
    @Provides
    @Singleton
    public ApprovalsController provideApprovalsController() {
       // Creation goes through ApprovalsController.getApprovalsController(). @Singleton makes Dagger call it
       // once per graph and reuse that result.
       return ApprovalsController.getApprovalsController();
    }

    // Unscoped: each request creates a new LaunchDarklyConfigUtil around a new LaunchDarklyConfig.
    // Consumers such as TimeoffsProvider and MobileTimeoffHelper therefore each hold their own
    // instance, not one shared object.
    @Provides
    public ILaunchDarklyConfigUtil provideLaunchDarklyConfigUtil(){
        return new LaunchDarklyConfigUtil(new LaunchDarklyConfig());
    }

    // Built from the @ForApplication Context rather than from any Activity context, and
    // @Singleton, so one GPSTracker serves the whole graph.
    @Provides
    @Singleton
    public GPSTracker provideGPSTracker(@ForApplication Context context) {

        return new GPSTracker(context);
    }

    // Unscoped, and Locale.getDefault() is read at each provision. An instance created after the
    // default locale changes gets the new locale, while one already injected keeps the locale it
    // was built with.
    @Provides
    public GeocoderDelegator provideGeocoderDelegator(@ForApplication Context context) {

        return new GeocoderDelegator(context, Locale.getDefault());
    }

    // Unscoped: each NewLocationHelper gets a fresh TrackerHelper from provideTrackerHelper, but
    // all of those wrap the graph's single CrashlyticsTracker.
    @Provides
    public NewLocationHelper provideNewLocationHelper(TrackerHelper trackerHelper){
        return new NewLocationHelper(trackerHelper);
    }

    // Unscoped ShiftsController around a fresh ShiftsHelper. providesShiftsHelper builds that
    // helper from IShiftWeeklySummaryDAO, which resolves to ShiftWeeklySummaryDAO. Injecting the
    // controller twice therefore yields two controllers and two helpers.
    @Provides
    public ShiftsController provideShiftsController(
            ShiftsHelper shiftsHelper) {
        return new ShiftsController(shiftsHelper);
    }

    @Provides
    @Singleton
    public BuildInfo provideBuildInfo(@ForApplication Context context) {
        // The package name is read from the context.
        BuildInfo buildInfo = new BuildInfo(context);
        return buildInfo;
    }

    // Unscoped: a new ObjectExtensionController per request. It receives
    // AsynchronousObjectExtensionHelper directly, not the singleton IObjectExtensionHelper bound
    // above.
    @Provides
    public IObjectExtensionController provideObjectExtensionController(
            AsynchronousObjectExtensionHelper asynchronousObjectExtensionHelper) {
        return new ObjectExtensionController(asynchronousObjectExtensionHelper);
    }

    // Unscoped alias. provideLoginHelper takes this interface as one of its six dependencies.
    @Provides
    public IObjectExtensionProvider provideIObjectExtensionProvider(ObjectExtensionProvider objectExtensionProvider) {
        return objectExtensionProvider;
    }

    // Re-exposes the @ForApplication Context under the unqualified Context key, so a class asking
    // for a plain Context receives the application context. The qualified Context must come from
    // another module in the graph; complete = false defers that check until the graph is
    // assembled.
    @Provides
    @Singleton
    public Context provideApplicationContext(@ForApplication Context context) {
        return context;
    }

    // Unscoped: a new TablePagingObjectController is built around its asynchronous helper on every
    // request.
    @Provides
    public TablePagingObjectController providesTablePagingObjectController(
            AsynchronousTablePagingObjectHelper asynchronousTablePagingObjectHelper
    ) {
        return new TablePagingObjectController(asynchronousTablePagingObjectHelper);
    }

    // Unscoped alias from ITablePagingObjectProvider to TablePagingObjectProvider.
    @Provides
    public ITablePagingObjectProvider providesITablePagingObjectProvider(
            TablePagingObjectProvider tablePagingObjectProvider
    ) { return tablePagingObjectProvider; }

    // Unscoped alias: IAppConfigDAO resolves to AppConfigDAO.
    @Provides
    public IAppConfigDAO provideAppConfigDAO(AppConfigDAO appConfigDAO) {
        return appConfigDAO;
    }

    // Exposes, through IAppConfigHelper, the same concrete helper class that
    // provideAppConfigController wraps.
    @Provides
    public IAppConfigHelper provideAppConfigHelper(AsynchronousAppConfigHelper appConfigHelper) {
        return appConfigHelper;
    }

    // Singleton: one ErrorProvider stands behind IErrorProvider per graph, shared by every
    // consumer of the interface.
    @Provides
    @Singleton
    public IErrorProvider provideIErrorProvider(ErrorProvider errorProvider){
        return errorProvider;
    }

    // Singleton controller with its own asynchronous helper. It is independent of the
    // ClientProjectTaskController singleton bound above.
    @Provides
    @Singleton
    public TimesheetClientProjectTaskController providesTimesheetClientProjectTaskController(
            AsynchronousTimesheetClientProjectTaskHelper clientProjectTaskHelper
    ) {
        return new TimesheetClientProjectTaskController(clientProjectTaskHelper);
    }
    // This and the next two bindings map ISettingsDAO, ISettingsHelper and ISettingsProvider to
    // their concrete classes, all unscoped.
    @Provides
    public ISettingsDAO provideSettingsDAO(SettingsDAO settingsDAO) {
        return settingsDAO;
    }

    @Provides
    public ISettingsHelper provideSettingsHelper(AsynchronousSettingsHelper settingsHelper) {
        return settingsHelper;
    }

    @Provides
    public ISettingsProvider provideSettingsProvider(SettingsProvider settingsProvider) {
        return settingsProvider;
    }

    /**
     * @return The database {@link Connection} to use in this application.
     */
    @Provides
    @Named("DatabaseConnection")
    public Connection providesNamedDatabaseConnection() {
        // Calls providesTrueDatabaseConnection() as a plain Java method, which bypasses Dagger's
        // @Singleton cache. Each lookup of @Named("DatabaseConnection") runs
        // ConnectionFactory.getInstance().getConnection(2) again, so whether callers share one
        // connection depends on what the factory returns, not on Dagger.
        return providesTrueDatabaseConnection();
    }

    // Singleton under the qualifier "LoggedInUser". A field needs @Named("LoggedInUser") to
    // receive this shared UserCapabilities; an unqualified UserCapabilities is a different key,
    // and this module does not bind it.
    @Provides
    @Named("LoggedInUser")
    @Singleton
    public UserCapabilities providesUserCapabilities(ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        return new UserCapabilities();
    }

    /**
     * @return A {@link DatabaseConnection} that can be used to make requests.
     */
    @Provides
    @Singleton
    public DatabaseConnection providesTrueDatabaseConnection() {
        // The factory's result is cast to DatabaseConnection. If getConnection(2) returns another
        // Connection type, the cast throws ClassCastException the first time this binding is
        // provided. @Singleton caches the result only for injections of DatabaseConnection itself.
        return (DatabaseConnection) ConnectionFactory.getInstance().getConnection(2);
    }

    // WebServiceConnection is exposed under two keys: this IWebServiceConnection singleton and the
    // @Named("WebServiceConnection") Connection singleton below. Each singleton caches what it
    // receives, so the two keys yield one shared object only if WebServiceConnection carries its
    // own scope.
    @Provides
    @Singleton
    public IWebServiceConnection provideIWebServiceConnection(WebServiceConnection webServiceConnection) {
        return webServiceConnection;
    }

    // Supplies null, so every injection of IConnectionEventListener from this binding receives no
    // listener. Code holding that reference has to cope with it being null.
    @Provides
    public IConnectionEventListener provideIConnectionEventListener() {
        return null;
    }

    // Named Connection for web-service use, the counterpart of @Named("DatabaseConnection"). In
    // this module Connection is bound only under these two qualifiers.
    @Provides
    @Named("WebServiceConnection")
    @Singleton
    public Connection provideNamedWebServiceConnection(WebServiceConnection webServiceConnection) {
        return webServiceConnection;
    }

    // Singleton ServerResponseListener backed by ServerResponseListenerImpl. That class is also
    // listed in injects, so its own members can be filled.
    @Provides
    @Singleton
    public ServerResponseListener provideServerResponseListener(
            ServerResponseListenerImpl serverResponseListener
    ) {
        return serverResponseListener;
    }

    // Singleton ServerRequestListener backed by ServerRequestListenerImpl, which is likewise
    // listed in injects.
    @Provides
    @Singleton
    public ServerRequestListener provideServerRequestListener(
            ServerRequestListenerImpl serverRequestListener
    ) {
        return serverRequestListener;
    }

    // IHomeCache is served by UserInfoProvider as a singleton, so every IHomeCache consumer,
    // including provideLoginHelper, sees the same object.
    @Provides
    @Singleton
    public IHomeCache provideIHomeCache(UserInfoProvider userInfoProvider) {
        return userInfoProvider;
    }

    // One tracker per graph; it initializes itself on its first trackEvent.
    @Provides
    @Singleton
    public CrashlyticsTracker provideCrashlyticsTracker(@ForApplication Context context) {
        // TrackerHelper, and through it every NewLocationHelper, is built around this single
        // instance.
        CrashlyticsTracker tracker = new CrashlyticsTracker();
        return tracker;
    }

    // Singleton TimeoffsProvider. It is given the @Named("DatabaseConnection") Connection from the
    // ConnectionFactory path above and an unscoped config util, and both are captured once, on
    // first provision.
    @Provides
    @Singleton
    public TimeoffsProvider providesTimeoffsProvider(@Named("DatabaseConnection") Connection connection,
                                                     ILaunchDarklyConfigUtil launchDarklyConfigUtil){
            return new TimeoffsProvider(connection, launchDarklyConfigUtil);

    }

    // Singleton alias: IOefDataProvider resolves to OefDataProvider.
    @Provides
    @Singleton
    public IOefDataProvider provideIOefDataProvider(OefDataProvider oefDataProvider) {
        return oefDataProvider;
    }

    // Singleton IPunchWithAttributeProvider. provideLoginHelper asks for the concrete
    // PunchWithAttributeProvider instead, so it shares this instance only if that class has its
    // own singleton scope.
    @Provides
    @Singleton
    public IPunchWithAttributeProvider provideIPunchClientProjectTaskProvider(PunchWithAttributeProvider punchProvider) {
        return punchProvider;
    }

    // One LastPunchDataStoreObservable per graph, so every class that injects it holds the same
    // object.
    @Singleton
    @Provides
    public LastPunchDataStoreObservable provideLastPunchDataStoreObservable() {
        return new LastPunchDataStoreObservable();
    }

    // Unscoped, so each injection gets a new controller. It takes the concrete helper that is also
    // bound to IBraroTecHelper.
    @Provides
    public BraroTecController provideBraroTecController(
            AsynchronousBraroTecHelper braroTecHelper
    ) {
        return new BraroTecController(braroTecHelper);
    }

    // Unscoped alias from IBraroTecDAO to BraroTecDAO.
    @Provides
    public IBraroTecDAO provideBraroTecDAO(BraroTecDAO braroTecDAO) {
        return braroTecDAO;
    }

    // The same class BraroTecController receives directly.
    @Provides
    public IBraroTecHelper provideBraroTecHelper(AsynchronousBraroTecHelper braroTecHelper) {
        return braroTecHelper;
    }

    // Unscoped alias: IActivityProvider resolves to ActivityProvider.
    @Provides
    public IActivityProvider provideIActivityProvider(ActivityProvider provider){
        return provider;
    }

    // Unscoped: each request builds a new ActivityController around AsynchronousActivityHelper.
    @Provides
    public ActivityController providesActivityController(
            AsynchronousActivityHelper activityHelper
    ) {
        return new ActivityController(activityHelper);
    }

    // One LoginController per graph, wrapping AsynchronousLoginHelper. The ILoginHelper binding
    // below is a separately constructed LoginHelper, not this controller's helper.
    @Provides
    @Singleton
    public LoginController providesLoginController(
            AsynchronousLoginHelper asynchronousLoginHelper
    ) {
        return new LoginController(asynchronousLoginHelper);
    }

    // Singleton alias from IPasswordResetDAO to PasswordResetDAO.
    @Provides
    @Singleton
    public IPasswordResetDAO providesPasswordResetDAO(PasswordResetDAO passwordResetDAO) {
        return passwordResetDAO;
    }

    // Singleton PasswordResetController built around AsynchronousPasswordResetHelper.
    @Provides
    @Singleton
    public PasswordResetController providesPasswordResetController(
            AsynchronousPasswordResetHelper passwordResetHelper
    ) {
        return new PasswordResetController(passwordResetHelper);
    }

    // Singleton MobileTimeoffController around AsynchronousMobileTimeoffHelper. The unscoped
    // MobileTimeoffHelper binding below is a different class, built by hand.
    @Provides
    @Singleton
    public MobileTimeoffController providesMobileTimeoffController(
            AsynchronousMobileTimeoffHelper mobileTimeoffHelper
    ) {
        return new MobileTimeoffController(mobileTimeoffHelper);
    }

    // Unscoped ILoginDAO alias. provideLoginHelper takes it as its first argument.
    @Provides
    public ILoginDAO provideILoginDAO(LoginDAO loginDAO) {
        return loginDAO;
    }

    // Builds LoginHelper by hand from six dependencies, passed in the same order as the
    // parameters. Because the result is @Singleton, all six are captured once. Even unscoped ones,
    // such as ILoginDAO and ICacheProvider, remain the instances seen on the first request for
    // ILoginHelper.
    @Provides
    @Singleton
    public ILoginHelper provideLoginHelper(ILoginDAO loginDAO, IHomeCache homeCache,
                                           ICacheProvider cacheProvider, IObjectExtensionProvider objectExtensionProvider, PunchWithAttributeProvider punchWithAttributeProvider, ISettingsProvider settingsProvider) {
        return new LoginHelper(loginDAO, homeCache, cacheProvider, objectExtensionProvider,
                punchWithAttributeProvider, settingsProvider);
    }

    // Singleton, so a class injecting EventBus directly and the EventBusInterface wrapper below
    // both refer to the same bus object.
    @Provides
    @Singleton
    public EventBus providesEventBus() {
        // A new, separate bus with the library's default settings
        return new EventBus();
    }

    // Wraps the singleton EventBus. The wrapper is also a singleton, so every EventBusInterface
    // injection in the graph gets one wrapper around that one bus.
    @Provides
    @Singleton
    public EventBusInterface provideEventBusInterface(EventBus eventBus) {
        return new EventBusWrapper(eventBus);
    }

    // Unscoped: a new TrackerHelper per request, each around the graph's single
    // CrashlyticsTracker.
    @Provides
    public TrackerHelper provideTrackerHelper(CrashlyticsTracker crashlyticsTracker) {
        return new TrackerHelper(crashlyticsTracker);
    }

    // Unscoped MobileTimeoffHelper built by hand from three parts. The MobileTimeOffDAO is built
    // by Dagger, the TimeoffsProvider is the graph's singleton, and the config util is a new
    // instance on each call.
    @Provides
    public MobileTimeoffHelper provideMobileTimeoffHelper(MobileTimeOffDAO mobileTimeOffDAO,
                                                          TimeoffsProvider timeoffsProvider,
                                                          ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        return new MobileTimeoffHelper(mobileTimeOffDAO,timeoffsProvider,launchDarklyConfigUtil);
    }

    // ITimeoffDAO here and ITimeoffHelper below are unscoped aliases to TimeOffDAO and
    // AsynchronousTimeOffHelper.
    @Provides
    public ITimeoffDAO provideTimeoffDAO(TimeOffDAO timeoffDAO) {
        return timeoffDAO;
    }

    @Provides
    public ITimeoffHelper provideTimeoffHelper(AsynchronousTimeOffHelper asynchronousTimeOffHelper) {
        return asynchronousTimeOffHelper;
    }

    // Unscoped alias from IAuditDAO to AuditDAO.
    @Provides
    public IAuditDAO provideIAuditDAO(AuditDAO auditDAO) {
        return auditDAO;
    }

    // This binding and the next map the timesheet DAO and helper interfaces straight to
    // TimesheetDAO and AsynchronousTimesheetHelper, both unscoped.
    @Provides
    public ITimesheetDAO provideTimesheetDAO(TimesheetDAO timesheetDAO) {
        return timesheetDAO;
    }

    @Provides
    public ITimesheetHelper provideTimesheetHelper(AsynchronousTimesheetHelper timesheetHelper) {
        return timesheetHelper;
    }

    // Shares its method name with the first binding in the class but returns the library's
    // IClientProjectTaskProvider, so Dagger treats it as a separate key. Unlike that first binding
    // it is unscoped, and it is backed by ClientProjectTaskProvider.
    @Provides
    public IClientProjectTaskProvider provideIClientProjectTaskProvider(
            ClientProjectTaskProvider clientProjectTaskProvider) {
        return clientProjectTaskProvider;
    }


    // This binding and the next map the approvals helper interfaces to their asynchronous classes,
    // unscoped.
    @Provides
    public IApprovalsHelper provideApprovalsHelper(AsynchronousApprovalsHelper approvalsHelper) {
        return approvalsHelper;
    }

    @Provides
    public ITimeoffApprovalsHelper provideTimeoffApprovalsHelper(AsynchronousTimeoffApprovalsHelper timeoffApprovalsHelper) {
        return timeoffApprovalsHelper;
    }

    // Builds a new ShiftsHelper on each request from the DAO binding just below.
    // provideShiftsController is its consumer in this module.
    @Provides
    public ShiftsHelper providesShiftsHelper(IShiftWeeklySummaryDAO shiftWeeklySummaryDAO) {
        return new ShiftsHelper(shiftWeeklySummaryDAO);
    }

    @Provides
    public IShiftWeeklySummaryDAO providesIShiftWeeklySummaryDAO(ShiftWeeklySummaryDAO shiftWeeklySummaryDAO)
    {
        return shiftWeeklySummaryDAO;
    }

    // LogHandler comes from its static getInstance(). The binding is unscoped, so any sharing is
    // decided by that accessor, not by Dagger.
    @Provides
    public LogHandler provideLogHandler(){
        return  LogHandler.getInstance();
    }

    // This binding and the following expense helper bindings each resolve their interface to the
    // matching asynchronous class, all unscoped.
    @Provides
    public IExpenseHelper provideExpenseHelper(AsynchronousExpenseHelper asynchronousExpenseHelper){
        return asynchronousExpenseHelper;
    }

    @Provides
    public IExpenseDetailsHelper provideExpenseDetailsHelper(AsynchronousExpenseDetailsHelper
                                                                     asynchronousExpenseDetailsHelper){
        return asynchronousExpenseDetailsHelper;
    }

    @Provides
    public INewExpenseSheetHelper provideNewExpenseSheetHelper(AsynchronousNewExpenseSheetHelper asynchronousNewExpenseSheetHelper){
        return asynchronousNewExpenseSheetHelper;
    }

    @Provides
    public IExpenseSearchHelper provideIExpenseSearchHelper(AsynchronousExpenseSearchHelper asynchronousExpenseSearchHelper){
        return asynchronousExpenseSearchHelper;
    }


    @Provides
    public IAddExpenseEntryHelper provideAddExpenseEntryHelper(AsynchronousAddExpenseEntryHelper asynchronousAddExpenseEntryHelper){
        return asynchronousAddExpenseEntryHelper;
    }

    @Provides
    public IExpensesApprovalsHelper provideExpensesApprovalsHelper(AsynchronousExpensesApprovalsHelper asynchronousExpensesApprovalsHelper){
        return asynchronousExpensesApprovalsHelper;
    }

    // Unscoped alias from IExpensesProvider to ExpensesProvider.
    @Provides
    public IExpensesProvider provideExpensesProvider(ExpensesProvider expensesProvider) {
        return expensesProvider;
    }

    // Singleton, unlike most helper aliases here. It resolves to DropDownOEFOptionsHelper, not to
    // the asynchronous helper class that DropDownOEFOptionsController wraps.
    @Singleton
    @Provides
    public IDropDownOEFOptionsHelper provideIDropDownOEFOptionsHelper(DropDownOEFOptionsHelper helper) {
        return helper;
    }

    // Unscoped alias from IMultidayTimeoffDAO to MultidayTimeoffDAO.
    @Provides
    public IMultidayTimeoffDAO provideMultidayTimeoffDAO(MultidayTimeoffDAO multidayTimeoffDAO) {
        return multidayTimeoffDAO;
    }

    // Unscoped: each handler receives its own new ObjectMapper, JsonFactory and JsonMapperHelper,
    // so no mapper configuration or state is shared between handlers built by this graph.
    @Provides
    public MultidayTimeoffJsonHandler provideMultidayTimeoffJsonHandler() {
        ObjectMapper objectMapper = new ObjectMapper();
        JsonFactory jsonFactory = new JsonFactory();
        JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();

        return new MultidayTimeoffJsonHandler(objectMapper, jsonFactory, jsonMapperHelper);
    }

    // Unscoped alias from IMultidayTimeoffProvider to MultidayTimeoffProvider.
    @Provides
    public IMultidayTimeoffProvider provideMultidayTimeoffProvider(MultidayTimeoffProvider multidayTimeoffProvider) {
        return multidayTimeoffProvider;
    }

    // IMultidayTimeoffHelper exposes AsynchronousMultidayTimeoffHelper, unscoped. The singleton
    // controller below takes that concrete class directly rather than this interface.
    @Provides
    public IMultidayTimeoffHelper provideMultidayTimeoffHelper(AsynchronousMultidayTimeoffHelper asynchronousMultidayTimeoffHelper) {
        return asynchronousMultidayTimeoffHelper;
    }

    // One MultidayTimeoffController per graph. Its helper is captured on the first request and
    // kept for the life of the graph.
    @Provides
    @Singleton
    public MultidayTimeoffController provideMultidayTimeoffController(AsynchronousMultidayTimeoffHelper mutidayTimeoffHelper) {
        return new MultidayTimeoffController(mutidayTimeoffHelper);
    }


}
