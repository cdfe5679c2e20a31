package com.ixranix;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.login.data.helper.ILoginHelper;
import com.ixnerex.ngmobileservicelib.login.server.daos.ILoginDAO;
import com.ixnerex.ngmobileservicelib.login.server.daos.IPasswordResetDAO;
import com.ixnerex.ngmobileservicelib.login.server.daos.LoginDAO;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;
import com.ixnerex.ngmobileservicelib.objectextension.controller.IObjectExtensionController;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixnerex.ngmobileservicelib.utils.LocationHelper;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.MetadataHelper;
import com.ixranix.approvals.controllers.helpers.IExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.ITimeoffApprovalsHelper;
import com.ixranix.approvals.data.daos.ExpensesApprovalsDAO;
import com.ixranix.approvals.data.daos.TimeoffApprovalsDAO;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.dashboard.viewmodel.observable.DashboardObservable;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.controllers.helpers.INewExpenseSheetHelper;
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
import com.ixranix.pushnotification.data.daos.GCMDAO;
import com.ixranix.timeoff.controllers.helper.MobileTimeoffHelper;
import com.ixranix.timeoff.data.dao.MultidayTimeoffDAO;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.providers.OefDataProvider;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.mivirex.util.MiviRexUtil;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;
import com.ixranix.widget.timesheetfields.util.TimesheetFieldsUtil;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import javax.inject.Provider;

