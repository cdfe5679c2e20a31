package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil_MembersInjector;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil_MembersInjector;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel_MembersInjector;
import com.ixranix.galralia.brarotec.viewmodel.observable.CrewAddPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchWaiverActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchesObservable;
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
import com.ixranix.galralia.viewmodel.observable.GalraLiaAddActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaCopyActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaDateObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaEditActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaSummaryObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaTimeEntriesObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaUserDetailsObservable;
import com.ixranix.galralia.viewmodel.observable.CrewWidgetCollapsibleObservable;
import com.ixranix.error.controllers.helpers.ErrorInformationHelper;
import com.ixranix.error.controllers.helpers.ErrorInformationHelper_MembersInjector;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.exceptions.util.ErrorHandler_MembersInjector;
import com.ixranix.expenses.controllers.helpers.ExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.ExpenseDetailsHelper_MembersInjector;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationHandler;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationHandler_MembersInjector;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorkScheduler;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorkScheduler_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.TimeEntryUtil_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.FileUploadActionObservable;
import com.ixranix.widget.mivirex.util.MiviRexUtil;
import com.ixranix.widget.mivirex.util.MiviRexUtil_MembersInjector;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel_MembersInjector;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexActionObservable;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexObservable;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil_MembersInjector;

import javax.inject.Provider;

