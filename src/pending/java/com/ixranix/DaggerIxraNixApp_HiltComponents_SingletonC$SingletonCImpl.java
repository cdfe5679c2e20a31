package com.ixranix;
import com.ixnerex.ngmobileservicelib.activity.controller.ActivityController;
import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.common.controller.TablePagingObjectController;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.connection.ServerRequestListener;
import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.login.data.controller.PasswordResetController;
import com.ixnerex.ngmobileservicelib.login.data.helper.ILoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.PasswordResetHelper;
import com.ixnerex.ngmobileservicelib.login.server.json.LoginJsonHandler;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.data.daos.ITimelineDAO;
import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.ITimesheetDAO;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixnerex.ngmobileservicelib.utils.LocationHelper;
import com.ixnerex.ngmobileservicelib.utils.TrackerHelper;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.IWidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.data.daos.IWidgetDAO;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.IMetadataHelper;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.IMetadataDAO;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.IOvertimeRequestsHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.IOvertimeRequestsDAO;
import com.ixranix.approvals.controllers.helpers.TimeoffApprovalsHelper;
import com.ixranix.approvals.data.daos.TimeoffApprovalsDAO;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.connection.DatabaseConnection;
import com.ixranix.error.controllers.ErrorInformationController;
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
import com.ixranix.hilt.TrackingHiltModule;
import com.ixranix.hilt.UtilsHiltModule;
import com.ixranix.hilt.WidgetHiltModule;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.newteamtime.viewmodel.observable.TeamTimesheetsObservable;
import com.ixranix.termreplacement.TermReplacementCacheManager;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.timeoff.viewmodel.observable.TimeOffActionObservable;
import com.ixranix.timeoff.viewmodel.observable.TimeOffObservable;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.controller.helper.PunchWithAttributeHelper;
import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable;
import com.ixranix.timesheet.controllers.DropDownOEFOptionsController;
import com.ixranix.timesheet.controllers.TimesheetClientProjectTaskController;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.controllers.helpers.TimesheetSummaryHelper;
import com.ixranix.timesheet.data.providers.ITimesheetClientProjectTaskProvider;
import com.ixranix.utils.StaticDependencyHolder;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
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
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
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
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionActionObservable;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionObservable;
import com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuActionObservable;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuObservable;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecActionObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecOEFObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;
import com.ixranix.widget.timesheetfields.util.TimesheetFieldsUtil;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsActionObservable;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsObservable;
import com.ixranix.widget.timesummary.util.TimeSummaryUtil;
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel;
import com.ixranix.widget.timesummary.viewmodel.observable.TimeSummaryObservable;
import com.ixranix.workauthorization.viewmodel.observable.TeamOvertimeRequestsUserListObservable;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Singleton-level holder for the app's bindings. It keeps one Provider field per binding and one
 * final reference per module, so the set of modules is fixed for the life of each instance.
 * Provider fields are declared without initializers and stay null until assigned. Calling get() on
 * one before that throws NullPointerException.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl
        extends IxraNixApp_HiltComponents$SingletonC {
    /**
     * Declaration order here has no runtime effect, because none of these Provider fields has an
     * initializer. A new one can be added at any position. It must still be assigned before its
     * first get(), since it starts as null like the rest.
     */
    private Provider<ITimesheetClientProjectTaskProvider> provideITimesheetClientProjectTaskProvider;

    private Provider<ITimesheetDAO> provideITimesheetDAOProvider;

    private Provider<IWebServiceConnection> provideIWebServiceConnectionProvider;

    private Provider<JsonMapperHelper> provideJsonMapperHelperProvider;

    private Provider<LastPunchDataStoreObservable> provideLastPunchDataStoreObservableProvider;

    private Provider<LaunchDarklyConfig> provideLaunchDarklyConfigProvider;

    private Provider<LocationHelper> provideLocationHelperProvider;

    private Provider<ILoginHelper> provideLoginHelperProvider;

    private Provider<LoginJsonHandler> provideLoginJsonHandlerProvider;

    private Provider<MMUtil> provideMMUtilProvider;

    private Provider<IMetadataDAO> provideMetadataDAOProvider;

    private Provider<IMetadataHelper> provideMetadataHelperProvider;

    private Provider<MultidayTimeoffController> provideMultidayTimeoffControllerProvider;

    /**
     * Two fields in this class share the type Provider<Connection>: this one and
     * providesNamedDatabaseConnectionProvider. The type system cannot tell them apart, so swapping
     * them when assigning or reading compiles cleanly and hands the caller the wrong connection.
     */
    private Provider<Connection> provideNamedWebServiceConnection2Provider;

    private Provider<IOvertimeRequestsDAO> provideOvertimeRequestsDAOProvider;

    private Provider<IOvertimeRequestsHelper> provideOvertimeRequestsHelperProvider;

    private Provider<PasswordResetHelper> providePasswordResetHelperProvider;

    private Provider<PunchWithAttributeHelper> providePunchWithAttributeHelperProvider;

    private Provider<ServerRequestListener> provideServerRequestListenerProvider;

    private Provider<ServerResponseListener> provideServerResponseListenerProvider;

    private Provider<ITimelineDAO> provideTimelineDAOProvider;

    private Provider<ITimelineHelper> provideTimelineHelperProvider;

    private Provider<TrackerHelper> provideTrackerHelperProvider;

    private Provider<IWidgetDAO> provideWidgetDAOProvider;

    private Provider<IWidgetHelper> provideWidgetHelperProvider;

    private Provider<ActivityController> providesActivityControllerProvider;

    private Provider<ClientProjectTaskController> providesClientProjectTaskControllerProvider;

    private Provider<DropDownOEFOptionsController> providesDropDownOEFOptionsControllerProvider;

    private Provider<ErrorInformationController> providesErrorInformationControllerProvider;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<TeamTimeController> providesLibraryTeamTimeControllerProvider;

    private Provider<LoginController> providesLoginControllerProvider;

    private Provider<MobileTimeoffController> providesMobileTimeoffControllerProvider;

    /**
     * This is the second Provider<Connection>, distinct from
     * provideNamedWebServiceConnection2Provider above. Keep each one paired with its own source. A
     * mix-up here is not caught at compile time.
     */
    private Provider<Connection> providesNamedDatabaseConnectionProvider;

    private Provider<PasswordResetController> providesPasswordResetControllerProvider;

    private Provider<PunchWithAttributeController> providesPunchWithAttributeControllerProvider;

    private Provider<TablePagingObjectController> providesTablePagingObjectControllerProvider;

    private Provider<TimesheetClientProjectTaskController> providesTimesheetClientProjectTaskControllerProvider;

    /**
     * This field is typed DatabaseConnection, while providesNamedDatabaseConnectionProvider is
     * typed only as Connection. Code needing DatabaseConnection members must read from this field;
     * the other would need a cast.
     */
    private Provider<DatabaseConnection> providesTrueDatabaseConnectionProvider;

    private Provider<UserCapabilities> providesUserCapabilitiesProvider;

    private Provider<PunchCardCreator> punchCardCreatorProvider;

    private Provider<ReopenObservable> reopenObservableProvider;

    private Provider<StaticDependencyHolder> staticDependencyHolderProvider;

    private Provider<SubmitResubmitObservable> submitResubmitObservableProvider;

    private Provider<TeamOvertimeRequestsUserListObservable> teamOvertimeRequestsUserListObservableProvider;

    private Provider<TeamTimesheetsObservable> teamTimesheetsObservableProvider;

    private Provider<TeamTimesheetsViewmodel> teamTimesheetsViewmodelProvider;

    private Provider<TermReplacementCacheManager> termReplacementCacheManagerProvider;

    private Provider<TimeDistributionActionObservable> timeDistributionActionObservableProvider;

    private Provider<TimeDistributionObservable> timeDistributionObservableProvider;

    private Provider<TimeDistributionUtil> timeDistributionUtilProvider;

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

    private Provider<BraroTecActionObservable> braroTecActionObservableProvider;

    private Provider<BraroTecOEFObservable> braroTecOEFObservableProvider;

    private Provider<BraroTecObservable> braroTecObservableProvider;

    private Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

    private Provider<TimeSummaryObservable> timeSummaryObservableProvider;

    private Provider<TimeSummaryUtil> timeSummaryUtilProvider;

    private Provider<TimeSummaryViewModel> timeSummaryViewModelProvider;

    private Provider<TimelineObservable> timelineObservableProvider;

    private Provider<TimeoffApprovalsDAO> timeoffApprovalsDAOProvider;

    private Provider<TimeoffApprovalsHelper> timeoffApprovalsHelperProvider;

    private Provider<TimeoffUtil> timeoffUtilProvider;

    private Provider<TimesheetActivityObservable> timesheetActivityObservableProvider;

    private Provider<TimesheetBillingRateObservable> timesheetBillingRateObservableProvider;

    private Provider<TimesheetBreakObservable> timesheetBreakObservableProvider;

    private Provider<TimesheetClientObservable> timesheetClientObservableProvider;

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

    private Provider<TimesheetSummaryHelper> timesheetSummaryHelperProvider;

    private Provider<TimesheetTaskObservable> timesheetTaskObservableProvider;

    private Provider<TimesheetTimeOffObservable> timesheetTimeOffObservableProvider;

    private Provider<TimesheetTimeOffPolicyObservable> timesheetTimeOffPolicyObservableProvider;

    private Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

    private Provider<TimesheetValidationGroupByObservable> timesheetValidationGroupByObservableProvider;

    private Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

    private Provider<TimesheetWidgetsObservable> timesheetWidgetsObservableProvider;

    private Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

    private Provider<UserCurrentTimestampObservable> userCurrentTimestampObservableProvider;

    private Provider<WBSFavoritesViewModel> wBSFavoritesViewModelProvider;

    private Provider<WidgetSummaryObservable> widgetSummaryObservableProvider;

    private Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

    /**
     * A final field with an initializer. Java runs it in the constructor that calls super(),
     * before that constructor's body. This reference is therefore non-null during the rest of
     * construction, while the module and Provider fields may still be unset. It always refers to
     * the same object as this, so passing it is the same as passing this.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    /**
     * Every module reference is final, and a constructor that delegates with this(...) cannot
     * assign finals itself. The delegated-to constructor must assign each of these exactly once,
     * or the class does not compile. Adding a module means adding a field, a parameter and an
     * assignment there, plus a matching argument in the delegating call.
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

      // Each module has its own type, so passing the arguments in the wrong order fails to compile
      // rather than silently mixing modules. The int is dropped here and never reaches the other
      // constructor. Both entry points therefore leave an instance in the same state, whatever int
      // is passed.
      this(activityHiltModuleParam, androidHiltModuleParam, appConfigHiltModuleParam, applicationContextModuleParam, approvalHiltModuleParam, authHiltModuleParam, cacheHiltModuleParam, connectionHiltModuleParam, galraLiaHiltModuleParam, dashboardHiltModuleParam, errorHiltModuleParam, expenseHiltModuleParam, objectExtensionHiltModuleParam, settingsHiltModuleParam, shiftsHiltModuleParam, teamTimeHiltModuleParam, braroTecHiltModuleParam, timeoffHiltModuleParam, timesheetHiltModuleParam, trackingHiltModuleParam, utilsHiltModuleParam, widgetHiltModuleParam);

    }

}
