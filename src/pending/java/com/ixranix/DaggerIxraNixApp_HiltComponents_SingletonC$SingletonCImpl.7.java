package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.data.daos.ITimelineDAO;
import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.IMultidayTimeoffDAO;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.IDropDownOEFOptionsDao;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.LocationHelper;
import com.ixranix.approvals.data.json.ApprovalsJsonHandler;
import com.ixranix.approvals.data.json.ApprovalsJsonHandler_MembersInjector;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.connection.DatabaseConnection;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchWaiverActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchesObservable;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedActionObservable;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedObservable;
import com.ixranix.customviews.GPSTracker;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.controllers.helpers.AddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.AddExpenseEntryHelper_MembersInjector;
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
import com.ixranix.hilt.TrackingHiltModule;
import com.ixranix.hilt.UtilsHiltModule;
import com.ixranix.hilt.WidgetHiltModule;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.newteamtime.viewmodel.observable.TeamTimesheetsObservable;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.timeoff.viewmodel.observable.TimeOffActionObservable;
import com.ixranix.timeoff.viewmodel.observable.TimeOffObservable;
import com.ixranix.timesheet.controllers.DropDownOEFOptionsController;
import com.ixranix.timesheet.controllers.TimesheetClientProjectTaskController;
import com.ixranix.timesheet.data.providers.ITimesheetClientProjectTaskProvider;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel_MembersInjector;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ApprovalHistoryObservable;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel_MembersInjector;
import com.ixranix.widget.attestation.viewmodel.observable.AttestationStatusObservable;
import com.ixranix.widget.billingsummary.util.BillingSummaryUtil;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel_MembersInjector;
import com.ixranix.widget.billingsummary.viewmodel.observable.BillingSummaryObservable;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil_MembersInjector;
import com.ixranix.widget.common.util.TimeEntryUtil_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel;
import com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientValidationScriptsObservable;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable;
import com.ixranix.widget.mivirex.util.MiviRexUtil;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexActionObservable;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexObservable;
import com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel;
import com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel_MembersInjector;
import com.ixranix.widget.metadata.viewmodel.OEFTagsViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable;
import com.ixranix.widget.metadata.viewmodel.observable.AutoCompleteSearchObservable;
import com.ixranix.widget.metadata.viewmodel.observable.OEFTagsObservable;
import com.ixranix.widget.timesummary.util.TimeSummaryUtil;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide component. It keeps one shared instance per provider field and sets
 * dependencies on objects that callers have already constructed.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl extends IxraNixApp_HiltComponents$SingletonC {

  /**
   * Same object as this. It is handed to every SwitchingProvider created in initialize3, so each
   * provider is tied to this component.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  /**
   * Each Provider field is assigned once, in initialize3, and stays null before that call.
   */
  private Provider<MineTecPunchesObservable> mineTecPunchesObservableProvider;

  private Provider<MineTecPunchWaiverActionObservable> mineTecPunchWaiverActionObservableProvider;

  private Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider;

  private Provider<ITimelineDAO> provideTimelineDAOProvider;

  private Provider<ITimelineHelper> provideTimelineHelperProvider;

  private Provider<CrewSupervisedObservable> crewSupervisedObservableProvider;

  private Provider<CrewSupervisedActionObservable> crewSupervisedActionObservableProvider;

  private Provider<CrewSupervisedViewModel> crewSupervisedViewModelProvider;

  private Provider<TeamTimesheetsObservable> teamTimesheetsObservableProvider;

  private Provider<TeamTimesheetsViewmodel> teamTimesheetsViewmodelProvider;

  private Provider<IDropDownOEFOptionsDao> provideIDropDownOEFOptionsDaoProvider;

  private Provider<IMultidayTimeoffDAO> provideIMultidayTimeoffDAOProvider;

  private Provider<MultidayTimeoffController> provideMultidayTimeoffControllerProvider;

  private Provider<TimeOffObservable> timeOffObservableProvider;

  private Provider<TimeOffActionObservable> timeOffActionObservableProvider;

  private Provider<TimeOffViewModel> timeOffViewModelProvider;

  private Provider<GPSTracker> provideGPSTrackerProvider;

  private Provider<LocationHelper> provideLocationHelperProvider;

  private Provider<DatabaseConnection> providesTrueDatabaseConnectionProvider;

  private Provider<ITimesheetClientProjectTaskProvider> provideITimesheetClientProjectTaskProvider;

  private Provider<TimesheetClientProjectTaskController> providesTimesheetClientProjectTaskControllerProvider;

  private Provider<DropDownOEFOptionsController> providesDropDownOEFOptionsControllerProvider;

  private Provider<TimeEntriesApprovalSummaryObservable> timeEntriesApprovalSummaryObservableProvider;

  private Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider;

  private Provider<MiviRexObservable> miviRexObservableProvider;

  private Provider<MiviRexActionObservable> miviRexActionObservableProvider;

  private Provider<MiviRexUtil> miviRexUtilProvider;

  private Provider<MiviRexViewModel> miviRexViewModelProvider;

  private Provider<AutoCompleteSearchObservable> autoCompleteSearchObservableProvider;

  /**
   * Written with its full package name. It holds the PlaceDetailsObservable from the widget
   * metadata package.
   */
  private Provider<com.ixranix.widget.metadata.viewmodel.observable.PlaceDetailsObservable> placeDetailsObservableProvider2;

  private Provider<AutoCompleteSearchViewModel> autoCompleteSearchViewModelProvider;

  private Provider<OEFTagsObservable> oEFTagsObservableProvider;

  private Provider<OEFTagsViewModel> oEFTagsViewModelProvider;

  private Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider;

  private Provider<TimeSummaryUtil> timeSummaryUtilProvider;

  private Provider<ApprovalHistoryObservable> approvalHistoryObservableProvider;

  private Provider<AttestationStatusObservable> attestationStatusObservableProvider;

  private Provider<BillingSummaryObservable> billingSummaryObservableProvider;

  private Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider;

  private Provider<ClientValidationScriptsObservable> clientValidationScriptsObservableProvider;

  private Provider<DstTimeUtil> dstTimeUtilProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<MasterTracker> masterTrackerProvider;

  private Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider;

  private Provider<IExpensesProvider> provideExpensesProvider;

  private Provider<ILaunchDarklyConfigUtil> provideILaunchDarklyConfigUtilProvider;

  private Provider<JsonMapperHelper> provideJsonMapperHelperProvider;

  private Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  private Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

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
    // This is the same TimesheetWidgetsViewModel instance handed to AttestationWidgetViewModel.
    // State changed through one holder is visible to the other.
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    // Obtained by a method call on every injection rather than through a DoubleCheck field.
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
    // A new WidgetPlatformUtil is created on each injection, so no two injected objects share one.
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  /**
   * Sets the controller, observable and error handler on an existing view model and returns it
   * unchanged in identity.
   */
  @CanIgnoreReturnValue
  private ApprovalHistoryWidgetViewModel injectApprovalHistoryWidgetViewModel(
      ApprovalHistoryWidgetViewModel instance) {
    // widgetController() is also called for AttestationWidgetViewModel and
    // BillingSummaryViewModel, once per injection.
    ApprovalHistoryWidgetViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    ApprovalHistoryWidgetViewModel_MembersInjector.injectApprovalHistoryObservable(instance, approvalHistoryObservableProvider.get());
    // The ErrorHandler comes from a DoubleCheck provider, so every view model injected here
    // reports to the same handler instance.
    ApprovalHistoryWidgetViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Sets the LaunchDarkly config util and the JSON mapper on an existing handler. Both come from
   * DoubleCheck providers and are shared with the other objects that receive them.
   */
  @CanIgnoreReturnValue
  private ApprovalsJsonHandler injectApprovalsJsonHandler(ApprovalsJsonHandler instance) {
    ApprovalsJsonHandler_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    ApprovalsJsonHandler_MembersInjector.injectJsonMapperHelper(instance, provideJsonMapperHelperProvider.get());
    return instance;
  }

  /**
   * Sets four dependencies on an existing view model and returns the same instance.
   */
  @CanIgnoreReturnValue
  private AttestationWidgetViewModel injectAttestationWidgetViewModel(
      AttestationWidgetViewModel instance) {
    AttestationWidgetViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    AttestationWidgetViewModel_MembersInjector.injectAttestationStatusObservable(instance, attestationStatusObservableProvider.get());
    AttestationWidgetViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Attestation depends on the shared timesheet widgets view model as well as on its own
    // observable.
    AttestationWidgetViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    return instance;
  }

  /**
   * Sets the controller, both observables and the error handler on an existing view model.
   */
  @CanIgnoreReturnValue
  private AutoCompleteSearchViewModel injectAutoCompleteSearchViewModel(
      AutoCompleteSearchViewModel instance) {
    AutoCompleteSearchViewModel_MembersInjector.injectMetadataController(instance, metadataController());
    AutoCompleteSearchViewModel_MembersInjector.injectAutoCompleteSearchObservable(instance, autoCompleteSearchObservableProvider.get());
    // Reads the metadata PlaceDetailsObservable through the field whose name ends in 2.
    AutoCompleteSearchViewModel_MembersInjector.injectPlaceDetailsObservable(instance, placeDetailsObservableProvider2.get());
    AutoCompleteSearchViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Sets the observable, controller, error handler and a fresh util on an existing view model.
   */
  @CanIgnoreReturnValue
  private BillingSummaryViewModel injectBillingSummaryViewModel(
      BillingSummaryViewModel instance) {
    BillingSummaryViewModel_MembersInjector.injectBillingSummaryObservable(instance, billingSummaryObservableProvider.get());
    BillingSummaryViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    BillingSummaryViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // A new BillingSummaryUtil is built for each injected view model and never shared.
    BillingSummaryViewModel_MembersInjector.injectBillingSummaryUtil(instance, new BillingSummaryUtil());
    return instance;
  }

  /**
   * Sets the error handler, config util, script controller and scripts observable on an existing
   * view model.
   */
  @CanIgnoreReturnValue
  private ClientValidationScriptViewModel injectClientValidationScriptViewModel(
      ClientValidationScriptViewModel instance) {
    ClientValidationScriptViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ClientValidationScriptViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    // Obtained by a method call on each injection rather than through a DoubleCheck field.
    ClientValidationScriptViewModel_MembersInjector.injectClientValidationScriptController(instance, clientValidationScriptController());
    ClientValidationScriptViewModel_MembersInjector.injectClientValidationScriptsObservable(instance, clientValidationScriptsObservableProvider.get());
    return instance;
  }

  /**
   * Sets the script view model, JSON mapper, time-off view model and tracker on an existing util
   * instance.
   */
  @CanIgnoreReturnValue
  private ClientValidationScriptsUtil injectClientValidationScriptsUtil(
      ClientValidationScriptsUtil instance) {
    // The ClientValidationScriptViewModel here is the single instance held by its DoubleCheck
    // provider. It is not the instance passed to injectClientValidationScriptViewModel unless a
    // caller hands that one in.
    ClientValidationScriptsUtil_MembersInjector.injectClientValidationScriptViewModel(instance, clientValidationScriptViewModelProvider.get());
    ClientValidationScriptsUtil_MembersInjector.injectJsonMapperHelper(instance, provideJsonMapperHelperProvider.get());
    ClientValidationScriptsUtil_MembersInjector.injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    // The MasterTracker is the one instance shared by every user of masterTrackerProvider.
    ClientValidationScriptsUtil_MembersInjector.injectMTracker(instance, masterTrackerProvider.get());
    return instance;
  }

  /**
   * Fills every Provider field declared above. Until this method returns those fields are null.
   * Any inject method or other get() on them before then throws NullPointerException.
   */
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
    // Each provider is wrapped in DoubleCheck, so the first get() builds the object through
    // SwitchingProvider and every later get() returns that same instance. Concurrent first calls
    // also end up sharing one instance. The integer is the key SwitchingProvider is given for what
    // to build, and each field here gets its own key, from 198 to 234. Wrapping does not call
    // get(), so nothing is built while this method runs.
    this.mineTecPunchesObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 201));
    this.mineTecPunchWaiverActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 202));
    // This view model's provider is assigned after those of its observables (keys 201 and 202),
    // yet its own key is lower. Neither order matters for construction. Since no get() runs here,
    // the only rule is that every field is set before its first use.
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
    this.timeSummaryUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 234));
  }
}
