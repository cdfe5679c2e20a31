package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel_MembersInjector;
import com.ixranix.common.viewmodel.observable.WBSFavoritesObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel_MembersInjector;
import com.ixranix.timeoff.viewmodel.observable.TimeOffActionObservable;
import com.ixranix.timeoff.viewmodel.observable.TimeOffObservable;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel_MembersInjector;
import com.ixranix.widget.common.viewmodel.observable.FileUploadActionObservable;
import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable;
import com.ixranix.widget.common.viewmodel.observable.ReopenObservable;
import com.ixranix.widget.common.viewmodel.observable.SubmitResubmitObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetOverwriteWithOrClearAllObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffPolicyObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetValidationGroupByObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetWidgetsObservable;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel_MembersInjector;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetOEFObservable;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;
import com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel_MembersInjector;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuActionObservable;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuObservable;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel_MembersInjector;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecActionObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecOEFObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;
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
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;

import javax.inject.Provider;

// Wires view models, utilities and observables through their members injectors.
// Members used here but declared elsewhere in this class:
//   private MetadataController metadataController()
//   private MetadataOEFUtil metadataOEFUtil()
//   private com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController timesheetController()
//   private WidgetController widgetController()
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl
    extends IxraNixApp_HiltComponents$SingletonC {
  /**
   * Each Provider is asked for its value only when one of the inject methods below runs, so the
   * objects behind these fields are built or looked up at injection time, not when this component
   * is created. Whether two get() calls return the same object depends on the binding behind each
   * provider, not on anything in this class.
   */
  private Provider<MelroRoUtil> melroRoUtilProvider;
  private Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;
  private Provider<BillingSummaryViewModel> billingSummaryViewModelProvider;
  private Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider;
  private Provider<DstTimeUtil> dstTimeUtilProvider;
  private Provider<ErrorHandler> errorHandlerProvider;
  private Provider<MasterTracker> masterTrackerProvider;
  private Provider<MetadataViewModel> metadataViewModelProvider;
  private Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider;
  private Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider;
  private Provider<PayCodesObservable> payCodesObservableProvider;
  private Provider<ILaunchDarklyConfigUtil> provideILaunchDarklyConfigUtilProvider;
  private Provider<MobileTimeoffController> providesMobileTimeoffControllerProvider;
  private Provider<PunchWithAttributeController> providesPunchWithAttributeControllerProvider;
  private Provider<ReopenObservable> reopenObservableProvider;
  private Provider<SubmitResubmitObservable> submitResubmitObservableProvider;
  private Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;
  private Provider<TimeOffActionObservable> timeOffActionObservableProvider;
  private Provider<TimeOffInLieuActionObservable> timeOffInLieuActionObservableProvider;
  private Provider<TimeOffInLieuObservable> timeOffInLieuObservableProvider;
  private Provider<TimeOffInLieuUtil> timeOffInLieuUtilProvider;
  private Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider;
  private Provider<TimeOffObservable> timeOffObservableProvider;
  private Provider<BraroTecActionObservable> braroTecActionObservableProvider;
  private Provider<BraroTecOEFObservable> braroTecOEFObservableProvider;
  private Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;
  private Provider<TimeSummaryObservable> timeSummaryObservableProvider;
  private Provider<TimeSummaryViewModel> timeSummaryViewModelProvider;
  private Provider<TimelineObservable> timelineObservableProvider;
  private Provider<TimeoffUtil> timeoffUtilProvider;
  private Provider<TimesheetFieldsActionObservable> timesheetFieldsActionObservableProvider;
  private Provider<TimesheetFieldsObservable> timesheetFieldsObservableProvider;
  private Provider<TimesheetFieldsUtil> timesheetFieldsUtilProvider;
  private Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider;
  private Provider<TimesheetOEFObservable> timesheetOEFObservableProvider;
  private Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;
  private Provider<TimesheetOverwriteWithOrClearAllObservable> timesheetOverwriteWithOrClearAllObservableProvider;
  private Provider<TimesheetTimeOffObservable> timesheetTimeOffObservableProvider;
  private Provider<TimesheetTimeOffPolicyObservable> timesheetTimeOffPolicyObservableProvider;
  private Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;
  private Provider<TimesheetValidationGroupByObservable> timesheetValidationGroupByObservableProvider;
  private Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;
  private Provider<TimesheetWidgetsObservable> timesheetWidgetsObservableProvider;
  private Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  /**
   * Fills the members of a BraroTecWidgetViewModel that has already been constructed, then
   * returns that same object so a caller may chain the call or ignore the result. Until this runs,
   * every injected field is still null, so the view model's constructor must not read any of them.
   */
  @CanIgnoreReturnValue
  private BraroTecWidgetViewModel injectBraroTecWidgetViewModel(
      BraroTecWidgetViewModel instance) {
    // The calls run top to bottom. If a provider or controller call throws, the fields after it
    // stay unset and the instance is left only partly filled.
    BraroTecWidgetViewModel_MembersInjector.injectTimelineObservable(instance, timelineObservableProvider.get());
    BraroTecWidgetViewModel_MembersInjector.injectBraroTecActionObservable(instance, braroTecActionObservableProvider.get());
    BraroTecWidgetViewModel_MembersInjector.injectBraroTecOEFObservable(instance, braroTecOEFObservableProvider.get());
    BraroTecWidgetViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    BraroTecWidgetViewModel_MembersInjector.injectTimesheetController(instance, timesheetController());
    BraroTecWidgetViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BraroTecWidgetViewModel_MembersInjector.injectPunchWithAttributeController(instance, providesPunchWithAttributeControllerProvider.get());
    // A new PunchWithAttributeUtil is made for each view model passed in. No other object in this
    // class holds that instance.
    BraroTecWidgetViewModel_MembersInjector.injectPunchWithAttributeUtil(instance, new PunchWithAttributeUtil());
    return instance;
  }

  /**
   * Sets the time summary observable, widget controller and error handler, then returns the
   * argument unchanged.
   */
  @CanIgnoreReturnValue
  private TimeSummaryViewModel injectTimeSummaryViewModel(TimeSummaryViewModel instance) {
    TimeSummaryViewModel_MembersInjector.injectTimeSummaryObservable(instance, timeSummaryObservableProvider.get());
    TimeSummaryViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    TimeSummaryViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * The injector used here is TimeEntryUtil's, so only the members declared for TimeEntryUtil are
   * filled. A field added on TimeSummaryUtil itself would need its own call in this method.
   */
  @CanIgnoreReturnValue
  private TimeSummaryUtil injectTimeSummaryUtil(TimeSummaryUtil instance) {
    // Getting TimesheetWidgetsViewModel here fetches or builds that whole view model, including
    // every child view model it injects, before the remaining members of this util are set.
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtil());
    // Each call builds its own WidgetPlatformUtil, in the same way TimesheetWidgetsViewModel gets
    // a separate one.
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  /**
   * Sets the group-by observable, widget controller and error handler, then returns the argument
   * unchanged.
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
   * The launch darkly config util is the only member this util receives.
   */
  @CanIgnoreReturnValue
  private TimesheetFieldsUtil injectTimesheetFieldsUtil(TimesheetFieldsUtil instance) {
    TimesheetFieldsUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, provideILaunchDarklyConfigUtilProvider.get());
    return instance;
  }

  /**
   * This is the only view model here that takes a metadata controller and no widget controller.
   */
  @CanIgnoreReturnValue
  private TimesheetOEFViewModel injectTimesheetOEFViewModel(TimesheetOEFViewModel instance) {
    TimesheetOEFViewModel_MembersInjector.injectTimesheetOEFObservable(instance, timesheetOEFObservableProvider.get());
    TimesheetOEFViewModel_MembersInjector.injectMetadataController(instance, metadataController());
    TimesheetOEFViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * The fields util is taken from its provider, so any members it needs are the provider's concern
   * and are not filled here.
   */
  @CanIgnoreReturnValue
  private TimesheetFieldsViewModel injectTimesheetFieldsViewModel(
      TimesheetFieldsViewModel instance) {
    TimesheetFieldsViewModel_MembersInjector.injectTimesheetFieldsObservable(instance, timesheetFieldsObservableProvider.get());
    TimesheetFieldsViewModel_MembersInjector.injectTimesheetFieldsActionObservable(instance, timesheetFieldsActionObservableProvider.get());
    TimesheetFieldsViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    TimesheetFieldsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimesheetFieldsViewModel_MembersInjector.injectTimesheetFieldsUtil(instance, timesheetFieldsUtilProvider.get());
    // Each fields view model gets its own FileUploadActionObservable, and nothing else in this
    // class holds that instance. Action observables that come from providers can instead be
    // shared, depending on their binding.
    TimesheetFieldsViewModel_MembersInjector.injectFileUploadActionObservable(instance, new FileUploadActionObservable());
    return instance;
  }

  /**
   * TimesheetStatusViewModel receives TimesheetWidgetsViewModel from a provider. Whether it points
   * at the same instance other holders see depends on that provider's binding.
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
   * Sets both the time off observable and the policy observable, plus the widget controller and
   * error handler.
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
   * This view model talks to the mobile time off controller and is given no widget controller.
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
   * Fills the time off in lieu view model, including its tracker, which is taken from
   * masterTrackerProvider.
   */
  @CanIgnoreReturnValue
  private TimeOffInLieuViewModel injectTimeOffInLieuViewModel(TimeOffInLieuViewModel instance) {
    TimeOffInLieuViewModel_MembersInjector.injectTimeOffInLieuObservable(instance, timeOffInLieuObservableProvider.get());
    TimeOffInLieuViewModel_MembersInjector.injectTimeOffInLieuActionObservable(instance, timeOffInLieuActionObservableProvider.get());
    // TimeEntriesViewModel is also handed to TimesheetWidgetsViewModel. Both come from the same
    // provider, so they share one instance only if that provider returns one.
    TimeOffInLieuViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    TimeOffInLieuViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    TimeOffInLieuViewModel_MembersInjector.injectTimeOffInLieuUtil(instance, timeOffInLieuUtilProvider.get());
    TimeOffInLieuViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimeOffInLieuViewModel_MembersInjector.injectMTracker(instance, masterTrackerProvider.get());
    return instance;
  }

  /**
   * Collects nearly every timesheet child view model into one object. Each child is fetched
   * through get() while this method runs, so injecting this view model also fetches or builds all
   * of its children and the members they receive.
   */
  @CanIgnoreReturnValue
  private TimesheetWidgetsViewModel injectTimesheetWidgetsViewModel(
      TimesheetWidgetsViewModel instance) {
    TimesheetWidgetsViewModel_MembersInjector.injectTimesheetWidgetsObservable(instance, timesheetWidgetsObservableProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectTimesheetOverwriteWithOrClearAllObservable(instance, timesheetOverwriteWithOrClearAllObservableProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    // The child view models are taken from their providers, not from the inject methods in this
    // class, so any wiring they need happens wherever those providers build them.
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
    // This WidgetPlatformUtil is created fresh for each instance and is separate from the one
    // given to TimeSummaryUtil.
    TimesheetWidgetsViewModel_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimesheetWidgetsViewModel_MembersInjector.injectBillingSummaryViewModel(instance, billingSummaryViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectClientValidationScriptViewModel(instance, clientValidationScriptViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectOvertimeRequestsViewModel(instance, overtimeRequestsViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectPayCodesObservable(instance, payCodesObservableProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectTimeSummaryViewModel(instance, timeSummaryViewModelProvider.get());
    return instance;
  }

  /**
   * Fills the WBS favorites view model and returns the argument unchanged.
   */
  @CanIgnoreReturnValue
  private WBSFavoritesViewModel injectWBSFavoritesViewModel(WBSFavoritesViewModel instance) {
    // The favorites observable is created new for each instance, not fetched through a provider,
    // so two favorites view models never share one.
    WBSFavoritesViewModel_MembersInjector.injectWBSFavoritesObservable(instance, new WBSFavoritesObservable());
    WBSFavoritesViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WBSFavoritesViewModel_MembersInjector.injectWidgetController(instance, widgetController());
    // The metadata view model comes from its provider and is set last, after the widget
    // controller.
    WBSFavoritesViewModel_MembersInjector.injectMetadataViewModel(instance, metadataViewModelProvider.get());
    return instance;
  }
}
