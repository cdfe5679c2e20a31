/*
 * Builds and hands out the app's shared object graph. The constructor stores the Hilt module
 * objects, then runs three initialize passes that fill 235 provider fields. Each field is a
 * DoubleCheck around a SwitchingProvider with an id from 0 to 234, so it builds its object on the
 * first get() and returns that same object afterwards. Private builder methods make a new
 * controller, DAO, helper or database-backed provider on every call, wiring it from those shared
 * providers. The inject methods fill the fields of objects created elsewhere and return the same
 * instance. Static accessors and interface overrides expose all of this, so nothing may use them
 * before the constructor finishes.
 */
package com.ixranix;

import com.ixranix.error.controllers.helpers.AsynchronousErrorInformationHelper;
import com.ixnerex.ngmobileservicelib.common.controller.helper.AsynchronousTablePagingObjectHelper;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.AsynchronousMultidayTimeoffHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseHelper;
import com.ixranix.brarotec.controller.helper.AsynchronousPunchWithAttributeHelper;
import com.ixranix.expenses.controllers.helpers.AddExpenseEntryHelper;
import com.ixnerex.ngmobileservicelib.activity.controller.helper.ActivityHelper;
import com.ixnerex.ngmobileservicelib.activity.controller.helper.AsynchronousActivityHelper;
import com.ixnerex.ngmobileservicelib.activity.data.daos.ActivityDAO;
import com.ixnerex.ngmobileservicelib.appconfig.controller.helper.AppConfigHelper;
import com.ixnerex.ngmobileservicelib.appconfig.controller.helper.AsynchronousAppConfigHelper;
import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.AsynchronousBraroTecHelper;
import com.ixnerex.ngmobileservicelib.client.controller.helper.AsynchronousClientProjectTaskHelper;
import com.ixnerex.ngmobileservicelib.client.controller.helper.ClientProjectTaskHelper;
import com.ixnerex.ngmobileservicelib.client.data.daos.ClientProjectTaskDAO;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.helper.AsynchronousTeamTimeHelper;
import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.AsynchronousObjectExtensionHelper;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.AsynchronousTimelineHelper;
import com.ixranix.activities.data.providers.ActivityProvider;
import com.ixranix.approvals.controllers.helpers.AsynchronousApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.AsynchronousExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.AsynchronousTimeoffApprovalsHelper;
import com.ixranix.approvals.data.json.ApprovalsJsonHandler;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.cache.data.providers.CacheProvider;
import com.ixranix.client.data.providers.ClientProjectTaskProvider;
import com.ixranix.expenses.controllers.helpers.AsynchronousAddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousNewExpenseSheetHelper;
import com.ixranix.settings.controllers.helpers.AsynchronousSettingsHelper;
import com.ixranix.timesheet.controllers.helpers.AsynchronousDropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.AsynchronousTimesheetClientProjectTaskHelper;
import com.ixranix.timesheet.data.providers.ActivitySummaryProvider;
import com.ixranix.timesheet.data.providers.BillingRateSummaryProvider;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.ClientValidationScriptController;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.ClientValidationScriptHelper;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.IClientValidationScriptHelper;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.IClientValidationScriptDAO;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.json.ClientValidationScriptJsonHandler;
import com.ixnerex.ngmobileservicelib.crew.controller.CrewController;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.CrewHelper;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.ICrewHelper;
import com.ixnerex.ngmobileservicelib.crew.data.daos.ICrewDAO;
import com.ixnerex.ngmobileservicelib.crew.data.json.CrewJsonHandler;
import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.activity.controller.ActivityController;
import com.ixnerex.ngmobileservicelib.activity.controller.helper.AsynchronousActivityHelper;
import com.ixnerex.ngmobileservicelib.activity.data.providers.IActivityProvider;
import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.appconfig.data.daos.IAppConfigDAO;
import com.ixnerex.ngmobileservicelib.appconfig.util.LaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.brarotec.controller.BraroTecController;
import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.BraroTecHelper;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.BraroTecDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.IBraroTecDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;
import com.ixnerex.ngmobileservicelib.cache.data.providers.ICacheProvider;
import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.client.controller.helper.AsynchronousClientProjectTaskHelper;
import com.ixnerex.ngmobileservicelib.client.data.providers.IClientProjectTaskProvider;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.ClientValidationScriptHelper;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.json.ClientValidationScriptJsonHandler;
import com.ixnerex.ngmobileservicelib.common.controller.TablePagingObjectController;
import com.ixnerex.ngmobileservicelib.common.controller.helper.TablePagingObjectHelper;
import com.ixnerex.ngmobileservicelib.common.data.providers.ITablePagingObjectProvider;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.connection.IConnectionEventListener;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.connection.ServerRequestListener;
import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.connection.WebServiceConnection;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.CrewHelper;
import com.ixnerex.ngmobileservicelib.crew.data.json.CrewJsonHandler;
import com.ixnerex.ngmobileservicelib.dashboard.controller.DashboardController;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.DashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.data.daos.IDashboardDAO;
import com.ixnerex.ngmobileservicelib.dashboard.data.json.DashboardJsonHandler;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixnerex.ngmobileservicelib.home.cache.IHomeCache;
import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.login.data.controller.PasswordResetController;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousLoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousPasswordResetHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.ILoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.PasswordResetHelper;
import com.ixnerex.ngmobileservicelib.login.server.daos.ILoginDAO;
import com.ixnerex.ngmobileservicelib.login.server.daos.IPasswordResetDAO;
import com.ixnerex.ngmobileservicelib.login.server.daos.LoginDAO;
import com.ixnerex.ngmobileservicelib.login.server.json.LoginJsonHandler;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.helper.AsynchronousTeamTimeHelper;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.helper.TeamTimeHelper;
import com.ixnerex.ngmobileservicelib.newteamtime.data.dao.ITeamTimeDAO;
import com.ixnerex.ngmobileservicelib.objectextension.controller.IObjectExtensionController;
import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.ObjectExtensionHelper;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.AsynchronousTimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.TimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.data.daos.ITimelineDAO;
import com.ixnerex.ngmobileservicelib.timeline.data.json.TimelineJsonHandler;
import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.MultidayTimeoffHelper;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.IMultidayTimeoffDAO;
import com.ixnerex.ngmobileservicelib.timeoff.data.providers.IMultidayTimeoffProvider;
import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.ITimesheetHelper;
import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.TimesheetHelper;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.IDropDownOEFOptionsDao;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.ITimesheetDAO;
import com.ixnerex.ngmobileservicelib.timesheet.util.TimesheetUtil;
import com.ixnerex.ngmobileservicelib.utils.BuildInfo;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixnerex.ngmobileservicelib.utils.LocationHelper;
import com.ixnerex.ngmobileservicelib.utils.TrackerHelper;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.IWidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.WidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.data.daos.IWidgetDAO;
import com.ixnerex.ngmobileservicelib.widget.data.json.WidgetJsonHandler;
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
import com.ixnerex.ngmobileservicelib.workauthorization.data.json.OvertimeRequestsJsonHandler;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.controllers.helpers.ApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.ExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.IApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.IExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.ITimeoffApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.TimeoffApprovalsHelper;
import com.ixranix.approvals.data.daos.ApprovalsDAO;
import com.ixranix.approvals.data.daos.ExpensesApprovalsDAO;
import com.ixranix.approvals.data.daos.TimeoffApprovalsDAO;
import com.ixranix.approvals.data.json.ApprovalsJsonHandler;
import com.ixranix.approvals.data.json.ApprovalsJsonHandler_MembersInjector;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.controller.helper.PunchWithAttributeHelper;
import com.ixranix.brarotec.data.providers.PunchWithAttributeProvider;
import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable;
import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.cache.PendingExpenseActions;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.cache.PendingTimeoffActions;
import com.ixranix.cache.PendingTimesheetsActions;
import com.ixranix.cache.data.providers.PendingServerActionsProvider;
import com.ixranix.common.data.providers.TablePagingObjectProvider;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel_MembersInjector;
import com.ixranix.common.viewmodel.observable.PlaceDetailsObservable;
import com.ixranix.common.viewmodel.observable.WBSFavoritesObservable;
import com.ixranix.connection.ConnectionFactory;
import com.ixranix.connection.DatabaseConnection;
import com.ixranix.customviews.GPSTracker;
import com.ixranix.dashboard.viewmodel.observable.AllTimePunchesForDateObservable;
import com.ixranix.dashboard.viewmodel.observable.DashboardObservable;
import com.ixranix.error.controllers.ErrorInformationController;
import com.ixranix.error.controllers.helpers.ErrorInformationHelper;
import com.ixranix.error.controllers.helpers.ErrorInformationHelper_Factory;
import com.ixranix.error.controllers.helpers.ErrorInformationHelper_MembersInjector;
import com.ixranix.error.data.providers.ErrorProvider;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.evtemex.controllers.ShiftsController;
import com.ixranix.evtemex.controllers.helpers.ShiftsHelper;
import com.ixranix.evtemex.data.daos.IShiftWeeklySummaryDAO;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.exceptions.util.ErrorHandler_MembersInjector;
import com.ixranix.expenses.controllers.helpers.AddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.AddExpenseEntryHelper_MembersInjector;
import com.ixranix.expenses.controllers.helpers.ExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.ExpenseDetailsHelper_Factory;
import com.ixranix.expenses.controllers.helpers.ExpenseDetailsHelper_MembersInjector;
import com.ixranix.expenses.controllers.helpers.ExpenseHelper;
import com.ixranix.expenses.controllers.helpers.ExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.ExpenseSearchHelper_Factory;
import com.ixranix.expenses.controllers.helpers.ExpenseSearchHelper_MembersInjector;
import com.ixranix.expenses.controllers.helpers.IAddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.INewExpenseSheetHelper;
import com.ixranix.expenses.controllers.helpers.NewExpenseSheetHelper;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.expenses.data.daos.ExpenseSearchDAO;
import com.ixranix.expenses.data.daos.ExpenseSearchDAO_Factory;
import com.ixranix.expenses.data.daos.ExpenseSearchDAO_MembersInjector;
import com.ixranix.expenses.data.providers.ExpensesProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil_MembersInjector;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel_MembersInjector;
import com.ixranix.galralia.brarotec.viewmodel.observable.CrewAddPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchWaiverActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchesObservable;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil_MembersInjector;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.util.CrewUtil_MembersInjector;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel_MembersInjector;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel_MembersInjector;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel_MembersInjector;
import com.ixranix.galralia.viewmodel.observable.CrewMassOptionsObservable;
import com.ixranix.galralia.viewmodel.observable.CrewSubmitTimesheetObservable;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedActionObservable;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedObservable;
import com.ixranix.galralia.viewmodel.observable.CrewWidgetCollapsibleObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaAddActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaCopyActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaDateObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaEditActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaSummaryObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaTimeEntriesObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaUserDetailsObservable;
import com.ixranix.hilt.ActivityHiltModule;
import com.ixranix.hilt.ActivityHiltModule_ProvideIActivityProviderFactory;
import com.ixranix.hilt.ActivityHiltModule_ProvideIClientProjectTaskProviderFactory;
import com.ixranix.hilt.ActivityHiltModule_ProvidesITablePagingObjectProviderFactory;
import com.ixranix.hilt.AndroidHiltModule;
import com.ixranix.hilt.AppConfigHiltModule;
import com.ixranix.hilt.AppConfigHiltModule_ProvideAppConfigControllerFactory;
import com.ixranix.hilt.ApprovalHiltModule;
import com.ixranix.hilt.ApprovalHiltModule_ProvideApprovalsHelperFactory;
import com.ixranix.hilt.ApprovalHiltModule_ProvideExpensesApprovalsHelperFactory;
import com.ixranix.hilt.ApprovalHiltModule_ProvideTimeoffApprovalsHelperFactory;
import com.ixranix.hilt.AuthHiltModule;
import com.ixranix.hilt.BraroTecHiltModule;
import com.ixranix.hilt.BraroTecHiltModule_ProvideBraroTecControllerFactory;
import com.ixranix.hilt.CacheHiltModule;
import com.ixranix.hilt.CacheHiltModule_ProvideCacheProviderFactory;
import com.ixranix.hilt.ConnectionHiltModule;
import com.ixranix.hilt.DashboardHiltModule;
import com.ixranix.hilt.ErrorHiltModule;
import com.ixranix.hilt.ExpenseHiltModule;
import com.ixranix.hilt.ExpenseHiltModule_ProvideAddExpenseEntryHelperFactory;
import com.ixranix.hilt.ExpenseHiltModule_ProvideExpenseDetailsHelperFactory;
import com.ixranix.hilt.ExpenseHiltModule_ProvideIExpenseSearchHelperFactory;
import com.ixranix.hilt.ExpenseHiltModule_ProvideNewExpenseSheetHelperFactory;
import com.ixranix.hilt.GalraLiaHiltModule;
import com.ixranix.hilt.ObjectExtensionHiltModule;
import com.ixranix.hilt.ObjectExtensionHiltModule_ProvideIObjectExtensionProviderFactory;
import com.ixranix.hilt.ObjectExtensionHiltModule_ProvideObjectExtensionControllerFactory;
import com.ixranix.hilt.SettingsHiltModule;
import com.ixranix.hilt.SettingsHiltModule_ProvideSettingsHelperFactory;
import com.ixranix.hilt.SettingsHiltModule_ProvideSettingsProviderFactory;
import com.ixranix.hilt.ShiftsHiltModule;
import com.ixranix.hilt.ShiftsHiltModule_ProvideShiftsControllerFactory;
import com.ixranix.hilt.ShiftsHiltModule_ProvidesShiftsHelperFactory;
import com.ixranix.hilt.TeamTimeHiltModule;
import com.ixranix.hilt.TimeoffHiltModule;
import com.ixranix.hilt.TimeoffHiltModule_ProvideMobileTimeoffHelperFactory;
import com.ixranix.hilt.TimeoffHiltModule_ProvideMultidayTimeoffJsonHandlerFactory;
import com.ixranix.hilt.TimeoffHiltModule_ProvideMultidayTimeoffProviderFactory;
import com.ixranix.hilt.TimesheetHiltModule;
import com.ixranix.hilt.TimesheetHiltModule_ProvideTimesheetHelperFactory;
import com.ixranix.hilt.TrackingHiltModule;
import com.ixranix.hilt.UtilsHiltModule;
import com.ixranix.hilt.WidgetHiltModule;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.login.util.LoginUtil;
import com.ixranix.login.util.LoginUtil_Factory;
import com.ixranix.login.util.LoginUtil_MembersInjector;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel_MembersInjector;
import com.ixranix.main.viewmodel.observable.NotificationBadgeObservable;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel_MembersInjector;
import com.ixranix.newteamtime.viewmodel.observable.TeamTimesheetsObservable;
import com.ixranix.objectextension.data.provider.ObjectExtensionProvider;
import com.ixranix.pushnotification.controllers.GcmController;
import com.ixranix.pushnotification.controllers.helper.GCMHelper;
import com.ixranix.pushnotification.data.NotificationHelper;
import com.ixranix.pushnotification.data.daos.GCMDAO;
import com.ixranix.pushnotification.data.json.GCMJsonHadler;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationHandler;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationHandler_Factory;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationHandler_MembersInjector;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorkScheduler;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorkScheduler_Factory;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorkScheduler_MembersInjector;
import com.ixranix.settings.controllers.SettingsController;
import com.ixranix.settings.controllers.helpers.ISettingsHelper;
import com.ixranix.settings.controllers.helpers.SettingsHelper;
import com.ixranix.settings.data.daos.ISettingsDAO;
import com.ixranix.settings.data.providers.SettingsProvider;
import com.ixranix.settings.data.providers.SettingsProvider_Factory;
import com.ixranix.settings.data.providers.SettingsProvider_MembersInjector;
import com.ixranix.settings.util.SettingsUtil;
import com.ixranix.termreplacement.TermReplacementCacheManager;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.controllers.helper.AsynchronousMobileTimeoffHelper;
import com.ixranix.timeoff.controllers.helper.MobileTimeoffHelper;
import com.ixranix.timeoff.data.MobileTimeOffDAO;
import com.ixranix.timeoff.data.dao.MultidayTimeoffDAO;
import com.ixranix.timeoff.data.dao.MultidayTimeoffDAO_Factory;
import com.ixranix.timeoff.data.dao.MultidayTimeoffDAO_MembersInjector;
import com.ixranix.timeoff.data.providers.MultidayTimeoffProvider;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel_MembersInjector;
import com.ixranix.timeoff.viewmodel.observable.TimeOffActionObservable;
import com.ixranix.timeoff.viewmodel.observable.TimeOffObservable;
import com.ixranix.timesheet.controllers.DropDownOEFOptionsController;
import com.ixranix.timesheet.controllers.TimesheetClientProjectTaskController;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.controllers.helpers.AsynchronousDropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.AsynchronousTimesheetClientProjectTaskHelper;
import com.ixranix.timesheet.controllers.helpers.DropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.IDropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.SearchHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetClientProjectTaskHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetSummaryHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetsHelper;
import com.ixranix.timesheet.controllers.helpers.WeeklySummaryHelper;
import com.ixranix.timesheet.controllers.helpers.WidgetTimesheetsHelper;
import com.ixranix.timesheet.data.daos.DropDownOEFOptionsDao;
import com.ixranix.timesheet.data.daos.SearchDAO;
import com.ixranix.timesheet.data.daos.TimesheetsDAO;
import com.ixranix.timesheet.data.daos.WeeklySummaryDAO;
import com.ixranix.timesheet.data.daos.WidgetTimesheetDAO;
import com.ixranix.timesheet.data.providers.IOefDataProvider;
import com.ixranix.timesheet.data.providers.ITimesheetClientProjectTaskProvider;
import com.ixranix.timesheet.data.providers.OefDataProvider;
import com.ixranix.timesheet.data.providers.PayrollSummaryProvider;
import com.ixranix.timesheet.data.providers.ProjectSummaryProvider;
import com.ixranix.timesheet.data.providers.SearchProvider;
import com.ixranix.timesheet.data.providers.StubTimesheetClientProjectTaskProvider;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.timesheet.data.providers.WeeklySummaryProvider;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.tracking.CrashlyticsTracker;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.tracking.MasterTracker_MembersInjector;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.utils.EventBusInterface;
import com.ixranix.utils.RootCheck;
import com.ixranix.utils.RootCheck_Factory;
import com.ixranix.utils.RootCheck_MembersInjector;
import com.ixranix.utils.StaticDependencyHolder;
import com.ixranix.utils.StaticDependencyHolder_MembersInjector;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel_MembersInjector;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ApprovalHistoryObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ModificationHistoryObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsHistoryObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsSupervisorGetDataObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsWaitingForMyApprovalObservable;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel_MembersInjector;
import com.ixranix.widget.attestation.viewmodel.observable.AttestationStatusObservable;
import com.ixranix.widget.billingsummary.util.BillingSummaryUtil;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel_MembersInjector;
import com.ixranix.widget.billingsummary.viewmodel.observable.BillingSummaryObservable;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel_MembersInjector;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecActionObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecOEFObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil_MembersInjector;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.TimeEntryUtil_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel;
import com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.observable.AgileTimeEntriesActionObservable;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.ClientValidationScriptsObservable;
import com.ixranix.widget.common.viewmodel.observable.FileUploadActionObservable;
import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable;
import com.ixranix.widget.common.viewmodel.observable.ReopenObservable;
import com.ixranix.widget.common.viewmodel.observable.SubmitResubmitObservable;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetOverwriteWithOrClearAllObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffPolicyObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetValidationGroupByObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetWidgetsObservable;
import com.ixranix.widget.common.viewmodel.observable.WidgetSummaryObservable;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.inout.viewmodel.InOutViewModel_MembersInjector;
import com.ixranix.widget.inout.viewmodel.observable.InOutActionObservable;
import com.ixranix.widget.inout.viewmodel.observable.InOutObservable;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.util.MetadataOEFUtil_Factory;
import com.ixranix.widget.metadata.util.MetadataOEFUtil_MembersInjector;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel;
import com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel_MembersInjector;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel_MembersInjector;
import com.ixranix.widget.metadata.viewmodel.OEFTagsViewModel;
import com.ixranix.widget.metadata.viewmodel.OEFTagsViewModel_MembersInjector;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel_MembersInjector;
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable;
import com.ixranix.widget.metadata.viewmodel.observable.AutoCompleteSearchObservable;
import com.ixranix.widget.metadata.viewmodel.observable.BillableOptionsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.OEFTagsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFTagsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetActivityObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBillingRateObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBreakObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetOEFObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProgramObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProjectObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetSearchFilterObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetTaskObservable;
import com.ixranix.widget.metadata.viewmodel.observable.UserCurrentTimestampObservable;
import com.ixranix.widget.mivirex.util.MiviRexUtil;
import com.ixranix.widget.mivirex.util.MiviRexUtil_MembersInjector;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel_MembersInjector;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexActionObservable;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexObservable;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel_MembersInjector;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil_MembersInjector;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel_MembersInjector;
import com.ixranix.widget.timedistribution.viewmodel.observable.MelroRoDetailsTimeEntrySaveActionObservable;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionActionObservable;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionObservable;
import com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil;
import com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil_MembersInjector;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel_MembersInjector;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuActionObservable;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuObservable;
import com.ixranix.widget.timesheetfields.util.TimesheetFieldsUtil;
import com.ixranix.widget.timesheetfields.util.TimesheetFieldsUtil_MembersInjector;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel_MembersInjector;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsActionObservable;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsObservable;
import com.ixranix.widget.timesummary.util.TimeSummaryUtil;
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel;
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel_MembersInjector;
import com.ixranix.widget.timesummary.viewmodel.observable.TimeSummaryObservable;
import com.ixranix.widget.workauthorization.viewmodel.observable.OvertimeRequestsWidgetObservable;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil_MembersInjector;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel_MembersInjector;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestBulkApproveRejectObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryApproveRejectObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDeleteObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDetailsObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntrySubmitObservable;
import com.ixranix.workauthorization.viewmodel.observable.TeamOvertimeRequestsUserListObservable;
import com.ixranix.workers.HiltWorkerFactory;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;