/**
 * Singleton-level Hilt component for the app. Each inject method takes an already constructed
 * object, fills its injected members in place and returns that same object. It never constructs
 * the object being injected.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl
    extends IxraNixApp_HiltComponents$SingletonC {
  /**
   * Every provider field must be assigned before any inject method reads it. Calling get() on a
   * field that is still null throws NullPointerException in the middle of an injection, leaving
   * that object partly filled.
   */
  private Provider<MasterTracker> masterTrackerProvider;

  private Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<CrewMassOptionsObservable> crewMassOptionsObservableProvider;

  private Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider;

  private Provider<CrewSupervisedObservable> crewSupervisedObservableProvider;

  private Provider<CrewSupervisedActionObservable> crewSupervisedActionObservableProvider;

  private Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  private Provider<CrewUtil> crewUtilProvider;

  private Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

  private Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private Provider<GalraLiaEditActionObservable> galraLiaEditActionObservableProvider;

  private Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider;

  private Provider<ILaunchDarklyConfigUtil> provideILaunchDarklyConfigUtilProvider;

  private Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

  private Provider<IPunchWithAttributeProvider> provideIPunchClientProjectTaskProvider;

  private Provider<MineTecPunchUtil> mineTecPunchUtilProvider;

  private Provider<MineTecPunchActionObservable> mineTecPunchActionObservableProvider;

  private Provider<CrewAddPunchActionObservable> crewAddPunchActionObservableProvider;

  private Provider<MineTecPunchesObservable> mineTecPunchesObservableProvider;

  private Provider<MineTecPunchWaiverActionObservable> mineTecPunchWaiverActionObservableProvider;

  private Provider<GalraLiaUserDetailsObservable> galraLiaUserDetailsObservableProvider;

  private Provider<GalraLiaDateObservable> galraLiaDateObservableProvider;

  private Provider<GalraLiaAddActionObservable> galraLiaAddActionObservableProvider;

  private Provider<GalraLiaTimeEntriesObservable> galraLiaTimeEntriesObservableProvider;

  private Provider<GalraLiaCopyActionObservable> galraLiaCopyActionObservableProvider;

  private Provider<GalraLiaSummaryObservable> galraLiaSummaryObservableProvider;

  private Provider<CrewSubmitTimesheetObservable> crewSubmitTimesheetObservableProvider;

  private Provider<TimeEntryUtil> timeEntryUtilProvider;

  private Provider<CrewWidgetCollapsibleObservable> crewWidgetCollapsibleObservableProvider;

  private Provider<DstTimeUtil> dstTimeUtilProvider;

  private Provider<MiviRexObservable> miviRexObservableProvider;

  private Provider<MiviRexActionObservable> miviRexActionObservableProvider;

  private Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private Provider<MiviRexUtil> miviRexUtilProvider;

  private Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider;

  private Provider<IExpensesProvider> provideExpensesProvider;

  private Provider<AddExpenseEntryDAO> provideAddExpenseEntryDAOProvider;

  /**
   * The returned value is always the argument itself, so callers may ignore it or use it inline.
   */
  @CanIgnoreReturnValue
  private ErrorHandler injectErrorHandler(ErrorHandler instance) {
    // Some collaborators come from helper methods such as expensesProvider() and others from
    // provider fields. Each is resolved once per call, at the moment this handler is injected.
    ErrorHandler_MembersInjector.injectExpensesProvider(instance, expensesProvider());
    ErrorHandler_MembersInjector.injectSettingsProvider(instance, iSettingsProvider());
    ErrorHandler_MembersInjector.injectErrorDialogActionObservable(instance, errorDialogActionObservableProvider.get());
    ErrorHandler_MembersInjector.injectTimesheetsProvider(instance, timesheetsProvider());
    ErrorHandler_MembersInjector.injectTimeoffsProvider(instance, timeoffsProvider());
    ErrorHandler_MembersInjector.injectApprovalsProvider(instance, approvalsProvider());
    ErrorHandler_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ErrorInformationHelper injectErrorInformationHelper(
      ErrorInformationHelper instance) {
    // Only the error provider is set here. Any other member of ErrorInformationHelper is left as
    // its constructor made it.
    ErrorInformationHelper_MembersInjector.injectErrorProvider(instance, errorProvider());
    return instance;
  }

  @CanIgnoreReturnValue
  private ExpenseDetailsHelper injectExpenseDetailsHelper(ExpenseDetailsHelper instance) {
    // These three come from provider fields. Whether the result is shared with other consumers
    // depends on how each provider is bound, not on this method.
    ExpenseDetailsHelper_MembersInjector.injectMPendingServerActionsProcessor(instance, pendingServerActionsProcessorProvider.get());
    ExpenseDetailsHelper_MembersInjector.injectMExpensesProvider(instance, provideExpensesProvider.get());
    ExpenseDetailsHelper_MembersInjector.injectMAddExpenseEntryDAO(instance, provideAddExpenseEntryDAOProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CrewMassOptionsViewModel injectCrewMassOptionsViewModel(
      CrewMassOptionsViewModel instance) {
    // crewController() is called afresh here and in every other view model that takes one.
    CrewMassOptionsViewModel_MembersInjector.injectCrewController(instance, crewController());
    // Both observables are fetched with get() during injection. They exist before the view model
    // can use them.
    CrewMassOptionsViewModel_MembersInjector.injectCrewMassOptionsObservable(instance, crewMassOptionsObservableProvider.get());
    CrewMassOptionsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CrewMassOptionsViewModel_MembersInjector.injectGalraLiaDateObservable(instance, galraLiaDateObservableProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CrewSupervisedViewModel injectCrewSupervisedViewModel(CrewSupervisedViewModel instance) {
    CrewSupervisedViewModel_MembersInjector.injectCrewController(instance, crewController());
    CrewSupervisedViewModel_MembersInjector.injectCrewSupervisedObservable(instance, crewSupervisedObservableProvider.get());
    CrewSupervisedViewModel_MembersInjector.injectCrewSupervisedActionObservable(instance, crewSupervisedActionObservableProvider.get());
    CrewSupervisedViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * CrewUtil is injected as a TimeEntryUtil first, then with its own members. Superclass fields
   * are set before subclass fields, so anything the subclass setters touch can already rely on the
   * inherited ones.
   */
  @CanIgnoreReturnValue
  private CrewUtil injectCrewUtil(CrewUtil instance) {
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
    // Two separate WidgetPlatformUtil objects are created. One fills the inherited TimeEntryUtil
    // field and the other fills CrewUtil's own field. They are not the same instance, so state
    // held in one is not seen through the other.
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    CrewUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    // The crew timesheet view model is resolved while CrewUtil is still being injected. Nothing
    // that GalraLiaViewModel pulls in may itself require a CrewUtil, or resolution would loop
    // back here.
    CrewUtil_MembersInjector.injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    return instance;
  }

  /**
   * Fifteen members are set, all from providers or controller helpers. A failure in any get()
   * leaves the earlier members set and the later ones unset.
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

  @CanIgnoreReturnValue
  private MineTecPunchUtil injectMineTecPunchUtil(MineTecPunchUtil instance) {
    // Both members come from provider fields. The second field is typed
    // IPunchWithAttributeProvider and fills the punch-with-attribute member.
    MineTecPunchUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    MineTecPunchUtil_MembersInjector.injectMPunchWithAttributeProvider(instance, provideIPunchClientProjectTaskProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MineTecPunchViewModel injectMineTecPunchViewModel(MineTecPunchViewModel instance) {
    // The timesheet controller is fetched through timesheetController(), not from a provider
    // field.
    MineTecPunchViewModel_MembersInjector.injectTimesheetController(instance, timesheetController());
    MineTecPunchViewModel_MembersInjector.injectMineTecPunchActionObservable(instance, mineTecPunchActionObservableProvider.get());
    MineTecPunchViewModel_MembersInjector.injectCrewAddPunchActionObservable(instance, crewAddPunchActionObservableProvider.get());
    MineTecPunchViewModel_MembersInjector.injectMineTecPunchesObservable(instance, mineTecPunchesObservableProvider.get());
    MineTecPunchViewModel_MembersInjector.injectMineTecPunchWaiverActionObservable(instance, mineTecPunchWaiverActionObservableProvider.get());
    MineTecPunchViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The same provider backs CrewUtil's view-model field. Whether both receive one shared
    // instance depends on that provider's binding.
    MineTecPunchViewModel_MembersInjector.injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    MineTecPunchViewModel_MembersInjector.injectCrewUtil(instance, crewUtilProvider.get());
    // The crew controller is set last here. This order only matters if an injected setter reads
    // another member.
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
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    // metadataOEFUtil() is called a second time for the subclass field. The inherited field and
    // this one are filled by separate calls.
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
    // The tracker comes from the same provider that ErrorHandler uses.
    MiviRexViewModel_MembersInjector.injectMTracker(instance, masterTrackerProvider.get());
    MiviRexViewModel_MembersInjector.injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
    MiviRexViewModel_MembersInjector.injectClientValidationScriptsUtil(instance, clientValidationScriptsUtilProvider.get());
    MiviRexViewModel_MembersInjector.injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
    // The LaunchDarkly config util is set last. It comes from the same provider used by the
    // time-entry utils and MineTecPunchUtil.
    MiviRexViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DelayedNotificationHandler injectDelayedNotificationHandler(DelayedNotificationHandler instance) {
    // The scheduler is obtained through delayedNotificationWorkScheduler(), not a provider field.
    // Each handler injection triggers that call.
    DelayedNotificationHandler_MembersInjector.injectDelayedNotificationWorkScheduler(instance, delayedNotificationWorkScheduler());
    return instance;
  }

  @CanIgnoreReturnValue
  private DelayedNotificationWorkScheduler injectDelayedNotificationWorkScheduler(DelayedNotificationWorkScheduler instance) {
    // The scheduler's only injected member is the LaunchDarkly config util. Anything else it needs
    // must come from its constructor.
    DelayedNotificationWorkScheduler_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    return instance;
  }
}
