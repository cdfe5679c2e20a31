/*
 * Builds TimesheetWidgetsViewModel objects for Dagger from twenty stored providers, one per
 * dependency, and resolves them only when an instance is requested. Construction happens in two
 * phases: newInstance calls the no-argument constructor, then get() pushes each dependency into
 * the new object through the static methods of TimesheetWidgetsViewModel_MembersInjector. The
 * static create method and the public constructor take the same twenty providers in the same order
 * and only store them, so nothing is resolved until get() runs. The class keeps no state beyond
 * those final provider references.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetOverwriteWithOrClearAllObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetWidgetsObservable;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel;
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation records singleton scope for the binding, but nothing in this class caches. Every
 * get() call builds and injects a new view model, so a single shared instance can only come from
 * whatever code holds and wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetWidgetsViewModel_Factory implements Factory<TimesheetWidgetsViewModel> {
  /**
   * Each field keeps the Provider itself rather than the object it supplies. That defers
   * resolution to get(), and each provider decides on every request whether to hand out a fresh or
   * a shared object.
   */
  private final Provider<TimesheetWidgetsObservable> timesheetWidgetsObservableProvider;

  private final Provider<TimesheetOverwriteWithOrClearAllObservable> timesheetOverwriteWithOrClearAllObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

  private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  private final Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

  private final Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<BillingSummaryViewModel> billingSummaryViewModelProvider;

  private final Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider;

  private final Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider;

  private final Provider<PayCodesObservable> payCodesObservableProvider;

  private final Provider<TimeSummaryViewModel> timeSummaryViewModelProvider;

  /**
   * Only stores the providers; it performs no null checks and calls no provider, so a null
   * provider shows up later as a NullPointerException inside get(), not here. The parameters must
   * stay in the same order as in create. Because each Provider has a distinct type argument,
   * swapping two of them fails to compile rather than wiring the wrong object.
   */
  public TimesheetWidgetsViewModel_Factory(
      Provider<TimesheetWidgetsObservable> timesheetWidgetsObservableProvider,
      Provider<TimesheetOverwriteWithOrClearAllObservable> timesheetOverwriteWithOrClearAllObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<BillingSummaryViewModel> billingSummaryViewModelProvider,
      Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider,
      Provider<PayCodesObservable> payCodesObservableProvider,
      Provider<TimeSummaryViewModel> timeSummaryViewModelProvider) {
    // The fields are final, so the set of providers is fixed once this constructor returns;
    // different wiring needs a new factory.
    this.timesheetWidgetsObservableProvider = timesheetWidgetsObservableProvider;
    this.timesheetOverwriteWithOrClearAllObservableProvider = timesheetOverwriteWithOrClearAllObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    this.timeOffInLieuViewModelProvider = timeOffInLieuViewModelProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.timesheetTimeOffViewModelProvider = timesheetTimeOffViewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.approvalHistoryWidgetViewModelProvider = approvalHistoryWidgetViewModelProvider;
    this.timesheetOEFViewModelProvider = timesheetOEFViewModelProvider;
    this.timesheetFieldsViewModelProvider = timesheetFieldsViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.timesheetValidationGroupByViewModelProvider = timesheetValidationGroupByViewModelProvider;
    this.modificationHistoryWidgetViewModelProvider = modificationHistoryWidgetViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.billingSummaryViewModelProvider = billingSummaryViewModelProvider;
    this.clientValidationScriptViewModelProvider = clientValidationScriptViewModelProvider;
    this.overtimeRequestsViewModelProvider = overtimeRequestsViewModelProvider;
    this.payCodesObservableProvider = payCodesObservableProvider;
    this.timeSummaryViewModelProvider = timeSummaryViewModelProvider;
  }

  /**
   * This is the method Dagger calls through the Factory interface whenever this binding is
   * requested.
   */
  @Override
  public TimesheetWidgetsViewModel get() {
    // The object starts with none of the twenty dependencies injected. The statements below fill
    // them in one at a time, and the object is returned only after every one has been set.
    TimesheetWidgetsViewModel instance = newInstance();
    // Each line calls its provider's get() exactly once per view model, so one call to this method
    // makes twenty provider requests. The injections run in the listed order. If any provider
    // throws, the exception leaves this method and the partly filled instance is discarded, never
    // returned. Code in the view model's constructor cannot rely on these members, because the
    // constructor has already finished before the first of these lines runs.
    TimesheetWidgetsViewModel_MembersInjector.injectTimesheetWidgetsObservable(instance, timesheetWidgetsObservableProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectTimesheetOverwriteWithOrClearAllObservable(instance, timesheetOverwriteWithOrClearAllObservableProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectTimeOffInLieuViewModel(instance, timeOffInLieuViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, approvalHistoryWidgetViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectTimesheetFieldsViewModel(instance, timesheetFieldsViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectModificationHistoryWidgetViewModel(instance, modificationHistoryWidgetViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectBillingSummaryViewModel(instance, billingSummaryViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectClientValidationScriptViewModel(instance, clientValidationScriptViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectOvertimeRequestsViewModel(instance, overtimeRequestsViewModelProvider.get());
    TimesheetWidgetsViewModel_MembersInjector.injectPayCodesObservable(instance, payCodesObservableProvider.get());
    // The time summary dependency is injected last. Adding a dependency means adding a field, a
    // constructor parameter, a create parameter and a matching inject line here, kept in the same
    // relative position in all four places.
    TimesheetWidgetsViewModel_MembersInjector.injectTimeSummaryViewModel(instance, timeSummaryViewModelProvider.get());
    // By this point all twenty inject calls have completed on this same instance.
    return instance;
  }

  /**
   * Static entry point that passes its arguments unchanged to the constructor. The returned
   * factory can be reused, and each get() on it produces another view model from the same
   * providers.
   */
  public static TimesheetWidgetsViewModel_Factory create(
      Provider<TimesheetWidgetsObservable> timesheetWidgetsObservableProvider,
      Provider<TimesheetOverwriteWithOrClearAllObservable> timesheetOverwriteWithOrClearAllObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<BillingSummaryViewModel> billingSummaryViewModelProvider,
      Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider,
      Provider<PayCodesObservable> payCodesObservableProvider,
      Provider<TimeSummaryViewModel> timeSummaryViewModelProvider) {
    // The argument order here mirrors the constructor signature one for one, twenty in all.
    return new TimesheetWidgetsViewModel_Factory(timesheetWidgetsObservableProvider, timesheetOverwriteWithOrClearAllObservableProvider, widgetControllerProvider, braroTecWidgetViewModelProvider, timeOffInLieuViewModelProvider, timeEntriesViewModelProvider, timesheetTimeOffViewModelProvider, errorHandlerProvider, approvalHistoryWidgetViewModelProvider, timesheetOEFViewModelProvider, timesheetFieldsViewModelProvider, launchDarklyConfigUtilProvider, timesheetValidationGroupByViewModelProvider, modificationHistoryWidgetViewModelProvider, widgetPlatformUtilProvider, billingSummaryViewModelProvider, clientValidationScriptViewModelProvider, overtimeRequestsViewModelProvider, payCodesObservableProvider, timeSummaryViewModelProvider);
  }

  /**
   * Returns a view model with no dependencies injected. A caller that uses this directly instead
   * of get() must supply every member itself before the object is used.
   */
  public static TimesheetWidgetsViewModel newInstance() {
    // Requires the view model to have a no-argument constructor reachable from this package.
    return new TimesheetWidgetsViewModel();
  }
}
