package com.ixranix;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.controllers.helpers.ExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.ExpenseSearchHelper_MembersInjector;
import com.ixranix.expenses.data.daos.ExpenseSearchDAO;
import com.ixranix.expenses.data.daos.ExpenseSearchDAO_MembersInjector;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.hilt.TimeoffHiltModule;
import com.ixranix.hilt.TimeoffHiltModule_ProvideMultidayTimeoffJsonHandlerFactory;
import com.ixranix.login.util.LoginUtil;
import com.ixranix.login.util.LoginUtil_MembersInjector;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel_MembersInjector;
import com.ixranix.main.viewmodel.observable.NotificationBadgeObservable;
import com.ixranix.pushnotification.data.json.GCMJsonHadler;
import com.ixranix.timeoff.data.dao.MultidayTimeoffDAO;
import com.ixranix.timeoff.data.dao.MultidayTimeoffDAO_MembersInjector;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.tracking.CrashlyticsTracker;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.tracking.MasterTracker_MembersInjector;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ModificationHistoryObservable;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil;
import com.ixranix.widget.common.util.TimeEntryUtil_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.inout.viewmodel.InOutViewModel_MembersInjector;
import com.ixranix.widget.inout.viewmodel.observable.InOutActionObservable;
import com.ixranix.widget.inout.viewmodel.observable.InOutObservable;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.util.MetadataOEFUtil_MembersInjector;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel_MembersInjector;
import com.ixranix.widget.metadata.viewmodel.OEFTagsViewModel;
import com.ixranix.widget.metadata.viewmodel.OEFTagsViewModel_MembersInjector;
import com.ixranix.widget.metadata.viewmodel.observable.BillableOptionsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.OEFTagsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFTagsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetActivityObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBillingRateObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBreakObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProgramObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProjectObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetSearchFilterObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetTaskObservable;
import com.ixranix.widget.metadata.viewmodel.observable.UserCurrentTimestampObservable;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel_MembersInjector;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one Provider per binding and offers inject methods that fill fields on objects built
 * elsewhere. No inject method constructs the object it fills.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl
    extends IxraNixApp_HiltComponents$SingletonC {
  /**
   * Final and held for the life of this component, so every MultidayTimeoffDAO injection passes
   * the same module instance to its factory.
   */
  private final TimeoffHiltModule timeoffHiltModule;
  /**
   * These provider fields are not final. Each must hold a provider before any inject method runs,
   * or its get() throws NullPointerException.
   */
  private Provider<JsonMapperHelper> provideJsonMapperHelperProvider;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<IExpensesProvider> provideExpensesProvider;
  private Provider<ILaunchDarklyConfigUtil> provideILaunchDarklyConfigUtilProvider;
  private Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;
  private Provider<DstTimeUtil> dstTimeUtilProvider;
  private Provider<InOutObservable> inOutObservableProvider;
  private Provider<InOutUtil> inOutUtilProvider;
  private Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;
  private Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;
  private Provider<InOutActionObservable> inOutActionObservableProvider;
  private Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;
  private Provider<ErrorHandler> errorHandlerProvider;
  private Provider<MasterTracker> masterTrackerProvider;
  private Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;
  private Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider;
  private Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;
  private Provider<LoginController> providesLoginControllerProvider;
  private Provider<TimesheetController> timesheetControllerProvider;
  private Provider<ApprovalsController> approvalsControllerProvider;
  private Provider<NotificationBadgeObservable> notificationBadgeObservableProvider;
  private Provider<TimesheetActivityObservable> timesheetActivityObservableProvider;
  private Provider<TimesheetClientObservable> timesheetClientObservableProvider;
  private Provider<TimesheetProgramObservable> timesheetProgramObservableProvider;
  private Provider<TimesheetProjectObservable> timesheetProjectObservableProvider;
  private Provider<TimesheetTaskObservable> timesheetTaskObservableProvider;
  private Provider<TimesheetBillingRateObservable> timesheetBillingRateObservableProvider;
  private Provider<TimesheetBreakObservable> timesheetBreakObservableProvider;
  private Provider<BillableOptionsObservable> billableOptionsObservableProvider;
  private Provider<TimesheetSearchFilterObservable> timesheetSearchFilterObservableProvider;
  private Provider<ProjectDependentTimeEntryOEFsObservable> projectDependentTimeEntryOEFsObservableProvider;
  private Provider<ProjectDependentTimeEntryOEFTagsObservable> projectDependentTimeEntryOEFTagsObservableProvider;
  private Provider<UserCurrentTimestampObservable> userCurrentTimestampObservableProvider;
  private Provider<CrashlyticsTracker> provideCrashlyticsTrackerProvider;
  private Provider<ModificationHistoryObservable> modificationHistoryObservableProvider;
  private Provider<OEFTagsObservable> oEFTagsObservableProvider;

  /**
   * Sets the expenses provider and the flag config on an already-built DAO and returns that same
   * object. The annotation lets callers drop the return value without a warning.
   */
  @CanIgnoreReturnValue
  private ExpenseSearchDAO injectExpenseSearchDAO(ExpenseSearchDAO instance) {
    ExpenseSearchDAO_MembersInjector.injectMExpensesProvider(instance, provideExpensesProvider.get());
    ExpenseSearchDAO_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    return instance;
  }

  /**
   * The DAO comes from expenseSearchDAO() rather than a provider field. That call happens once per
   * helper injected.
   */
  @CanIgnoreReturnValue
  private ExpenseSearchHelper injectExpenseSearchHelper(ExpenseSearchHelper instance) {
    ExpenseSearchHelper_MembersInjector.injectExpenseSearchDao(instance, expenseSearchDAO());
    return instance;
  }

  /**
   * Fills the TimeEntryUtil-declared fields of an InOutUtil. MetadataOEFUtil is obtained through
   * metadataOEFUtil() on each call, not through a stored provider.
   */
  @CanIgnoreReturnValue
  private InOutUtil injectInOutUtil(InOutUtil instance) {
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
    // Each call builds its own WidgetPlatformUtil, so an InOutUtil never shares it with another
    // injection. MetadataOEFUtil and OvertimeRequestUtil are handled the same way.
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  /**
   * Sets fourteen dependencies on an existing InOutViewModel. The widget controller comes from
   * widgetController(), and every other dependency comes from a stored provider.
   */
  @CanIgnoreReturnValue
  private InOutViewModel injectInOutViewModel(InOutViewModel instance) {
    // Fields are set in the listed order with no rollback. If a later get() throws, the fields
    // already set stay set and the view model is left half injected.
    InOutViewModel_MembersInjector.injectInOutObservable(instance, inOutObservableProvider.get());
    InOutViewModel_MembersInjector.injectInOutUtil(instance, inOutUtilProvider.get());
    InOutViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    InOutViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    InOutViewModel_MembersInjector.injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    InOutViewModel_MembersInjector.injectInOutActionObservable(instance, inOutActionObservableProvider.get());
    InOutViewModel_MembersInjector.injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    // widgetController() is called here and again for ModificationHistoryWidgetViewModel. Whether
    // both calls yield one object depends on that method, not on this one.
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
   * Gives LoginUtil its login controller, a TouchIdUtil and the result of settingsUtil().
   */
  @CanIgnoreReturnValue
  private LoginUtil injectLoginUtil(LoginUtil instance) {
    LoginUtil_MembersInjector.injectLoginController(instance, providesLoginControllerProvider.get());
    // A new TouchIdUtil is created for every LoginUtil injected.
    LoginUtil_MembersInjector.injectTouchIdUtil(instance, new TouchIdUtil());
    LoginUtil_MembersInjector.injectSettingsUtil(instance, settingsUtil());
    return instance;
  }

  /**
   * The Crashlytics tracker is the only dependency this method sets on MasterTracker.
   */
  @CanIgnoreReturnValue
  private MasterTracker injectMasterTracker(MasterTracker instance) {
    MasterTracker_MembersInjector.injectCrashlyticsTracker(instance, provideCrashlyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Sets the flag config, a fresh WidgetPlatformUtil and the JSON mapper helper on an existing
   * MetadataOEFUtil.
   */
  @CanIgnoreReturnValue
  private MetadataOEFUtil injectMetadataOEFUtil(MetadataOEFUtil instance) {
    MetadataOEFUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    MetadataOEFUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    MetadataOEFUtil_MembersInjector.injectJsonMapperHelper(instance, provideJsonMapperHelperProvider.get());
    return instance;
  }

  /**
   * Sets sixteen dependencies on an existing MetadataViewModel. The metadata controller comes from
   * metadataController(), and the rest come from stored providers.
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
   * Sets the widget controller, the history observable and the error handler on an existing view
   * model.
   */
  @CanIgnoreReturnValue
  private ModificationHistoryWidgetViewModel injectModificationHistoryWidgetViewModel(ModificationHistoryWidgetViewModel instance) {
    ModificationHistoryWidgetViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    ModificationHistoryWidgetViewModel_MembersInjector.injectModificationHistoryObservable(instance, modificationHistoryObservableProvider.get());
    ModificationHistoryWidgetViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Sets the JSON handler and the flag config on an existing MultidayTimeoffDAO.
   */
  @CanIgnoreReturnValue
  private MultidayTimeoffDAO injectMultidayTimeoffDAO(MultidayTimeoffDAO instance) {
    // The JSON handler is not read from a stored provider field. The held module's factory method
    // is called on every injection.
    MultidayTimeoffDAO_MembersInjector.injectMultidayTimeoffJsonHandler(instance, TimeoffHiltModule_ProvideMultidayTimeoffJsonHandlerFactory.provideMultidayTimeoffJsonHandler(timeoffHiltModule));
    MultidayTimeoffDAO_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    return instance;
  }

  /**
   * Sets five dependencies on an existing NotificationBadgeViewModel. The JSON handler is built
   * here and the rest come from providers.
   */
  @CanIgnoreReturnValue
  private NotificationBadgeViewModel injectNotificationBadgeViewModel(NotificationBadgeViewModel instance) {
    NotificationBadgeViewModel_MembersInjector.injectNotificationBadgeObservable(instance, notificationBadgeObservableProvider.get());
    // A new GCMJsonHadler is built for each view model injected.
    NotificationBadgeViewModel_MembersInjector.injectGcmJsonHadler(instance, new GCMJsonHadler());
    NotificationBadgeViewModel_MembersInjector.injectTimesheetController(instance, timesheetControllerProvider.get());
    NotificationBadgeViewModel_MembersInjector.injectApprovalsController(instance, approvalsControllerProvider.get());
    // The Context is taken from provideApplicationContextProvider.
    NotificationBadgeViewModel_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * Sets the metadata controller, the tags observable and the error handler on an existing
   * OEFTagsViewModel.
   */
  @CanIgnoreReturnValue
  private OEFTagsViewModel injectOEFTagsViewModel(OEFTagsViewModel instance) {
    OEFTagsViewModel_MembersInjector.injectMetadataController(instance, metadataController());
    OEFTagsViewModel_MembersInjector.injectOefTagsObservable(instance, oEFTagsObservableProvider.get());
    OEFTagsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Sets MetadataOEFUtil, the JSON mapper helper and a fresh WidgetPlatformUtil on an existing
   * OvertimeRequestUtil.
   */
  @CanIgnoreReturnValue
  private OvertimeRequestUtil injectOvertimeRequestUtil(OvertimeRequestUtil instance) {
    // metadataOEFUtil() is called for this object separately from the call made for InOutUtil.
    OvertimeRequestUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
    OvertimeRequestUtil_MembersInjector.injectJsonMapperHelper(instance, provideJsonMapperHelperProvider.get());
    OvertimeRequestUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }
}
