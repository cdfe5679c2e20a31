/*
 * Builds, on request, any of the objects a dependency-injection component hands out, choosing
 * which one by an integer id fixed at construction, so one class can stand behind every Provider
 * the component creates. The component creates a SwitchingProvider with itself and an id. Each
 * later get() splits the id into a block of 100 and then picks the exact case. It gathers
 * constructor arguments through static accessors on the component, many of which return further
 * providers whose get() calls may come back into this same method with another id. Most cases do
 * one of three things: call new, call a module's provide method, or build with a Factory's
 * newInstance and then pass the result to a component inject method that fills its members. The
 * class holds no mutable state, so concurrent get() calls share only the component they read from.
 */
package com.ixranix;

import com.ixnerex.ngmobileservicelib.appconfig.util.LaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixnerex.ngmobileservicelib.home.cache.IHomeCache;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousLoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousPasswordResetHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.ILoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.PasswordResetHelper;
import com.ixnerex.ngmobileservicelib.login.server.daos.ILoginDAO;
import com.ixnerex.ngmobileservicelib.login.server.daos.IPasswordResetDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.json.MetadataJsonHandler;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.controllers.helpers.ApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.ExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.TimeoffApprovalsHelper;
import com.ixranix.approvals.data.daos.ApprovalsDAO;
import com.ixranix.approvals.data.daos.ExpensesApprovalsDAO;
import com.ixranix.approvals.data.daos.TimeoffApprovalsDAO;
import com.ixranix.approvals.data.json.ExpensesApprovalsJsonHandler;
import com.ixranix.approvals.data.json.TimeoffApprovalsJsonHandler;
import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.cache.PendingExpenseActions;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.cache.data.providers.PendingServerActionsProvider;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel_Factory;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel_Factory;
import com.ixranix.connection.ConnectionFactory;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil_Factory;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil_Factory;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel_Factory;
import com.ixranix.galralia.brarotec.viewmodel.observable.CrewAddPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchWaiverActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchesObservable;
import com.ixranix.galralia.util.CrewUtil_Factory;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel_Factory;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel_Factory;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel_Factory;
import com.ixranix.galralia.viewmodel.observable.CrewMassOptionsObservable;
import com.ixranix.galralia.viewmodel.observable.CrewSubmitTimesheetObservable;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedActionObservable;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaAddActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaCopyActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaDateObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaEditActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaSummaryObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaTimeEntriesObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaUserDetailsObservable;
import com.ixranix.galralia.viewmodel.observable.CrewWidgetCollapsibleObservable;
import com.ixranix.dashboard.viewmodel.observable.AllTimePunchesForDateObservable;
import com.ixranix.dashboard.viewmodel.observable.DashboardObservable;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.util.ErrorHandler_Factory;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.hilt.ActivityHiltModule_ProvidesActivityControllerFactory;
import com.ixranix.hilt.ActivityHiltModule_ProvidesClientProjectTaskControllerFactory;
import com.ixranix.hilt.ActivityHiltModule_ProvidesTablePagingObjectControllerFactory;
import com.ixranix.hilt.AndroidHiltModule_ProvideApplicationContextFactory;
import com.ixranix.hilt.AndroidHiltModule_ProvideBuildInfoFactory;
import com.ixranix.hilt.AppConfigHiltModule_ProvideIAppConfigDAOFactory;
import com.ixranix.hilt.AuthHiltModule_ProvideAsynchronousLoginHelperFactory;
import com.ixranix.hilt.AuthHiltModule_ProvideAsynchronousPasswordResetHelperFactory;
import com.ixranix.hilt.AuthHiltModule_ProvideIHomeCacheFactory;
import com.ixranix.hilt.AuthHiltModule_ProvideILoginDAOFactory;
import com.ixranix.hilt.AuthHiltModule_ProvideIPasswordResetDAOFactory;
import com.ixranix.hilt.AuthHiltModule_ProvideLoginHelperFactory;
import com.ixranix.hilt.AuthHiltModule_ProvideLoginJsonHandlerFactory;
import com.ixranix.hilt.AuthHiltModule_ProvideMMUtilFactory;
import com.ixranix.hilt.AuthHiltModule_ProvidePasswordResetHelperFactory;
import com.ixranix.hilt.AuthHiltModule_ProvidesLoginControllerFactory;
import com.ixranix.hilt.AuthHiltModule_ProvidesPasswordResetControllerFactory;
import com.ixranix.hilt.AuthHiltModule_ProvidesUserCapabilitiesFactory;
import com.ixranix.hilt.CacheHiltModule_ProvideIErrorProviderFactory;
import com.ixranix.hilt.ConnectionHiltModule_ProvideIWebServiceConnectionFactory;
import com.ixranix.hilt.ConnectionHiltModule_ProvideNamedWebServiceConnection2Factory;
import com.ixranix.hilt.ConnectionHiltModule_ProvideServerRequestListenerFactory;
import com.ixranix.hilt.ConnectionHiltModule_ProvideServerResponseListenerFactory;
import com.ixranix.hilt.ConnectionHiltModule_ProvidesNamedDatabaseConnectionFactory;
import com.ixranix.hilt.ConnectionHiltModule_ProvidesTrueDatabaseConnectionFactory;
import com.ixranix.hilt.GalraLiaHiltModule_ProvideCrewTDAOFactory;
import com.ixranix.hilt.GalraLiaHiltModule_ProvideDashboardHelperFactory;
import com.ixranix.hilt.DashboardHiltModule_ProvideDashboardDAOFactory;
import com.ixranix.hilt.DashboardHiltModule_ProvideDashboardHelperFactory;
import com.ixranix.hilt.ErrorHiltModule_ProvidesErrorInformationControllerFactory;
import com.ixranix.hilt.ExpenseHiltModule_ProvideAddExpenseEntryDAOFactory;
import com.ixranix.hilt.ExpenseHiltModule_ProvideExpenseDAOFactory;
import com.ixranix.hilt.ExpenseHiltModule_ProvideExpenseHelperFactory;
import com.ixranix.hilt.ExpenseHiltModule_ProvideExpensesProviderFactory;
import com.ixranix.hilt.ExpenseHiltModule_ProvideIExpenseHelperFactory;
import com.ixranix.hilt.ObjectExtensionHiltModule_ProvideIDropDownOEFOptionsDaoFactory;
import com.ixranix.hilt.ObjectExtensionHiltModule_ProvideIDropDownOEFOptionsHelperFactory;
import com.ixranix.hilt.ObjectExtensionHiltModule_ProvideIOefDataProviderFactory;
import com.ixranix.hilt.ObjectExtensionHiltModule_ProvidesDropDownOEFOptionsControllerFactory;
import com.ixranix.hilt.SettingsHiltModule_ProvideISettingsDAOFactory;
import com.ixranix.hilt.ShiftsHiltModule_ProvideIShiftWeeklySummaryDAOFactory;
import com.ixranix.hilt.TeamTimeHiltModule_ProvideITeamTimeDAOFactory;
import com.ixranix.hilt.TeamTimeHiltModule_ProvidesLibraryTeamTimeControllerFactory;
import com.ixranix.hilt.BraroTecHiltModule_ProvideIPunchClientProjectTaskProviderFactory;
import com.ixranix.hilt.BraroTecHiltModule_ProvideIBraroTecDAOFactory;
import com.ixranix.hilt.BraroTecHiltModule_ProvideLastPunchDataStoreObservableFactory;
import com.ixranix.hilt.BraroTecHiltModule_ProvidePunchWithAttributeHelperFactory;
import com.ixranix.hilt.BraroTecHiltModule_ProvideTimelineDAOFactory;
import com.ixranix.hilt.BraroTecHiltModule_ProvideTimelineHelperFactory;
import com.ixranix.hilt.BraroTecHiltModule_ProvidesPunchWithAttributeControllerFactory;
import com.ixranix.hilt.TimeoffHiltModule_ProvideIMultidayTimeoffDAOFactory;
import com.ixranix.hilt.TimeoffHiltModule_ProvideMultidayTimeoffControllerFactory;
import com.ixranix.hilt.TimeoffHiltModule_ProvidesMobileTimeoffControllerFactory;
import com.ixranix.hilt.TimesheetHiltModule_ProvideITimesheetClientProjectTaskProviderFactory;
import com.ixranix.hilt.TimesheetHiltModule_ProvideITimesheetDAOFactory;
import com.ixranix.hilt.TimesheetHiltModule_ProvidesTimesheetClientProjectTaskControllerFactory;
import com.ixranix.hilt.TrackingHiltModule_ProvideCrashlyticsTrackerFactory;
import com.ixranix.hilt.TrackingHiltModule_ProvideGPSTrackerFactory;
import com.ixranix.hilt.TrackingHiltModule_ProvideTrackerHelperFactory;
import com.ixranix.hilt.UtilsHiltModule_ProvideAsynchronousMobileTimeoffHelperFactory;
import com.ixranix.hilt.UtilsHiltModule_ProvideEventBusInterfaceFactory;
import com.ixranix.hilt.UtilsHiltModule_ProvideILaunchDarklyConfigUtilFactory;
import com.ixranix.hilt.UtilsHiltModule_ProvideJsonMapperHelperFactory;
import com.ixranix.hilt.UtilsHiltModule_ProvideLaunchDarklyConfigFactory;
import com.ixranix.hilt.UtilsHiltModule_ProvideLocationHelperFactory;
import com.ixranix.hilt.UtilsHiltModule_ProvidesEventBusFactory;
import com.ixranix.hilt.WidgetHiltModule_ProvideClientValidationScriptDAOFactory;
import com.ixranix.hilt.WidgetHiltModule_ProvideClientValidationScriptHelperFactory;
import com.ixranix.hilt.WidgetHiltModule_ProvideMetadataDAOFactory;
import com.ixranix.hilt.WidgetHiltModule_ProvideMetadataHelperFactory;
import com.ixranix.hilt.WidgetHiltModule_ProvideOvertimeRequestsDAOFactory;
import com.ixranix.hilt.WidgetHiltModule_ProvideOvertimeRequestsHelperFactory;
import com.ixranix.hilt.WidgetHiltModule_ProvideWidgetDAOFactory;
import com.ixranix.hilt.WidgetHiltModule_ProvideWidgetHelperFactory;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel_Factory;
import com.ixranix.main.viewmodel.observable.NotificationBadgeObservable;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel_Factory;
import com.ixranix.newteamtime.viewmodel.observable.TeamTimesheetsObservable;
import com.ixranix.pushnotification.controllers.GcmController;
import com.ixranix.pushnotification.data.NotificationHelper;
import com.ixranix.pushnotification.data.daos.GCMDAO;
import com.ixranix.termreplacement.TermReplacementCacheManager;
import com.ixranix.timeoff.controllers.helper.AsynchronousMobileTimeoffHelper;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel_Factory;
import com.ixranix.timeoff.viewmodel.observable.TimeOffActionObservable;
import com.ixranix.timeoff.viewmodel.observable.TimeOffObservable;
import com.ixranix.brarotec.controller.helper.PunchWithAttributeHelper;
import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.controllers.helpers.IDropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetSummaryHelper;
import com.ixranix.tracking.CrashlyticsTracker;
import com.ixranix.tracking.MasterTracker_Factory;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.utils.ServerRequestListenerImpl;
import com.ixranix.utils.ServerResponseListenerImpl;
import com.ixranix.utils.StaticDependencyHolder_Factory;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel_Factory;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ApprovalHistoryObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ModificationHistoryObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsHistoryObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsSupervisorGetDataObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsWaitingForMyApprovalObservable;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel_Factory;
import com.ixranix.widget.attestation.viewmodel.observable.AttestationStatusObservable;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel_Factory;
import com.ixranix.widget.billingsummary.viewmodel.observable.BillingSummaryObservable;
import com.ixranix.widget.common.util.MelroRoUtil_Factory;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil_Factory;
import com.ixranix.widget.common.util.TimeEntryUtil_Factory;
import com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel_Factory;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel_Factory;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel_Factory;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel_Factory;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel_Factory;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel_Factory;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel_Factory;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel_Factory;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel_Factory;
import com.ixranix.widget.common.viewmodel.observable.AgileTimeEntriesActionObservable;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.ClientValidationScriptsObservable;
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
import com.ixranix.widget.mivirex.util.MiviRexUtil_Factory;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel_Factory;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexActionObservable;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexObservable;
import com.ixranix.widget.inout.util.InOutUtil_Factory;
import com.ixranix.widget.inout.viewmodel.InOutViewModel_Factory;
import com.ixranix.widget.inout.viewmodel.observable.InOutActionObservable;
import com.ixranix.widget.inout.viewmodel.observable.InOutObservable;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel_Factory;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel_Factory;
import com.ixranix.widget.metadata.viewmodel.OEFTagsViewModel_Factory;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel_Factory;
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable;
import com.ixranix.widget.metadata.viewmodel.observable.AutoCompleteSearchObservable;
import com.ixranix.widget.metadata.viewmodel.observable.BillableOptionsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.OEFTagsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.PlaceDetailsObservable;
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
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel_Factory;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil_Factory;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel_Factory;
import com.ixranix.widget.timedistribution.viewmodel.observable.MelroRoDetailsTimeEntrySaveActionObservable;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionActionObservable;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionObservable;
import com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil_Factory;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel_Factory;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuActionObservable;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuObservable;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel_Factory;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecActionObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecOEFObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;
import com.ixranix.widget.timesheetfields.util.TimesheetFieldsUtil_Factory;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel_Factory;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsActionObservable;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsObservable;
import com.ixranix.widget.timesummary.util.TimeSummaryUtil_Factory;
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel_Factory;
import com.ixranix.widget.timesummary.viewmodel.observable.TimeSummaryObservable;
import com.ixranix.widget.workauthorization.viewmodel.observable.OvertimeRequestsWidgetObservable;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil_Factory;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel_Factory;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestBulkApproveRejectObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryApproveRejectObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDeleteObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDetailsObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntrySubmitObservable;
import com.ixranix.workauthorization.viewmodel.observable.TeamOvertimeRequestsUserListObservable;
import com.ixranix.workers.HiltWorkerFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * The class implements the raw Provider type, so get() is declared to return Object; every caller,
 * including the many casts inside this method, narrows the result to the type it needs, and a
 * mismatch shows up as ClassCastException at the cast rather than at compile time.
 */