/**
 * The component holds three kinds of members: module objects set once in the constructor, provider
 * fields assigned only in the initialize passes, and builder methods that keep no state of their
 * own. Builders read the provider fields. A builder called before construction finishes would
 * therefore dereference a field that is still null. After construction, the only state that
 * changes is the instance each DoubleCheck caches on its first get().
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl
        extends IxraNixApp_HiltComponents$SingletonC {
    /**
     * Id 219. timesheetClientProjectTaskHelper() reads this through get(), so every helper it
     * builds shares one client-project-task provider. initialize3 assigns the true database
     * connection (id 220) on the line just before this one.
     */
    private Provider<ITimesheetClientProjectTaskProvider> provideITimesheetClientProjectTaskProvider;

    private Provider<ITimesheetDAO> provideITimesheetDAOProvider;

    /**
     * Id 22. This is the library web-service connection given to the LoginDAO, MobileTimeOffDAO,
     * MultidayTimeoffDAO, OvertimeRequestsDAO, BraroTecDAO, ActivityDAO and ClientProjectTaskDAO
     * built in this class. It is a separate field from provideNamedWebServiceConnection2Provider,
     * so these DAOs and the search, timesheet and expense-search DAOs may hold different
     * connection objects.
     */
    private Provider<IWebServiceConnection> provideIWebServiceConnectionProvider;

    /**
     * Id 23. This one JsonMapperHelper is passed to every JSON handler built here: overtime
     * requests, timeline, widget, dashboard, crew and client validation scripts. It is also
     * injected into ApprovalsJsonHandler, MetadataOEFUtil, OvertimeRequestUtil and
     * ClientValidationScriptsUtil, so all of them map JSON through the same object.
     */
    private Provider<JsonMapperHelper> provideJsonMapperHelperProvider;

    /**
     * Id 8. injectSettingsProvider writes this observable into each new SettingsProvider. Every
     * settings provider therefore sees one shared last-punch observable, even though each
     * SettingsProvider itself is freshly built.
     */
    private Provider<LastPunchDataStoreObservable> provideLastPunchDataStoreObservableProvider;

    /**
     * Id 29, returned directly by the launchDarklyConfig() override. It is a separate binding from
     * the concrete LaunchDarklyConfigUtil (id 28) and the ILaunchDarklyConfigUtil interface
     * binding (id 27). initialize assigns these three on consecutive lines in the order 29, 28,
     * 27.
     */
    private Provider<LaunchDarklyConfig> provideLaunchDarklyConfigProvider;

    private Provider<LocationHelper> provideLocationHelperProvider;

    /**
     * Id 49. It is assigned between the home cache (53) and the asynchronous login helper (48) in
     * initialize. The accessor accessProvideLoginHelperProvider exposes the provider itself rather
     * than a helper instance.
     */
    private Provider<ILoginHelper> provideLoginHelperProvider;

    private Provider<LoginJsonHandler> provideLoginJsonHandlerProvider;

    private Provider<MMUtil> provideMMUtilProvider;

    /**
     * Id 108. This is the only metadata DAO. metadataHelper() builds each new MetadataHelper
     * around this shared DAO.
     */
    private Provider<IMetadataDAO> provideMetadataDAOProvider;

    /**
     * Id 107. metadataController() wraps this single IMetadataHelper. metadataHelper() instead
     * builds a new MetadataHelper on each call, so accessMetadataHelper always returns a newly
     * created object, never the one cached here.
     */
    private Provider<IMetadataHelper> provideMetadataHelperProvider;

    private Provider<MultidayTimeoffController> provideMultidayTimeoffControllerProvider;

    /**
     * Id 3. This Provider<Connection> is read by searchDAO(), timesheetsDAO(), weeklySummaryDAO(),
     * widgetTimesheetDAO(), dropDownOEFOptionsDao() and expenseSearchDAO(). It is a different
     * field from providesNamedDatabaseConnectionProvider, which has the same declared type.
     * Swapping the two at any call site would still compile, so check the field name rather than
     * the type.
     */
    private Provider<Connection> provideNamedWebServiceConnection2Provider;

    private Provider<IOvertimeRequestsDAO> provideOvertimeRequestsDAOProvider;

    private Provider<IOvertimeRequestsHelper> provideOvertimeRequestsHelperProvider;

    private Provider<PasswordResetHelper> providePasswordResetHelperProvider;

    private Provider<PunchWithAttributeHelper> providePunchWithAttributeHelperProvider;

    /**
     * Id 6. Together with the response listener (id 4) and the connection event listener (id 5),
     * this is one of the three constructor arguments that webServiceConnection() passes to each
     * new WebServiceConnection.
     */
    private Provider<ServerRequestListener> provideServerRequestListenerProvider;

    /**
     * Id 4, the first field assigned in initialize. StaticDependencyHolder receives this same
     * listener, as does every WebServiceConnection built by webServiceConnection().
     */
    private Provider<ServerResponseListener> provideServerResponseListenerProvider;

    private Provider<ITimelineDAO> provideTimelineDAOProvider;

    private Provider<ITimelineHelper> provideTimelineHelperProvider;

    private Provider<TrackerHelper> provideTrackerHelperProvider;

    private Provider<IWidgetDAO> provideWidgetDAOProvider;

    private Provider<IWidgetHelper> provideWidgetHelperProvider;

    /**
     * Id 71. getProvidesActivityControllerProvider returns this provider, so callers share one
     * ActivityController. asynchronousActivityHelper() is a separate path that builds its own
     * ActivityHelper each time.
     */
    private Provider<ActivityController> providesActivityControllerProvider;

    private Provider<ClientProjectTaskController> providesClientProjectTaskControllerProvider;

    private Provider<DropDownOEFOptionsController> providesDropDownOEFOptionsControllerProvider;

    private Provider<ErrorInformationController> providesErrorInformationControllerProvider;

    /**
     * Id 18. This greenrobot EventBus is returned by the eventBus() override. The same bus is
     * passed to LoginDAO, MobileTimeOffDAO, WidgetTimesheetDAO and ErrorInformationUtil, so events
     * posted by any of them reach the same subscribers.
     */
    private Provider<EventBus> providesEventBusProvider;

    private Provider<TeamTimeController> providesLibraryTeamTimeControllerProvider;

    private Provider<LoginController> providesLoginControllerProvider;

    private Provider<MobileTimeoffController> providesMobileTimeoffControllerProvider;

    /**
     * Id 1. This is the database Connection shared by every database-backed provider this class
     * builds, from TimesheetsProvider to CacheProvider. Because DoubleCheck caches it, the many
     * short-lived providers all read and write through one connection object.
     */
    private Provider<Connection> providesNamedDatabaseConnectionProvider;

    private Provider<PasswordResetController> providesPasswordResetControllerProvider;

    private Provider<PunchWithAttributeController> providesPunchWithAttributeControllerProvider;

    private Provider<TablePagingObjectController> providesTablePagingObjectControllerProvider;

    private Provider<TimesheetClientProjectTaskController> providesTimesheetClientProjectTaskControllerProvider;

    /**
     * Id 220. Its declared type is the concrete DatabaseConnection, unlike the
     * Provider<Connection> fields. In this class it is read only by
     * stubTimesheetClientProjectTaskProvider().
     */
    private Provider<DatabaseConnection> providesTrueDatabaseConnectionProvider;

    /**
     * Id 55. The provider itself is exposed by accessProvidesUserCapabilitiesProvider. Nothing in
     * this class calls get() on it.
     */
    private Provider<UserCapabilities> providesUserCapabilitiesProvider;

    private Provider<PunchCardCreator> punchCardCreatorProvider;

    private Provider<ReopenObservable> reopenObservableProvider;

    /**
     * Id 7. initialize assigns it after ids 8 to 11. Assignment performs no get(), so this order
     * does not build anything by itself. The holder is created and injected only when the
     * staticDependencyHolder() override is first called.
     */
    private Provider<StaticDependencyHolder> staticDependencyHolderProvider;

    private Provider<SubmitResubmitObservable> submitResubmitObservableProvider;

    private Provider<TeamOvertimeRequestsUserListObservable> teamOvertimeRequestsUserListObservableProvider;

    private Provider<TeamTimesheetsObservable> teamTimesheetsObservableProvider;

    /**
     * Id 208, with its observable at id 209. injectTeamTimesheetsViewmodel is the method that sets
     * the fields of a TeamTimesheetsViewmodel.
     */
    private Provider<TeamTimesheetsViewmodel> teamTimesheetsViewmodelProvider;

    private Provider<TermReplacementCacheManager> termReplacementCacheManagerProvider;

    private Provider<TimeDistributionActionObservable> timeDistributionActionObservableProvider;

    private Provider<TimeDistributionObservable> timeDistributionObservableProvider;

    private Provider<TimeDistributionUtil> timeDistributionUtilProvider;

    /**
     * Id 151, assigned near the end of initialize2 after its observables (152 to 154) and the
     * client validation scripts util (155).
     */
    private Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

    private Provider<TimeEntriesApprovalSummaryObservable> timeEntriesApprovalSummaryObservableProvider;

    private Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider;

    private Provider<TimeEntriesObservable> timeEntriesObservableProvider;

    private Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider;

    private Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

    private Provider<TimeEntryUtil> timeEntryUtilProvider;

    private Provider<TimeOffActionObservable> timeOffActionObservableProvider;

    private Provider<TimeOffInLieuActionObservable> timeOffInLieuActionObservableProvider;

    private Provider<TimeOffInLieuObservable> timeOffInLieuObservableProvider;

    private Provider<TimeOffInLieuUtil> timeOffInLieuUtilProvider;

    private Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider;

    private Provider<TimeOffObservable> timeOffObservableProvider;

    private Provider<TimeOffViewModel> timeOffViewModelProvider;

    /**
     * Id 83. BraroTecWidgetViewModel receives this shared action observable, as do the timeline
     * (82) and OEF (84) observables assigned next to it.
     */
    private Provider<BraroTecActionObservable> braroTecActionObservableProvider;

    private Provider<BraroTecOEFObservable> braroTecOEFObservableProvider;

    /**
     * Id 197. In this class it is exposed only through accessBraroTecObservableProvider and is
     * never read by an inject method.
     */
    private Provider<BraroTecObservable> braroTecObservableProvider;

    private Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

    private Provider<TimeSummaryObservable> timeSummaryObservableProvider;

    private Provider<TimeSummaryUtil> timeSummaryUtilProvider;

    private Provider<TimeSummaryViewModel> timeSummaryViewModelProvider;

    private Provider<TimelineObservable> timelineObservableProvider;

    /**
     * Id 24. The time-off approvals DAO is assigned just after the error provider (id 25) in
     * initialize.
     */
    private Provider<TimeoffApprovalsDAO> timeoffApprovalsDAOProvider;

    private Provider<TimeoffApprovalsHelper> timeoffApprovalsHelperProvider;

    private Provider<TimeoffUtil> timeoffUtilProvider;

    private Provider<TimesheetActivityObservable> timesheetActivityObservableProvider;

    private Provider<TimesheetBillingRateObservable> timesheetBillingRateObservableProvider;

    private Provider<TimesheetBreakObservable> timesheetBreakObservableProvider;

    private Provider<TimesheetClientObservable> timesheetClientObservableProvider;

    /**
     * Id 37. This provider's type is the app's own com.ixranix.timesheet TimesheetController, not
     * the library TimesheetController that timesheetController() builds.
     * NotificationBadgeViewModel receives this one. BraroTecWidgetViewModel and
     * MineTecPunchViewModel receive the library one.
     */
    private Provider<TimesheetController> timesheetControllerProvider;

    private Provider<TimesheetFieldsActionObservable> timesheetFieldsActionObservableProvider;

    private Provider<TimesheetFieldsObservable> timesheetFieldsObservableProvider;

    private Provider<TimesheetFieldsUtil> timesheetFieldsUtilProvider;

    private Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider;

    private Provider<TimesheetOEFObservable> timesheetOEFObservableProvider;

    private Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

    private Provider<TimesheetOverwriteWithOrClearAllObservable> timesheetOverwriteWithOrClearAllObservableProvider;

    private Provider<TimesheetProgramObservable> timesheetProgramObservableProvider;

    private Provider<TimesheetProjectObservable> timesheetProjectObservableProvider;

    private Provider<TimesheetSearchFilterObservable> timesheetSearchFilterObservableProvider;

    private Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider;

    /**
     * Id 38, assigned before the timesheet controller (37) in initialize.
     * getTimesheetSummaryHelperProvider exposes the provider itself.
     */
    private Provider<TimesheetSummaryHelper> timesheetSummaryHelperProvider;

    private Provider<TimesheetTaskObservable> timesheetTaskObservableProvider;

    private Provider<TimesheetTimeOffObservable> timesheetTimeOffObservableProvider;

    private Provider<TimesheetTimeOffPolicyObservable> timesheetTimeOffPolicyObservableProvider;

    private Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

    private Provider<TimesheetValidationGroupByObservable> timesheetValidationGroupByObservableProvider;

    private Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

    private Provider<TimesheetWidgetsObservable> timesheetWidgetsObservableProvider;

    /**
     * Id 90. Many inject methods read this: time-entry utils, status, attestation and summary view
     * models, MiviRex and InOut view models. All of them share one TimesheetWidgetsViewModel
     * instance.
     */
    private Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

    private Provider<UserCurrentTimestampObservable> userCurrentTimestampObservableProvider;

    private Provider<WBSFavoritesViewModel> wBSFavoritesViewModelProvider;

    private Provider<WidgetSummaryObservable> widgetSummaryObservableProvider;

    /**
     * Id 89. It is read by TimeDistributionViewModel, MiviRexViewModel and InOutViewModel
     * injection, so these screens share one summary view model.
     */
    private Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

    /**
     * This final self-reference is passed to every SwitchingProvider and to both child component
     * builders. They all receive the same component object that owns the provider fields.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    /**
     * The module objects are stored so that builder methods can pass them to module factory
     * functions. Those functions cover settings, BraroTec, expense, cache, time off, object
     * extension, approvals, app config, shifts, activity and timesheet. The application context
     * module feeds injectSettingsProvider. The connection, Android, auth, error, dashboard, team
     * time, widget, GalraLia, tracking and utils modules are read only by their static accessors
     * in this class.
     */
    private final ConnectionHiltModule connectionHiltModule;

    private final ApplicationContextModule applicationContextModule;

    private final SettingsHiltModule settingsHiltModule;

    private final BraroTecHiltModule braroTecHiltModule;

    private final ExpenseHiltModule expenseHiltModule;

    private final TrackingHiltModule trackingHiltModule;

    private final UtilsHiltModule utilsHiltModule;

    private final CacheHiltModule cacheHiltModule;

    private final TimeoffHiltModule timeoffHiltModule;

    private final AndroidHiltModule androidHiltModule;

    private final ObjectExtensionHiltModule objectExtensionHiltModule;

    private final ApprovalHiltModule approvalHiltModule;

    private final AuthHiltModule authHiltModule;

    private final AppConfigHiltModule appConfigHiltModule;

    private final ErrorHiltModule errorHiltModule;

    private final ShiftsHiltModule shiftsHiltModule;

    private final ActivityHiltModule activityHiltModule;

    private final DashboardHiltModule dashboardHiltModule;

    private final TeamTimeHiltModule teamTimeHiltModule;

    private final WidgetHiltModule widgetHiltModule;

    private final TimesheetHiltModule timesheetHiltModule;

    private final GalraLiaHiltModule galraLiaHiltModule;

    // The trailing int only distinguishes this constructor; it delegates to the module-only one.
    public DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl(ActivityHiltModule activityHiltModuleParam,
      AndroidHiltModule androidHiltModuleParam, AppConfigHiltModule appConfigHiltModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      ApprovalHiltModule approvalHiltModuleParam, AuthHiltModule authHiltModuleParam,
      CacheHiltModule cacheHiltModuleParam, ConnectionHiltModule connectionHiltModuleParam,
      GalraLiaHiltModule galraLiaHiltModuleParam,
      DashboardHiltModule dashboardHiltModuleParam, ErrorHiltModule errorHiltModuleParam,
      ExpenseHiltModule expenseHiltModuleParam, ObjectExtensionHiltModule objectExtensionHiltModuleParam,
      SettingsHiltModule settingsHiltModuleParam, ShiftsHiltModule shiftsHiltModuleParam,
      TeamTimeHiltModule teamTimeHiltModuleParam, BraroTecHiltModule braroTecHiltModuleParam,
      TimeoffHiltModule timeoffHiltModuleParam, TimesheetHiltModule timesheetHiltModuleParam,
      TrackingHiltModule trackingHiltModuleParam, UtilsHiltModule utilsHiltModuleParam,
      WidgetHiltModule widgetHiltModuleParam, int ignored) {

      // The argument order must match the private constructor exactly. GalraLia sits between the
      // connection and dashboard modules, and BraroTec sits between team time and time off.
      // Because many modules appear in a row, a positional mistake shows up as a compile error
      // only when the types differ.
      this(activityHiltModuleParam, androidHiltModuleParam, appConfigHiltModuleParam, applicationContextModuleParam, approvalHiltModuleParam, authHiltModuleParam, cacheHiltModuleParam, connectionHiltModuleParam, galraLiaHiltModuleParam, dashboardHiltModuleParam, errorHiltModuleParam, expenseHiltModuleParam, objectExtensionHiltModuleParam, settingsHiltModuleParam, shiftsHiltModuleParam, teamTimeHiltModuleParam, braroTecHiltModuleParam, timeoffHiltModuleParam, timesheetHiltModuleParam, trackingHiltModuleParam, utilsHiltModuleParam, widgetHiltModuleParam);

    }

    /**
     * Id 14. injectIxraNixApp2 hands this worker factory to the application object. initialize
     * assigns it right after the pending server actions processor (id 15).
     */
    private Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

    private Provider<OvertimeRequestUtil> overtimeRequestUtilProvider;

    /**
     * Id 146. Every TimeEntryUtil-style injection (time distribution, time summary, MelroRo, crew,
     * MiviRex, InOut and MineTec distribution utils) receives this one DST time util.
     */
    private Provider<DstTimeUtil> dstTimeUtilProvider;

    /**
     * Id 27, the interface binding for the LaunchDarkly config util. Many inject methods and
     * builders read it, so a feature-flag lookup anywhere in the graph goes through one shared
     * object.
     */
    private Provider<ILaunchDarklyConfigUtil> provideILaunchDarklyConfigUtilProvider;

    /**
     * Id 172, typed as the common.viewmodel PlaceDetailsObservable.
     * placeDetailsObservableProvider2 is a different observable type from the widget metadata
     * package.
     */
    private Provider<PlaceDetailsObservable> placeDetailsObservableProvider;

    /**
     * Id 74. Nearly every view model injection reads this, so all of them report errors through
     * one ErrorHandler. The error dialog action observable it depends on (id 75) is assigned on
     * the line just before it in initialize.
     */
    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Id 12. The tracker is injected into the application object, ErrorHandler and several view
     * models. The MasterTracker injector sets its Crashlytics tracker from id 11.
     */
    private Provider<MasterTracker> masterTrackerProvider;

    private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    /**
     * Id 9. This shared IExpensesProvider is distinct from expensesProvider(), which builds a new
     * concrete ExpensesProvider on every call. ErrorHandler receives the fresh one.
     * StaticDependencyHolder, the expense helpers, ExpenseSearchDAO and SettingsUtil receive this
     * shared one.
     */
    private Provider<IExpensesProvider> provideExpensesProvider;

    private Provider<PayCodesObservable> payCodesObservableProvider;

    private Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

    private Provider<MelroRoDetailsTimeEntrySaveActionObservable> melroRoDetailsTimeEntrySaveActionObservableProvider;

    /**
     * Id 41. TimeEntriesViewModel and NotificationBadgeViewModel both receive this one
     * ApprovalsController. initialize assigns it after the three approvals helpers (42 to 44).
     */
    private Provider<ApprovalsController> approvalsControllerProvider;

    private Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider;

    private Provider<OvertimeRequestsHistoryObservable> overtimeRequestsHistoryObservableProvider;

    private Provider<OvertimeRequestEntryDetailsObservable> overtimeRequestEntryDetailsObservableProvider;

    private Provider<OvertimeRequestEntryDeleteObservable> overtimeRequestEntryDeleteObservableProvider;

    private Provider<OvertimeRequestEntrySubmitObservable> overtimeRequestEntrySubmitObservableProvider;

    private Provider<OvertimeRequestEntryApproveRejectObservable> overtimeRequestEntryApproveRejectObservableProvider;

    private Provider<OvertimeRequestsSupervisorGetDataObservable> overtimeRequestsSupervisorGetDataObservableProvider;

    private Provider<OvertimeRequestBulkApproveRejectObservable> overtimeRequestBulkApproveRejectObservableProvider;

    private Provider<OvertimeRequestsWidgetObservable> overtimeRequestsWidgetObservableProvider;

    private Provider<OvertimeRequestsWaitingForMyApprovalObservable> overtimeRequestsWaitingForMyApprovalObservableProvider;

    /**
     * Id 150. TimeEntriesStatusViewModel is the only injector here that reads it.
     */
    private Provider<AgileTimeEntriesActionObservable> agileTimeEntriesActionObservableProvider;

    /**
     * Sets thirteen members: the error handler, a new OvertimeRequestsController, ten shared
     * overtime observables (widget, waiting-for-approval, history, entry details, delete, submit,
     * approve/reject, supervisor data, bulk approve/reject, team user list) and the shared
     * OvertimeRequestUtil. Only the controller is new per call.
     */
    @CanIgnoreReturnValue
    private OvertimeRequestsViewModel injectOvertimeRequestsViewModel(
            OvertimeRequestsViewModel instance) {
        OvertimeRequestsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // The controller is built here on each injection, but it wraps the single
        // IOvertimeRequestsHelper from id 124. Two view models therefore hold different
        // controllers backed by the same helper.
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
     * Uses the common.viewmodel place-details observable (id 172), not the widget metadata one
     * that AutoCompleteSearchViewModel receives. It also gets new widget and dashboard
     * controllers, which wrap the shared widget helper and dashboard helper.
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
     * The suffix 2 keeps this private method apart from the public injectIxraNixApp override,
     * which only calls it. All three members are singletons, so each call gives the application
     * the same tracker, lifecycle observer and worker factory.
     */
    @CanIgnoreReturnValue
    private IxraNixApp injectIxraNixApp2(IxraNixApp instance) {
        IxraNixApp_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        IxraNixApp_MembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
        IxraNixApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactoryProvider.get());
        return instance;
    }

    /**
     * RootCheck receives only the shared TrackerHelper (id 10). rootCheck() creates a RootCheck
     * through the factory and then calls this.
     */
    @CanIgnoreReturnValue
    private RootCheck injectRootCheck(RootCheck instance) {
        RootCheck_MembersInjector.injectMTrackerHelper(instance, provideTrackerHelperProvider.get());
        return instance;
    }

    /**
     * Runs on every SettingsProvider that settingsProvider() creates. The Context comes directly
     * from the application context module on each call, not from the cached
     * provideApplicationContextProvider.
     */
    @CanIgnoreReturnValue
    private SettingsProvider injectSettingsProvider(SettingsProvider instance) {
        SettingsProvider_MembersInjector.injectMLastPunchDataStoreObservable(instance, provideLastPunchDataStoreObservableProvider.get());
        SettingsProvider_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        return instance;
    }

    /**
     * Mixes shared and fresh members. The expenses provider and server response listener come from
     * cached providers. The settings, user info, root check, timesheets, time-off and approvals
     * providers are each built new by this call.
     */
    @CanIgnoreReturnValue
    private StaticDependencyHolder injectStaticDependencyHolder(StaticDependencyHolder instance) {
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

    /**
     * The team time controller comes from the cached provider at id 79, so every
     * TeamTimesheetsViewmodel shares one controller. The observable (id 209) is shared in the same
     * way.
     */
    @CanIgnoreReturnValue
    private TeamTimesheetsViewmodel injectTeamTimesheetsViewmodel(TeamTimesheetsViewmodel instance) {
        TeamTimesheetsViewmodel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TeamTimesheetsViewmodel_MembersInjector.injectTeamTimesheetsObservable(instance, teamTimesheetsObservableProvider.get());
        TeamTimesheetsViewmodel_MembersInjector.injectTeamTimeController(instance, providesLibraryTeamTimeControllerProvider.get());
        return instance;
    }

    /**
     * Writes the five members that the TimeEntryUtil injector sets, then the util's own
     * TimesheetOEFViewModel. The base members come first, and the subtype's member is set last.
     */
    @CanIgnoreReturnValue
    private TimeDistributionUtil injectTimeDistributionUtil(TimeDistributionUtil instance) {
        TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        // metadataOEFUtil() runs here, so each TimeDistributionUtil gets its own MetadataOEFUtil,
        // and that MetadataOEFUtil gets its own WidgetPlatformUtil.
        TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
        TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        TimeDistributionUtil_MembersInjector.injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
        return instance;
    }

    /**
     * Sets fifteen members. Only the widget controller is new per call. The rest are cached view
     * models, observables, utils, the tracker and the LaunchDarkly util. A get() here on a
     * provider not yet built (for example the summary or time-off view model) builds that object
     * at this point, before this method returns.
     */
    @CanIgnoreReturnValue
    private TimeDistributionViewModel injectTimeDistributionViewModel(
            TimeDistributionViewModel instance) {
        TimeDistributionViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
        TimeDistributionViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        TimeDistributionViewModel_MembersInjector.injectTimeDistributionObservable(instance, timeDistributionObservableProvider.get());
        TimeDistributionViewModel_MembersInjector.injectTimeDistributionActionObservable(instance, timeDistributionActionObservableProvider.get());
        TimeDistributionViewModel_MembersInjector.injectPayCodesObservable(instance, payCodesObservableProvider.get());
        TimeDistributionViewModel_MembersInjector.injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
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

    /**
     * Four members. The approval summary observable (id 223) and the widgets view model (id 90)
     * are shared, and the widget controller is new for each view model.
     */
    @CanIgnoreReturnValue
    private TimeEntriesApprovalSummaryViewModel injectTimeEntriesApprovalSummaryViewModel(
            TimeEntriesApprovalSummaryViewModel instance) {
        TimeEntriesApprovalSummaryViewModel_MembersInjector.injectTimeEntriesApprovalSummaryObservable(instance, timeEntriesApprovalSummaryObservableProvider.get());
        TimeEntriesApprovalSummaryViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        TimeEntriesApprovalSummaryViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TimeEntriesApprovalSummaryViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        return instance;
    }

    /**
     * Differs from the approval summary injector in its observable: it reads the agile
     * time-entries action observable (id 150). The other three members are the same kinds.
     */
    @CanIgnoreReturnValue
    private TimeEntriesStatusViewModel injectTimeEntriesStatusViewModel(
            TimeEntriesStatusViewModel instance) {
        TimeEntriesStatusViewModel_MembersInjector.injectAgileTimeEntriesActionObservable(instance, agileTimeEntriesActionObservableProvider.get());
        TimeEntriesStatusViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        TimeEntriesStatusViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TimeEntriesStatusViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        return instance;
    }

    /**
     * Six members. The ApprovalsController here is the shared one from id 41, while the widget
     * controller is new. The MelroRo save action observable (id 98) is the one other view models
     * watch for time-entry saves.
     */
    @CanIgnoreReturnValue
    private TimeEntriesViewModel injectTimeEntriesViewModel(TimeEntriesViewModel instance) {
        TimeEntriesViewModel_MembersInjector.injectTimeEntriesObservable(instance, timeEntriesObservableProvider.get());
        TimeEntriesViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        TimeEntriesViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TimeEntriesViewModel_MembersInjector.injectMTracker(instance, masterTrackerProvider.get());
        TimeEntriesViewModel_MembersInjector.injectMelroRoDetailsTimeEntrySaveActionObservable(instance, melroRoDetailsTimeEntrySaveActionObservableProvider.get());
        TimeEntriesViewModel_MembersInjector.injectApprovalsController(instance, approvalsControllerProvider.get());
        return instance;
    }

    /**
     * Sets the five TimeEntryUtil members. The widget platform util and MetadataOEFUtil are new
     * per call, while the widgets view model, DST util and LaunchDarkly util are shared. The same
     * five-line block recurs in each TimeEntryUtil-style injector below.
     */
    @CanIgnoreReturnValue
    private TimeEntryUtil injectTimeEntryUtil(TimeEntryUtil instance) {
        TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
        TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        return instance;
    }

    /**
     * TimeOffInLieuUtil has a single member, the shared LaunchDarkly util, and takes none of the
     * TimeEntryUtil members.
     */
    @CanIgnoreReturnValue
    private TimeOffInLieuUtil injectTimeOffInLieuUtil(TimeOffInLieuUtil instance) {
        TimeOffInLieuUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        return instance;
    }

    /**
     * Id 144. initialize2 assigns it after the DST util (146) and time distribution util (145).
     * TimesheetStatusViewModel receives this shared instance.
     */
    private Provider<MelroRoUtil> melroRoUtilProvider;

    private Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

    private Provider<BillingSummaryViewModel> billingSummaryViewModelProvider;

    private Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider;

    private Provider<MetadataViewModel> metadataViewModelProvider;

    private Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider;

    /**
     * Id 123, assigned after its thirteen dependencies (124 to 136). TimesheetWidgetsViewModel
     * receives this cached view model.
     */
    private Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider;

    /**
      * Fills the members of a BraroTecWidgetViewModel that has already been constructed, then
      * returns that same object so a caller may chain the call or ignore the result. Until this runs,
      * every injected field is still null, so the view model's constructor must not read any of them.
      */
    @CanIgnoreReturnValue
    private BraroTecWidgetViewModel injectBraroTecWidgetViewModel(
            BraroTecWidgetViewModel instance) {
        BraroTecWidgetViewModel_MembersInjector.injectTimelineObservable(instance, timelineObservableProvider.get());
        BraroTecWidgetViewModel_MembersInjector.injectBraroTecActionObservable(instance, braroTecActionObservableProvider.get());
        BraroTecWidgetViewModel_MembersInjector.injectBraroTecOEFObservable(instance, braroTecOEFObservableProvider.get());
        BraroTecWidgetViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        // The library TimesheetController is built new here. Through iTimesheetHelper() and
        // timesheetHelper(), that brings a new TimesheetHelper and CacheProvider for each BraroTec
        // widget view model injected.
        BraroTecWidgetViewModel_MembersInjector.injectTimesheetController(instance, timesheetController());
        BraroTecWidgetViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BraroTecWidgetViewModel_MembersInjector.injectPunchWithAttributeController(instance, providesPunchWithAttributeControllerProvider.get());
        // A new PunchWithAttributeUtil per view model. The punch-with-attribute controller in the
        // line before is the shared one from id 68.
        BraroTecWidgetViewModel_MembersInjector.injectPunchWithAttributeUtil(instance, new PunchWithAttributeUtil());
        return instance;
    }

    /**
     * Three members: the shared summary observable (id 139), a new widget controller and the
     * shared error handler.
     */
    @CanIgnoreReturnValue
    private TimeSummaryViewModel injectTimeSummaryViewModel(TimeSummaryViewModel instance) {
        TimeSummaryViewModel_MembersInjector.injectTimeSummaryObservable(instance, timeSummaryObservableProvider.get());
        TimeSummaryViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        TimeSummaryViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * TimeSummaryUtil gets only the five TimeEntryUtil members and has no injector of its own, so
     * it is set up like TimeEntryUtil itself.
     */
    @CanIgnoreReturnValue
    private TimeSummaryUtil injectTimeSummaryUtil(TimeSummaryUtil instance) {
        TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
        TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        return instance;
    }

    /**
     * The group-by observable is id 114. The view model itself is id 113 and is read by the
     * widgets, summary, distribution, MiviRex and InOut injectors.
     */
    @CanIgnoreReturnValue
    private TimesheetValidationGroupByViewModel injectTimesheetValidationGroupByViewModel(
            TimesheetValidationGroupByViewModel instance) {
        TimesheetValidationGroupByViewModel_MembersInjector.injectTimesheetValidationGroupByObservable(instance, timesheetValidationGroupByObservableProvider.get());
        TimesheetValidationGroupByViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        TimesheetValidationGroupByViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Only the LaunchDarkly util is set. TimesheetFieldsViewModel receives this util from id 112.
     */
    @CanIgnoreReturnValue
    private TimesheetFieldsUtil injectTimesheetFieldsUtil(TimesheetFieldsUtil instance) {
        TimesheetFieldsUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        return instance;
    }

    /**
     * The metadata controller is built new per call, but it wraps the shared IMetadataHelper (id
     * 107), so all OEF view models query metadata through one helper.
     */
    @CanIgnoreReturnValue
    private TimesheetOEFViewModel injectTimesheetOEFViewModel(TimesheetOEFViewModel instance) {
        TimesheetOEFViewModel_MembersInjector.injectTimesheetOEFObservable(instance, timesheetOEFObservableProvider.get());
        TimesheetOEFViewModel_MembersInjector.injectMetadataController(instance, metadataController());
        TimesheetOEFViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Six members. The fields observable (110), action observable (111) and fields util (112) are
     * shared. The widget controller and the file upload action observable are new per call.
     */
    @CanIgnoreReturnValue
    private TimesheetFieldsViewModel injectTimesheetFieldsViewModel(
            TimesheetFieldsViewModel instance) {
        TimesheetFieldsViewModel_MembersInjector.injectTimesheetFieldsObservable(instance, timesheetFieldsObservableProvider.get());
        TimesheetFieldsViewModel_MembersInjector.injectTimesheetFieldsActionObservable(instance, timesheetFieldsActionObservableProvider.get());
        TimesheetFieldsViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        TimesheetFieldsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TimesheetFieldsViewModel_MembersInjector.injectTimesheetFieldsUtil(instance, timesheetFieldsUtilProvider.get());
        // A new FileUploadActionObservable for each fields view model. Upload events on it are not
        // visible to other view models, including MiviRexViewModel, which gets its own.
        TimesheetFieldsViewModel_MembersInjector.injectFileUploadActionObservable(instance, new FileUploadActionObservable());
        return instance;
    }

    /**
     * The submit/resubmit (142) and reopen (143) observables are shared. TimesheetStatusViewModel
     * is the only inject method shown here that takes the MelroRo util.
     */
    @CanIgnoreReturnValue
    private TimesheetStatusViewModel injectTimesheetStatusViewModel(
            TimesheetStatusViewModel instance) {
        TimesheetStatusViewModel_MembersInjector.injectSubmitResubmitObservable(instance, submitResubmitObservableProvider.get());
        TimesheetStatusViewModel_MembersInjector.injectReopenObservable(instance, reopenObservableProvider.get());
        TimesheetStatusViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        TimesheetStatusViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        TimesheetStatusViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TimesheetStatusViewModel_MembersInjector.injectMelroRoUtil(instance, melroRoUtilProvider.get());
        return instance;
    }

    /**
     * Reads the time-off observable (101) and the time-off policy observable (102), which
     * initialize assigns as its last two lines.
     */
    @CanIgnoreReturnValue
    private TimesheetTimeOffViewModel injectTimesheetTimeOffViewModel(
            TimesheetTimeOffViewModel instance) {
        TimesheetTimeOffViewModel_MembersInjector.injectTimesheetTimeOffObservable(instance, timesheetTimeOffObservableProvider.get());
        TimesheetTimeOffViewModel_MembersInjector.injectTimesheetTimeOffPolicyObservable(instance, timesheetTimeOffPolicyObservableProvider.get());
        TimesheetTimeOffViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        TimesheetTimeOffViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * The mobile time-off controller comes from id 63, which initialize assigns after its
     * asynchronous helper (64). Every TimeOffViewModel therefore shares one controller.
     */
    @CanIgnoreReturnValue
    private TimeOffViewModel injectTimeOffViewModel(TimeOffViewModel instance) {
        TimeOffViewModel_MembersInjector.injectTimeOffObservable(instance, timeOffObservableProvider.get());
        TimeOffViewModel_MembersInjector.injectTimeOffActionObservable(instance, timeOffActionObservableProvider.get());
        TimeOffViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TimeOffViewModel_MembersInjector.injectMobileTimeoffController(instance, providesMobileTimeoffControllerProvider.get());
        TimeOffViewModel_MembersInjector.injectTimeoffUtil(instance, timeoffUtilProvider.get());
        return instance;
    }

    /**
     * Seven members, including the shared TimeEntriesViewModel (id 96), so in-lieu edits and the
     * time entries screen share one view model.
     */
    @CanIgnoreReturnValue
    private TimeOffInLieuViewModel injectTimeOffInLieuViewModel(TimeOffInLieuViewModel instance) {
        TimeOffInLieuViewModel_MembersInjector.injectTimeOffInLieuObservable(instance, timeOffInLieuObservableProvider.get());
        TimeOffInLieuViewModel_MembersInjector.injectTimeOffInLieuActionObservable(instance, timeOffInLieuActionObservableProvider.get());
        TimeOffInLieuViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
        TimeOffInLieuViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        TimeOffInLieuViewModel_MembersInjector.injectTimeOffInLieuUtil(instance, timeOffInLieuUtilProvider.get());
        TimeOffInLieuViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TimeOffInLieuViewModel_MembersInjector.injectMTracker(instance, masterTrackerProvider.get());
        return instance;
    }

    /**
     * Twenty members, eighteen of them cached: ten other view models, observables, utils and the
     * error handler. Only the widget controller and the widget platform util are new per call.
     * None of the view model injectors shown here asks for timesheetWidgetsViewModelProvider, so
     * building this view model does not call back into its own provider.
     */
    @CanIgnoreReturnValue
    private TimesheetWidgetsViewModel injectTimesheetWidgetsViewModel(
            TimesheetWidgetsViewModel instance) {
        TimesheetWidgetsViewModel_MembersInjector.injectTimesheetWidgetsObservable(instance, timesheetWidgetsObservableProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectTimesheetOverwriteWithOrClearAllObservable(instance, timesheetOverwriteWithOrClearAllObservableProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        // The shared BraroTecWidgetViewModel (id 81). Its first get() builds it, along with its
        // library TimesheetController chain.
        TimesheetWidgetsViewModel_MembersInjector.injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectTimeOffInLieuViewModel(instance, timeOffInLieuViewModelProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, approvalHistoryWidgetViewModelProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectTimesheetFieldsViewModel(instance, timesheetFieldsViewModelProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectModificationHistoryWidgetViewModel(instance, modificationHistoryWidgetViewModelProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        TimesheetWidgetsViewModel_MembersInjector.injectBillingSummaryViewModel(instance, billingSummaryViewModelProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectClientValidationScriptViewModel(instance, clientValidationScriptViewModelProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectOvertimeRequestsViewModel(instance, overtimeRequestsViewModelProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectPayCodesObservable(instance, payCodesObservableProvider.get());
        TimesheetWidgetsViewModel_MembersInjector.injectTimeSummaryViewModel(instance, timeSummaryViewModelProvider.get());
        return instance;
    }

    /**
     * The favorites observable is new per view model rather than cached, so two
     * WBSFavoritesViewModel instances never share favorites events. The metadata view model (id
     * 158) is shared.
     */
    @CanIgnoreReturnValue
    private WBSFavoritesViewModel injectWBSFavoritesViewModel(WBSFavoritesViewModel instance) {
        WBSFavoritesViewModel_MembersInjector.injectWBSFavoritesObservable(instance, new WBSFavoritesObservable());
        WBSFavoritesViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WBSFavoritesViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        WBSFavoritesViewModel_MembersInjector.injectMetadataViewModel(instance, metadataViewModelProvider.get());
        return instance;
    }

    /**
     * Id 17. asynchronousAddExpenseEntryHelper() and injectExpenseDetailsHelper both read this, so
     * adding and editing expense entries use one DAO.
     */
    private Provider<AddExpenseEntryDAO> provideAddExpenseEntryDAOProvider;

    /**
     * Id 19. newExpenseSheetHelper() and expenseDetailsHelper() both wrap this single ExpenseDAO.
     */
    private Provider<ExpenseDAO> provideExpenseDAOProvider;

    private Provider<AttestationWidgetViewModel> attestationWidgetViewModelProvider;

    /**
     * Id 48, assigned after the login helper (49) and before the login controller (47) in
     * initialize.
     */
    private Provider<AsynchronousLoginHelper> provideAsynchronousLoginHelperProvider;

    private Provider<AsynchronousPasswordResetHelper> provideAsynchronousPasswordResetHelperProvider;

    private Provider<AutoCompleteSearchViewModel> autoCompleteSearchViewModelProvider;

    private Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;

    /**
     * Id 30, assigned after BuildInfo (31) in initialize. Callers read it through
     * accessPendingServerActionsProvider.
     */
    private Provider<PendingServerActionsProvider> pendingServerActionsProvider;

    /**
     * Id 26, the last of the four LaunchDarkly and approvals assignments (29, 28, 27, 26) in
     * initialize.
     */
    private Provider<ApprovalsDAO> approvalsDAOProvider;

    private Provider<IDropDownOEFOptionsDao> provideIDropDownOEFOptionsDaoProvider;

    /**
     * Id 212. multidayTimeoffHelper() wraps this cached DAO. multidayTimeoffDAO() builds a new,
     * separately injected DAO, so the two are never the same object.
     */
    private Provider<IMultidayTimeoffDAO> provideIMultidayTimeoffDAOProvider;

    private Provider<AsynchronousMobileTimeoffHelper> provideAsynchronousMobileTimeoffHelperProvider;

    /**
     * Eighteen members: ten view models, the summary observable, a new widget controller, the
     * error handler, the LaunchDarkly util and a new WidgetPlatformUtil. The parameter is named
     * model here rather than instance, but the method returns the same object it received.
     */
    @CanIgnoreReturnValue
    private WidgetSummaryViewModel injectWidgetSummaryViewModel(WidgetSummaryViewModel model) {
        WidgetSummaryViewModel_MembersInjector.injectTimesheetWidgetsViewModel(model, timesheetWidgetsViewModelProvider.get());
        WidgetSummaryViewModel_MembersInjector.injectWidgetSummaryObservable(model, widgetSummaryObservableProvider.get());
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
        WidgetSummaryViewModel_MembersInjector.injectWidgetPlatformUtil(model, new WidgetPlatformUtil());
        return model;
    }

    // Static accessors that let other generated classes reach this component's private state.
    public static Provider<ApprovalsDAO> accessApprovalsDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns the provider rather than a DAO, so the caller decides when get() runs. Every
        // get() yields the one cached ApprovalsDAO.
        return impl.approvalsDAOProvider;
    }

    public static Provider<PendingServerActionsProvider> accessPendingServerActionsProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.pendingServerActionsProvider;
    }

    public static TeamTimeHiltModule accessTeamTimeHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.teamTimeHiltModule;
    }

    public static CrewHelper accessCrewHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // crewHelper() builds a new CrewHelper on each call. It is a different object from the
        // ICrewHelper that crewController() reads from provideDashboardHelperProvider2.
        return impl.crewHelper();
    }

    public static TimeDistributionUtil accessInjectTimeDistributionUtil(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            TimeDistributionUtil util) {
        // Fills a TimeDistributionUtil the caller already created and returns that same instance
        // with its six members set.
        return impl.injectTimeDistributionUtil(util);
    }

    public static Provider<AttestationWidgetViewModel> accessAttestationWidgetViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.attestationWidgetViewModelProvider;
    }

    public static Provider<PlaceDetailsViewModel> accessPlaceDetailsViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.placeDetailsViewModelProvider;
    }

    public static Provider<TeamTimesheetsViewmodel> accessTeamTimesheetsViewmodelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.teamTimesheetsViewmodelProvider;
    }

    public static CrewJsonHandler accessCrewJsonHandler(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Builds a new crew JSON handler around the shared JsonMapperHelper each time. The handler
        // is not cached.
        return impl.crewJsonHandler();
    }

    public static TimeDistributionViewModel accessInjectTimeDistributionViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            TimeDistributionViewModel model) {
        return impl.injectTimeDistributionViewModel(model);
    }

    public static AuthHiltModule accessAuthHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.authHiltModule;
    }

    public static Provider<AddExpenseEntryDAO> accessProvideAddExpenseEntryDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideAddExpenseEntryDAOProvider;
    }

    public static Provider<TimeDistributionObservable> accessTimeDistributionObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timeDistributionObservableProvider;
    }

    public static DashboardHelper accessDashboardHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns a new DashboardHelper, not the cached IDashboardHelper (id 76) that
        // dashboardController() wraps.
        return impl.dashboardHelper();
    }

    public static TimeEntriesApprovalSummaryViewModel accessInjectTimeEntriesApprovalSummaryViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            TimeEntriesApprovalSummaryViewModel model) {
        return impl.injectTimeEntriesApprovalSummaryViewModel(model);
    }

    /**
     * Each call returns a new LoginDAO built from four shared singletons: the web-service
     * connection, EventBus, login JSON handler and MM util. Only the DAO object itself differs
     * between calls.
     */
    private LoginDAO loginDAO() {
        return new LoginDAO(provideIWebServiceConnectionProvider.get(), providesEventBusProvider.get(), provideLoginJsonHandlerProvider.get(), provideMMUtilProvider.get());
    }

    public static Provider<AutoCompleteSearchViewModel> accessAutoCompleteSearchViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.autoCompleteSearchViewModelProvider;
    }

    public static Provider<AsynchronousLoginHelper> accessProvideAsynchronousLoginHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideAsynchronousLoginHelperProvider;
    }

    public static Provider<TimeDistributionUtil> accessTimeDistributionUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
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
     * A new controller per call around the shared metadata helper. Callers that store the
     * controller keep a different object, but all of them reach the same IMetadataHelper.
     */
    private MetadataController metadataController() {
        return new MetadataController(provideMetadataHelperProvider.get());
    }

    /**
     * Takes the shared metadata DAO and LaunchDarkly util plus a new MetadataJsonHandler, so each
     * helper built here parses with its own handler.
     */
    private MetadataHelper metadataHelper() {
        return new MetadataHelper(provideMetadataDAOProvider.get(), provideILaunchDarklyConfigUtilProvider.get(), new MetadataJsonHandler());
    }

    /**
     * Creates through the factory and then runs injectMetadataOEFUtil. Each result has a new
     * WidgetPlatformUtil and the shared LaunchDarkly util and JSON mapper.
     */
    private MetadataOEFUtil metadataOEFUtil() {
        return injectMetadataOEFUtil(MetadataOEFUtil_Factory.newInstance());
    }

    /**
     * Builds six dependencies: the shared web-service connection, LaunchDarkly util and EventBus,
     * a multiday time-off JSON handler from the time-off module, a new ErrorInformationUtil (with
     * its own ErrorProvider) and a new TimeoffsProvider.
     */
    private MobileTimeOffDAO mobileTimeOffDAO() {
        return new MobileTimeOffDAO(provideIWebServiceConnectionProvider.get(), provideILaunchDarklyConfigUtilProvider.get(), TimeoffHiltModule_ProvideMultidayTimeoffJsonHandlerFactory.provideMultidayTimeoffJsonHandler(timeoffHiltModule), providesEventBusProvider.get(), errorInformationUtil(), timeoffsProvider());
    }

    /**
     * Calls timeoffsProvider() twice, once inside mobileTimeOffDAO() and once as its own argument.
     * One helper therefore holds two separate TimeoffsProvider objects on the same database
     * connection.
     */
    private MobileTimeoffHelper mobileTimeoffHelper() {
        return TimeoffHiltModule_ProvideMobileTimeoffHelperFactory.provideMobileTimeoffHelper(timeoffHiltModule, mobileTimeOffDAO(), timeoffsProvider(), provideILaunchDarklyConfigUtilProvider.get());
    }

    /**
     * The factory receives only the web-service connection. The JSON handler and LaunchDarkly util
     * are then set by injectMultidayTimeoffDAO.
     */
    private MultidayTimeoffDAO multidayTimeoffDAO() {
        return injectMultidayTimeoffDAO(MultidayTimeoffDAO_Factory.newInstance(provideIWebServiceConnectionProvider.get()));
    }

    /**
     * The DAO comes from the cached id 212. The provider comes from iMultidayTimeoffProvider(),
     * which wraps a new MultidayTimeoffProvider through the time-off module.
     */
    private MultidayTimeoffHelper multidayTimeoffHelper() {
        return new MultidayTimeoffHelper(provideIMultidayTimeoffDAOProvider.get(), iMultidayTimeoffProvider());
    }

    /**
     * Uses the shared database connection and LaunchDarkly util, and is built new each call.
     */
    private MultidayTimeoffProvider multidayTimeoffProvider() {
        return new MultidayTimeoffProvider(providesNamedDatabaseConnectionProvider.get(), provideILaunchDarklyConfigUtilProvider.get());
    }

    public static Provider<BillingSummaryViewModel> accessBillingSummaryViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.billingSummaryViewModelProvider;
    }

    public static Provider<AsynchronousMobileTimeoffHelper> accessProvideAsynchronousMobileTimeoffHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideAsynchronousMobileTimeoffHelperProvider;
    }

    public static Provider<TimeDistributionViewModel> accessTimeDistributionViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timeDistributionViewModelProvider;
    }

    public static DelayedNotificationHandler accessDelayedNotificationHandler(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Builds a new DelayedNotificationHandler, which in turn receives a new, injected
        // DelayedNotificationWorkScheduler.
        return impl.delayedNotificationHandler();
    }

    public static TimeEntriesViewModel accessInjectTimeEntriesViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            TimeEntriesViewModel model) {
        return impl.injectTimeEntriesViewModel(model);
    }

    /**
     * Wraps the shared ExpenseDAO (id 19). asynchronousNewExpenseSheetHelper() and the
     * getNewExpenseSheetHelper accessor both call this.
     */
    private NewExpenseSheetHelper newExpenseSheetHelper() {
        return new NewExpenseSheetHelper(provideExpenseDAOProvider.get());
    }

    public static CacheHiltModule accessCacheHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.cacheHiltModule;
    }

    public static Provider<AsynchronousPasswordResetHelper> accessProvideAsynchronousPasswordResetHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideAsynchronousPasswordResetHelperProvider;
    }

    public static Provider<TimeEntriesApprovalSummaryViewModel> accessTimeEntriesApprovalSummaryViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timeEntriesApprovalSummaryViewModelProvider;
    }

    public static DropDownOEFOptionsDao accessDropDownOEFOptionsDao(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Each call returns a new DropDownOEFOptionsDao on the named web-service connection.
        return impl.dropDownOEFOptionsDao();
    }

    public static TimeEntryUtil accessInjectTimeEntryUtil(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            TimeEntryUtil util) {
        return impl.injectTimeEntryUtil(util);
    }

    /**
     * Pairs the shared drop-down DAO (id 210) with a new object extension provider routed through
     * the object extension module.
     */
    private ObjectExtensionHelper objectExtensionHelper() {
        return new ObjectExtensionHelper(provideIDropDownOEFOptionsDaoProvider.get(), iObjectExtensionProvider());
    }

    private ObjectExtensionProvider objectExtensionProvider() {
        return new ObjectExtensionProvider(providesNamedDatabaseConnectionProvider.get());
    }

    /**
     * A new OefDataProvider on the shared database connection. The cached IOefDataProvider (id 40)
     * is a separate binding.
     */
    private OefDataProvider oefDataProvider() {
        return new OefDataProvider(providesNamedDatabaseConnectionProvider.get());
    }

    /**
     * Built new per call around the single IOvertimeRequestsHelper (id 124).
     */
    private OvertimeRequestsController overtimeRequestsController() {
        return new OvertimeRequestsController(provideOvertimeRequestsHelperProvider.get());
    }

    /**
     * A new DAO with a new OvertimeRequestsJsonHandler and a new UtilJsonErrorHandler. Only the
     * web-service connection is shared.
     */
    private OvertimeRequestsDAO overtimeRequestsDAO() {
        return new OvertimeRequestsDAO(provideIWebServiceConnectionProvider.get(), overtimeRequestsJsonHandler(), new UtilJsonErrorHandler());
    }

    /**
     * Wraps the cached IOvertimeRequestsDAO (id 125), not the result of overtimeRequestsDAO().
     * getOvertimeRequestsDAO and this helper therefore refer to different DAO objects.
     */
    private OvertimeRequestsHelper overtimeRequestsHelper() {
        return new OvertimeRequestsHelper(provideOvertimeRequestsDAOProvider.get());
    }

    /**
     * Id 76. dashboardController() wraps this cached helper, which is separate from the
     * DashboardHelper that dashboardHelper() builds.
     */
    private Provider<IDashboardHelper> provideDashboardHelperProvider;

    /**
     * Id 62. It is exposed only through getProvideEventBusInterfaceProvider, and no inject method
     * here reads it.
     */
    private Provider<EventBusInterface> provideEventBusInterfaceProvider;

    private Provider<GPSTracker> provideGPSTrackerProvider;

    private Provider<ISettingsDAO> provideISettingsDAOProvider;

    /**
     * Id 2, assigned after the named web-service connection (3) and before the database connection
     * (1) in initialize.
     */
    private Provider<ConnectionFactory> connectionFactoryProvider;

    /**
     * Id 33, typed as the punch-with-attribute provider interface. Team time, timeline, timesheet,
     * crew, MineTec punch and SettingsUtil all read this one instance.
     */
    private Provider<IPunchWithAttributeProvider> provideIPunchClientProjectTaskProvider;

    private Provider<IBraroTecDAO> provideIBraroTecDAOProvider;

    private Provider<CrashlyticsTracker> provideCrashlyticsTrackerProvider;

    /**
     * Id 25. The pending time-off and timesheet action builders receive this cached error
     * provider. errorProvider() is a separate path that builds a new ErrorProvider per call.
     */
    private Provider<IErrorProvider> provideIErrorProvider;

    private Provider<IShiftWeeklySummaryDAO> provideIShiftWeeklySummaryDAOProvider;

    private Provider<ITeamTimeDAO> provideITeamTimeDAOProvider;

    private Provider<IDropDownOEFOptionsHelper> provideIDropDownOEFOptionsHelperProvider;

    private Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider;

    private Provider<CrewSupervisedViewModel> crewSupervisedViewModelProvider;

    private Provider<MineTecPunchUtil> mineTecPunchUtilProvider;

    private Provider<MineTecDistributionUtil> mineTecDistributionUtilProvider;

    private Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider;

    /**
     * A new handler per call around the shared JsonMapperHelper. overtimeRequestsDAO() calls this,
     * so each DAO gets its own handler.
     */
    private OvertimeRequestsJsonHandler overtimeRequestsJsonHandler() {
        return new OvertimeRequestsJsonHandler(provideJsonMapperHelperProvider.get());
    }

    public static Provider<ClientSideValidationObservable> getClientSideValidationObservableProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        // Returns the provider for the client-side validation observable (id 154). Every get() on
        // it returns the one instance shared with the distribution, MiviRex and InOut view models.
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
        // Each call builds a new DropDownOEFOptionsHelper and a new DropDownOEFOptionsDao inside
        // it.
        return $this.dropDownOEFOptionsHelper();
    }

    public static TimeOffInLieuUtil injectTimeOffInLieuUtilOf(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this,
            TimeOffInLieuUtil instance) {
        // Runs the single-member injector on the caller's util and returns that same instance.
        return $this.injectTimeOffInLieuUtil(instance);
    }

    /**
     * A new payroll summary provider on the shared database connection. weeklySummaryDAO() calls
     * this once per DAO.
     */
    private PayrollSummaryProvider payrollSummaryProvider() {
        return new PayrollSummaryProvider(providesNamedDatabaseConnectionProvider.get());
    }

    /**
     * Five arguments. The error provider and database connection are shared, while the
     * MobileTimeOffDAO, ErrorInformationUtil and TimeoffsProvider are new. Through
     * mobileTimeOffDAO(), one call builds two TimeoffsProviders and two ErrorProviders.
     */
    private PendingTimeoffActions pendingTimeoffActions() {
        return new PendingTimeoffActions(provideIErrorProvider.get(), mobileTimeOffDAO(), errorInformationUtil(), providesNamedDatabaseConnectionProvider.get(), timeoffsProvider());
    }

    /**
     * One call builds sixteen database-backed providers. weeklySummaryDAO() makes six,
     * widgetTimesheetDAO() makes seven (its own WeeklySummaryDAO plus a WidgetTimesheetProvider),
     * and widgetTimesheetProvider(), errorInformationUtil() and timesheetsProvider() make one
     * each. All of them share one database connection.
     */
    private PendingTimesheetsActions pendingTimesheetsActions() {
        return new PendingTimesheetsActions(weeklySummaryDAO(), widgetTimesheetDAO(), widgetTimesheetProvider(), provideIErrorProvider.get(), errorInformationUtil(), providesNamedDatabaseConnectionProvider.get(), timesheetsProvider());
    }

    /**
     * Builds a new provider on the shared database connection. Only weeklySummaryDAO() calls it.
     */
    private ProjectSummaryProvider projectSummaryProvider() {
        return new ProjectSummaryProvider(providesNamedDatabaseConnectionProvider.get());
    }

    /**
     * Built new per call. Other punch code reads the cached interface binding at id 33 instead, so
     * this object is a different instance from that one.
     */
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
        // Builds a new ErrorInformationUtil with the shared EventBus and a new ErrorProvider.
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
        // A new ErrorProvider per call. It is not the cached IErrorProvider from id 25.
        return $this.errorProvider();
    }

    public static TimeOffViewModel injectTimeOffViewModelOf(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this,
            TimeOffViewModel instance) {
        return $this.injectTimeOffViewModel(instance);
    }

    /**
     * Creates through the factory, then injects the shared TrackerHelper. StaticDependencyHolder
     * injection calls this, so each holder gets its own RootCheck.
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
        // Returns a new concrete ExpensesProvider, not the shared IExpensesProvider that
        // getProvideExpensesProvider exposes.
        return $this.expensesProvider();
    }

    public static BraroTecWidgetViewModel injectBraroTecWidgetViewModelOf(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this,
            BraroTecWidgetViewModel instance) {
        return $this.injectBraroTecWidgetViewModel(instance);
    }

    /**
     * Reads the second named web-service connection, the LaunchDarkly util and a new
     * SearchProvider.
     */
    private SearchDAO searchDAO() {
        return new SearchDAO(provideNamedWebServiceConnection2Provider.get(), provideILaunchDarklyConfigUtilProvider.get(), searchProvider());
    }

    /**
     * Calls searchProvider() twice, once inside searchDAO() and once directly. The helper and its
     * DAO therefore hold different SearchProvider objects on the same connection.
     */
    private SearchHelper searchHelper() {
        return new SearchHelper(searchDAO(), searchProvider());
    }

    private SearchProvider searchProvider() {
        return new SearchProvider(providesNamedDatabaseConnectionProvider.get());
    }

    /**
     * Combines a new ISettingsProvider from iSettingsProvider() with the cached settings DAO (id
     * 34).
     */
    private SettingsHelper settingsHelper() {
        return new SettingsHelper(iSettingsProvider(), provideISettingsDAOProvider.get());
    }

    /**
     * Creates the provider on the database connection, then sets the last-punch observable and
     * Context through injectSettingsProvider, so callers never see a half-set SettingsProvider.
     */
    private SettingsProvider settingsProvider() {
        return injectSettingsProvider(SettingsProvider_Factory.newInstance(providesNamedDatabaseConnectionProvider.get()));
    }

    /**
     * The controller comes from the shifts module, given a new ShiftsHelper each call.
     */
    private ShiftsController shiftsController() {
        return ShiftsHiltModule_ProvideShiftsControllerFactory.provideShiftsController(shiftsHiltModule, shiftsHelper());
    }

    /**
     * The helper also comes from the shifts module, around the cached shift weekly summary DAO (id
     * 69).
     */
    private ShiftsHelper shiftsHelper() {
        return ShiftsHiltModule_ProvidesShiftsHelperFactory.providesShiftsHelper(shiftsHiltModule, provideIShiftWeeklySummaryDAOProvider.get());
    }

    /**
     * The only reader of the true DatabaseConnection (id 220) in this class.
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
        // A new GCMHelper per call around the cached GCMDAO (id 46).
        return $this.gCMHelper();
    }

    public static TimeSummaryUtil injectTimeSummaryUtilOf(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this,
            TimeSummaryUtil instance) {
        return $this.injectTimeSummaryUtil(instance);
    }

    /**
     * Wraps an ITablePagingObjectProvider that the activity module returns for a new
     * TablePagingObjectProvider.
     */
    private TablePagingObjectHelper tablePagingObjectHelper() {
        return new TablePagingObjectHelper(iTablePagingObjectProvider());
    }

    /**
     * A new table-paging provider on the shared database connection.
     */
    private TablePagingObjectProvider tablePagingObjectProvider() {
        return new TablePagingObjectProvider(providesNamedDatabaseConnectionProvider.get());
    }

    /**
     * Four arguments: the cached team time DAO (80), the cached punch-with-attribute provider
     * (33), a new object extension provider and a new PunchWithAttributeUtil.
     */
    private TeamTimeHelper teamTimeHelper() {
        return new TeamTimeHelper(provideITeamTimeDAOProvider.get(), provideIPunchClientProjectTaskProvider.get(), iObjectExtensionProvider(), new PunchWithAttributeUtil());
    }

    /**
      * The controller wraps asynchronousBraroTecHelper(), not braroTecHelper(). Swapping the two
      * changes which helper the controller calls.
      */
    private BraroTecController braroTecController() {
        // asynchronousBraroTecHelper() builds a new BraroTecHelper each call, so every controller
        // returned here sits on its own helper chain.
        return BraroTecHiltModule_ProvideBraroTecControllerFactory.provideBraroTecController(braroTecHiltModule, asynchronousBraroTecHelper());
    }

    /**
     * A new BraroTecDAO on the shared web-service connection. The cached IBraroTecDAO at id 196 is
     * a different binding.
     */
    private BraroTecDAO braroTecDAO() {
        return new BraroTecDAO(provideIWebServiceConnectionProvider.get());
    }

    /**
      * A BraroTecHelper gets the punch DAO from its provider field but a freshly built TimesheetUtil
      * chain.
      */
    private BraroTecHelper braroTecHelper() {
        // The chain is TimesheetUtil, then the library TimesheetController, then the
        // ITimesheetHelper that the timesheet module returns for a new TimesheetHelper, which
        // takes a new CacheProvider. One call therefore builds at least five new objects besides
        // this helper.
        return new BraroTecHelper(provideIBraroTecDAOProvider.get(), timesheetUtil());
    }

    /**
     * Shares the timeline DAO (204), punch provider (33) and BraroTec DAO (196). Only the
     * PunchWithAttributeUtil is new.
     */
    private TimelineHelper timelineHelper() {
        return new TimelineHelper(provideTimelineDAOProvider.get(), provideIPunchClientProjectTaskProvider.get(), provideIBraroTecDAOProvider.get(), new PunchWithAttributeUtil());
    }

    /**
     * A new handler per call. getTimelineJsonHandler returns one of these.
     */
    private TimelineJsonHandler timelineJsonHandler() {
        return new TimelineJsonHandler(provideJsonMapperHelperProvider.get());
    }

    /**
     * The client-project-task provider is cached (id 219). The SearchDAO is new per call and
     * brings its own SearchProvider.
     */
    private TimesheetClientProjectTaskHelper timesheetClientProjectTaskHelper() {
        return new TimesheetClientProjectTaskHelper(provideITimesheetClientProjectTaskProvider.get(), searchDAO());
    }

    /**
     * Uses the fully qualified library type because the app's own TimesheetController is also
     * imported. The two are different classes, and timesheetControllerProvider holds the app one.
     */
    private com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController timesheetController() {
        return new com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController(iTimesheetHelper());
    }

    /**
     * A new TimesheetHelper with the cached timesheet DAO (87), a new cache provider, the cached
     * punch provider and the LaunchDarkly util.
     */
    private TimesheetHelper timesheetHelper() {
        return new TimesheetHelper(provideITimesheetDAOProvider.get(), iCacheProvider(), provideIPunchClientProjectTaskProvider.get(), provideILaunchDarklyConfigUtilProvider.get());
    }

    /**
     * Wraps a new library TimesheetController. braroTecHelper() is the only builder here that
     * calls this.
     */
    private TimesheetUtil timesheetUtil() {
        return new TimesheetUtil(timesheetController());
    }

    /**
     * The DAO reads the second named web-service connection and receives a new TimesheetsProvider.
     */
    private TimesheetsDAO timesheetsDAO() {
        return new TimesheetsDAO(provideNamedWebServiceConnection2Provider.get(), timesheetsProvider());
    }

    /**
     * Builds one TimesheetsDAO, two WeeklySummaryDAOs (one directly, one inside
     * widgetTimesheetDAO()), one WidgetTimesheetDAO and one TimesheetsProvider.
     */
    private TimesheetsHelper timesheetsHelper() {
        return new TimesheetsHelper(timesheetsDAO(), weeklySummaryDAO(), widgetTimesheetDAO(), timesheetsProvider());
    }

    /**
     * A new provider per call on the shared database connection. Many builders here call it, so
     * timesheet data is read through many short-lived provider objects.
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
        // Returns whatever the expense module gives for a new asynchronous add-entry helper, which
        // wraps a new, injected AddExpenseEntryHelper.
        return $this.iAddExpenseEntryHelper();
    }

    public static TimeSummaryViewModel injectTimeSummaryViewModelOf(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this,
            TimeSummaryViewModel instance) {
        return $this.injectTimeSummaryViewModel(instance);
    }

    /**
     * A new provider per call. StaticDependencyHolder injection and the getUserInfoProvider
     * accessor each get their own.
     */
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
        // The app config controller comes from the app config module around a new AppConfigHelper,
        // which uses the cached app config DAO (id 56).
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

    /**
     * Id 46. gCMHelper() and settingsUtil() both read this single GCM DAO.
     */
    private Provider<GCMDAO> gCMDAOProvider;

    /**
     * Id 5. It is one of the three listener singletons passed to every WebServiceConnection.
     */
    private Provider<IConnectionEventListener> provideIConnectionEventListenerProvider;

    /**
     * Id 31. Each WeeklySummaryDAO receives this shared BuildInfo.
     */
    private Provider<BuildInfo> provideBuildInfoProvider;

    private Provider<IExpenseHelper> provideIExpenseHelperProvider;

    private Provider<NotificationBadgeViewModel> notificationBadgeViewModelProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    private Provider<GalraLiaViewModel> galraLiaViewModelProvider;

    private Provider<CrewUtil> crewUtilProvider;

    /**
     * Id 20. The pendingApprovalActions() override returns this cached object.
     */
    private Provider<PendingApprovalActions> pendingApprovalActionsProvider;

    /**
     * Id 15. AddExpenseEntryHelper and ExpenseDetailsHelper are both injected with this one
     * processor.
     */
    private Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider;

    /**
     * Id 53, assigned between the login DAO (50) and login helper (49) in initialize.
     */
    private Provider<IHomeCache> provideIHomeCacheProvider;

    // Static accessors that let the other generated component classes reach this component's private members.
    public static Provider<BraroTecObservable> accessBraroTecObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns the provider for the BraroTec observable (id 197) so the caller controls when it
        // is built.
        return impl.braroTecObservableProvider;
    }

    public static IApprovalsHelper accessIApprovalsHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Each call returns whatever the approval module produces for a new asynchronous helper
        // wrapping the shared ApprovalsHelper (id 44).
        return impl.iApprovalsHelper();
    }

    public static TimesheetFieldsViewModel accessInjectTimesheetFieldsViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            TimesheetFieldsViewModel model) {
        return impl.injectTimesheetFieldsViewModel(model);
    }

    public static GalraLiaHiltModule accessGalraLiaHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.galraLiaHiltModule;
    }

    public static Provider<IExpenseHelper> accessProvideIExpenseHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideIExpenseHelperProvider;
    }

    public static Provider<BraroTecWidgetViewModel> accessBraroTecWidgetViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.braroTecWidgetViewModelProvider;
    }

    public static ICacheProvider accessICacheProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // The cache module receives a new CacheProvider on the shared database connection each
        // call.
        return impl.iCacheProvider();
    }

    public static TimesheetOEFViewModel accessInjectTimesheetOEFViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            TimesheetOEFViewModel model) {
        return impl.injectTimesheetOEFViewModel(model);
    }

    public static Provider<GalraLiaViewModel> accessGalraLiaViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.galraLiaViewModelProvider;
    }

    public static Provider<IHomeCache> accessProvideIHomeCacheProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideIHomeCacheProvider;
    }

    public static Provider<TimeSummaryUtil> accessTimeSummaryUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timeSummaryUtilProvider;
    }

    public static IExpenseDetailsHelper accessIExpenseDetailsHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.iExpenseDetailsHelper();
    }

    public static TimesheetStatusViewModel accessInjectTimesheetStatusViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            TimesheetStatusViewModel model) {
        return impl.injectTimesheetStatusViewModel(model);
    }

    public static Provider<CrewUtil> accessCrewUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.crewUtilProvider;
    }

    public static Provider<ILaunchDarklyConfigUtil> accessProvideILaunchDarklyConfigUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideILaunchDarklyConfigUtilProvider;
    }

    public static Provider<TimeSummaryViewModel> accessTimeSummaryViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timeSummaryViewModelProvider;
    }

    public static IExpenseSearchHelper accessIExpenseSearchHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.iExpenseSearchHelper();
    }

    public static TimesheetTimeOffViewModel accessInjectTimesheetTimeOffViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            TimesheetTimeOffViewModel model) {
        return impl.injectTimesheetTimeOffViewModel(model);
    }

    /**
     * A new connection per call that combines the three listener singletons (ids 4, 5 and 6).
     * getWebServiceConnection exposes it.
     */
    private WebServiceConnection webServiceConnection() {
        return new WebServiceConnection(provideServerResponseListenerProvider.get(), provideIConnectionEventListenerProvider.get(), provideServerRequestListenerProvider.get());
    }

    /**
     * Takes eight arguments: the named web-service connection, BuildInfo and six new
     * database-backed providers (timesheets, weekly, project, payroll, billing rate and activity
     * summary), all on the shared database connection.
     */
    private WeeklySummaryDAO weeklySummaryDAO() {
        return new WeeklySummaryDAO(provideNamedWebServiceConnection2Provider.get(), provideBuildInfoProvider.get(), timesheetsProvider(), weeklySummaryProvider(), projectSummaryProvider(), payrollSummaryProvider(), billingRateSummaryProvider(), activitySummaryProvider());
    }

    /**
     * Builds its own WeeklySummaryDAO, so the WidgetTimesheetDAO and any sibling WeeklySummaryDAO
     * built alongside it are different objects.
     */
    private WidgetTimesheetDAO widgetTimesheetDAO() {
        return new WidgetTimesheetDAO(provideNamedWebServiceConnection2Provider.get(), weeklySummaryDAO(), widgetTimesheetProvider(), providesEventBusProvider.get());
    }

    /**
     * One call builds fifteen database-backed providers: seven from widgetTimesheetDAO()
     * (including its WeeklySummaryDAO's six), one from timesheetsDAO(), six from the second
     * weeklySummaryDAO() and one WidgetTimesheetProvider.
     */
    private WidgetTimesheetsHelper widgetTimesheetsHelper() {
        return new WidgetTimesheetsHelper(widgetTimesheetDAO(), timesheetsDAO(), weeklySummaryDAO(), widgetTimesheetProvider());
    }

    /**
     * A new helper per call around the cached IWidgetDAO (id 86). accessWidgetHelper returns one
     * of these.
     */
    private WidgetHelper widgetHelper() {
        return new WidgetHelper(provideWidgetDAOProvider.get());
    }

    /**
     * A new handler per call around the shared JsonMapperHelper.
     */
    private WidgetJsonHandler widgetJsonHandler() {
        return new WidgetJsonHandler(provideJsonMapperHelperProvider.get());
    }

    /**
     * Called by most view model injectors. Each view model gets its own controller, but every
     * controller wraps the single IWidgetHelper from id 85.
     */
    private WidgetController widgetController() {
        return new WidgetController(provideWidgetHelperProvider.get());
    }

    /**
     * Three arguments: a new WeeklySummaryDAO, a new TimesheetsDAO and a new
     * WidgetTimesheetProvider.
     */
    private WeeklySummaryHelper weeklySummaryHelper() {
        return new WeeklySummaryHelper(weeklySummaryDAO(), timesheetsDAO(), widgetTimesheetProvider());
    }

    /**
     * A new weekly summary provider on the shared database connection. Only weeklySummaryDAO()
     * calls it.
     */
    private WeeklySummaryProvider weeklySummaryProvider() {
        return new WeeklySummaryProvider(providesNamedDatabaseConnectionProvider.get());
    }

    /**
     * A public override, so outside callers also get a new WidgetTimesheetProvider per call rather
     * than a cached one.
     */
    @Override
    public WidgetTimesheetProvider widgetTimesheetProvider() {
        return new WidgetTimesheetProvider(providesNamedDatabaseConnectionProvider.get());
    }

    @Override
    public void injectIxraNixApp(IxraNixApp ixraNixApp) {
        // The instance returned by injectIxraNixApp2 is discarded, because injection fills the
        // passed object in place.
        injectIxraNixApp2(ixraNixApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns a new empty ImmutableSet on each call, so the set contains no Boolean values.
        return ImmutableSet.<Boolean>of();
    }

    @Override
    public EventBus eventBus() {
        // Returns the cached EventBus, so every caller of this method receives the same bus.
        return providesEventBusProvider.get();
    }

    @Override
    public LoginUtil loginUtil() {
        // Creates through the factory and then injects it. injectLoginUtil builds a new
        // SettingsUtil, which builds a new SettingsController, asynchronous settings helper,
        // SettingsHelper and SettingsProvider. One loginUtil() call therefore also makes two
        // TouchIdUtils, one in LoginUtil and one in SettingsUtil.
        return injectLoginUtil(LoginUtil_Factory.newInstance());
    }

    @Override
    public TimeoffsProvider timeoffsProvider() {
        // Public and new per call, on the shared database connection and LaunchDarkly util.
        // Because it is public, outside callers also never share an instance.
        return new TimeoffsProvider(providesNamedDatabaseConnectionProvider.get(), provideILaunchDarklyConfigUtilProvider.get());
    }

    @Override
    public DelayedNotificationWorkScheduler delayedNotificationWorkScheduler() {
        // The scheduler gets only the shared LaunchDarkly util. A new one is returned per call.
        return injectDelayedNotificationWorkScheduler(DelayedNotificationWorkScheduler_Factory.newInstance());
    }

    @Override
    public NotificationHelper notificationHelper() {
        // Returns the cached notification helper (id 54).
        return notificationHelperProvider.get();
    }

    @Override
    public LaunchDarklyConfig launchDarklyConfig() {
        return provideLaunchDarklyConfigProvider.get();
    }

    @Override
    public ILaunchDarklyConfigUtil launchDarklyConfigUtil() {
        return provideILaunchDarklyConfigUtilProvider.get();
    }

    @Override
    public MasterTracker masterTracker() {
        return masterTrackerProvider.get();
    }

    @Override
    public TermReplacementCacheManager termReplacementCacheManager() {
        return termReplacementCacheManagerProvider.get();
    }

    @Override
    public SettingsUtil settingsUtil() {
        // Eight arguments. The expenses provider, punch provider, notification badge view model
        // and GCMDAO are cached. The settings controller, TouchIdUtil, widget timesheet provider
        // and time-off provider are new per call.
        return new SettingsUtil(provideExpensesProvider.get(), provideIPunchClientProjectTaskProvider.get(), settingsController(), new TouchIdUtil(), notificationBadgeViewModelProvider.get(), widgetTimesheetProvider(), timeoffsProvider(), gCMDAOProvider.get());
    }

    @Override
    public SettingsController settingsController() {
        // A new controller per call over the settings module's helper, built from a new
        // asynchronous settings helper.
        return new SettingsController(iSettingsHelper());
    }

    @Override
    public TouchIdUtil touchIdUtil() {
        // A new TouchIdUtil per call with no dependencies.
        return new TouchIdUtil();
    }

    @Override
    public NotificationBadgeViewModel notificationBadgeViewModel() {
        return notificationBadgeViewModelProvider.get();
    }

    @Override
    public PendingApprovalActions pendingApprovalActions() {
        return pendingApprovalActionsProvider.get();
    }

    @Override
    public StaticDependencyHolder staticDependencyHolder() {
        return staticDependencyHolderProvider.get();
    }

    @Override
    public PendingServerActionsProcessor pendingServerActionsProcessor() {
        return pendingServerActionsProcessorProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new activity-retained builder per call, given this component and the int 0.
        return new DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // A new service component builder per call, given the same two arguments as the retained
        // builder.
        return new DaggerIxraNixApp_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl, 0);
    }

    /**
     * The order of work matters. The module fields are assigned first, then initialize,
     * initialize2 and initialize3 assign every provider field. No provider is built during
     * construction, because assignment performs no get().
     */
    private DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl(
            ActivityHiltModule activityHiltModuleParam, AndroidHiltModule androidHiltModuleParam,
            AppConfigHiltModule appConfigHiltModuleParam,
            ApplicationContextModule applicationContextModuleParam,
            ApprovalHiltModule approvalHiltModuleParam, AuthHiltModule authHiltModuleParam,
            CacheHiltModule cacheHiltModuleParam, ConnectionHiltModule connectionHiltModuleParam,
            GalraLiaHiltModule galraLiaHiltModuleParam,
            DashboardHiltModule dashboardHiltModuleParam, ErrorHiltModule errorHiltModuleParam,
            ExpenseHiltModule expenseHiltModuleParam,
            ObjectExtensionHiltModule objectExtensionHiltModuleParam,
            SettingsHiltModule settingsHiltModuleParam, ShiftsHiltModule shiftsHiltModuleParam,
            TeamTimeHiltModule teamTimeHiltModuleParam, BraroTecHiltModule braroTecHiltModuleParam,
            TimeoffHiltModule timeoffHiltModuleParam, TimesheetHiltModule timesheetHiltModuleParam,
            TrackingHiltModule trackingHiltModuleParam, UtilsHiltModule utilsHiltModuleParam,
            WidgetHiltModule widgetHiltModuleParam) {

        // Module fields are final, so the builder methods that pass them to module factories
        // always see the modules this component was constructed with.
        this.connectionHiltModule = connectionHiltModuleParam;
        this.applicationContextModule = applicationContextModuleParam;
        this.settingsHiltModule = settingsHiltModuleParam;
        this.braroTecHiltModule = braroTecHiltModuleParam;
        this.expenseHiltModule = expenseHiltModuleParam;
        this.trackingHiltModule = trackingHiltModuleParam;
        this.utilsHiltModule = utilsHiltModuleParam;
        this.cacheHiltModule = cacheHiltModuleParam;
        this.timeoffHiltModule = timeoffHiltModuleParam;
        this.androidHiltModule = androidHiltModuleParam;
        this.objectExtensionHiltModule = objectExtensionHiltModuleParam;
        this.approvalHiltModule = approvalHiltModuleParam;
        this.authHiltModule = authHiltModuleParam;
        this.appConfigHiltModule = appConfigHiltModuleParam;
        this.errorHiltModule = errorHiltModuleParam;
        this.shiftsHiltModule = shiftsHiltModuleParam;
        this.activityHiltModule = activityHiltModuleParam;
        this.dashboardHiltModule = dashboardHiltModuleParam;
        this.teamTimeHiltModule = teamTimeHiltModuleParam;
        this.widgetHiltModule = widgetHiltModuleParam;
        this.timesheetHiltModule = timesheetHiltModuleParam;
        this.galraLiaHiltModule = galraLiaHiltModuleParam;

        // The first pass assigns providers for ids 0 to 102, except 89, 90 and 100.
        initialize(activityHiltModuleParam, androidHiltModuleParam, appConfigHiltModuleParam, applicationContextModuleParam, approvalHiltModuleParam, authHiltModuleParam, cacheHiltModuleParam, connectionHiltModuleParam, galraLiaHiltModuleParam, dashboardHiltModuleParam, errorHiltModuleParam, expenseHiltModuleParam, objectExtensionHiltModuleParam, settingsHiltModuleParam, shiftsHiltModuleParam, teamTimeHiltModuleParam, braroTecHiltModuleParam, timeoffHiltModuleParam, timesheetHiltModuleParam, trackingHiltModuleParam, utilsHiltModuleParam, widgetHiltModuleParam);

        // The second pass assigns ids 89, 90, 100 and 103 to 200, except 198.
        initialize2(activityHiltModuleParam, androidHiltModuleParam, appConfigHiltModuleParam, applicationContextModuleParam, approvalHiltModuleParam, authHiltModuleParam, cacheHiltModuleParam, connectionHiltModuleParam, galraLiaHiltModuleParam, dashboardHiltModuleParam, errorHiltModuleParam, expenseHiltModuleParam, objectExtensionHiltModuleParam, settingsHiltModuleParam, shiftsHiltModuleParam, teamTimeHiltModuleParam, braroTecHiltModuleParam, timeoffHiltModuleParam, timesheetHiltModuleParam, trackingHiltModuleParam, utilsHiltModuleParam, widgetHiltModuleParam);

        // The third pass assigns 198 and 201 to 234. After it returns, every provider field in the
        // class has been assigned.
        initialize3(activityHiltModuleParam, androidHiltModuleParam, appConfigHiltModuleParam, applicationContextModuleParam, approvalHiltModuleParam, authHiltModuleParam, cacheHiltModuleParam, connectionHiltModuleParam, galraLiaHiltModuleParam, dashboardHiltModuleParam, errorHiltModuleParam, expenseHiltModuleParam, objectExtensionHiltModuleParam, settingsHiltModuleParam, shiftsHiltModuleParam, teamTimeHiltModuleParam, braroTecHiltModuleParam, timeoffHiltModuleParam, timesheetHiltModuleParam, trackingHiltModuleParam, utilsHiltModuleParam, widgetHiltModuleParam);
    }

    private Provider<MiviRexUtil> miviRexUtilProvider;

    /**
     * Id 50. The login DAO interface binding is cached, while loginDAO() builds a concrete
     * LoginDAO on every call.
     */
    private Provider<ILoginDAO> provideILoginDAOProvider;

    private Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider;

    private Provider<DashboardObservable> dashboardObservableProvider;

    /**
     * Id 60, assigned first in the password reset chain of ids 60 down to 57.
     */
    private Provider<IPasswordResetDAO> provideIPasswordResetDAOProvider;

    /**
     * Id 21. Exposed through accessExpensesApprovalsDAOProvider and not read by any builder here.
     */
    private Provider<ExpensesApprovalsDAO> expensesApprovalsDAOProvider;

    private Provider<MiviRexViewModel> miviRexViewModelProvider;

    // Static accessors that let nested component classes reach this component's private state.

    public static Provider<MiviRexUtil> accessMiviRexUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns the provider for MiviRexUtil (id 227). Its first get() builds the util.
        return impl.miviRexUtilProvider;
    }

    public static Provider<ILoginDAO> accessProvideILoginDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns the provider so the caller gets the one cached ILoginDAO.
        return impl.provideILoginDAOProvider;
    }

    public static Provider<TimelineObservable> accessTimelineObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timelineObservableProvider;
    }

    public static IExpensesApprovalsHelper accessIExpensesApprovalsHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Each call wraps the shared ExpensesApprovalsHelper (id 42) in a new asynchronous helper,
        // then passes it through the approval module.
        return impl.iExpensesApprovalsHelper();
    }

    public static TimesheetValidationGroupByViewModel accessInjectTimesheetValidationGroupByViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            TimesheetValidationGroupByViewModel model) {
        return impl.injectTimesheetValidationGroupByViewModel(model);
    }

    public static Provider<MiviRexViewModel> accessMiviRexViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.miviRexViewModelProvider;
    }

    public static Provider<IPasswordResetDAO> accessProvideIPasswordResetDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideIPasswordResetDAOProvider;
    }

    public static Provider<TimeoffApprovalsDAO> accessTimeoffApprovalsDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timeoffApprovalsDAOProvider;
    }

    public static INewExpenseSheetHelper accessINewExpenseSheetHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Each call builds a new asynchronous sheet helper around a new NewExpenseSheetHelper,
        // then passes it through the expense module.
        return impl.iNewExpenseSheetHelper();
    }

    public static TimesheetWidgetsViewModel accessInjectTimesheetWidgetsViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            TimesheetWidgetsViewModel model) {
        return impl.injectTimesheetWidgetsViewModel(model);
    }

    public static DashboardHiltModule accessDashboardHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.dashboardHiltModule;
    }

    public static Provider<IPunchWithAttributeProvider> accessProvideIPunchClientProjectTaskProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideIPunchClientProjectTaskProvider;
    }

    public static TimeoffHiltModule accessTimeoffHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timeoffHiltModule;
    }

    public static IObjectExtensionController accessIObjectExtensionController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Each call builds a new ObjectExtensionHelper, with its new object extension provider,
        // inside a new asynchronous wrapper.
        return impl.iObjectExtensionController();
    }

    public static WBSFavoritesViewModel accessInjectWBSFavoritesViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            WBSFavoritesViewModel model) {
        return impl.injectWBSFavoritesViewModel(model);
    }

    public static Provider<DashboardObservable> accessDashboardObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.dashboardObservableProvider;
    }

    public static Provider<IWebServiceConnection> accessProvideIWebServiceConnectionProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideIWebServiceConnectionProvider;
    }

    public static Provider<TimeoffUtil> accessTimeoffUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timeoffUtilProvider;
    }

    public static IObjectExtensionProvider accessIObjectExtensionProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Each call returns the module's result for a new ObjectExtensionProvider on the database
        // connection.
        return impl.iObjectExtensionProvider();
    }

    public static WidgetSummaryViewModel accessInjectWidgetSummaryViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            WidgetSummaryViewModel model) {
        return impl.injectWidgetSummaryViewModel(model);
    }

    public static Provider<DstTimeUtil> accessDstTimeUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.dstTimeUtilProvider;
    }

    public static Provider<JsonMapperHelper> accessProvideJsonMapperHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideJsonMapperHelperProvider;
    }

    public static Provider<TimesheetController> accessTimesheetControllerProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timesheetControllerProvider;
    }

    public static ISettingsProvider accessISettingsProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns the settings module's result for a new, fully injected SettingsProvider.
        return impl.iSettingsProvider();
    }

    public static LoginDAO accessLoginDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns a new LoginDAO, separate from the cached ILoginDAO behind
        // accessProvideILoginDAOProvider.
        return impl.loginDAO();
    }

    public static Provider<ErrorDialogActionObservable> accessErrorDialogActionObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.errorDialogActionObservableProvider;
    }

    public static Provider<LastPunchDataStoreObservable> accessProvideLastPunchDataStoreObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideLastPunchDataStoreObservableProvider;
    }

    public static Provider<TimesheetFieldsUtil> accessTimesheetFieldsUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timesheetFieldsUtilProvider;
    }

    public static ITimeoffApprovalsHelper accessITimeoffApprovalsHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.iTimeoffApprovalsHelper();
    }

    public static MetadataHelper accessMetadataHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns a new MetadataHelper, not the cached IMetadataHelper (id 107).
        return impl.metadataHelper();
    }

    public static Provider<ErrorHandler> accessErrorHandlerProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.errorHandlerProvider;
    }

    public static Provider<LaunchDarklyConfig> accessProvideLaunchDarklyConfigProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideLaunchDarklyConfigProvider;
    }

    public static Provider<TimesheetFieldsViewModel> accessTimesheetFieldsViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timesheetFieldsViewModelProvider;
    }

    public static MelroRoUtil accessInjectMelroRoUtil(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            MelroRoUtil util) {
        // Runs the five TimeEntryUtil injections on the caller's MelroRoUtil and returns that same
        // object.
        return impl.injectMelroRoUtil(util);
    }

    public static MetadataOEFUtil accessMetadataOEFUtil(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns a new MetadataOEFUtil with its members already set.
        return impl.metadataOEFUtil();
    }

    public static ErrorHiltModule accessErrorHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.errorHiltModule;
    }

    public static Provider<LocationHelper> accessProvideLocationHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideLocationHelperProvider;
    }

    public static TimesheetHiltModule accessTimesheetHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timesheetHiltModule;
    }

    public static ApprovalHistoryWidgetViewModel accessInjectApprovalHistoryWidgetViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            ApprovalHistoryWidgetViewModel model) {
        return impl.injectApprovalHistoryWidgetViewModel(model);
    }

    public static MobileTimeoffHelper accessMobileTimeoffHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns a new helper. Each call builds two TimeoffsProviders and a MobileTimeOffDAO.
        return impl.mobileTimeoffHelper();
    }

    public static ExpenseHiltModule accessExpenseHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.expenseHiltModule;
    }

    public static Provider<ILoginHelper> accessProvideLoginHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideLoginHelperProvider;
    }

    public static Provider<TimesheetOEFViewModel> accessTimesheetOEFViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timesheetOEFViewModelProvider;
    }

    public static AttestationWidgetViewModel accessInjectAttestationWidgetViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            AttestationWidgetViewModel model) {
        return impl.injectAttestationWidgetViewModel(model);
    }

    public static MultidayTimeoffDAO accessMultidayTimeoffDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns a new, member-injected MultidayTimeoffDAO. The helper chain uses the cached DAO
        // at id 212 instead.
        return impl.multidayTimeoffDAO();
    }

    public static Provider<ExpensesApprovalsDAO> accessExpensesApprovalsDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.expensesApprovalsDAOProvider;
    }

    public static Provider<MMUtil> accessProvideMMUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideMMUtilProvider;
    }

    public static Provider<TimesheetStatusViewModel> accessTimesheetStatusViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timesheetStatusViewModelProvider;
    }

    public static AutoCompleteSearchViewModel accessInjectAutoCompleteSearchViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            AutoCompleteSearchViewModel model) {
        return impl.injectAutoCompleteSearchViewModel(model);
    }

    public static OefDataProvider accessOefDataProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns a new OefDataProvider, not the cached IOefDataProvider (id 40).
        return impl.oefDataProvider();
    }

    public static Provider<GCMDAO> accessGCMDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.gCMDAOProvider;
    }

    public static Provider<MultidayTimeoffController> accessProvideMultidayTimeoffControllerProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideMultidayTimeoffControllerProvider;
    }

    /**
     * Id 70. getGcmControllerProvider exposes it.
     */
    private Provider<GcmController> gcmControllerProvider;

    private Provider<MetadataUtil> metadataUtilProvider;

    private Provider<InOutUtil> inOutUtilProvider;

    private Provider<InOutObservable> inOutObservableProvider;

    /**
     * Id 28. This is the concrete util binding, kept apart from the interface binding at id 27
     * that the inject methods read.
     */
    private Provider<LaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    private Provider<OEFTagsViewModel> oEFTagsViewModelProvider;

    private Provider<InOutViewModel> inOutViewModelProvider;

    public static Provider<TimesheetSummaryHelper> getTimesheetSummaryHelperProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Id 38. Each get() on the returned provider yields the same summary helper.
        return impl.timesheetSummaryHelperProvider;
    }

    public static BillingSummaryViewModel callInjectBillingSummaryViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            BillingSummaryViewModel billingSummaryViewModel) {
        return impl.injectBillingSummaryViewModel(billingSummaryViewModel);
    }

    public static OvertimeRequestsDAO getOvertimeRequestsDAO(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns a new DAO, not the cached IOvertimeRequestsDAO at id 125.
        return impl.overtimeRequestsDAO();
    }

    public static Provider<GcmController> getGcmControllerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives GcmController.
        return impl.gcmControllerProvider;
    }

    public static Provider<Connection> getProvideNamedWebServiceConnection2Provider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives Connection. This is the field declared as
        // Provider<Connection>, not some other connection source.
        return impl.provideNamedWebServiceConnection2Provider;
    }

    public static Provider<TimesheetTimeOffObservable> getTimesheetTimeOffObservableProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives TimesheetTimeOffObservable.
        return impl.timesheetTimeOffObservableProvider;
    }

    public static ClientValidationScriptViewModel callInjectClientValidationScriptViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            ClientValidationScriptViewModel clientValidationScriptViewModel) {
        return impl.injectClientValidationScriptViewModel(clientValidationScriptViewModel);
    }

    public static OvertimeRequestsHelper getOvertimeRequestsHelper(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns a new helper, which wraps the cached DAO at id 125, not a fresh DAO.
        return impl.overtimeRequestsHelper();
    }

    public static Provider<InOutObservable> getInOutObservableProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.inOutObservableProvider;
    }

    public static Provider<PasswordResetHelper> getProvidePasswordResetHelperProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.providePasswordResetHelperProvider;
    }

    public static Provider<TimesheetTimeOffViewModel> getTimesheetTimeOffViewModelProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timesheetTimeOffViewModelProvider;
    }

    public static ClientValidationScriptsUtil callInjectClientValidationScriptsUtil(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            ClientValidationScriptsUtil clientValidationScriptsUtil) {
        return impl.injectClientValidationScriptsUtil(clientValidationScriptsUtil);
    }

    public static OvertimeRequestsJsonHandler getOvertimeRequestsJsonHandler(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new JSON handler per call.
        return impl.overtimeRequestsJsonHandler();
    }

    public static Provider<InOutUtil> getInOutUtilProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives InOutUtil. callInjectInOutUtil further down is a
        // separate path that takes an existing InOutUtil instead of producing one.
        return impl.inOutUtilProvider;
    }

    public static Provider<PunchWithAttributeHelper> getProvidePunchWithAttributeHelperProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.providePunchWithAttributeHelperProvider;
    }

    public static Provider<TimesheetValidationGroupByViewModel> getTimesheetValidationGroupByViewModelProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timesheetValidationGroupByViewModelProvider;
    }

    public static CrewMassOptionsViewModel callInjectCrewMassOptionsViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            CrewMassOptionsViewModel crewMassOptionsViewModel) {
        return impl.injectCrewMassOptionsViewModel(crewMassOptionsViewModel);
    }

    public static PendingTimeoffActions getPendingTimeoffActions(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Builds the whole pending time-off action chain anew on each call.
        return impl.pendingTimeoffActions();
    }

    public static Provider<InOutViewModel> getInOutViewModelProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives InOutViewModel. callInjectInOutViewModel further down
        // works on an instance the caller already holds.
        return impl.inOutViewModelProvider;
    }

    public static Provider<ServerResponseListener> getProvideServerResponseListenerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives ServerResponseListener.
        return impl.provideServerResponseListenerProvider;
    }

    public static Provider<TimesheetWidgetsViewModel> getTimesheetWidgetsViewModelProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.timesheetWidgetsViewModelProvider;
    }

    public static CrewSupervisedViewModel callInjectCrewSupervisedViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            CrewSupervisedViewModel crewSupervisedViewModel) {
        return impl.injectCrewSupervisedViewModel(crewSupervisedViewModel);
    }

    public static PendingTimesheetsActions getPendingTimesheetsActions(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Builds the whole pending timesheet action chain anew on each call, including sixteen
        // database-backed providers.
        return impl.pendingTimesheetsActions();
    }

    public static Provider<LaunchDarklyConfigUtil> getLaunchDarklyConfigUtilProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives LaunchDarklyConfigUtil.
        return impl.launchDarklyConfigUtilProvider;
    }

    /**
      * Typed Provider; get() gives ITimelineHelper, the interface type, not a concrete class.
      */
    public static Provider<ITimelineHelper> getProvideTimelineHelperProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideTimelineHelperProvider;
    }

    public static TrackingHiltModule getTrackingHiltModule(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.trackingHiltModule;
    }

    public static MineTecDistributionUtil callInjectMineTecDistributionUtil(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            MineTecDistributionUtil mineTecDistributionUtil) {
        // Returns the result of injectMineTecDistributionUtil, not necessarily the argument itself.
        return impl.injectMineTecDistributionUtil(mineTecDistributionUtil);
    }

    public static PunchWithAttributeProvider getPunchWithAttributeProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new punch provider per call, not the cached interface binding at id 33.
        return impl.punchWithAttributeProvider();
    }

    public static Provider<MasterTracker> getMasterTrackerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives MasterTracker.
        return impl.masterTrackerProvider;
    }

    public static Provider<TrackerHelper> getProvideTrackerHelperProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideTrackerHelperProvider;
    }

    public static UtilsHiltModule getUtilsHiltModule(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.utilsHiltModule;
    }

    public static MineTecPunchUtil callInjectMineTecPunchUtil(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            MineTecPunchUtil mineTecPunchUtil) {
        return impl.injectMineTecPunchUtil(mineTecPunchUtil);
    }

    public static SearchHelper getSearchHelper(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new SearchHelper per call, with two SearchProviders inside.
        return impl.searchHelper();
    }

    public static Provider<MetadataUtil> getMetadataUtilProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.metadataUtilProvider;
    }

    public static Provider<ActivityController> getProvidesActivityControllerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives ActivityController.
        return impl.providesActivityControllerProvider;
    }

    public static Provider<WBSFavoritesViewModel> getWBSFavoritesViewModelProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.wBSFavoritesViewModelProvider;
    }

    public static MineTecPunchViewModel callInjectMineTecPunchViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            MineTecPunchViewModel mineTecPunchViewModel) {
        // Returns the result of injectMineTecPunchViewModel, not necessarily the argument itself.
        return impl.injectMineTecPunchViewModel(mineTecPunchViewModel);
    }

    public static ShiftsController getShiftsController(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new ShiftsController and ShiftsHelper per call, both produced through the shifts
        // module.
        return impl.shiftsController();
    }

    public static Provider<MetadataViewModel> getMetadataViewModelProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.metadataViewModelProvider;
    }

    public static Provider<ClientProjectTaskController> getProvidesClientProjectTaskControllerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.providesClientProjectTaskControllerProvider;
    }

    public static WidgetHiltModule getWidgetHiltModule(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.widgetHiltModule;
    }

    public static GalraLiaViewModel callInjectGalraLiaViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            GalraLiaViewModel galraLiaViewModel) {
        return impl.injectGalraLiaViewModel(galraLiaViewModel);
    }

    public static StubTimesheetClientProjectTaskProvider getStubTimesheetClientProjectTaskProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new stub provider on the true database connection (id 220).
        return impl.stubTimesheetClientProjectTaskProvider();
    }

    public static Provider<ModificationHistoryWidgetViewModel> getModificationHistoryWidgetViewModelProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.modificationHistoryWidgetViewModelProvider;
    }

    public static Provider<DropDownOEFOptionsController> getProvidesDropDownOEFOptionsControllerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives DropDownOEFOptionsController.
        return impl.providesDropDownOEFOptionsControllerProvider;
    }

    public static Provider<WidgetSummaryViewModel> getWidgetSummaryViewModelProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.widgetSummaryViewModelProvider;
    }

    public static CrewUtil callInjectCrewUtil(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl, CrewUtil crewUtil) {
        return impl.injectCrewUtil(crewUtil);
    }

    public static BraroTecController getBraroTecController(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Calls braroTecController() on every use, and no result is stored here.
        return impl.braroTecController();
    }

    public static Provider<NotificationBadgeViewModel> getNotificationBadgeViewModelProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.notificationBadgeViewModelProvider;
    }

    public static Provider<ErrorInformationController> getProvidesErrorInformationControllerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives ErrorInformationController.
        return impl.providesErrorInformationControllerProvider;
    }

    public static ApprovalsJsonHandler getApprovalsJsonHandler(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Creates an ApprovalsJsonHandler with new, then injects the LaunchDarkly util and JSON
        // mapper before returning it.
        return impl.approvalsJsonHandler();
    }

    public static MiviRexUtil callInjectMiviRexUtil(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            MiviRexUtil miviRexUtil) {
        return impl.injectMiviRexUtil(miviRexUtil);
    }

    public static BraroTecDAO getBraroTecDAO(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Calls braroTecDAO() on every use, and no result is stored here.
        return impl.braroTecDAO();
    }

    public static Provider<NotificationHelper> getNotificationHelperProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.notificationHelperProvider;
    }

    public static Provider<EventBus> getProvidesEventBusProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives the greenrobot EventBus.
        return impl.providesEventBusProvider;
    }

    public static ApprovalsProvider getApprovalsProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new ApprovalsProvider on the shared database connection.
        return impl.approvalsProvider();
    }

    public static MiviRexViewModel callInjectMiviRexViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            MiviRexViewModel miviRexViewModel) {
        return impl.injectMiviRexViewModel(miviRexViewModel);
    }

    public static TimelineJsonHandler getTimelineJsonHandler(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new timeline JSON handler per call.
        return impl.timelineJsonHandler();
    }

    public static Provider<OEFTagsViewModel> getOEFTagsViewModelProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.oEFTagsViewModelProvider;
    }

    public static Provider<TeamTimeController> getProvidesLibraryTeamTimeControllerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives TeamTimeController.
        return impl.providesLibraryTeamTimeControllerProvider;
    }

    public static AsynchronousActivityHelper getAsynchronousActivityHelper(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Builds a new ActivityHelper from a new activity provider and a new ActivityDAO, wrapped
        // in a new asynchronous helper.
        return impl.asynchronousActivityHelper();
    }

    public static ErrorHandler callInjectErrorHandler(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            ErrorHandler errorHandler) {
        return impl.injectErrorHandler(errorHandler);
    }

    public static com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController getTimesheetController(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns the library TimesheetController. The app's TimesheetController is reached
        // through accessTimesheetControllerProvider.
        return impl.timesheetController();
    }

    public static ObjectExtensionHiltModule getObjectExtensionHiltModule(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.objectExtensionHiltModule;
    }

    public static Provider<LoginController> getProvidesLoginControllerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives LoginController.
        return impl.providesLoginControllerProvider;
    }

    public static AsynchronousClientProjectTaskHelper getAsynchronousClientProjectTaskHelper(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Same shape as the activity helper: a new provider and a new DAO inside a new helper and
        // wrapper.
        return impl.asynchronousClientProjectTaskHelper();
    }

    public static InOutUtil callInjectInOutUtil(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            InOutUtil inOutUtil) {
        return impl.injectInOutUtil(inOutUtil);
    }

    public static TimesheetsDAO getTimesheetsDAO(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new TimesheetsDAO with its own TimesheetsProvider.
        return impl.timesheetsDAO();
    }

    public static Provider<OvertimeRequestBulkApproveRejectObservable> getOvertimeRequestBulkApproveRejectObservableProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives OvertimeRequestBulkApproveRejectObservable.
        return impl.overtimeRequestBulkApproveRejectObservableProvider;
    }

    public static Provider<MobileTimeoffController> getProvidesMobileTimeoffControllerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Typed Provider; get() gives MobileTimeoffController.
        return impl.providesMobileTimeoffControllerProvider;
    }

    public static AsynchronousDropDownOEFOptionsHelper getAsynchronousDropDownOEFOptionsHelper(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new asynchronous wrapper around a new drop-down helper and DAO.
        return impl.asynchronousDropDownOEFOptionsHelper();
    }

    public static InOutViewModel callInjectInOutViewModel(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            InOutViewModel inOutViewModel) {
        return impl.injectInOutViewModel(inOutViewModel);
    }

    /**
     * Id 16, assigned after the add-entry DAO (17) in initialize.
     */
    private Provider<PendingExpenseActions> pendingExpenseActionsProvider;

    /**
     * Id 40. dropDownOEFOptionsHelper() reads this cached OEF data provider.
     */
    private Provider<IOefDataProvider> provideIOefDataProvider;

    private Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider;

    /**
     * Id 77. The cached IDashboardHelper and dashboardHelper() both rely on this DAO.
     */
    private Provider<IDashboardDAO> provideDashboardDAOProvider;

    // Static accessors give the component's nested classes access to its private members.
    public static WeeklySummaryHelper accessWeeklySummaryHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new WeeklySummaryHelper per call, built from three new collaborators.
        return impl.weeklySummaryHelper();
    }

    /**
     * A new controller per call over the single IDashboardHelper (id 76).
     */
    private DashboardController dashboardController() {
        return new DashboardController(provideDashboardHelperProvider.get());
    }

    /**
     * A new helper around the cached dashboard DAO and a new object extension provider.
     */
    private DashboardHelper dashboardHelper() {
        return new DashboardHelper(provideDashboardDAOProvider.get(), iObjectExtensionProvider());
    }

    /**
     * A new dashboard JSON handler per call.
     */
    private DashboardJsonHandler dashboardJsonHandler() {
        return new DashboardJsonHandler(provideJsonMapperHelperProvider.get());
    }

    /**
     * The handler's scheduler is also built and injected new on each call.
     */
    private DelayedNotificationHandler delayedNotificationHandler() {
        return injectDelayedNotificationHandler(DelayedNotificationHandler_Factory.newInstance());
    }

    /**
     * A new DAO on the second named web-service connection.
     */
    private DropDownOEFOptionsDao dropDownOEFOptionsDao() {
        return new DropDownOEFOptionsDao(provideNamedWebServiceConnection2Provider.get());
    }

    /**
     * The OEF data provider is cached (id 40), while the DAO is new per call.
     */
    private DropDownOEFOptionsHelper dropDownOEFOptionsHelper() {
        return new DropDownOEFOptionsHelper(provideIOefDataProvider.get(), dropDownOEFOptionsDao());
    }

    public static AppConfigHiltModule accessAppConfigHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.appConfigHiltModule;
    }

    public static Provider<OvertimeRequestsViewModel> accessOvertimeRequestsViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.overtimeRequestsViewModelProvider;
    }

    public static Provider<UserCapabilities> accessProvidesUserCapabilitiesProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.providesUserCapabilitiesProvider;
    }

    public static AsynchronousTeamTimeHelper accessAsynchronousTeamTimeHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new asynchronous wrapper around a new TeamTimeHelper.
        return impl.asynchronousTeamTimeHelper();
    }

    public static OvertimeRequestUtil accessInjectOvertimeRequestUtil(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            OvertimeRequestUtil util) {
        return impl.injectOvertimeRequestUtil(util);
    }

    public static WidgetController accessWidgetController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new WidgetController that wraps the single widget helper.
        return impl.widgetController();
    }

    /**
     * Creates through the factory, then injects a new ErrorProvider.
     */
    private ErrorInformationHelper errorInformationHelper() {
        return injectErrorInformationHelper(ErrorInformationHelper_Factory.newInstance());
    }

    /**
     * The EventBus is shared, while the ErrorProvider is new per call.
     */
    private ErrorInformationUtil errorInformationUtil() {
        return new ErrorInformationUtil(providesEventBusProvider.get(), errorProvider());
    }

    /**
     * A new ErrorProvider per call on the shared database connection.
     */
    private ErrorProvider errorProvider() {
        return new ErrorProvider(providesNamedDatabaseConnectionProvider.get());
    }

    /**
     * The factory receives the shared ExpenseDAO. The processor, the expenses provider and the
     * add-entry DAO are then injected.
     */
    private ExpenseDetailsHelper expenseDetailsHelper() {
        return injectExpenseDetailsHelper(ExpenseDetailsHelper_Factory.newInstance(provideExpenseDAOProvider.get()));
    }

    /**
     * The factory receives the named web-service connection. The expenses provider and
     * LaunchDarkly util are then injected.
     */
    private ExpenseSearchDAO expenseSearchDAO() {
        return injectExpenseSearchDAO(ExpenseSearchDAO_Factory.newInstance(provideNamedWebServiceConnection2Provider.get()));
    }

    /**
     * Calls expenseSearchDAO() twice: once for the factory argument and once inside
     * injectExpenseSearchHelper. One helper therefore ends up with two separately built
     * ExpenseSearchDAOs, one passed to its constructor and one through member injection.
     */
    private ExpenseSearchHelper expenseSearchHelper() {
        return injectExpenseSearchHelper(ExpenseSearchHelper_Factory.newInstance(expenseSearchDAO(),
                provideExpensesProvider.get()));
    }

    /**
     * A new concrete ExpensesProvider on the shared database connection. ErrorHandler injection
     * calls this.
     */
    private ExpensesProvider expensesProvider() {
        return new ExpensesProvider(providesNamedDatabaseConnectionProvider.get());
    }

    public static ApplicationContextModule accessApplicationContextModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns the application context module that the constructor stored.
        return impl.applicationContextModule;
    }

    /**
     * Typed Provider; get() gives PayCodesObservable.
     */
    public static Provider<PayCodesObservable> accessPayCodesObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.payCodesObservableProvider;
    }

    public static Provider<PunchCardCreator> accessPunchCardCreatorProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.punchCardCreatorProvider;
    }

    public static AsynchronousTimelineHelper accessAsynchronousTimelineHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new TimelineHelper inside a new asynchronous wrapper.
        return impl.asynchronousTimelineHelper();
    }

    public static OvertimeRequestsViewModel accessInjectOvertimeRequestsViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            OvertimeRequestsViewModel model) {
        return impl.injectOvertimeRequestsViewModel(model);
    }

    public static WidgetHelper accessWidgetHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Returns a new WidgetHelper, not the cached IWidgetHelper (id 85).
        return impl.widgetHelper();
    }

    public static Provider<ApplySearchFilterObservable> accessApplySearchFilterObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.applySearchFilterObservableProvider;
    }

    public static Provider<PendingApprovalActions> accessPendingApprovalActionsProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.pendingApprovalActionsProvider;
    }

    public static SettingsHiltModule accessSettingsHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.settingsHiltModule;
    }

    public static AsynchronousTimesheetClientProjectTaskHelper accessAsynchronousTimesheetClientProjectTaskHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.asynchronousTimesheetClientProjectTaskHelper();
    }

    public static PlaceDetailsViewModel accessInjectPlaceDetailsViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            PlaceDetailsViewModel model) {
        return impl.injectPlaceDetailsViewModel(model);
    }

    public static WidgetJsonHandler accessWidgetJsonHandler(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.widgetJsonHandler();
    }

    /**
     * A new helper over the cached GCM DAO.
     */
    private GCMHelper gCMHelper() {
        return new GCMHelper(gCMDAOProvider.get());
    }

    public static Provider<ApprovalHistoryWidgetViewModel> accessApprovalHistoryWidgetViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.approvalHistoryWidgetViewModelProvider;
    }

    public static Provider<PendingExpenseActions> accessPendingExpenseActionsProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.pendingExpenseActionsProvider;
    }

    public static ShiftsHiltModule accessShiftsHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.shiftsHiltModule;
    }

    public static ClientValidationScriptHelper accessClientValidationScriptHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new script helper over the cached script DAO (id 121). The cached
        // IClientValidationScriptHelper (id 120) is separate.
        return impl.clientValidationScriptHelper();
    }

    public static StaticDependencyHolder accessInjectStaticDependencyHolder(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            StaticDependencyHolder holder) {
        // Sets the holder's eight members and returns the same holder.
        return impl.injectStaticDependencyHolder(holder);
    }

    public static WidgetTimesheetsHelper accessWidgetTimesheetsHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new helper per call, built with fifteen database-backed providers.
        return impl.widgetTimesheetsHelper();
    }

    public static Provider<ApprovalsController> accessApprovalsControllerProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.approvalsControllerProvider;
    }

    public static Provider<PendingServerActionsProcessor> accessPendingServerActionsProcessorProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.pendingServerActionsProcessorProvider;
    }

    public static Provider<TeamOvertimeRequestsUserListObservable> accessTeamOvertimeRequestsUserListObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.teamOvertimeRequestsUserListObservableProvider;
    }

    public static ClientValidationScriptJsonHandler accessClientValidationScriptJsonHandler(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
        // A new script JSON handler per call.
        return impl.clientValidationScriptJsonHandler();
    }

    public static TeamTimesheetsViewmodel accessInjectTeamTimesheetsViewmodel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
            TeamTimesheetsViewmodel viewmodel) {
        return impl.injectTeamTimesheetsViewmodel(viewmodel);
    }

    /**
     * The activity module receives a new ActivityProvider each call.
     */
    private IActivityProvider iActivityProvider() {
        return ActivityHiltModule_ProvideIActivityProviderFactory.provideIActivityProvider(activityHiltModule,
                activityProvider());
    }

    /**
     * The expense module receives a new asynchronous helper wrapping a new, injected
     * AddExpenseEntryHelper.
     */
    private IAddExpenseEntryHelper iAddExpenseEntryHelper() {
        return ExpenseHiltModule_ProvideAddExpenseEntryHelperFactory.provideAddExpenseEntryHelper(expenseHiltModule,
                asynchronousAddExpenseEntryHelper());
    }

    /**
     * The app config module receives a new asynchronous helper around a new AppConfigHelper.
     */
    private IAppConfigController iAppConfigController() {
        return AppConfigHiltModule_ProvideAppConfigControllerFactory.provideAppConfigController(appConfigHiltModule,
                asynchronousAppConfigHelper());
    }

    /**
     * The approval module receives a new asynchronous wrapper around the cached ApprovalsHelper.
     */
    private IApprovalsHelper iApprovalsHelper() {
        return ApprovalHiltModule_ProvideApprovalsHelperFactory.provideApprovalsHelper(approvalHiltModule,
                asynchronousApprovalsHelper());
    }

    /**
     * The cache module receives a new CacheProvider. timesheetHelper() calls this, so each
     * timesheet helper gets its own cache provider.
     */
    private ICacheProvider iCacheProvider() {
        return CacheHiltModule_ProvideCacheProviderFactory.provideCacheProvider(cacheHiltModule, cacheProvider());
    }

    /**
     * The activity module receives a new ClientProjectTaskProvider each call.
     */
    private IClientProjectTaskProvider iClientProjectTaskProvider() {
        return ActivityHiltModule_ProvideIClientProjectTaskProviderFactory.provideIClientProjectTaskProvider(activityHiltModule,
                clientProjectTaskProvider());
    }

    /**
     * The expense module receives a new asynchronous wrapper around a new, injected
     * ExpenseDetailsHelper.
     */
    private IExpenseDetailsHelper iExpenseDetailsHelper() {
        return ExpenseHiltModule_ProvideExpenseDetailsHelperFactory.provideExpenseDetailsHelper(expenseHiltModule,
                asynchronousExpenseDetailsHelper());
    }

    /**
     * The expense module receives a new asynchronous wrapper around a new ExpenseSearchHelper that
     * holds two search DAOs.
     */
    private IExpenseSearchHelper iExpenseSearchHelper() {
        return ExpenseHiltModule_ProvideIExpenseSearchHelperFactory.provideIExpenseSearchHelper(expenseHiltModule,
                asynchronousExpenseSearchHelper());
    }

    /**
     * The approval module receives a new asynchronous wrapper around the cached
     * ExpensesApprovalsHelper.
     */
    private IExpensesApprovalsHelper iExpensesApprovalsHelper() {
        return ApprovalHiltModule_ProvideExpensesApprovalsHelperFactory.provideExpensesApprovalsHelper(approvalHiltModule,
                asynchronousExpensesApprovalsHelper());
    }

    /**
     * The time-off module receives a new MultidayTimeoffProvider.
     */
    private IMultidayTimeoffProvider iMultidayTimeoffProvider() {
        return TimeoffHiltModule_ProvideMultidayTimeoffProviderFactory.provideMultidayTimeoffProvider(timeoffHiltModule,
                multidayTimeoffProvider());
    }

    /**
     * The expense module receives a new asynchronous wrapper around a new NewExpenseSheetHelper.
     */
    private INewExpenseSheetHelper iNewExpenseSheetHelper() {
        return ExpenseHiltModule_ProvideNewExpenseSheetHelperFactory.provideNewExpenseSheetHelper(expenseHiltModule,
                asynchronousNewExpenseSheetHelper());
    }

    /**
     * The object extension module receives a new asynchronous wrapper around a new
     * ObjectExtensionHelper.
     */
    private IObjectExtensionController iObjectExtensionController() {
        return ObjectExtensionHiltModule_ProvideObjectExtensionControllerFactory.provideObjectExtensionController(objectExtensionHiltModule,
                asynchronousObjectExtensionHelper());
    }

    /**
     * The object extension module receives a new ObjectExtensionProvider. Dashboard, team time,
     * crew and object extension helpers all call this.
     */
    private IObjectExtensionProvider iObjectExtensionProvider() {
        return ObjectExtensionHiltModule_ProvideIObjectExtensionProviderFactory.provideIObjectExtensionProvider(objectExtensionHiltModule,
                objectExtensionProvider());
    }

    /**
     * The settings module receives a new asynchronous wrapper around a new SettingsHelper.
     */
    private ISettingsHelper iSettingsHelper() {
        return SettingsHiltModule_ProvideSettingsHelperFactory.provideSettingsHelper(settingsHiltModule,
                asynchronousSettingsHelper());
    }

    /**
     * The settings module receives a new, injected SettingsProvider.
     */
    private ISettingsProvider iSettingsProvider() {
        return SettingsHiltModule_ProvideSettingsProviderFactory.provideSettingsProvider(settingsHiltModule,
                settingsProvider());
    }

    /**
     * The activity module receives a new TablePagingObjectProvider.
     */
    private ITablePagingObjectProvider iTablePagingObjectProvider() {
        return ActivityHiltModule_ProvidesITablePagingObjectProviderFactory.providesITablePagingObjectProvider(activityHiltModule,
                tablePagingObjectProvider());
    }

    /**
     * The approval module receives a new asynchronous wrapper around the cached
     * TimeoffApprovalsHelper.
     */
    private ITimeoffApprovalsHelper iTimeoffApprovalsHelper() {
        return ApprovalHiltModule_ProvideTimeoffApprovalsHelperFactory.provideTimeoffApprovalsHelper(approvalHiltModule,
                asynchronousTimeoffApprovalsHelper());
    }

    private Provider<AllTimePunchesForDateObservable> allTimePunchesForDateObservableProvider;

    /**
     * Id 44. asynchronousApprovalsHelper() wraps this single instance.
     */
    private Provider<ApprovalsHelper> approvalsHelperProvider;

    private Provider<ExpensesApprovalsHelper> expensesApprovalsHelperProvider;

    private Provider<NotificationBadgeObservable> notificationBadgeObservableProvider;

    /**
     * Id 45. NotificationBadgeViewModel receives its Context from here, while SettingsProvider
     * reads its Context straight from the module.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Id 66. asynchronousExpenseHelper() wraps this cached ExpenseHelper.
     */
    private Provider<ExpenseHelper> provideExpenseHelperProvider;

    private Provider<IAppConfigDAO> provideIAppConfigDAOProvider;

    /**
     * The timesheet module receives a new TimesheetHelper each call.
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
        // The first three assignments are the listener singletons (ids 4 to 6) that
        // WebServiceConnection needs. Assignment builds nothing, so the order of these lines does
        // not create any object.
        provideServerResponseListenerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
        provideIConnectionEventListenerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
        provideServerRequestListenerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
        // Ids 3, 2, 1 and 0 follow in that order: the named web-service connection, the connection
        // factory, the database connection and the term replacement cache manager.
        provideNamedWebServiceConnection2Provider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
        connectionFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
        providesNamedDatabaseConnectionProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
        // Id 0. The termReplacementCacheManager() override returns this single instance.
        termReplacementCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
        provideLastPunchDataStoreObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
        provideExpensesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
        provideCrashlyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
        provideTrackerHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
        staticDependencyHolderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
        masterTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
        appLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
        // Id 18, the shared EventBus.
        providesEventBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
        provideExpenseDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
        provideAddExpenseEntryDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
        pendingExpenseActionsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
        expensesApprovalsDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
        provideIWebServiceConnectionProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
        provideJsonMapperHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 23));
        provideIErrorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
        timeoffApprovalsDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
        provideLaunchDarklyConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
        launchDarklyConfigUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28));
        // Id 27. The inject methods read this interface binding whenever they need feature flags.
        provideILaunchDarklyConfigUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
        approvalsDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
        pendingApprovalActionsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
        provideBuildInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
        pendingServerActionsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 30));
        provideIPunchClientProjectTaskProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
        providePunchWithAttributeHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
        pendingServerActionsProcessorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
        // Id 14, assigned right after the processor (15).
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
        provideApplicationContextProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
        // Id 35, assigned after the controllers and the application context (45).
        notificationBadgeViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
        gCMDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
        provideLoginJsonHandlerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
        provideMMUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
        provideILoginDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
        provideIHomeCacheProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
        provideLoginHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
        provideAsynchronousLoginHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
        // Id 47. Every LoginUtil receives this cached controller.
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
        // Id 74, assigned after its dialog observable (75).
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
        // Id 81, assigned after the widget helper, widget DAO and timesheet DAO (85 to 87).
        braroTecWidgetViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 81));
        timeoffUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 88));
        timesheetWidgetsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
        timesheetOverwriteWithOrClearAllObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 92));
        timeOffInLieuObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 94));
        timeOffInLieuActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 95));
        timeEntriesObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
        melroRoDetailsTimeEntrySaveActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 98));
        // Id 96, assigned after its two observables (97, 98).
        timeEntriesViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 96));
        timeOffInLieuUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 99));
        // Id 93, assigned after its observables, the time entries view model and the in-lieu util.
        timeOffInLieuViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
        timesheetTimeOffObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 101));
        // Id 102. This is the last assignment in the first pass.
        timesheetTimeOffPolicyObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 102));
    }

    private Provider<ApprovalHistoryObservable> approvalHistoryObservableProvider;

    private Provider<ModificationHistoryObservable> modificationHistoryObservableProvider;

    private Provider<BillingSummaryObservable> billingSummaryObservableProvider;

    private Provider<ClientValidationScriptsObservable> clientValidationScriptsObservableProvider;

    private Provider<AttestationStatusObservable> attestationStatusObservableProvider;

    private Provider<BillableOptionsObservable> billableOptionsObservableProvider;

    private Provider<GalraLiaUserDetailsObservable> galraLiaUserDetailsObservableProvider;

    private Provider<GalraLiaDateObservable> galraLiaDateObservableProvider;

    private Provider<GalraLiaEditActionObservable> galraLiaEditActionObservableProvider;

    private Provider<GalraLiaAddActionObservable> galraLiaAddActionObservableProvider;

    private Provider<GalraLiaTimeEntriesObservable> galraLiaTimeEntriesObservableProvider;

    private Provider<GalraLiaCopyActionObservable> galraLiaCopyActionObservableProvider;

    private Provider<GalraLiaSummaryObservable> galraLiaSummaryObservableProvider;

    private Provider<CrewSubmitTimesheetObservable> crewSubmitTimesheetObservableProvider;

    private Provider<CrewMassOptionsObservable> crewMassOptionsObservableProvider;

    private Provider<CrewWidgetCollapsibleObservable> crewWidgetCollapsibleObservableProvider;

    private Provider<InOutActionObservable> inOutActionObservableProvider;

    private Provider<MineTecPunchActionObservable> mineTecPunchActionObservableProvider;

    private Provider<CrewAddPunchActionObservable> crewAddPunchActionObservableProvider;

    // Second batch of scoped bindings; each provider is keyed by its binding id.
    private void initialize2(ActivityHiltModule activityHiltModuleParam, AndroidHiltModule androidHiltModuleParam,
            AppConfigHiltModule appConfigHiltModuleParam, ApplicationContextModule applicationContextModuleParam,
            ApprovalHiltModule approvalHiltModuleParam, AuthHiltModule authHiltModuleParam,
            CacheHiltModule cacheHiltModuleParam, ConnectionHiltModule connectionHiltModuleParam,
            GalraLiaHiltModule galraLiaHiltModuleParam, DashboardHiltModule dashboardHiltModuleParam,
            ErrorHiltModule errorHiltModuleParam, ExpenseHiltModule expenseHiltModuleParam,
            ObjectExtensionHiltModule objectExtensionHiltModuleParam, SettingsHiltModule settingsHiltModuleParam,
            ShiftsHiltModule shiftsHiltModuleParam, TeamTimeHiltModule teamTimeHiltModuleParam,
            BraroTecHiltModule braroTecHiltModuleParam, TimeoffHiltModule timeoffHiltModuleParam,
            TimesheetHiltModule timesheetHiltModuleParam, TrackingHiltModule trackingHiltModuleParam,
            UtilsHiltModule utilsHiltModuleParam, WidgetHiltModule widgetHiltModuleParam) {
        // Id 100, assigned first in the second pass.
        timesheetTimeOffViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 100));
        approvalHistoryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 104));
        approvalHistoryWidgetViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 103));
        timesheetOEFObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 106));
        provideMetadataDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 108));
        provideMetadataHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 107));
        // Id 105, assigned after the metadata DAO and helper (108, 107).
        timesheetOEFViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 105));
        timesheetFieldsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 110));
        timesheetFieldsActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 111));
        timesheetFieldsUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 112));
        timesheetFieldsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 109));
        timesheetValidationGroupByObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 114));
        timesheetValidationGroupByViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 113));
        modificationHistoryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 116));
        modificationHistoryWidgetViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 115));
        billingSummaryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 118));
        billingSummaryViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 117));
        provideClientValidationScriptDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 121));
        provideClientValidationScriptHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 120));
        clientValidationScriptsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 122));
        clientValidationScriptViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 119));
        provideOvertimeRequestsDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 125));
        provideOvertimeRequestsHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 124));
        overtimeRequestsWidgetObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 126));
        overtimeRequestsWaitingForMyApprovalObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 127));
        overtimeRequestsHistoryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 128));
        overtimeRequestEntryDetailsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 129));
        overtimeRequestEntryDeleteObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 130));
        overtimeRequestEntrySubmitObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 131));
        overtimeRequestEntryApproveRejectObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 132));
        overtimeRequestsSupervisorGetDataObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 133));
        overtimeRequestBulkApproveRejectObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 134));
        teamOvertimeRequestsUserListObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 135));
        overtimeRequestUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 136));
        // Id 123, assigned after its dependencies 124 to 136.
        overtimeRequestsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 123));
        payCodesObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 137));
        timeSummaryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 139));
        timeSummaryViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 138));
        // Id 90. It is assigned here in the second pass rather than with its neighbours in the
        // first pass.
        timesheetWidgetsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 90));
        widgetSummaryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 140));
        submitResubmitObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 142));
        reopenObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 143));
        dstTimeUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 146));
        timeDistributionUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 145));
        melroRoUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 144));
        timesheetStatusViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 141));
        attestationStatusObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 148));
        attestationWidgetViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 147));
        agileTimeEntriesActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 150));
        timeEntriesStatusViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 149));
        // Id 89, assigned after every view model the summary injector reads.
        widgetSummaryViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
        timeDistributionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 152));
        timeDistributionActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 153));
        clientSideValidationObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 154));
        clientValidationScriptsUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 155));
        // Id 151, assigned after 152 to 155.
        timeDistributionViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 151));
        providesClientProjectTaskControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 156));
        metadataUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 157));
        timesheetActivityObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 159));
        timesheetClientObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 160));
        timesheetProgramObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 161));
        timesheetProjectObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 162));
        timesheetTaskObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 163));
        timesheetBillingRateObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 164));
        timesheetBreakObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 165));
        billableOptionsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 166));
        timesheetSearchFilterObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 167));
        projectDependentTimeEntryOEFsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 168));
        projectDependentTimeEntryOEFTagsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 169));
        userCurrentTimestampObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 170));
        // Id 158, assigned after its observables 159 to 170.
        metadataViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 158));
        placeDetailsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 172));
        placeDetailsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 171));
        timeEntryUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 173));
        wBSFavoritesViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 174));
        provideCrewTDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 178));
        // Id 177, the ICrewHelper binding that crewController() reads, assigned after the crew DAO
        // (178).
        provideDashboardHelperProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 177));
        galraLiaUserDetailsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 179));
        galraLiaDateObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 180));
        galraLiaEditActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 181));
        galraLiaAddActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 182));
        galraLiaTimeEntriesObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 183));
        galraLiaCopyActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 184));
        galraLiaSummaryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 185));
        crewSubmitTimesheetObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 186));
        mineTecPunchUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 187));
        crewMassOptionsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 189));
        crewMassOptionsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 188));
        crewWidgetCollapsibleObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 190));
        // Id 176, assigned after its observables, the MineTec punch util and the mass options view
        // model.
        galraLiaViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 176));
        // Id 175, assigned after the GalraLia view model (176) that CrewUtil injection reads.
        crewUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 175));
        inOutUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 191));
        inOutObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 193));
        inOutActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 194));
        inOutViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 192));
        mineTecDistributionUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 195));
        provideIBraroTecDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 196));
        braroTecObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 197));
        mineTecPunchActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 199));
        // Id 200. This is the last assignment in the second pass.
        crewAddPunchActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 200));
    }

    private Provider<MineTecPunchesObservable> mineTecPunchesObservableProvider;

    private Provider<MineTecPunchWaiverActionObservable> mineTecPunchWaiverActionObservableProvider;

    private Provider<CrewSupervisedObservable> crewSupervisedObservableProvider;

    private Provider<CrewSupervisedActionObservable> crewSupervisedActionObservableProvider;

    private Provider<MiviRexObservable> miviRexObservableProvider;

    private Provider<MiviRexActionObservable> miviRexActionObservableProvider;

    private Provider<AutoCompleteSearchObservable> autoCompleteSearchObservableProvider;

    /**
     * Id 230. This is the widget metadata PlaceDetailsObservable, a different type from
     * placeDetailsObservableProvider (id 172).
     */
    private Provider<com.ixranix.widget.metadata.viewmodel.observable.PlaceDetailsObservable> placeDetailsObservableProvider2;

    private Provider<OEFTagsObservable> oEFTagsObservableProvider;

    /**
     * The AddExpenseEntryHelper was already constructed with the shared add-entry DAO. This
     * injector adds the processor and the shared expenses provider.
     */
    @CanIgnoreReturnValue
    private AddExpenseEntryHelper injectAddExpenseEntryHelper(AddExpenseEntryHelper instance) {
        AddExpenseEntryHelper_MembersInjector.injectMPendingServerActionsProcessor(instance, pendingServerActionsProcessorProvider.get());
        AddExpenseEntryHelper_MembersInjector.injectMExpensesProvider(instance, provideExpensesProvider.get());
        return instance;
    }

    /**
      * MelroRoUtil receives its members through TimeEntryUtil_MembersInjector, so it gets the
      * same set of dependencies that injector writes.
      */
    @CanIgnoreReturnValue
    private MelroRoUtil injectMelroRoUtil(MelroRoUtil instance) {
        // A new MetadataOEFUtil and a new WidgetPlatformUtil are created for each MelroRoUtil.
        TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
        TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        return instance;
    }

    /**
     * Three members. Only the widget controller is new per call.
     */
    @CanIgnoreReturnValue
    private ApprovalHistoryWidgetViewModel injectApprovalHistoryWidgetViewModel(
            ApprovalHistoryWidgetViewModel instance) {
        ApprovalHistoryWidgetViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        ApprovalHistoryWidgetViewModel_MembersInjector.injectApprovalHistoryObservable(instance, approvalHistoryObservableProvider.get());
        ApprovalHistoryWidgetViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * The handler starts empty from new. Both members are shared singletons.
     */
    @CanIgnoreReturnValue
    private ApprovalsJsonHandler injectApprovalsJsonHandler(ApprovalsJsonHandler instance) {
        ApprovalsJsonHandler_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        ApprovalsJsonHandler_MembersInjector.injectJsonMapperHelper(instance, provideJsonMapperHelperProvider.get());
        return instance;
    }

    /**
     * Four members. The attestation status observable is id 148.
     */
    @CanIgnoreReturnValue
    private AttestationWidgetViewModel injectAttestationWidgetViewModel(
            AttestationWidgetViewModel instance) {
        AttestationWidgetViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        AttestationWidgetViewModel_MembersInjector.injectAttestationStatusObservable(instance, attestationStatusObservableProvider.get());
        AttestationWidgetViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AttestationWidgetViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        return instance;
    }

    /**
     * Uses placeDetailsObservableProvider2, the widget metadata type, while PlaceDetailsViewModel
     * uses the common one.
     */
    @CanIgnoreReturnValue
    private AutoCompleteSearchViewModel injectAutoCompleteSearchViewModel(
            AutoCompleteSearchViewModel instance) {
        AutoCompleteSearchViewModel_MembersInjector.injectMetadataController(instance, metadataController());
        AutoCompleteSearchViewModel_MembersInjector.injectAutoCompleteSearchObservable(instance, autoCompleteSearchObservableProvider.get());
        AutoCompleteSearchViewModel_MembersInjector.injectPlaceDetailsObservable(instance, placeDetailsObservableProvider2.get());
        AutoCompleteSearchViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * A new BillingSummaryUtil per view model, alongside the shared billing summary observable.
     */
    @CanIgnoreReturnValue
    private BillingSummaryViewModel injectBillingSummaryViewModel(
            BillingSummaryViewModel instance) {
        BillingSummaryViewModel_MembersInjector.injectBillingSummaryObservable(instance, billingSummaryObservableProvider.get());
        BillingSummaryViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        BillingSummaryViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BillingSummaryViewModel_MembersInjector.injectBillingSummaryUtil(instance, new BillingSummaryUtil());
        return instance;
    }

    /**
     * The script controller is new per call over the cached script helper (id 120).
     */
    @CanIgnoreReturnValue
    private ClientValidationScriptViewModel injectClientValidationScriptViewModel(
            ClientValidationScriptViewModel instance) {
        ClientValidationScriptViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ClientValidationScriptViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        ClientValidationScriptViewModel_MembersInjector.injectClientValidationScriptController(instance, clientValidationScriptController());
        ClientValidationScriptViewModel_MembersInjector.injectClientValidationScriptsObservable(instance, clientValidationScriptsObservableProvider.get());
        return instance;
    }

    /**
     * Four members: the shared script view model (119), JSON mapper, time-off view model and
     * tracker.
     */
    @CanIgnoreReturnValue
    private ClientValidationScriptsUtil injectClientValidationScriptsUtil(
            ClientValidationScriptsUtil instance) {
        ClientValidationScriptsUtil_MembersInjector.injectClientValidationScriptViewModel(instance, clientValidationScriptViewModelProvider.get());
        ClientValidationScriptsUtil_MembersInjector.injectJsonMapperHelper(instance, provideJsonMapperHelperProvider.get());
        ClientValidationScriptsUtil_MembersInjector.injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
        ClientValidationScriptsUtil_MembersInjector.injectMTracker(instance, masterTrackerProvider.get());
        return instance;
    }

    private void initialize3(final ActivityHiltModule activityHiltModuleParam,
            final AndroidHiltModule androidHiltModuleParam,
            final AppConfigHiltModule appConfigHiltModuleParam,
            final ApplicationContextModule applicationContextModuleParam,
            final ApprovalHiltModule approvalHiltModuleParam, final AuthHiltModule authHiltModuleParam,
            final CacheHiltModule cacheHiltModuleParam,
            final ConnectionHiltModule connectionHiltModuleParam,
            final GalraLiaHiltModule galraLiaHiltModuleParam,
            final DashboardHiltModule dashboardHiltModuleParam,
            final ErrorHiltModule errorHiltModuleParam, final ExpenseHiltModule expenseHiltModuleParam,
            final ObjectExtensionHiltModule objectExtensionHiltModuleParam,
            final SettingsHiltModule settingsHiltModuleParam,
            final ShiftsHiltModule shiftsHiltModuleParam,
            final TeamTimeHiltModule teamTimeHiltModuleParam,
            final BraroTecHiltModule braroTecHiltModuleParam,
            final TimeoffHiltModule timeoffHiltModuleParam,
            final TimesheetHiltModule timesheetHiltModuleParam,
            final TrackingHiltModule trackingHiltModuleParam, final UtilsHiltModule utilsHiltModuleParam,
            final WidgetHiltModule widgetHiltModuleParam) {
        // The third pass starts with ids 201 and 202, the MineTec punch observables.
        this.mineTecPunchesObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 201));
        this.mineTecPunchWaiverActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 202));
        // Id 198, assigned after its two observables (201, 202).
        this.mineTecPunchViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 198));
        this.provideTimelineDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 204));
        this.provideTimelineHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 203));
        this.crewSupervisedObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 206));
        this.crewSupervisedActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 207));
        this.crewSupervisedViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 205));
        this.teamTimesheetsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 209));
        this.teamTimesheetsViewmodelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 208));
        this.provideIDropDownOEFOptionsDaoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 210));
        this.provideIMultidayTimeoffDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 212));
        this.provideMultidayTimeoffControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 211));
        this.timeOffObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 214));
        this.timeOffActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 215));
        this.timeOffViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 213));
        this.provideGPSTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 216));
        this.provideLocationHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 217));
        // Id 220, assigned before the timesheet client-project-task provider (219) and its
        // controller (218).
        this.providesTrueDatabaseConnectionProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 220));
        this.provideITimesheetClientProjectTaskProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 219));
        this.providesTimesheetClientProjectTaskControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 218));
        this.providesDropDownOEFOptionsControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 221));
        this.timeEntriesApprovalSummaryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 223));
        this.timeEntriesApprovalSummaryViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 222));
        this.miviRexObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 225));
        this.miviRexActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 226));
        this.miviRexUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 227));
        this.miviRexViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 224));
        this.autoCompleteSearchObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 229));
        this.placeDetailsObservableProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 230));
        this.autoCompleteSearchViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 228));
        this.oEFTagsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 232));
        this.oEFTagsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 231));
        this.applySearchFilterObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 233));
        // Id 234. This is the last assignment in the third pass.
        this.timeSummaryUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 234));
    }

    /**
     * Seven members. The expenses, settings, timesheets, time-off and approvals providers are new
     * per call. The dialog observable and tracker are shared.
     */
    @CanIgnoreReturnValue
    private ErrorHandler injectErrorHandler(ErrorHandler instance) {
        // The concrete ExpensesProvider is built new here, not the shared IExpensesProvider.
        ErrorHandler_MembersInjector.injectExpensesProvider(instance, expensesProvider());
        ErrorHandler_MembersInjector.injectSettingsProvider(instance, iSettingsProvider());
        ErrorHandler_MembersInjector.injectErrorDialogActionObservable(instance, errorDialogActionObservableProvider.get());
        ErrorHandler_MembersInjector.injectTimesheetsProvider(instance, timesheetsProvider());
        ErrorHandler_MembersInjector.injectTimeoffsProvider(instance, timeoffsProvider());
        ErrorHandler_MembersInjector.injectApprovalsProvider(instance, approvalsProvider());
        ErrorHandler_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        return instance;
    }

    /**
     * A single member: a new ErrorProvider.
     */
    @CanIgnoreReturnValue
    private ErrorInformationHelper injectErrorInformationHelper(
            ErrorInformationHelper instance) {
        ErrorInformationHelper_MembersInjector.injectErrorProvider(instance, errorProvider());
        return instance;
    }

    /**
     * The helper was constructed with the shared ExpenseDAO. These three injections add the shared
     * processor, expenses provider and add-entry DAO.
     */
    @CanIgnoreReturnValue
    private ExpenseDetailsHelper injectExpenseDetailsHelper(ExpenseDetailsHelper instance) {
        ExpenseDetailsHelper_MembersInjector.injectMPendingServerActionsProcessor(instance, pendingServerActionsProcessorProvider.get());
        ExpenseDetailsHelper_MembersInjector.injectMExpensesProvider(instance, provideExpensesProvider.get());
        ExpenseDetailsHelper_MembersInjector.injectMAddExpenseEntryDAO(instance, provideAddExpenseEntryDAOProvider.get());
        return instance;
    }

    /**
     * A new CrewController per call over the cached ICrewHelper. The observables come from ids 189
     * and 180.
     */
    @CanIgnoreReturnValue
    private CrewMassOptionsViewModel injectCrewMassOptionsViewModel(
            CrewMassOptionsViewModel instance) {
        CrewMassOptionsViewModel_MembersInjector.injectCrewController(instance, crewController());
        CrewMassOptionsViewModel_MembersInjector.injectCrewMassOptionsObservable(instance, crewMassOptionsObservableProvider.get());
        CrewMassOptionsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CrewMassOptionsViewModel_MembersInjector.injectGalraLiaDateObservable(instance, galraLiaDateObservableProvider.get());
        return instance;
    }

    /**
     * A new crew controller, the supervised observables 206 and 207, and the error handler.
     */
    @CanIgnoreReturnValue
    private CrewSupervisedViewModel injectCrewSupervisedViewModel(CrewSupervisedViewModel instance) {
        CrewSupervisedViewModel_MembersInjector.injectCrewController(instance, crewController());
        CrewSupervisedViewModel_MembersInjector.injectCrewSupervisedObservable(instance, crewSupervisedObservableProvider.get());
        CrewSupervisedViewModel_MembersInjector.injectCrewSupervisedActionObservable(instance, crewSupervisedActionObservableProvider.get());
        CrewSupervisedViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * CrewUtil gets two new WidgetPlatformUtils, one through the TimeEntryUtil injector and one
     * through its own injector, plus a third inside its MetadataOEFUtil.
     */
    @CanIgnoreReturnValue
    private CrewUtil injectCrewUtil(CrewUtil instance) {
        TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
        TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        CrewUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        // The crew timesheet view model is resolved while CrewUtil is still being injected. Nothing
        // that GalraLiaViewModel pulls in may itself require a CrewUtil, or resolution would loop
        // back here.
        CrewUtil_MembersInjector.injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
        return instance;
    }

    /**
     * Fifteen members. Only the crew controller and widget controller are new per call.
     */
    @CanIgnoreReturnValue
    private GalraLiaViewModel injectGalraLiaViewModel(GalraLiaViewModel instance) {
        GalraLiaViewModel_MembersInjector.injectCrewController(instance, crewController());
        GalraLiaViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        GalraLiaViewModel_MembersInjector.injectGalraLiaUserDetailsObservable(instance, galraLiaUserDetailsObservableProvider.get());
        GalraLiaViewModel_MembersInjector.injectGalraLiaDateObservable(instance, galraLiaDateObservableProvider.get());
        GalraLiaViewModel_MembersInjector.injectGalraLiaEditActionObservable(instance, galraLiaEditActionObservableProvider.get());
        GalraLiaViewModel_MembersInjector.injectGalraLiaAddActionObservable(instance, galraLiaAddActionObservableProvider.get());
        GalraLiaViewModel_MembersInjector.injectGalraLiaTimeEntriesObservable(instance, galraLiaTimeEntriesObservableProvider.get());
        GalraLiaViewModel_MembersInjector.injectGalraLiaCopyActionObservable(instance, galraLiaCopyActionObservableProvider.get());
        GalraLiaViewModel_MembersInjector.injectGalraLiaSummaryObservable(instance, galraLiaSummaryObservableProvider.get());
        GalraLiaViewModel_MembersInjector.injectCrewSubmitTimesheetObservable(instance, crewSubmitTimesheetObservableProvider.get());
        GalraLiaViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // timeEntryUtil, mineTecPunchUtil and crewMassOptionsViewModel are resolved during this
        // injection. Each of those types must not depend back on GalraLiaViewModel.
        GalraLiaViewModel_MembersInjector.injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
        GalraLiaViewModel_MembersInjector.injectMineTecPunchUtil(instance, mineTecPunchUtilProvider.get());
        GalraLiaViewModel_MembersInjector.injectCrewMassOptionsViewModel(instance, crewMassOptionsViewModelProvider.get());
        GalraLiaViewModel_MembersInjector.injectCrewWidgetCollapsibleObservable(instance, crewWidgetCollapsibleObservableProvider.get());
        return instance;
    }

    /**
     * Two shared members: the LaunchDarkly util and the punch-with-attribute provider (id 33).
     */
    @CanIgnoreReturnValue
    private MineTecPunchUtil injectMineTecPunchUtil(MineTecPunchUtil instance) {
        MineTecPunchUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        MineTecPunchUtil_MembersInjector.injectMPunchWithAttributeProvider(instance, provideIPunchClientProjectTaskProvider.get());
        return instance;
    }

    /**
     * Nine members. It reads both the GalraLia view model and CrewUtil, and builds a new library
     * TimesheetController and a new crew controller.
     */
    @CanIgnoreReturnValue
    private MineTecPunchViewModel injectMineTecPunchViewModel(MineTecPunchViewModel instance) {
        MineTecPunchViewModel_MembersInjector.injectTimesheetController(instance, timesheetController());
        MineTecPunchViewModel_MembersInjector.injectMineTecPunchActionObservable(instance, mineTecPunchActionObservableProvider.get());
        MineTecPunchViewModel_MembersInjector.injectCrewAddPunchActionObservable(instance, crewAddPunchActionObservableProvider.get());
        MineTecPunchViewModel_MembersInjector.injectMineTecPunchesObservable(instance, mineTecPunchesObservableProvider.get());
        MineTecPunchViewModel_MembersInjector.injectMineTecPunchWaiverActionObservable(instance, mineTecPunchWaiverActionObservableProvider.get());
        MineTecPunchViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MineTecPunchViewModel_MembersInjector.injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
        MineTecPunchViewModel_MembersInjector.injectCrewUtil(instance, crewUtilProvider.get());
        MineTecPunchViewModel_MembersInjector.injectCrewController(instance, crewController());
        return instance;
    }

    /**
      * The chain runs from the most general type to the most specific. TimeEntryUtil members come
      * first, then TimeDistributionUtil's, then MineTecDistributionUtil's own. The instance is
      * accepted by all three injectors.
      */
    @CanIgnoreReturnValue
    private MineTecDistributionUtil injectMineTecDistributionUtil(
            MineTecDistributionUtil instance) {
        // The method returns the same instance it received, after all seven injector calls have
        // run.
        TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
        // A new WidgetPlatformUtil is created for every MineTecDistributionUtil injected.
        TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        TimeDistributionUtil_MembersInjector.injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
        // This pulls in CrewUtil, which in turn resolves GalraLiaViewModel. Injecting this util
        // therefore builds that whole chain if it is not already available.
        MineTecDistributionUtil_MembersInjector.injectCrewUtil(instance, crewUtilProvider.get());
        return instance;
    }

    /**
      * MiviRexUtil gets the inherited TimeEntryUtil members first, then its own.
      */
    @CanIgnoreReturnValue
    private MiviRexUtil injectMiviRexUtil(MiviRexUtil instance) {
        // MiviRexUtil gets two separate MetadataOEFUtils, one through the TimeEntryUtil injector
        // and one through its own injector.
        TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
        TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        // One injectMiviRexUtil call builds two MetadataOEFUtils and three WidgetPlatformUtils:
        // one direct, plus one inside each MetadataOEFUtil.
        MiviRexUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
        return instance;
    }

    @CanIgnoreReturnValue
    private MiviRexViewModel injectMiviRexViewModel(MiviRexViewModel instance) {
        // Other view models, a util and several observables are resolved here. Each must not require a
        // MiviRexViewModel, or this injection would recurse.
        MiviRexViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
        MiviRexViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        MiviRexViewModel_MembersInjector.injectMiviRexObservable(instance, miviRexObservableProvider.get());
        MiviRexViewModel_MembersInjector.injectMiviRexActionObservable(instance, miviRexActionObservableProvider.get());
        MiviRexViewModel_MembersInjector.injectMiviRexUtil(instance, miviRexUtilProvider.get());
        MiviRexViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        MiviRexViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MiviRexViewModel_MembersInjector.injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
        MiviRexViewModel_MembersInjector.injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
        // A fresh FileUploadActionObservable is created per MiviRexViewModel. Upload events on one
        // view model's observable are not seen by another.
        MiviRexViewModel_MembersInjector.injectFileUploadActionObservable(instance, new FileUploadActionObservable());
        MiviRexViewModel_MembersInjector.injectMTracker(instance, masterTrackerProvider.get());
        MiviRexViewModel_MembersInjector.injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
        MiviRexViewModel_MembersInjector.injectClientValidationScriptsUtil(instance, clientValidationScriptsUtilProvider.get());
        MiviRexViewModel_MembersInjector.injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
        // The LaunchDarkly config util is set last. It comes from the same provider used by the
        // time-entry utils and MineTecPunchUtil.
        MiviRexViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        return instance;
    }

    /**
     * Each handler gets a new, injected scheduler.
     */
    @CanIgnoreReturnValue
    private DelayedNotificationHandler injectDelayedNotificationHandler(DelayedNotificationHandler instance) {
        DelayedNotificationHandler_MembersInjector.injectDelayedNotificationWorkScheduler(instance, delayedNotificationWorkScheduler());
        return instance;
    }

    /**
     * A single member, the shared LaunchDarkly util.
     */
    @CanIgnoreReturnValue
    private DelayedNotificationWorkScheduler injectDelayedNotificationWorkScheduler(DelayedNotificationWorkScheduler instance) {
        DelayedNotificationWorkScheduler_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        return instance;
    }

    /**
     * Id 168. The metadata view model reads it.
     */
    private Provider<ProjectDependentTimeEntryOEFsObservable> projectDependentTimeEntryOEFsObservableProvider;

    private Provider<ProjectDependentTimeEntryOEFTagsObservable> projectDependentTimeEntryOEFTagsObservableProvider;

    /**
     * The DAO was constructed with the named web-service connection. These injections add the
     * shared expenses provider and LaunchDarkly util.
     */
    @CanIgnoreReturnValue
    private ExpenseSearchDAO injectExpenseSearchDAO(ExpenseSearchDAO instance) {
        ExpenseSearchDAO_MembersInjector.injectMExpensesProvider(instance, provideExpensesProvider.get());
        ExpenseSearchDAO_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        return instance;
    }

    /**
     * The ExpenseSearchDAO injected here is new, and different from the one passed to the factory.
     */
    @CanIgnoreReturnValue
    private ExpenseSearchHelper injectExpenseSearchHelper(ExpenseSearchHelper instance) {
        ExpenseSearchHelper_MembersInjector.injectExpenseSearchDao(instance, expenseSearchDAO());
        return instance;
    }

    /**
     * InOutUtil gets only the five TimeEntryUtil members.
     */
    @CanIgnoreReturnValue
    private InOutUtil injectInOutUtil(InOutUtil instance) {
        TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
        TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        return instance;
    }

    /**
     * Fourteen members. Only the widget controller is new per call.
     */
    @CanIgnoreReturnValue
    private InOutViewModel injectInOutViewModel(InOutViewModel instance) {
        InOutViewModel_MembersInjector.injectInOutObservable(instance, inOutObservableProvider.get());
        InOutViewModel_MembersInjector.injectInOutUtil(instance, inOutUtilProvider.get());
        InOutViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        InOutViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
        InOutViewModel_MembersInjector.injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
        InOutViewModel_MembersInjector.injectInOutActionObservable(instance, inOutActionObservableProvider.get());
        InOutViewModel_MembersInjector.injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
        InOutViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        InOutViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        InOutViewModel_MembersInjector.injectMTracker(instance, masterTrackerProvider.get());
        InOutViewModel_MembersInjector.injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
        InOutViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        InOutViewModel_MembersInjector.injectClientValidationScriptsUtil(instance, clientValidationScriptsUtilProvider.get());
        InOutViewModel_MembersInjector.injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
        return instance;
    }

    /**
     * A shared login controller, a new TouchIdUtil and a new SettingsUtil.
     */
    @CanIgnoreReturnValue
    private LoginUtil injectLoginUtil(LoginUtil instance) {
        LoginUtil_MembersInjector.injectLoginController(instance, providesLoginControllerProvider.get());
        LoginUtil_MembersInjector.injectTouchIdUtil(instance, new TouchIdUtil());
        LoginUtil_MembersInjector.injectSettingsUtil(instance, settingsUtil());
        return instance;
    }

    /**
     * A single member, the shared Crashlytics tracker (id 11).
     */
    @CanIgnoreReturnValue
    private MasterTracker injectMasterTracker(MasterTracker instance) {
        MasterTracker_MembersInjector.injectCrashlyticsTracker(instance, provideCrashlyticsTrackerProvider.get());
        return instance;
    }

    /**
     * A new WidgetPlatformUtil per call. The LaunchDarkly util and JSON mapper are shared.
     */
    @CanIgnoreReturnValue
    private MetadataOEFUtil injectMetadataOEFUtil(MetadataOEFUtil instance) {
        MetadataOEFUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        MetadataOEFUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        MetadataOEFUtil_MembersInjector.injectJsonMapperHelper(instance, provideJsonMapperHelperProvider.get());
        return instance;
    }

    /**
     * Sixteen members. Only the metadata controller is new per call.
     */
    @CanIgnoreReturnValue
    private MetadataViewModel injectMetadataViewModel(MetadataViewModel instance) {
        MetadataViewModel_MembersInjector.injectMetadataController(instance, metadataController());
        MetadataViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        MetadataViewModel_MembersInjector.injectTimesheetActivityObservable(instance, timesheetActivityObservableProvider.get());
        MetadataViewModel_MembersInjector.injectTimesheetClientObservable(instance, timesheetClientObservableProvider.get());
        MetadataViewModel_MembersInjector.injectTimesheetProgramObservable(instance, timesheetProgramObservableProvider.get());
        MetadataViewModel_MembersInjector.injectTimesheetProjectObservable(instance, timesheetProjectObservableProvider.get());
        MetadataViewModel_MembersInjector.injectTimesheetTaskObservable(instance, timesheetTaskObservableProvider.get());
        MetadataViewModel_MembersInjector.injectTimesheetBillingRateObservable(instance, timesheetBillingRateObservableProvider.get());
        MetadataViewModel_MembersInjector.injectTimesheetBreakObservable(instance, timesheetBreakObservableProvider.get());
        MetadataViewModel_MembersInjector.injectBillableOptionsObservable(instance, billableOptionsObservableProvider.get());
        MetadataViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MetadataViewModel_MembersInjector.injectTimesheetSearchFilterObservable(instance, timesheetSearchFilterObservableProvider.get());
        MetadataViewModel_MembersInjector.injectProjectDependentTimeEntryOEFsObservable(instance, projectDependentTimeEntryOEFsObservableProvider.get());
        MetadataViewModel_MembersInjector.injectProjectDependentTimeEntryOEFTagsObservable(instance, projectDependentTimeEntryOEFTagsObservableProvider.get());
        MetadataViewModel_MembersInjector.injectUserCurrentTimestampObservable(instance, userCurrentTimestampObservableProvider.get());
        MetadataViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        return instance;
    }

    /**
     * Three members. Only the widget controller is new per call.
     */
    @CanIgnoreReturnValue
    private ModificationHistoryWidgetViewModel injectModificationHistoryWidgetViewModel(ModificationHistoryWidgetViewModel instance) {
        ModificationHistoryWidgetViewModel_MembersInjector.injectWidgetController(instance, widgetController());
        ModificationHistoryWidgetViewModel_MembersInjector.injectModificationHistoryObservable(instance, modificationHistoryObservableProvider.get());
        ModificationHistoryWidgetViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * The JSON handler comes from the time-off module on each call.
     */
    @CanIgnoreReturnValue
    private MultidayTimeoffDAO injectMultidayTimeoffDAO(MultidayTimeoffDAO instance) {
        MultidayTimeoffDAO_MembersInjector.injectMultidayTimeoffJsonHandler(instance, TimeoffHiltModule_ProvideMultidayTimeoffJsonHandlerFactory.provideMultidayTimeoffJsonHandler(timeoffHiltModule));
        MultidayTimeoffDAO_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
        return instance;
    }

    /**
     * Five members. It uses the app's TimesheetController (id 37) and a new GCMJsonHadler.
     */
    @CanIgnoreReturnValue
    private NotificationBadgeViewModel injectNotificationBadgeViewModel(NotificationBadgeViewModel instance) {
        NotificationBadgeViewModel_MembersInjector.injectNotificationBadgeObservable(instance, notificationBadgeObservableProvider.get());
        NotificationBadgeViewModel_MembersInjector.injectGcmJsonHadler(instance, new GCMJsonHadler());
        NotificationBadgeViewModel_MembersInjector.injectTimesheetController(instance, timesheetControllerProvider.get());
        NotificationBadgeViewModel_MembersInjector.injectApprovalsController(instance, approvalsControllerProvider.get());
        NotificationBadgeViewModel_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        return instance;
    }

    /**
     * The metadata controller is new per call, over the shared metadata helper.
     */
    @CanIgnoreReturnValue
    private OEFTagsViewModel injectOEFTagsViewModel(OEFTagsViewModel instance) {
        OEFTagsViewModel_MembersInjector.injectMetadataController(instance, metadataController());
        OEFTagsViewModel_MembersInjector.injectOefTagsObservable(instance, oEFTagsObservableProvider.get());
        OEFTagsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * A new MetadataOEFUtil and a new WidgetPlatformUtil per call. The JSON mapper is shared.
     */
    @CanIgnoreReturnValue
    private OvertimeRequestUtil injectOvertimeRequestUtil(OvertimeRequestUtil instance) {
        OvertimeRequestUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
        OvertimeRequestUtil_MembersInjector.injectJsonMapperHelper(instance, provideJsonMapperHelperProvider.get());
        OvertimeRequestUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        return instance;
    }

    // Accessors for the bindings that the other generated classes read under one name each.
    static ActivityHiltModule getActivityHiltModule(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        // Package-private accessors. Unlike the public ones, only classes in the com.ixranix
        // package can call them.
        return $this.activityHiltModule;
    }

    static Provider<AllTimePunchesForDateObservable> getAllTimePunchesForDateObservableProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.allTimePunchesForDateObservableProvider;
    }

    static AndroidHiltModule getAndroidHiltModule(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.androidHiltModule;
    }

    static Provider<ExpensesApprovalsHelper> getExpensesApprovalsHelperProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.expensesApprovalsHelperProvider;
    }

    static Provider<MelroRoUtil> getMelroRoUtilProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.melroRoUtilProvider;
    }

    static NewExpenseSheetHelper getNewExpenseSheetHelper(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.newExpenseSheetHelper();
    }

    static ObjectExtensionProvider getObjectExtensionProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.objectExtensionProvider();
    }

    static Provider<OvertimeRequestEntryApproveRejectObservable> getOvertimeRequestEntryApproveRejectObservableProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.overtimeRequestEntryApproveRejectObservableProvider;
    }

    static Provider<OvertimeRequestEntryDeleteObservable> getOvertimeRequestEntryDeleteObservableProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.overtimeRequestEntryDeleteObservableProvider;
    }

    static Provider<OvertimeRequestEntrySubmitObservable> getOvertimeRequestEntrySubmitObservableProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.overtimeRequestEntrySubmitObservableProvider;
    }

    static Provider<OvertimeRequestUtil> getOvertimeRequestUtilProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.overtimeRequestUtilProvider;
    }

    static Provider<OvertimeRequestsSupervisorGetDataObservable> getOvertimeRequestsSupervisorGetDataObservableProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.overtimeRequestsSupervisorGetDataObservableProvider;
    }

    /**
     * Returns the database Connection provider (id 1), the same object shared by every
     * database-backed provider built here.
     */
    static Provider<Connection> getProvidesNamedDatabaseConnectionProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.providesNamedDatabaseConnectionProvider;
    }

    static Provider<PasswordResetController> getProvidesPasswordResetControllerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.providesPasswordResetControllerProvider;
    }

    static Provider<PunchWithAttributeController> getProvidesPunchWithAttributeControllerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.providesPunchWithAttributeControllerProvider;
    }

    static Provider<TablePagingObjectController> getProvidesTablePagingObjectControllerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.providesTablePagingObjectControllerProvider;
    }

    static Provider<TimesheetClientProjectTaskController> getProvidesTimesheetClientProjectTaskControllerProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.providesTimesheetClientProjectTaskControllerProvider;
    }

    static SettingsProvider getSettingsProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.settingsProvider();
    }

    static Provider<TimeoffApprovalsHelper> getTimeoffApprovalsHelperProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.timeoffApprovalsHelperProvider;
    }

    static TimesheetsHelper getTimesheetsHelper(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.timesheetsHelper();
    }

    static TimesheetsProvider getTimesheetsProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.timesheetsProvider();
    }

    static UserInfoProvider getUserInfoProvider(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.userInfoProvider();
    }

    /**
     * Returns a new connection per call, built from the shared listeners.
     */
    static WebServiceConnection getWebServiceConnection(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.webServiceConnection();
    }

    static WeeklySummaryDAO getWeeklySummaryDAO(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.weeklySummaryDAO();
    }

    static MasterTracker injectMasterTrackerOf(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this, MasterTracker instance) {
        // Sets the Crashlytics tracker on the caller's MasterTracker and returns that same object.
        return $this.injectMasterTracker(instance);
    }

    static MetadataViewModel injectMetadataViewModelOf(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this, MetadataViewModel instance) {
        return $this.injectMetadataViewModel(instance);
    }

    static ModificationHistoryWidgetViewModel injectModificationHistoryWidgetViewModelOf(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this, ModificationHistoryWidgetViewModel instance) {
        return $this.injectModificationHistoryWidgetViewModel(instance);
    }

    static NotificationBadgeViewModel injectNotificationBadgeViewModelOf(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this, NotificationBadgeViewModel instance) {
        return $this.injectNotificationBadgeViewModel(instance);
    }

    static OEFTagsViewModel injectOEFTagsViewModelOf(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this, OEFTagsViewModel instance) {
        return $this.injectOEFTagsViewModel(instance);
    }

    // Bindings that initialize() assigns, and the objects built afresh for each request, of the
    // helpers, providers and controllers that the accessors and injectors above hand out.
    private Provider<IClientValidationScriptDAO> provideClientValidationScriptDAOProvider;

    private Provider<IClientValidationScriptHelper> provideClientValidationScriptHelperProvider;

    private Provider<ICrewDAO> provideCrewTDAOProvider;

    /**
     * Id 177. Despite the name, its type is ICrewHelper, and crewController() reads it.
     */
    private Provider<ICrewHelper> provideDashboardHelperProvider2;

    /**
     * The activity DAO and helper are new each call.
     */
    private AsynchronousActivityHelper asynchronousActivityHelper() {
        return new AsynchronousActivityHelper(new ActivityHelper(iActivityProvider(), new ActivityDAO(provideIWebServiceConnectionProvider.get())));
    }

    /**
     * The client-project-task DAO and helper are new each call.
     */
    private AsynchronousClientProjectTaskHelper asynchronousClientProjectTaskHelper() {
        return new AsynchronousClientProjectTaskHelper(new ClientProjectTaskHelper(iClientProjectTaskProvider(), new ClientProjectTaskDAO(provideIWebServiceConnectionProvider.get())));
    }

    private AsynchronousDropDownOEFOptionsHelper asynchronousDropDownOEFOptionsHelper() {
        return new AsynchronousDropDownOEFOptionsHelper(dropDownOEFOptionsHelper());
    }

    private AsynchronousTeamTimeHelper asynchronousTeamTimeHelper() {
        return new AsynchronousTeamTimeHelper(teamTimeHelper());
    }

    private AsynchronousTimelineHelper asynchronousTimelineHelper() {
        return new AsynchronousTimelineHelper(timelineHelper());
    }

    private AsynchronousTimesheetClientProjectTaskHelper asynchronousTimesheetClientProjectTaskHelper() {
        return new AsynchronousTimesheetClientProjectTaskHelper(timesheetClientProjectTaskHelper());
    }

    /**
     * The AddExpenseEntryHelper is constructed with the shared add-entry DAO, then injected, then
     * wrapped.
     */
    private AsynchronousAddExpenseEntryHelper asynchronousAddExpenseEntryHelper() {
        return new AsynchronousAddExpenseEntryHelper(injectAddExpenseEntryHelper(new AddExpenseEntryHelper(provideAddExpenseEntryDAOProvider.get())));
    }

    private AsynchronousAppConfigHelper asynchronousAppConfigHelper() {
        return new AsynchronousAppConfigHelper(new AppConfigHelper(provideIAppConfigDAOProvider.get()));
    }

    /**
     * A new wrapper around the cached ApprovalsHelper (id 44).
     */
    private AsynchronousApprovalsHelper asynchronousApprovalsHelper() {
        return new AsynchronousApprovalsHelper(approvalsHelperProvider.get());
    }

    private AsynchronousExpenseDetailsHelper asynchronousExpenseDetailsHelper() {
        return new AsynchronousExpenseDetailsHelper(expenseDetailsHelper());
    }

    private AsynchronousExpenseSearchHelper asynchronousExpenseSearchHelper() {
        return new AsynchronousExpenseSearchHelper(expenseSearchHelper());
    }

    private AsynchronousExpensesApprovalsHelper asynchronousExpensesApprovalsHelper() {
        return new AsynchronousExpensesApprovalsHelper(expensesApprovalsHelperProvider.get());
    }

    private AsynchronousNewExpenseSheetHelper asynchronousNewExpenseSheetHelper() {
        return new AsynchronousNewExpenseSheetHelper(newExpenseSheetHelper());
    }

    private AsynchronousObjectExtensionHelper asynchronousObjectExtensionHelper() {
        return new AsynchronousObjectExtensionHelper(objectExtensionHelper());
    }

    private AsynchronousSettingsHelper asynchronousSettingsHelper() {
        return new AsynchronousSettingsHelper(settingsHelper());
    }

    private AsynchronousTimeoffApprovalsHelper asynchronousTimeoffApprovalsHelper() {
        return new AsynchronousTimeoffApprovalsHelper(timeoffApprovalsHelperProvider.get());
    }

    /**
     * A new wrapper around a new BraroTecHelper and its TimesheetUtil chain.
     */
    private AsynchronousBraroTecHelper asynchronousBraroTecHelper() {
        return new AsynchronousBraroTecHelper(braroTecHelper());
    }

    /**
     * A new handler around the shared JSON mapper.
     */
    private CrewJsonHandler crewJsonHandler() {
        return new CrewJsonHandler(provideJsonMapperHelperProvider.get());
    }

    /**
     * A new CrewHelper with the cached crew DAO (178), a new object extension provider and the
     * shared punch provider (id 33).
     */
    private CrewHelper crewHelper() {
        return new CrewHelper(provideCrewTDAOProvider.get(), iObjectExtensionProvider(), provideIPunchClientProjectTaskProvider.get());
    }

    /**
     * A new controller per call, always around the single ICrewHelper from id 177.
     */
    private CrewController crewController() {
        return new CrewController(provideDashboardHelperProvider2.get());
    }

    private ClientValidationScriptJsonHandler clientValidationScriptJsonHandler() {
        return new ClientValidationScriptJsonHandler(provideJsonMapperHelperProvider.get());
    }

    /**
     * A new helper over the cached script DAO (id 121).
     */
    private ClientValidationScriptHelper clientValidationScriptHelper() {
        return new ClientValidationScriptHelper(provideClientValidationScriptDAOProvider.get());
    }

    /**
     * A new controller over the cached script helper (id 120).
     */
    private ClientValidationScriptController clientValidationScriptController() {
        return new ClientValidationScriptController(provideClientValidationScriptHelperProvider.get());
    }

    /**
     * Constructed with new, then injected.
     */
    private ApprovalsJsonHandler approvalsJsonHandler() {
        return injectApprovalsJsonHandler(new ApprovalsJsonHandler());
    }

    /**
     * A new provider per call on the shared database connection.
     */
    private ApprovalsProvider approvalsProvider() {
        return new ApprovalsProvider(providesNamedDatabaseConnectionProvider.get());
    }

    private ActivityProvider activityProvider() {
        return new ActivityProvider(providesNamedDatabaseConnectionProvider.get());
    }

    private CacheProvider cacheProvider() {
        return new CacheProvider(providesNamedDatabaseConnectionProvider.get());
    }

    private ClientProjectTaskProvider clientProjectTaskProvider() {
        return new ClientProjectTaskProvider(providesNamedDatabaseConnectionProvider.get());
    }

    private BillingRateSummaryProvider billingRateSummaryProvider() {
        return new BillingRateSummaryProvider(providesNamedDatabaseConnectionProvider.get());
    }

    private ActivitySummaryProvider activitySummaryProvider() {
        return new ActivitySummaryProvider(providesNamedDatabaseConnectionProvider.get());
    }

    /**
     * A new wrapper around a new, injected ErrorInformationHelper.
     */
    private AsynchronousErrorInformationHelper asynchronousErrorInformationHelper() {
        return new AsynchronousErrorInformationHelper(errorInformationHelper());
    }

    /**
     * A new wrapper around a new TablePagingObjectHelper.
     */
    private AsynchronousTablePagingObjectHelper asynchronousTablePagingObjectHelper() {
        return new AsynchronousTablePagingObjectHelper(tablePagingObjectHelper());
    }

    /**
     * A new wrapper around a new MultidayTimeoffHelper.
     */
    private AsynchronousMultidayTimeoffHelper asynchronousMultidayTimeoffHelper() {
        return new AsynchronousMultidayTimeoffHelper(multidayTimeoffHelper());
    }

    /**
     * A new wrapper around the cached ExpenseHelper (id 66).
     */
    private AsynchronousExpenseHelper asynchronousExpenseHelper() {
        return new AsynchronousExpenseHelper(provideExpenseHelperProvider.get());
    }

    /**
     * A new wrapper around the cached PunchWithAttributeHelper (id 32).
     */
    private AsynchronousPunchWithAttributeHelper asynchronousPunchWithAttributeHelper() {
        return new AsynchronousPunchWithAttributeHelper(providePunchWithAttributeHelperProvider.get());
    }

    static AsynchronousErrorInformationHelper getAsynchronousErrorInformationHelper(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        // Each call returns a new asynchronous helper.
        return $this.asynchronousErrorInformationHelper();
    }

    static AsynchronousTablePagingObjectHelper getAsynchronousTablePagingObjectHelper(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.asynchronousTablePagingObjectHelper();
    }

    static AsynchronousMultidayTimeoffHelper getAsynchronousMultidayTimeoffHelper(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.asynchronousMultidayTimeoffHelper();
    }

    static AsynchronousExpenseHelper getAsynchronousExpenseHelper(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        return $this.asynchronousExpenseHelper();
    }

    static AsynchronousPunchWithAttributeHelper getAsynchronousPunchWithAttributeHelper(
            DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl $this) {
        // Each call returns a new asynchronous wrapper, but the helper inside it is the cached one
        // from id 32.
        return $this.asynchronousPunchWithAttributeHelper();
    }
}