/**
 * Singleton-level Hilt component for the app. It holds every module instance passed in and the
 * Provider fields for application-wide bindings. Nested component classes reach its private state
 * only through the static access methods at the bottom.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl extends IxraNixApp_HiltComponents.SingletonC {

  /**
   * Takes one instance of every module the component uses. Each parameter is stored as given, with
   * no null check here. A module passed as null is only noticed when a binding first uses it.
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

    // Module fields are assigned before any initialize step runs. Any provider set up in those
    // steps that reads a module through these fields therefore sees it already set. Keep these
    // assignments ahead of the initialize calls.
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

    // The Provider fields are filled in across three initialize steps that always run in this
    // order. A later step can rely on whatever an earlier step has assigned, so reordering these
    // calls or moving a provider between steps can leave a field null when it is read.
    initialize(activityHiltModuleParam, androidHiltModuleParam, appConfigHiltModuleParam, applicationContextModuleParam, approvalHiltModuleParam, authHiltModuleParam, cacheHiltModuleParam, connectionHiltModuleParam, galraLiaHiltModuleParam, dashboardHiltModuleParam, errorHiltModuleParam, expenseHiltModuleParam, objectExtensionHiltModuleParam, settingsHiltModuleParam, shiftsHiltModuleParam, teamTimeHiltModuleParam, braroTecHiltModuleParam, timeoffHiltModuleParam, timesheetHiltModuleParam, trackingHiltModuleParam, utilsHiltModuleParam, widgetHiltModuleParam);

    // Receives exactly the same module arguments as the first step. A new module parameter must be
    // threaded through all three steps.
    initialize2(activityHiltModuleParam, androidHiltModuleParam, appConfigHiltModuleParam, applicationContextModuleParam, approvalHiltModuleParam, authHiltModuleParam, cacheHiltModuleParam, connectionHiltModuleParam, galraLiaHiltModuleParam, dashboardHiltModuleParam, errorHiltModuleParam, expenseHiltModuleParam, objectExtensionHiltModuleParam, settingsHiltModuleParam, shiftsHiltModuleParam, teamTimeHiltModuleParam, braroTecHiltModuleParam, timeoffHiltModuleParam, timesheetHiltModuleParam, trackingHiltModuleParam, utilsHiltModuleParam, widgetHiltModuleParam);

    // Last setup step. Once it returns, the constructor is finished. The Provider fields should
    // only be read through the accessors after this point.
    initialize3(activityHiltModuleParam, androidHiltModuleParam, appConfigHiltModuleParam, applicationContextModuleParam, approvalHiltModuleParam, authHiltModuleParam, cacheHiltModuleParam, connectionHiltModuleParam, galraLiaHiltModuleParam, dashboardHiltModuleParam, errorHiltModuleParam, expenseHiltModuleParam, objectExtensionHiltModuleParam, settingsHiltModuleParam, shiftsHiltModuleParam, teamTimeHiltModuleParam, braroTecHiltModuleParam, timeoffHiltModuleParam, timesheetHiltModuleParam, trackingHiltModuleParam, utilsHiltModuleParam, widgetHiltModuleParam);
  }

  /**
   * The Provider fields are not final because they are assigned in the initialize steps, not in
   * the constructor body. Until then they are null. Calling get() on a javax.inject Provider
   * yields an instance, which may or may not be a fresh one depending on how the binding is
   * scoped.
   */
  private Provider<MiviRexUtil> miviRexUtilProvider;

  private Provider<ILoginDAO> provideILoginDAOProvider;

  private Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider;

  private Provider<TimelineObservable> timelineObservableProvider;

  private Provider<TimeoffApprovalsDAO> timeoffApprovalsDAOProvider;

  private Provider<GCMDAO> gCMDAOProvider;

  private Provider<LastPunchDataStoreObservable> provideLastPunchDataStoreObservableProvider;

  private Provider<MMUtil> provideMMUtilProvider;

  private Provider<LocationHelper> provideLocationHelperProvider;

  /**
   * This field holds the IPunchWithAttributeProvider binding. Go by its type, not its name.
   */
  private Provider<IPunchWithAttributeProvider> provideIPunchClientProjectTaskProvider;

  private Provider<LaunchDarklyConfig> provideLaunchDarklyConfigProvider;

  private Provider<DashboardObservable> dashboardObservableProvider;

  private Provider<IPasswordResetDAO> provideIPasswordResetDAOProvider;

  private Provider<IWebServiceConnection> provideIWebServiceConnectionProvider;

  private Provider<JsonMapperHelper> provideJsonMapperHelperProvider;

  private Provider<ExpensesApprovalsDAO> expensesApprovalsDAOProvider;

  private Provider<ILoginHelper> provideLoginHelperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<DstTimeUtil> dstTimeUtilProvider;

  private Provider<TimeoffUtil> timeoffUtilProvider;

  private Provider<MultidayTimeoffController> provideMultidayTimeoffControllerProvider;

  private Provider<TimesheetController> timesheetControllerProvider;

  private Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider;

  private Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  private Provider<TimesheetFieldsUtil> timesheetFieldsUtilProvider;

  private Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider;

  private Provider<MiviRexViewModel> miviRexViewModelProvider;

  /**
   * Module fields are final. Each module instance is fixed for the component's whole lifetime, and
   * every binding that uses a module sees the same instance.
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

  // Static accessors that let nested component classes reach this component's private state.

  public static Provider accessMiviRexUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Provider accessors return the raw Provider type. The caller must cast the result of get() to
    // the bound type. A wrong cast compiles cleanly and fails with ClassCastException only when
    // get() is called. The Provider itself is handed back, so no instance is created until the
    // caller asks for one.
    return impl.miviRexUtilProvider;
  }

  public static Provider accessProvideILoginDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideILoginDAOProvider;
  }

  public static Provider accessTimelineObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timelineObservableProvider;
  }

  /**
   * Unlike the Provider accessors, this calls the instance method right away. The helper is
   * produced at the moment of the access, not deferred.
   */
  public static IExpensesApprovalsHelper accessIExpensesApprovalsHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.iExpensesApprovalsHelper();
  }

  /**
   * Passes an already constructed model into this component's member injection and returns the
   * result. The model must be built by the caller first, and the component only supplies its
   * injected members.
   */
  public static TimesheetValidationGroupByViewModel accessInjectTimesheetValidationGroupByViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      TimesheetValidationGroupByViewModel model) {
    return impl.injectTimesheetValidationGroupByViewModel(model);
  }

  public static Provider accessMiviRexViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.miviRexViewModelProvider;
  }

  public static Provider accessProvideIPasswordResetDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideIPasswordResetDAOProvider;
  }

  public static Provider accessTimeoffApprovalsDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timeoffApprovalsDAOProvider;
  }

  /**
   * Produced at call time, like the other helper accessors. Callers wanting a deferred lookup have
   * no Provider here.
   */
  public static INewExpenseSheetHelper accessINewExpenseSheetHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.iNewExpenseSheetHelper();
  }

  public static TimesheetWidgetsViewModel accessInjectTimesheetWidgetsViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      TimesheetWidgetsViewModel model) {
    return impl.injectTimesheetWidgetsViewModel(model);
  }

  /**
   * Returns the stored module instance itself. Every call returns the same object because the
   * field is final.
   */
  public static DashboardHiltModule accessDashboardHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.dashboardHiltModule;
  }

  public static Provider accessProvideIPunchClientProjectTaskProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideIPunchClientProjectTaskProvider;
  }

  public static TimeoffHiltModule accessTimeoffHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timeoffHiltModule;
  }

  public static IObjectExtensionController accessIObjectExtensionController(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.iObjectExtensionController();
  }

  public static WBSFavoritesViewModel accessInjectWBSFavoritesViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      WBSFavoritesViewModel model) {
    return impl.injectWBSFavoritesViewModel(model);
  }

  public static Provider accessDashboardObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.dashboardObservableProvider;
  }

  public static Provider accessProvideIWebServiceConnectionProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideIWebServiceConnectionProvider;
  }

  public static Provider accessTimeoffUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timeoffUtilProvider;
  }

  public static IObjectExtensionProvider accessIObjectExtensionProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.iObjectExtensionProvider();
  }

  public static WidgetSummaryViewModel accessInjectWidgetSummaryViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      WidgetSummaryViewModel model) {
    return impl.injectWidgetSummaryViewModel(model);
  }

  public static Provider accessDstTimeUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.dstTimeUtilProvider;
  }

  public static Provider accessProvideJsonMapperHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideJsonMapperHelperProvider;
  }

  public static Provider accessTimesheetControllerProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timesheetControllerProvider;
  }

  public static ISettingsProvider accessISettingsProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.iSettingsProvider();
  }

  /**
   * Returns the concrete LoginDAO type. The ILoginDAO binding is a separate Provider reached
   * through accessProvideILoginDAOProvider.
   */
  public static LoginDAO accessLoginDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.loginDAO();
  }

  public static Provider accessErrorDialogActionObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.errorDialogActionObservableProvider;
  }

  public static Provider accessProvideLastPunchDataStoreObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideLastPunchDataStoreObservableProvider;
  }

  public static Provider accessTimesheetFieldsUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timesheetFieldsUtilProvider;
  }

  public static ITimeoffApprovalsHelper accessITimeoffApprovalsHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.iTimeoffApprovalsHelper();
  }

  public static MetadataHelper accessMetadataHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.metadataHelper();
  }

  public static Provider accessErrorHandlerProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.errorHandlerProvider;
  }

  public static Provider accessProvideLaunchDarklyConfigProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideLaunchDarklyConfigProvider;
  }

  public static Provider accessTimesheetFieldsViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timesheetFieldsViewModelProvider;
  }

  /**
   * Same pattern as the view model injectors, applied to a util object the caller has already
   * constructed.
   */
  public static MelroRoUtil accessInjectMelroRoUtil(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      MelroRoUtil util) {
    return impl.injectMelroRoUtil(util);
  }

  public static MetadataOEFUtil accessMetadataOEFUtil(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.metadataOEFUtil();
  }

  public static ErrorHiltModule accessErrorHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.errorHiltModule;
  }

  public static Provider accessProvideLocationHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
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
    return impl.mobileTimeoffHelper();
  }

  public static ExpenseHiltModule accessExpenseHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.expenseHiltModule;
  }

  public static Provider accessProvideLoginHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideLoginHelperProvider;
  }

  public static Provider accessTimesheetOEFViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timesheetOEFViewModelProvider;
  }

  public static AttestationWidgetViewModel accessInjectAttestationWidgetViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      AttestationWidgetViewModel model) {
    return impl.injectAttestationWidgetViewModel(model);
  }

  /**
   * Produced at call time, not through a Provider. Each access goes through the instance method
   * again.
   */
  public static MultidayTimeoffDAO accessMultidayTimeoffDAO(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.multidayTimeoffDAO();
  }

  public static Provider accessExpensesApprovalsDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.expensesApprovalsDAOProvider;
  }

  public static Provider accessProvideMMUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideMMUtilProvider;
  }

  public static Provider accessTimesheetStatusViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timesheetStatusViewModelProvider;
  }

  public static AutoCompleteSearchViewModel accessInjectAutoCompleteSearchViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      AutoCompleteSearchViewModel model) {
    return impl.injectAutoCompleteSearchViewModel(model);
  }

  public static OefDataProvider accessOefDataProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.oefDataProvider();
  }

  public static Provider accessGCMDAOProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.gCMDAOProvider;
  }

  /**
   * Last accessor. Every Provider field declared above has a matching static accessor here, so a
   * new Provider field needs its own accessor before nested components can reach it.
   */
  public static Provider accessProvideMultidayTimeoffControllerProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideMultidayTimeoffControllerProvider;
  }
}