public final class SwitchingProvider implements Provider{
  /**
   * The component whose accessors supply every dependency used below; no case replaces it, so a
   * SwitchingProvider stays tied to one component for its whole life and all objects it builds
   * draw on that component's state.
   */
  public final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  /**
   * Selects the binding; ids 0 through 234 each have a case, and any other value makes get() throw
   * AssertionError instead of returning null, so a wrong id is reported at the first get() rather
   * than at construction.
   */
  public final int id;

  /**
   * Only stores its two arguments and checks neither, so a null component or an out-of-range id
   * goes unnoticed until get() runs and either dereferences the component or reaches a default
   * branch.
   */
  public SwitchingProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  // Bindings are grouped in blocks of 100 ids.
  @Override
  public final Object get() {
    // Integer division picks the block: for id 145, 145 / 100 is 1, so control enters outer case 1
    // and then inner case 145. Java division truncates toward zero, so ids from -99 to -1 also
    // give 0 and reach the inner default of block 0, while -100 and below reach the outer default;
    // both paths throw AssertionError carrying the id.
    switch (id / 100) {
      // Block 0 covers ids 0 to 99. Every inner case returns and the inner default throws, so
      // control never falls from this block into outer case 1; a new inner case added without a
      // return would run on into the body of the case after it.
      case 0:
      switch (id) {
        case 0: // com.ixranix.termreplacement.TermReplacementCacheManager
        // The manager receives the object that getUserInfoProvider returns during this get() call,
        // not a provider, so it holds that value rather than looking it up again later; cases 15
        // and 53 call the same accessor.
        return new TermReplacementCacheManager(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getUserInfoProvider(singletonCImpl));

        case 1:
        // The module builds a database Connection from a ConnectionFactory, the type case 2
        // constructs, obtained through getConnectionFactoryProvider and cast; resolving this id
        // therefore also needs the named web-service connection and the application context that
        // the factory takes.
        return ConnectionHiltModule_ProvidesNamedDatabaseConnectionFactory.providesNamedDatabaseConnection(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getConnectionHiltModule(singletonCImpl), (ConnectionFactory) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getConnectionFactoryProvider(singletonCImpl).get());

        case 2: // com.ixranix.connection.ConnectionFactory
        // ConnectionFactory needs the named web-service Connection and the Android application
        // context; Java evaluates both arguments left to right before the constructor runs, so an
        // exception from either accessor leaves get() without building a factory.
        return new ConnectionFactory((Connection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNamedWebServiceConnection2Provider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplicationContextModule(singletonCImpl)));

        case 3:
        // Hands the value of getWebServiceConnection to the module's named provide method; case 22
        // passes the same accessor's result to another module method to obtain
        // IWebServiceConnection, so both bindings start from that one accessor.
        return ConnectionHiltModule_ProvideNamedWebServiceConnection2Factory.provideNamedWebServiceConnection2(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getConnectionHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWebServiceConnection(singletonCImpl));

        case 4:
        // A new ServerResponseListenerImpl is made on every call and passed to the module, which
        // decides what object is returned; case 6 follows the same pattern for the request
        // listener.
        return ConnectionHiltModule_ProvideServerResponseListenerFactory.provideServerResponseListener(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getConnectionHiltModule(singletonCImpl), new ServerResponseListenerImpl());

        case 5:
        // Unlike the neighbouring cases, this calls provideIConnectionEventListener directly on
        // the module instance with no arguments, so the result depends only on the connection
        // module itself and on no other binding.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getConnectionHiltModule(singletonCImpl).provideIConnectionEventListener();

        case 6:
        return ConnectionHiltModule_ProvideServerRequestListenerFactory.provideServerRequestListener(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getConnectionHiltModule(singletonCImpl), new ServerRequestListenerImpl());

        case 7: // com.ixranix.utils.StaticDependencyHolder
        // Two steps: StaticDependencyHolder_Factory.newInstance creates the object without
        // dependencies, then the component's inject method fills its injected members; the value
        // that inject call returns is what get() hands back.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectStaticDependencyHolder(singletonCImpl, StaticDependencyHolder_Factory.newInstance());

        case 8:
        // The module method receives only the module, so the observable it returns is built from
        // no other binding of this component.
        return BraroTecHiltModule_ProvideLastPunchDataStoreObservableFactory.provideLastPunchDataStoreObservable(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecHiltModule(singletonCImpl));

        case 9:
        // getExpensesProvider yields a concrete provider object that the expense module exposes;
        // other cases such as 16, 17, 19 and 21 obtain IExpensesProvider through
        // getProvideExpensesProvider and a cast instead of calling getExpensesProvider themselves.
        return ExpenseHiltModule_ProvideExpensesProviderFactory.provideExpensesProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessExpenseHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getExpensesProvider(singletonCImpl));

        case 10:
        // The tracker helper depends on a CrashlyticsTracker, the type case 11 builds, fetched
        // through its provider and cast; a provider yielding any other type would fail here with
        // ClassCastException.
        return TrackingHiltModule_ProvideTrackerHelperFactory.provideTrackerHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTrackingHiltModule(singletonCImpl), (CrashlyticsTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideCrashlyticsTrackerProvider(singletonCImpl).get());

        case 11:
        // The Crashlytics tracker is created from the application context alone, which
        // ApplicationContextModule supplies; cases 12, 31, 45 and 216 read the context the same
        // way.
        return TrackingHiltModule_ProvideCrashlyticsTrackerFactory.provideCrashlyticsTracker(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTrackingHiltModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplicationContextModule(singletonCImpl)));

        case 12: // com.ixranix.tracking.MasterTracker
        // MasterTracker is constructed with the application context and then member-injected
        // through injectMasterTrackerOf; both steps run each time this id's get() executes, since
        // this class keeps nothing between calls.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.injectMasterTrackerOf(singletonCImpl, MasterTracker_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplicationContextModule(singletonCImpl))));

        case 13: // com.ixranix.AppLifecycleObserver
        // AppLifecycleObserver takes no arguments, and new runs on every call, so each get() here
        // yields a separate instance; any reuse of one instance has to come from whoever holds
        // this provider.
        return new AppLifecycleObserver();

        case 14: // com.ixranix.workers.HiltWorkerFactory
        // The worker factory needs a PendingServerActionsProcessor, the type case 15 builds;
        // resolving that pulls in pending expense actions, pending approval actions and the
        // pending-actions provider, so one get() on this id may build a deep object graph.
        return new HiltWorkerFactory((PendingServerActionsProcessor) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPendingServerActionsProcessorProvider(singletonCImpl).get());

        case 15: // com.ixranix.cache.PendingServerActionsProcessor
        // Six arguments in fixed parameter order: pending expense actions, pending approval
        // actions, the pending-actions provider, pending timeoff actions, user info and the punch
        // helper. Four come from providers and are cast, while timeoff actions and user info come
        // from plain accessors evaluated during this call; case 30's type also needs expense and
        // approval actions, so they are resolved for both.
        return new PendingServerActionsProcessor((PendingExpenseActions) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPendingExpenseActionsProvider(singletonCImpl).get(), (PendingApprovalActions) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPendingApprovalActionsProvider(singletonCImpl).get(), (PendingServerActionsProvider) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPendingServerActionsProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getPendingTimeoffActions(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getUserInfoProvider(singletonCImpl), (PunchWithAttributeHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidePunchWithAttributeHelperProvider(singletonCImpl).get());

        case 16: // com.ixranix.cache.PendingExpenseActions
        // The Connection here comes from getProvidesNamedDatabaseConnectionProvider, whereas the
        // two expense DAOs passed next, built in cases 17 and 19, take their Connection from
        // getProvideNamedWebServiceConnection2Provider; the four arguments are evaluated in order
        // before the constructor runs.
        return new PendingExpenseActions((Connection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesNamedDatabaseConnectionProvider(singletonCImpl).get(), (IExpensesProvider) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideExpensesProvider(singletonCImpl).get(), (AddExpenseEntryDAO) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideAddExpenseEntryDAOProvider(singletonCImpl).get(), (ExpenseDAO) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideExpenseDAOProvider(singletonCImpl).get());

        case 17:
        // AddExpenseEntryDAO takes an ExpenseDAO as its last argument, so resolving this id also
        // needs the type case 19 builds; the Connection, EventBus and expenses provider come from
        // the same accessors case 19 uses.
        return ExpenseHiltModule_ProvideAddExpenseEntryDAOFactory.provideAddExpenseEntryDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessExpenseHiltModule(singletonCImpl), (Connection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNamedWebServiceConnection2Provider(singletonCImpl).get(), (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get(), (IExpensesProvider) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideExpensesProvider(singletonCImpl).get(), (ExpenseDAO) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideExpenseDAOProvider(singletonCImpl).get());

        case 18:
        // The EventBus is produced from the module alone, so whether callers share one bus depends
        // on UtilsHiltModule and on how the component holds this provider, not on this case.
        return UtilsHiltModule_ProvidesEventBusFactory.providesEventBus(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getUtilsHiltModule(singletonCImpl));

        case 19:
        // ExpenseDAO needs the web-service Connection, the EventBus and the expenses provider but
        // no other DAO, so it can be built on its own, while case 17 depends on it.
        return ExpenseHiltModule_ProvideExpenseDAOFactory.provideExpenseDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessExpenseHiltModule(singletonCImpl), (Connection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNamedWebServiceConnection2Provider(singletonCImpl).get(), (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get(), (IExpensesProvider) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideExpensesProvider(singletonCImpl).get());

        case 20: // com.ixranix.cache.PendingApprovalActions
        // The third argument is a new OvertimeRequestsDAO, built without a provider. The other
        // Connection and DAO arguments are resolved and cast first.
        return new PendingApprovalActions((Connection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesNamedDatabaseConnectionProvider(singletonCImpl).get(), (ExpensesApprovalsDAO) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessExpensesApprovalsDAOProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestsDAO(singletonCImpl), (TimeoffApprovalsDAO) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeoffApprovalsDAOProvider(singletonCImpl).get(), (ApprovalsDAO) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsDAOProvider(singletonCImpl).get());

        case 21: // com.ixranix.approvals.data.daos.ExpensesApprovalsDAO
        // Two JSON handlers are created with new on every call, while the Connection and expenses
        // provider come from providers and casts; getApprovalsProvider is also called directly by
        // cases 24, 26 and 42 to 44.
        return new ExpensesApprovalsDAO((Connection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNamedWebServiceConnection2Provider(singletonCImpl).get(), (IExpensesProvider) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideExpensesProvider(singletonCImpl).get(), new ExpensesApprovalsJsonHandler(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getApprovalsProvider(singletonCImpl), new TimeoffApprovalsJsonHandler());

        case 22:
        // Exposes the web-service connection as IWebServiceConnection; many DAOs below, for
        // example in cases 56, 60, 77 and 86, request this type through
        // accessProvideIWebServiceConnectionProvider rather than the named Connection.
        return ConnectionHiltModule_ProvideIWebServiceConnectionFactory.provideIWebServiceConnection(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getConnectionHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWebServiceConnection(singletonCImpl));

        case 23:
        // The JsonMapperHelper comes from the utils module alone; case 60 reads a JsonMapperHelper
        // through accessProvideJsonMapperHelperProvider for the password-reset DAO.
        return UtilsHiltModule_ProvideJsonMapperHelperFactory.provideJsonMapperHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getUtilsHiltModule(singletonCImpl));

        case 24: // com.ixranix.approvals.data.daos.TimeoffApprovalsDAO
        // TimeoffApprovalsDAO gets error handling from two sources, an IErrorProvider cast from
        // its provider and the object from getErrorInformationUtil, passed in that parameter order
        // before the approvals provider.
        return new TimeoffApprovalsDAO((Connection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNamedWebServiceConnection2Provider(singletonCImpl).get(), (IErrorProvider) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideIErrorProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorInformationUtil(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getApprovalsProvider(singletonCImpl));

        case 25:
        // The cache module exposes the value of getErrorProvider as IErrorProvider; cases 24, 26
        // and 32 obtain that type through getProvideIErrorProvider and a cast.
        return CacheHiltModule_ProvideIErrorProviderFactory.provideIErrorProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCacheHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorProvider(singletonCImpl));

        case 26: // com.ixranix.approvals.data.daos.ApprovalsDAO
        // ApprovalsDAO takes seven arguments; two JSON handlers are made with new on each call and
        // a third handler comes from getApprovalsJsonHandler, while the error provider is cast
        // from a provider and the approvals provider and error-information util come from plain
        // accessors.
        return new ApprovalsDAO((Connection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNamedWebServiceConnection2Provider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getApprovalsJsonHandler(singletonCImpl), new TimeoffApprovalsJsonHandler(), new ExpensesApprovalsJsonHandler(), (IErrorProvider) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideIErrorProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getApprovalsProvider(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorInformationUtil(singletonCImpl));

        case 27:
        // The module wraps the concrete LaunchDarklyConfigUtil as ILaunchDarklyConfigUtil; the
        // cast requires the provider behind getLaunchDarklyConfigUtilProvider to yield exactly
        // that class or a subclass.
        return UtilsHiltModule_ProvideILaunchDarklyConfigUtilFactory.provideILaunchDarklyConfigUtil(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getUtilsHiltModule(singletonCImpl), (LaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());

        case 28: // com.ixnerex.ngmobileservicelib.appconfig.util.LaunchDarklyConfigUtil
        // The util is built from a LaunchDarklyConfig, the type case 29 returns, so by type the
        // chain ILaunchDarklyConfigUtil, LaunchDarklyConfigUtil, LaunchDarklyConfig follows cases
        // 27, 28 and 29.
        return new LaunchDarklyConfigUtil((LaunchDarklyConfig) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLaunchDarklyConfigProvider(singletonCImpl).get());

        case 29:
        // Only the module is passed, so the config's contents are set inside UtilsHiltModule and
        // no other binding can influence them.
        return UtilsHiltModule_ProvideLaunchDarklyConfigFactory.provideLaunchDarklyConfig(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getUtilsHiltModule(singletonCImpl));

        case 30: // com.ixranix.cache.data.providers.PendingServerActionsProvider
        // Needs the same pending expense and approval types as case 15, plus timeoff and timesheet
        // actions from plain accessors; case 15 takes this type as its third argument, so the
        // processor is always constructed after a value of this type has been obtained.
        return new PendingServerActionsProvider((PendingExpenseActions) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPendingExpenseActionsProvider(singletonCImpl).get(), (PendingApprovalActions) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPendingApprovalActionsProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getPendingTimeoffActions(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getPendingTimesheetsActions(singletonCImpl));

        case 31:
        // Build info is derived from the application context and nothing else in the component.
        return AndroidHiltModule_ProvideBuildInfoFactory.provideBuildInfo(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAndroidHiltModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplicationContextModule(singletonCImpl)));

        case 32:
        // The punch helper takes eight arguments, including a PunchWithAttributeUtil created with
        // new on every call and an ILaunchDarklyConfigUtil cast from its provider; the value read
        // through accessProvideIPunchClientProjectTaskProvider must be an
        // IPunchWithAttributeProvider or the cast fails.
        return BraroTecHiltModule_ProvidePunchWithAttributeHelperFactory.providePunchWithAttributeHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecHiltModule(singletonCImpl), (IPunchWithAttributeProvider) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIPunchClientProjectTaskProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getObjectExtensionProvider(singletonCImpl), (IErrorProvider) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideIErrorProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecDAO(singletonCImpl), (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get(), new PunchWithAttributeUtil(), (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());

        case 33:
        // Passes the value of getPunchWithAttributeProvider to the module's
        // provideIPunchClientProjectTaskProvider; cases 32 and 49 read an
        // IPunchWithAttributeProvider through accessProvideIPunchClientProjectTaskProvider.
        return BraroTecHiltModule_ProvideIPunchClientProjectTaskProviderFactory.provideIPunchClientProjectTaskProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getPunchWithAttributeProvider(singletonCImpl));

        case 34:
        // The settings DAO takes the named web-service Connection rather than
        // IWebServiceConnection, matching the approvals and expense DAOs above.
        return SettingsHiltModule_ProvideISettingsDAOFactory.provideISettingsDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessSettingsHiltModule(singletonCImpl), (Connection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNamedWebServiceConnection2Provider(singletonCImpl).get());

        case 35: // com.ixranix.main.viewmodel.NotificationBadgeViewModel
        // The view model is made without arguments and then member-injected; case 54 casts a
        // provider result to NotificationBadgeViewModel, so NotificationHelper depends on this
        // type.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.injectNotificationBadgeViewModelOf(singletonCImpl, NotificationBadgeViewModel_Factory.newInstance());

        case 36: // com.ixranix.main.viewmodel.observable.NotificationBadgeObservable
        return new NotificationBadgeObservable();

        case 37: // com.ixranix.timesheet.controllers.TimesheetController
        // The controller takes five helpers; only TimesheetSummaryHelper is obtained through a
        // provider's get() and a cast, while the other four are returned by accessors called
        // during this get().
        return new TimesheetController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getSearchHelper(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessWeeklySummaryHelper(singletonCImpl), (TimesheetSummaryHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetSummaryHelperProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetsHelper(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessWidgetTimesheetsHelper(singletonCImpl));

        case 38: // com.ixranix.timesheet.controllers.helpers.TimesheetSummaryHelper
        // The last argument comes from widgetTimesheetProvider(), an instance method on
        // singletonCImpl rather than one of the static accessors used elsewhere; the drop-down
        // options helper is cast to IDropDownOEFOptionsHelper, the type case 39 returns.
        return new TimesheetSummaryHelper((IDropDownOEFOptionsHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideIDropDownOEFOptionsHelperProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetsDAO(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWeeklySummaryDAO(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetsProvider(singletonCImpl), singletonCImpl.widgetTimesheetProvider());

        case 39:
        // The object-extension module exposes the value of getDropDownOEFOptionsHelper as
        // IDropDownOEFOptionsHelper.
        return ObjectExtensionHiltModule_ProvideIDropDownOEFOptionsHelperFactory.provideIDropDownOEFOptionsHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getObjectExtensionHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getDropDownOEFOptionsHelper(singletonCImpl));

        case 40:
        // The object-extension module exposes the value of accessOefDataProvider; the module
        // method decides the declared type callers receive.
        return ObjectExtensionHiltModule_ProvideIOefDataProviderFactory.provideIOefDataProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getObjectExtensionHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessOefDataProvider(singletonCImpl));

        case 41: // com.ixranix.approvals.controllers.ApprovalsController
        // All five controller arguments come from plain accessors, none through a provider and
        // cast, so each get() on this id asks the component for all five again.
        return new ApprovalsController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessIExpenseDetailsHelper(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getIAddExpenseEntryHelper(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessIExpensesApprovalsHelper(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessITimeoffApprovalsHelper(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessIApprovalsHelper(singletonCImpl));

        case 42: // com.ixranix.approvals.controllers.helpers.ExpensesApprovalsHelper
        // Cases 42, 43 and 44 each take a PendingServerActionsProcessor and the value of
        // getApprovalsProvider, but their constructors list parameters in different orders; here
        // the DAO comes first.
        return new ExpensesApprovalsHelper((ExpensesApprovalsDAO) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessExpensesApprovalsDAOProvider(singletonCImpl).get(), (PendingServerActionsProcessor) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPendingServerActionsProcessorProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getApprovalsProvider(singletonCImpl));

        case 43: // com.ixranix.approvals.controllers.helpers.TimeoffApprovalsHelper
        // Here the processor comes first and the TimeoffApprovalsDAO second, the reverse of case
        // 42's DAO-then-processor order.
        return new TimeoffApprovalsHelper((PendingServerActionsProcessor) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPendingServerActionsProcessorProvider(singletonCImpl).get(), (TimeoffApprovalsDAO) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeoffApprovalsDAOProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getApprovalsProvider(singletonCImpl));

        case 44: // com.ixranix.approvals.controllers.helpers.ApprovalsHelper
        // Order here is processor, approvals provider, then ApprovalsDAO, so the DAO is resolved
        // last of the three.
        return new ApprovalsHelper((PendingServerActionsProcessor) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPendingServerActionsProcessorProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getApprovalsProvider(singletonCImpl), (ApprovalsDAO) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsDAOProvider(singletonCImpl).get());

        case 45:
        // Passes the context from ApplicationContextModule to AndroidHiltModule's
        // provideApplicationContext; the module decides what is returned.
        return AndroidHiltModule_ProvideApplicationContextFactory.provideApplicationContext(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAndroidHiltModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplicationContextModule(singletonCImpl)));

        case 46: // com.ixranix.pushnotification.data.daos.GCMDAO
        // GCMDAO's single dependency is the named web-service Connection.
        return new GCMDAO((Connection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNamedWebServiceConnection2Provider(singletonCImpl).get());

        case 47:
        // By type, the login chain runs controller, AsynchronousLoginHelper (case 48),
        // ILoginHelper (case 49), then ILoginDAO and IHomeCache (cases 50 and 53), so one get()
        // here may build the whole chain.
        return AuthHiltModule_ProvidesLoginControllerFactory.providesLoginController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAuthHiltModule(singletonCImpl), (AsynchronousLoginHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideAsynchronousLoginHelperProvider(singletonCImpl).get());

        case 48:
        // The cast narrows the provider result to ILoginHelper, the interface case 49's module
        // method supplies.
        return AuthHiltModule_ProvideAsynchronousLoginHelperFactory.provideAsynchronousLoginHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAuthHiltModule(singletonCImpl), (ILoginHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLoginHelperProvider(singletonCImpl).get());

        case 49:
        // Six dependencies: the DAO, home cache and punch provider come through providers and
        // casts, while the cache, object-extension and settings providers are returned by
        // accessors during this call.
        return AuthHiltModule_ProvideLoginHelperFactory.provideLoginHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAuthHiltModule(singletonCImpl), (ILoginDAO) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILoginDAOProvider(singletonCImpl).get(), (IHomeCache) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIHomeCacheProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessICacheProvider(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getObjectExtensionProvider(singletonCImpl), (IPunchWithAttributeProvider) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIPunchClientProjectTaskProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getSettingsProvider(singletonCImpl));

        case 50:
        // The auth module exposes the value of accessLoginDAO as ILoginDAO.
        return AuthHiltModule_ProvideILoginDAOFactory.provideILoginDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAuthHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessLoginDAO(singletonCImpl));

        case 51:
        // Only the auth module is passed, so the handler depends on no other binding in this
        // component.
        return AuthHiltModule_ProvideLoginJsonHandlerFactory.provideLoginJsonHandler(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAuthHiltModule(singletonCImpl));

        case 52:
        // Only the auth module is passed, so the result depends on no other binding in this
        // component.
        return AuthHiltModule_ProvideMMUtilFactory.provideMMUtil(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAuthHiltModule(singletonCImpl));

        case 53:
        // The home cache is built from the value of getUserInfoProvider, the same accessor cases 0
        // and 15 call.
        return AuthHiltModule_ProvideIHomeCacheFactory.provideIHomeCache(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAuthHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getUserInfoProvider(singletonCImpl));

        case 54: // com.ixranix.pushnotification.data.NotificationHelper
        // Six sources: five cast from providers and one, the delayed notification handler, from a
        // plain accessor; by type this depends on NotificationBadgeViewModel,
        // PendingApprovalActions and ApprovalsController, built in cases 35, 20 and 41.
        return new NotificationHelper((IHomeCache) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIHomeCacheProvider(singletonCImpl).get(), (NotificationBadgeViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getNotificationBadgeViewModelProvider(singletonCImpl).get(), (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get(), (PendingApprovalActions) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPendingApprovalActionsProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDelayedNotificationHandler(singletonCImpl), (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());

        case 55:
        // Only the auth module is passed, so the user capabilities object comes from the module
        // alone.
        return AuthHiltModule_ProvidesUserCapabilitiesFactory.providesUserCapabilities(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAuthHiltModule(singletonCImpl));

        case 56:
        // The app-config DAO takes IWebServiceConnection, like the password-reset DAO in case 60.
        return AppConfigHiltModule_ProvideIAppConfigDAOFactory.provideIAppConfigDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAppConfigHiltModule(singletonCImpl), (IWebServiceConnection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIWebServiceConnectionProvider(singletonCImpl).get());

        case 57:
        // The password-reset chain has the same shape as login: controller,
        // AsynchronousPasswordResetHelper (case 58), PasswordResetHelper (case 59),
        // IPasswordResetDAO (case 60).
        return AuthHiltModule_ProvidesPasswordResetControllerFactory.providesPasswordResetController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAuthHiltModule(singletonCImpl), (AsynchronousPasswordResetHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideAsynchronousPasswordResetHelperProvider(singletonCImpl).get());

        case 58:
        // The cast is to the concrete class PasswordResetHelper, so a provider yielding any other
        // implementation fails here.
        return AuthHiltModule_ProvideAsynchronousPasswordResetHelperFactory.provideAsynchronousPasswordResetHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAuthHiltModule(singletonCImpl), (PasswordResetHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidePasswordResetHelperProvider(singletonCImpl).get());

        case 59:
        return AuthHiltModule_ProvidePasswordResetHelperFactory.providePasswordResetHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAuthHiltModule(singletonCImpl), (IPasswordResetDAO) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIPasswordResetDAOProvider(singletonCImpl).get());

        case 60:
        // The DAO needs both the web-service connection and the JsonMapperHelper, each cast from
        // its own provider, in that order.
        return AuthHiltModule_ProvideIPasswordResetDAOFactory.provideIPasswordResetDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAuthHiltModule(singletonCImpl), (IWebServiceConnection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIWebServiceConnectionProvider(singletonCImpl).get(), (JsonMapperHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideJsonMapperHelperProvider(singletonCImpl).get());

        case 61: // com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator
        // No-argument constructor; each call yields a new creator.
        return new PunchCardCreator();

        case 62:
        // The EventBus is cast to the concrete class before the module exposes it through its own
        // interface type, so the bus provider must yield an EventBus.
        return UtilsHiltModule_ProvideEventBusInterfaceFactory.provideEventBusInterface(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getUtilsHiltModule(singletonCImpl), (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());

        case 63:
        // The timeoff controller needs an AsynchronousMobileTimeoffHelper, the type case 64
        // returns.
        return TimeoffHiltModule_ProvidesMobileTimeoffControllerFactory.providesMobileTimeoffController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeoffHiltModule(singletonCImpl), (AsynchronousMobileTimeoffHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideAsynchronousMobileTimeoffHelperProvider(singletonCImpl).get());

        case 64:
        // That helper is produced by UtilsHiltModule, not TimeoffHiltModule, from the value of
        // accessMobileTimeoffHelper.
        return UtilsHiltModule_ProvideAsynchronousMobileTimeoffHelperFactory.provideAsynchronousMobileTimeoffHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getUtilsHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMobileTimeoffHelper(singletonCImpl));

        case 65:
        // The expense module exposes the value of getAsynchronousExpenseHelper as IExpenseHelper.
        return ExpenseHiltModule_ProvideIExpenseHelperFactory.provideIExpenseHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessExpenseHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAsynchronousExpenseHelper(singletonCImpl));

        case 66:
        // The expense helper is built from the ExpenseDAO that case 19's type supplies, cast from
        // its provider.
        return ExpenseHiltModule_ProvideExpenseHelperFactory.provideExpenseHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessExpenseHiltModule(singletonCImpl), (ExpenseDAO) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideExpenseDAOProvider(singletonCImpl).get());

        case 67:
        // The error module wraps the value of getAsynchronousErrorInformationHelper in the
        // controller it returns.
        return ErrorHiltModule_ProvidesErrorInformationControllerFactory.providesErrorInformationController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAsynchronousErrorInformationHelper(singletonCImpl));

        case 68:
        // The punch controller is built from the asynchronous punch helper returned by a plain
        // accessor, not from case 32's helper.
        return BraroTecHiltModule_ProvidesPunchWithAttributeControllerFactory.providesPunchWithAttributeController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAsynchronousPunchWithAttributeHelper(singletonCImpl));

        case 69:
        // The shift weekly summary DAO takes IWebServiceConnection cast from its provider.
        return ShiftsHiltModule_ProvideIShiftWeeklySummaryDAOFactory.provideIShiftWeeklySummaryDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessShiftsHiltModule(singletonCImpl), (IWebServiceConnection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIWebServiceConnectionProvider(singletonCImpl).get());

        case 70: // com.ixranix.pushnotification.controllers.GcmController
        // GcmController takes the value of getGCMHelper, fetched afresh on every call.
        return new GcmController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGCMHelper(singletonCImpl));

        case 71:
        // The activity module builds two controllers here and in case 72 from two different
        // asynchronous helpers; case 156 builds a third from the same module.
        return ActivityHiltModule_ProvidesActivityControllerFactory.providesActivityController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getActivityHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAsynchronousActivityHelper(singletonCImpl));

        case 72:
        // Same module as case 71, but fed getAsynchronousTablePagingObjectHelper.
        return ActivityHiltModule_ProvidesTablePagingObjectControllerFactory.providesTablePagingObjectController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getActivityHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAsynchronousTablePagingObjectHelper(singletonCImpl));

        case 73: // com.ixranix.dashboard.viewmodel.observable.DashboardObservable
        return new DashboardObservable();

        case 74: // com.ixranix.exceptions.util.ErrorHandler
        // Two steps: ErrorHandler_Factory.newInstance creates the handler, then
        // callInjectErrorHandler fills its members and returns what get() yields.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectErrorHandler(singletonCImpl, ErrorHandler_Factory.newInstance());

        case 75: // com.ixranix.exceptions.observable.ErrorDialogActionObservable
        return new ErrorDialogActionObservable();

        case 76:
        // DashboardHiltModule's provideDashboardHelper takes accessDashboardHelper here, while
        // case 177 calls GalraLiaHiltModule's method of the same name with accessCrewHelper; the
        // shared method name does not mean a shared input.
        return DashboardHiltModule_ProvideDashboardHelperFactory.provideDashboardHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDashboardHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDashboardHelper(singletonCImpl));

        case 77:
        // Dashboard DAO gets a UtilJsonErrorHandler made with new on every call, as do the DAOs in
        // cases 86, 108, 121, 125, 178 and 204.
        return DashboardHiltModule_ProvideDashboardDAOFactory.provideDashboardDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDashboardHiltModule(singletonCImpl), (IWebServiceConnection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIWebServiceConnectionProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDashboardJsonHandler(singletonCImpl), new UtilJsonErrorHandler());

        case 78: // com.ixranix.dashboard.viewmodel.observable.AllTimePunchesForDateObservable
        return new AllTimePunchesForDateObservable();

        case 79:
        // The team-time controller wraps the value of accessAsynchronousTeamTimeHelper.
        return TeamTimeHiltModule_ProvidesLibraryTeamTimeControllerFactory.providesLibraryTeamTimeController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTeamTimeHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAsynchronousTeamTimeHelper(singletonCImpl));

        case 80:
        // The team-time DAO takes IWebServiceConnection cast from its provider.
        return TeamTimeHiltModule_ProvideITeamTimeDAOFactory.provideITeamTimeDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTeamTimeHiltModule(singletonCImpl), (IWebServiceConnection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIWebServiceConnectionProvider(singletonCImpl).get());

        case 81: // com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel
        // Two steps: newInstance creates the view model, then the component's inject method sets
        // its members; cases 82 to 84 give the observables of the same widget package.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.injectBraroTecWidgetViewModelOf(singletonCImpl, BraroTecWidgetViewModel_Factory.newInstance());

        case 82: // com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable
        return new TimelineObservable();

        case 83: // com.ixranix.widget.brarotec.viewmodel.observable.BraroTecActionObservable
        return new BraroTecActionObservable();

        case 84: // com.ixranix.widget.brarotec.viewmodel.observable.BraroTecOEFObservable
        return new BraroTecOEFObservable();

        case 85:
        // The widget module exposes the value of accessWidgetHelper.
        return WidgetHiltModule_ProvideWidgetHelperFactory.provideWidgetHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessWidgetHelper(singletonCImpl));

        case 86:
        // The widget DAO takes four dependencies, including a fresh UtilJsonErrorHandler and the
        // ILaunchDarklyConfigUtil cast from its provider.
        return WidgetHiltModule_ProvideWidgetDAOFactory.provideWidgetDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetHiltModule(singletonCImpl), (IWebServiceConnection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIWebServiceConnectionProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessWidgetJsonHandler(singletonCImpl), new UtilJsonErrorHandler(), (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());

        case 87:
        // The timesheet DAO takes IWebServiceConnection cast from its provider.
        return TimesheetHiltModule_ProvideITimesheetDAOFactory.provideITimesheetDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetHiltModule(singletonCImpl), (IWebServiceConnection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIWebServiceConnectionProvider(singletonCImpl).get());

        case 88: // com.ixranix.timeoff.util.TimeoffUtil
        // No-argument constructor; each call yields a new util.
        return new TimeoffUtil();

        case 89: // com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel
        // Member injection follows newInstance; the inject call's return value is what get()
        // yields, so any replacement it returns would be the object callers receive.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectWidgetSummaryViewModel(singletonCImpl, WidgetSummaryViewModel_Factory.newInstance());

        case 90: // com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel
        // Same two-step pattern; case 91 supplies the widget's observable type.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectTimesheetWidgetsViewModel(singletonCImpl, TimesheetWidgetsViewModel_Factory.newInstance());

        case 91: // com.ixranix.widget.common.viewmodel.observable.TimesheetWidgetsObservable
        return new TimesheetWidgetsObservable();

        case 92: // com.ixranix.widget.common.viewmodel.observable.TimesheetOverwriteWithOrClearAllObservable
        return new TimesheetOverwriteWithOrClearAllObservable();

        case 93: // com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel
        // Two-step pattern through injectTimeOffInLieuViewModelOf; cases 94, 95 and 99 cover the
        // related observables and util.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.injectTimeOffInLieuViewModelOf(singletonCImpl, TimeOffInLieuViewModel_Factory.newInstance());

        case 94: // com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuObservable
        return new TimeOffInLieuObservable();

        case 95: // com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuActionObservable
        return new TimeOffInLieuActionObservable();

        case 96: // com.ixranix.widget.common.viewmodel.TimeEntriesViewModel
        // Two-step pattern through accessInjectTimeEntriesViewModel.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectTimeEntriesViewModel(singletonCImpl, TimeEntriesViewModel_Factory.newInstance());

        case 97: // com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable
        return new TimeEntriesObservable();

        case 98: // com.ixranix.widget.timedistribution.viewmodel.observable.MelroRoDetailsTimeEntrySaveActionObservable
        return new MelroRoDetailsTimeEntrySaveActionObservable();

        case 99: // com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil
        // The util is created then member-injected; it is the last id in block 0.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.injectTimeOffInLieuUtilOf(singletonCImpl, TimeOffInLieuUtil_Factory.newInstance());

        // Reached only by ids -99 to -1, since every id from 0 to 99 has its own case; the
        // AssertionError message is the id.
        default: throw new AssertionError(id);
      }

      // Block 1 covers ids 100 to 199, and every id in that range has a case.
      case 1:
      switch (id) {
        case 100: // com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel
        // Two-step pattern through accessInjectTimesheetTimeOffViewModel; cases 101 and 102 are
        // its observables.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectTimesheetTimeOffViewModel(singletonCImpl, TimesheetTimeOffViewModel_Factory.newInstance());

        case 101: // com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable
        return new TimesheetTimeOffObservable();

        case 102: // com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffPolicyObservable
        return new TimesheetTimeOffPolicyObservable();

        case 103: // com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel
        // Two-step pattern through accessInjectApprovalHistoryWidgetViewModel.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectApprovalHistoryWidgetViewModel(singletonCImpl, ApprovalHistoryWidgetViewModel_Factory.newInstance());

        case 104: // com.ixranix.widget.approvalhistory.viewmodel.observable.ApprovalHistoryObservable
        return new ApprovalHistoryObservable();

        case 105: // com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel
        // Two-step pattern; case 106 is the matching observable.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectTimesheetOEFViewModel(singletonCImpl, TimesheetOEFViewModel_Factory.newInstance());

        case 106: // com.ixranix.widget.metadata.viewmodel.observable.TimesheetOEFObservable
        return new TimesheetOEFObservable();

        case 107:
        // The widget module exposes the value of accessMetadataHelper.
        return WidgetHiltModule_ProvideMetadataHelperFactory.provideMetadataHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataHelper(singletonCImpl));

        case 108:
        // The metadata DAO gets both a MetadataJsonHandler and a UtilJsonErrorHandler made with
        // new on every call.
        return WidgetHiltModule_ProvideMetadataDAOFactory.provideMetadataDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetHiltModule(singletonCImpl), (IWebServiceConnection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIWebServiceConnectionProvider(singletonCImpl).get(), new MetadataJsonHandler(), new UtilJsonErrorHandler());

        case 109: // com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel
        // Two-step pattern; cases 110 to 112 cover its observables and util.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectTimesheetFieldsViewModel(singletonCImpl, TimesheetFieldsViewModel_Factory.newInstance());

        case 110: // com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsObservable
        return new TimesheetFieldsObservable();

        case 111: // com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsActionObservable
        return new TimesheetFieldsActionObservable();

        case 112: // com.ixranix.widget.timesheetfields.util.TimesheetFieldsUtil
        // The util is created then member-injected through injectTimesheetFieldsUtilOf.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.injectTimesheetFieldsUtilOf(singletonCImpl, TimesheetFieldsUtil_Factory.newInstance());

        case 113: // com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel
        // Two-step pattern through accessInjectTimesheetValidationGroupByViewModel.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectTimesheetValidationGroupByViewModel(singletonCImpl, TimesheetValidationGroupByViewModel_Factory.newInstance());

        case 114: // com.ixranix.widget.common.viewmodel.observable.TimesheetValidationGroupByObservable
        return new TimesheetValidationGroupByObservable();

        case 115: // com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel
        // Two-step pattern; its observable, case 116, lives in the approvalhistory package rather
        // than modificationhistory.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.injectModificationHistoryWidgetViewModelOf(singletonCImpl, ModificationHistoryWidgetViewModel_Factory.newInstance());

        case 116: // com.ixranix.widget.approvalhistory.viewmodel.observable.ModificationHistoryObservable
        return new ModificationHistoryObservable();

        case 117: // com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel
        // Two-step pattern through callInjectBillingSummaryViewModel.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectBillingSummaryViewModel(singletonCImpl, BillingSummaryViewModel_Factory.newInstance());

        case 118: // com.ixranix.widget.billingsummary.viewmodel.observable.BillingSummaryObservable
        return new BillingSummaryObservable();

        case 119: // com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel
        // Two-step pattern; cases 120 to 122 supply its helper, DAO and observable.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectClientValidationScriptViewModel(singletonCImpl, ClientValidationScriptViewModel_Factory.newInstance());

        case 120:
        // The widget module exposes the value of accessClientValidationScriptHelper.
        return WidgetHiltModule_ProvideClientValidationScriptHelperFactory.provideClientValidationScriptHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessClientValidationScriptHelper(singletonCImpl));

        case 121:
        // The DAO gets the JSON handler from an accessor and a new UtilJsonErrorHandler on every
        // call.
        return WidgetHiltModule_ProvideClientValidationScriptDAOFactory.provideClientValidationScriptDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetHiltModule(singletonCImpl), (IWebServiceConnection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIWebServiceConnectionProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessClientValidationScriptJsonHandler(singletonCImpl), new UtilJsonErrorHandler());

        case 122: // com.ixranix.widget.common.viewmodel.observable.ClientValidationScriptsObservable
        return new ClientValidationScriptsObservable();

        case 123: // com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel
        // Two-step pattern; cases 124 to 136 supply its helper, DAO, observables and util.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectOvertimeRequestsViewModel(singletonCImpl, OvertimeRequestsViewModel_Factory.newInstance());

        case 124:
        // The widget module exposes the value of getOvertimeRequestsHelper.
        return WidgetHiltModule_ProvideOvertimeRequestsHelperFactory.provideOvertimeRequestsHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestsHelper(singletonCImpl));

        case 125:
        // The overtime DAO takes IWebServiceConnection, the JSON handler from an accessor and a
        // fresh error handler.
        return WidgetHiltModule_ProvideOvertimeRequestsDAOFactory.provideOvertimeRequestsDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetHiltModule(singletonCImpl), (IWebServiceConnection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIWebServiceConnectionProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestsJsonHandler(singletonCImpl), new UtilJsonErrorHandler());

        case 126: // com.ixranix.widget.workauthorization.viewmodel.observable.OvertimeRequestsWidgetObservable
        return new OvertimeRequestsWidgetObservable();

        case 127: // com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsWaitingForMyApprovalObservable
        return new OvertimeRequestsWaitingForMyApprovalObservable();

        case 128: // com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsHistoryObservable
        return new OvertimeRequestsHistoryObservable();

        case 129: // com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDetailsObservable
        return new OvertimeRequestEntryDetailsObservable();

        case 130: // com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDeleteObservable
        return new OvertimeRequestEntryDeleteObservable();

        case 131: // com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntrySubmitObservable
        return new OvertimeRequestEntrySubmitObservable();

        case 132: // com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryApproveRejectObservable
        return new OvertimeRequestEntryApproveRejectObservable();

        case 133: // com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsSupervisorGetDataObservable
        return new OvertimeRequestsSupervisorGetDataObservable();

        case 134: // com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestBulkApproveRejectObservable
        return new OvertimeRequestBulkApproveRejectObservable();

        case 135: // com.ixranix.workauthorization.viewmodel.observable.TeamOvertimeRequestsUserListObservable
        return new TeamOvertimeRequestsUserListObservable();

        case 136: // com.ixranix.workauthorization.view.util.OvertimeRequestUtil
        // Created then member-injected through accessInjectOvertimeRequestUtil.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectOvertimeRequestUtil(singletonCImpl, OvertimeRequestUtil_Factory.newInstance());

        case 137: // com.ixranix.widget.common.viewmodel.observable.PayCodesObservable
        return new PayCodesObservable();

        case 138: // com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel
        // Two-step pattern through injectTimeSummaryViewModelOf.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.injectTimeSummaryViewModelOf(singletonCImpl, TimeSummaryViewModel_Factory.newInstance());

        case 139: // com.ixranix.widget.timesummary.viewmodel.observable.TimeSummaryObservable
        return new TimeSummaryObservable();

        case 140: // com.ixranix.widget.common.viewmodel.observable.WidgetSummaryObservable
        return new WidgetSummaryObservable();

        case 141: // com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel
        // Two-step pattern; cases 142 and 143 are its submit and reopen observables.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectTimesheetStatusViewModel(singletonCImpl, TimesheetStatusViewModel_Factory.newInstance());

        case 142: // com.ixranix.widget.common.viewmodel.observable.SubmitResubmitObservable
        return new SubmitResubmitObservable();

        case 143: // com.ixranix.widget.common.viewmodel.observable.ReopenObservable
        return new ReopenObservable();

        case 144: // com.ixranix.widget.common.util.MelroRoUtil
        // Like MasterTracker in case 12, this factory takes a constructor argument: a
        // TimeDistributionUtil cast from its provider, resolved before MelroRoUtil is created and
        // injected.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectMelroRoUtil(singletonCImpl, MelroRoUtil_Factory.newInstance((TimeDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get()));

        case 145: // com.ixranix.widget.timedistribution.util.TimeDistributionUtil
        // TimeDistributionUtil is itself created then member-injected, so building MelroRoUtil
        // also builds and injects this type first.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectTimeDistributionUtil(singletonCImpl, TimeDistributionUtil_Factory.newInstance());

        case 146: // com.ixranix.utils.DstTimeUtil
        // No-argument constructor; each call yields a new util.
        return new DstTimeUtil();

        case 147: // com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel
        // Two-step pattern through accessInjectAttestationWidgetViewModel.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectAttestationWidgetViewModel(singletonCImpl, AttestationWidgetViewModel_Factory.newInstance());

        case 148: // com.ixranix.widget.attestation.viewmodel.observable.AttestationStatusObservable
        return new AttestationStatusObservable();

        case 149: // com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel
        // Two-step pattern through accessInjectTimeEntriesStatusViewModel.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectTimeEntriesStatusViewModel(singletonCImpl, TimeEntriesStatusViewModel_Factory.newInstance());

        case 150: // com.ixranix.widget.common.viewmodel.observable.AgileTimeEntriesActionObservable
        return new AgileTimeEntriesActionObservable();

        case 151: // com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel
        // Two-step pattern; cases 152 and 153 are its observables.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectTimeDistributionViewModel(singletonCImpl, TimeDistributionViewModel_Factory.newInstance());

        case 152: // com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionObservable
        return new TimeDistributionObservable();

        case 153: // com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionActionObservable
        return new TimeDistributionActionObservable();

        case 154: // com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable
        return new ClientSideValidationObservable();

        case 155: // com.ixranix.widget.common.util.ClientValidationScriptsUtil
        // Created then member-injected through callInjectClientValidationScriptsUtil.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectClientValidationScriptsUtil(singletonCImpl, ClientValidationScriptsUtil_Factory.newInstance());

        case 156:
        // Third controller from the activity module, fed getAsynchronousClientProjectTaskHelper.
        return ActivityHiltModule_ProvidesClientProjectTaskControllerFactory.providesClientProjectTaskController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getActivityHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAsynchronousClientProjectTaskHelper(singletonCImpl));

        case 157: // com.ixranix.widget.metadata.util.MetadataUtil
        // No-argument constructor; unlike most utils here it is not member-injected.
        return new MetadataUtil();

        case 158: // com.ixranix.widget.metadata.viewmodel.MetadataViewModel
        // Two-step pattern; cases 159 to 170 supply the metadata observables.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.injectMetadataViewModelOf(singletonCImpl, MetadataViewModel_Factory.newInstance());

        case 159: // com.ixranix.widget.metadata.viewmodel.observable.TimesheetActivityObservable
        return new TimesheetActivityObservable();

        case 160: // com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable
        return new TimesheetClientObservable();

        case 161: // com.ixranix.widget.metadata.viewmodel.observable.TimesheetProgramObservable
        return new TimesheetProgramObservable();

        case 162: // com.ixranix.widget.metadata.viewmodel.observable.TimesheetProjectObservable
        return new TimesheetProjectObservable();

        case 163: // com.ixranix.widget.metadata.viewmodel.observable.TimesheetTaskObservable
        return new TimesheetTaskObservable();

        case 164: // com.ixranix.widget.metadata.viewmodel.observable.TimesheetBillingRateObservable
        return new TimesheetBillingRateObservable();

        case 165: // com.ixranix.widget.metadata.viewmodel.observable.TimesheetBreakObservable
        return new TimesheetBreakObservable();

        case 166: // com.ixranix.widget.metadata.viewmodel.observable.BillableOptionsObservable
        return new BillableOptionsObservable();

        case 167: // com.ixranix.widget.metadata.viewmodel.observable.TimesheetSearchFilterObservable
        return new TimesheetSearchFilterObservable();

        case 168: // com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFsObservable
        return new ProjectDependentTimeEntryOEFsObservable();

        case 169: // com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFTagsObservable
        return new ProjectDependentTimeEntryOEFTagsObservable();

        case 170: // com.ixranix.widget.metadata.viewmodel.observable.UserCurrentTimestampObservable
        return new UserCurrentTimestampObservable();

        case 171: // com.ixranix.common.viewmodel.PlaceDetailsViewModel
        // Two-step pattern through accessInjectPlaceDetailsViewModel.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectPlaceDetailsViewModel(singletonCImpl, PlaceDetailsViewModel_Factory.newInstance());

        case 172: // com.ixranix.common.viewmodel.observable.PlaceDetailsObservable
        // Two classes share the simple name PlaceDetailsObservable; the import names the
        // widget.metadata one used in case 230, so this one from common.viewmodel.observable must
        // be written fully qualified.
        return new com.ixranix.common.viewmodel.observable.PlaceDetailsObservable();

        case 173: // com.ixranix.widget.common.util.TimeEntryUtil
        // Created then member-injected through accessInjectTimeEntryUtil.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectTimeEntryUtil(singletonCImpl, TimeEntryUtil_Factory.newInstance());

        case 174: // com.ixranix.common.viewmodel.WBSFavoritesViewModel
        // Two-step pattern through accessInjectWBSFavoritesViewModel.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectWBSFavoritesViewModel(singletonCImpl, WBSFavoritesViewModel_Factory.newInstance());

        case 175: // com.ixranix.galralia.util.CrewUtil
        // Created then member-injected through callInjectCrewUtil.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectCrewUtil(singletonCImpl, CrewUtil_Factory.newInstance());

        case 176: // com.ixranix.galralia.viewmodel.GalraLiaViewModel
        // Two-step pattern; cases 179 to 186 supply its observables.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectGalraLiaViewModel(singletonCImpl, GalraLiaViewModel_Factory.newInstance());

        case 177:
        // GalraLiaHiltModule's provideDashboardHelper takes accessCrewHelper, unlike
        // DashboardHiltModule's method of the same name in case 76.
        return GalraLiaHiltModule_ProvideDashboardHelperFactory.provideDashboardHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewHelper(singletonCImpl));

        case 178:
        // The DAO takes IWebServiceConnection, the crew JSON handler from an accessor and a fresh
        // UtilJsonErrorHandler.
        return GalraLiaHiltModule_ProvideCrewTDAOFactory.provideCrewTDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaHiltModule(singletonCImpl), (IWebServiceConnection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIWebServiceConnectionProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewJsonHandler(singletonCImpl), new UtilJsonErrorHandler());

        case 179: // com.ixranix.galralia.viewmodel.observable.GalraLiaUserDetailsObservable
        return new GalraLiaUserDetailsObservable();

        case 180: // com.ixranix.galralia.viewmodel.observable.GalraLiaDateObservable
        return new GalraLiaDateObservable();

        case 181: // com.ixranix.galralia.viewmodel.observable.GalraLiaEditActionObservable
        return new GalraLiaEditActionObservable();

        case 182: // com.ixranix.galralia.viewmodel.observable.GalraLiaAddActionObservable
        return new GalraLiaAddActionObservable();

        case 183: // com.ixranix.galralia.viewmodel.observable.GalraLiaTimeEntriesObservable
        return new GalraLiaTimeEntriesObservable();

        case 184: // com.ixranix.galralia.viewmodel.observable.GalraLiaCopyActionObservable
        return new GalraLiaCopyActionObservable();

        case 185: // com.ixranix.galralia.viewmodel.observable.GalraLiaSummaryObservable
        return new GalraLiaSummaryObservable();

        case 186: // com.ixranix.galralia.viewmodel.observable.CrewSubmitTimesheetObservable
        return new CrewSubmitTimesheetObservable();

        case 187: // com.ixranix.galralia.brarotec.util.MineTecPunchUtil
        // Created then member-injected through callInjectMineTecPunchUtil.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectMineTecPunchUtil(singletonCImpl, MineTecPunchUtil_Factory.newInstance());

        case 188: // com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel
        // Two-step pattern; cases 189 and 190 are its observables.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectCrewMassOptionsViewModel(singletonCImpl, CrewMassOptionsViewModel_Factory.newInstance());

        case 189: // com.ixranix.galralia.viewmodel.observable.CrewMassOptionsObservable
        return new CrewMassOptionsObservable();

        case 190: // com.ixranix.galralia.viewmodel.observable.CrewWidgetCollapsibleObservable
        return new CrewWidgetCollapsibleObservable();

        case 191: // com.ixranix.widget.inout.util.InOutUtil
        // Created then member-injected; cases 192 to 194 supply the matching view model and
        // observables.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectInOutUtil(singletonCImpl, InOutUtil_Factory.newInstance());

        case 192: // com.ixranix.widget.inout.viewmodel.InOutViewModel
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectInOutViewModel(singletonCImpl, InOutViewModel_Factory.newInstance());

        case 193: // com.ixranix.widget.inout.viewmodel.observable.InOutObservable
        return new InOutObservable();

        case 194: // com.ixranix.widget.inout.viewmodel.observable.InOutActionObservable
        return new InOutActionObservable();

        case 195: // com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil
        // Created then member-injected through callInjectMineTecDistributionUtil.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectMineTecDistributionUtil(singletonCImpl, MineTecDistributionUtil_Factory.newInstance());

        case 196:
        // The module builds the DAO from IWebServiceConnection cast from its provider.
        return BraroTecHiltModule_ProvideIBraroTecDAOFactory.provideIBraroTecDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecHiltModule(singletonCImpl), (IWebServiceConnection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIWebServiceConnectionProvider(singletonCImpl).get());

        case 197: // com.ixranix.brarotec.viewmodel.observable.BraroTecObservable
        return new BraroTecObservable();

        case 198: // com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel
        // Two-step pattern; cases 199 to 202 supply its observables.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectMineTecPunchViewModel(singletonCImpl, MineTecPunchViewModel_Factory.newInstance());

        case 199: // com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchActionObservable
        return new MineTecPunchActionObservable();

        // Never reached from inside this block, since every id from 100 to 199 has a case.
        default: throw new AssertionError(id);
      }

      // Block 2 covers ids 200 to 234; 234 is the highest id with a case.
      case 2:
      switch (id) {
        case 200: // com.ixranix.galralia.brarotec.viewmodel.observable.CrewAddPunchActionObservable
        return new CrewAddPunchActionObservable();

        case 201: // com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchesObservable
        return new MineTecPunchesObservable();

        case 202: // com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchWaiverActionObservable
        return new MineTecPunchWaiverActionObservable();

        case 203:
        // The module exposes the value of accessAsynchronousTimelineHelper.
        return BraroTecHiltModule_ProvideTimelineHelperFactory.provideTimelineHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAsynchronousTimelineHelper(singletonCImpl));

        case 204:
        // The timeline DAO takes IWebServiceConnection, a JSON handler from an accessor and a
        // fresh error handler.
        return BraroTecHiltModule_ProvideTimelineDAOFactory.provideTimelineDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecHiltModule(singletonCImpl), (IWebServiceConnection) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIWebServiceConnectionProvider(singletonCImpl).get(), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimelineJsonHandler(singletonCImpl), new UtilJsonErrorHandler());

        case 205: // com.ixranix.galralia.viewmodel.CrewSupervisedViewModel
        // Two-step pattern; cases 206 and 207 are its observables.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectCrewSupervisedViewModel(singletonCImpl, CrewSupervisedViewModel_Factory.newInstance());

        case 206: // com.ixranix.galralia.viewmodel.observable.CrewSupervisedObservable
        return new CrewSupervisedObservable();

        case 207: // com.ixranix.galralia.viewmodel.observable.CrewSupervisedActionObservable
        return new CrewSupervisedActionObservable();

        case 208: // com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel
        // Two-step pattern; case 209 is its observable.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectTeamTimesheetsViewmodel(singletonCImpl, TeamTimesheetsViewmodel_Factory.newInstance());

        case 209: // com.ixranix.newteamtime.viewmodel.observable.TeamTimesheetsObservable
        return new TeamTimesheetsObservable();

        case 210:
        // The module exposes the value of accessDropDownOEFOptionsDao.
        return ObjectExtensionHiltModule_ProvideIDropDownOEFOptionsDaoFactory.provideIDropDownOEFOptionsDao(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getObjectExtensionHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDropDownOEFOptionsDao(singletonCImpl));

        case 211:
        // The timeoff module wraps getAsynchronousMultidayTimeoffHelper in its controller.
        return TimeoffHiltModule_ProvideMultidayTimeoffControllerFactory.provideMultidayTimeoffController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeoffHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAsynchronousMultidayTimeoffHelper(singletonCImpl));

        case 212:
        // The timeoff module exposes the value of accessMultidayTimeoffDAO.
        return TimeoffHiltModule_ProvideIMultidayTimeoffDAOFactory.provideIMultidayTimeoffDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeoffHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMultidayTimeoffDAO(singletonCImpl));

        case 213: // com.ixranix.timeoff.viewmodel.TimeOffViewModel
        // Two-step pattern; cases 214 and 215 are its observables.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.injectTimeOffViewModelOf(singletonCImpl, TimeOffViewModel_Factory.newInstance());

        case 214: // com.ixranix.timeoff.viewmodel.observable.TimeOffObservable
        return new TimeOffObservable();

        case 215: // com.ixranix.timeoff.viewmodel.observable.TimeOffActionObservable
        return new TimeOffActionObservable();

        case 216:
        // The GPS tracker is built from the application context alone.
        return TrackingHiltModule_ProvideGPSTrackerFactory.provideGPSTracker(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTrackingHiltModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplicationContextModule(singletonCImpl)));

        case 217:
        // Only the utils module is passed, so the location helper draws on no other binding.
        return UtilsHiltModule_ProvideLocationHelperFactory.provideLocationHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getUtilsHiltModule(singletonCImpl));

        case 218:
        // The timesheet module wraps accessAsynchronousTimesheetClientProjectTaskHelper in its
        // controller.
        return TimesheetHiltModule_ProvidesTimesheetClientProjectTaskControllerFactory.providesTimesheetClientProjectTaskController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAsynchronousTimesheetClientProjectTaskHelper(singletonCImpl));

        case 219:
        // The timesheet module exposes the value of getStubTimesheetClientProjectTaskProvider.
        return TimesheetHiltModule_ProvideITimesheetClientProjectTaskProviderFactory.provideITimesheetClientProjectTaskProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getStubTimesheetClientProjectTaskProvider(singletonCImpl));

        case 220:
        // Like case 1, this builds a database Connection from a ConnectionFactory cast from its
        // provider, but through the module's providesTrueDatabaseConnection method.
        return ConnectionHiltModule_ProvidesTrueDatabaseConnectionFactory.providesTrueDatabaseConnection(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getConnectionHiltModule(singletonCImpl), (ConnectionFactory) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getConnectionFactoryProvider(singletonCImpl).get());

        case 221:
        // The object-extension module wraps getAsynchronousDropDownOEFOptionsHelper in its
        // controller.
        return ObjectExtensionHiltModule_ProvidesDropDownOEFOptionsControllerFactory.providesDropDownOEFOptionsController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getObjectExtensionHiltModule(singletonCImpl), DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAsynchronousDropDownOEFOptionsHelper(singletonCImpl));

        case 222: // com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel
        // Two-step pattern; case 223 is its observable.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectTimeEntriesApprovalSummaryViewModel(singletonCImpl, TimeEntriesApprovalSummaryViewModel_Factory.newInstance());

        case 223: // com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable
        return new TimeEntriesApprovalSummaryObservable();

        case 224: // com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel
        // Two-step pattern; cases 225 to 227 supply its observables and util.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectMiviRexViewModel(singletonCImpl, MiviRexViewModel_Factory.newInstance());

        case 225: // com.ixranix.widget.mivirex.viewmodel.observable.MiviRexObservable
        return new MiviRexObservable();

        case 226: // com.ixranix.widget.mivirex.viewmodel.observable.MiviRexActionObservable
        return new MiviRexActionObservable();

        case 227: // com.ixranix.widget.mivirex.util.MiviRexUtil
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.callInjectMiviRexUtil(singletonCImpl, MiviRexUtil_Factory.newInstance());

        case 228: // com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel
        // Two-step pattern; cases 229 and 230 are its observables.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessInjectAutoCompleteSearchViewModel(singletonCImpl, AutoCompleteSearchViewModel_Factory.newInstance());

        case 229: // com.ixranix.widget.metadata.viewmodel.observable.AutoCompleteSearchObservable
        return new AutoCompleteSearchObservable();

        case 230: // com.ixranix.widget.metadata.viewmodel.observable.PlaceDetailsObservable
        // Resolves through the import to the widget.metadata PlaceDetailsObservable, not the
        // common one built in case 172.
        return new PlaceDetailsObservable();

        case 231: // com.ixranix.widget.metadata.viewmodel.OEFTagsViewModel
        // Two-step pattern; case 232 is its observable.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.injectOEFTagsViewModelOf(singletonCImpl, OEFTagsViewModel_Factory.newInstance());

        case 232: // com.ixranix.widget.metadata.viewmodel.observable.OEFTagsObservable
        return new OEFTagsObservable();

        case 233: // com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable
        return new ApplySearchFilterObservable();

        case 234: // com.ixranix.widget.timesummary.util.TimeSummaryUtil
        // Created then member-injected; this is the last id with a case.
        return DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.injectTimeSummaryUtilOf(singletonCImpl, TimeSummaryUtil_Factory.newInstance());

        // Reached by ids 235 to 299, which fall into block 2 but have no case.
        default: throw new AssertionError(id);
      }

      // Reached when id / 100 is not 0, 1 or 2, which means id of 300 or more, or -100 or less.
      default: throw new AssertionError(id);
    }
  }
}
