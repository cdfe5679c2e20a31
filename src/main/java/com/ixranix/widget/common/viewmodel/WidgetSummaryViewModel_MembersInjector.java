/*
 * Fills the injected fields of a WidgetSummaryViewModel from eighteen providers, one provider per
 * field. The providers are handed in once, through the constructor or the static create factory,
 * and kept in final fields. Each later call to injectMembers asks every provider for a value and
 * passes it to the matching static inject method, which only assigns the view model's field. The
 * static inject methods can also be called alone to set a single field. No value is checked here,
 * so whatever a provider returns, null included, is written to the instance unchanged.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.observable.WidgetSummaryObservable;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The annotations mark the class for Dagger's injection machinery. The class is final and holds
 * only final fields, so an injector's set of providers cannot change after it is built.
 */
@QualifierMetadata
@DaggerGenerated
public final class WidgetSummaryViewModel_MembersInjector implements MembersInjector<WidgetSummaryViewModel> {
  /**
   * Providers are stored rather than their values, so get() runs again on every injectMembers
   * call. Whether that yields a new object or a shared one depends on how each type is bound
   * elsewhere, not on this class.
   */
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<WidgetSummaryObservable> widgetSummaryObservableProvider;

  /**
   * Like every provider field here, it is paired with exactly one constructor parameter, one
   * create parameter, one line in injectMembers and one static inject method, all kept in the same
   * order.
   */
  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  private final Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

  /**
   * The error handler is injected the same way as the view models, through its own provider, with
   * nothing special in its ordering or handling.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

  private final Provider<AttestationWidgetViewModel> attestationWidgetViewModelProvider;

  private final Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider;

  private final Provider<BillingSummaryViewModel> billingSummaryViewModelProvider;

  private final Provider<TimeSummaryViewModel> timeSummaryViewModelProvider;

  /**
   * Last provider in every list. A new dependency needs a field here, a constructor parameter, a
   * create parameter, a line in injectMembers and its own inject method, or the new view model
   * field stays unset.
   */
  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  /**
   * Parameters are matched by position. Each one has a distinct Provider type, so passing two
   * providers in swapped order fails to compile instead of wiring the wrong object into a field.
   */
  public WidgetSummaryViewModel_MembersInjector(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetSummaryObservable> widgetSummaryObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<AttestationWidgetViewModel> attestationWidgetViewModelProvider,
      Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider,
      Provider<BillingSummaryViewModel> billingSummaryViewModelProvider,
      Provider<TimeSummaryViewModel> timeSummaryViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    // Only stores references: no provider is called and nothing is null-checked, so building the
    // injector does no work and cannot fail because of a provider. Any problem shows up later, at
    // injectMembers.
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.widgetSummaryObservableProvider = widgetSummaryObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.timesheetStatusViewModelProvider = timesheetStatusViewModelProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    this.timeOffInLieuViewModelProvider = timeOffInLieuViewModelProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.timesheetTimeOffViewModelProvider = timesheetTimeOffViewModelProvider;
    this.timesheetValidationGroupByViewModelProvider = timesheetValidationGroupByViewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.approvalHistoryWidgetViewModelProvider = approvalHistoryWidgetViewModelProvider;
    this.attestationWidgetViewModelProvider = attestationWidgetViewModelProvider;
    this.timeEntriesStatusViewModelProvider = timeEntriesStatusViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.modificationHistoryWidgetViewModelProvider = modificationHistoryWidgetViewModelProvider;
    this.billingSummaryViewModelProvider = billingSummaryViewModelProvider;
    this.timeSummaryViewModelProvider = timeSummaryViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  /**
   * Static factory that returns the injector through the MembersInjector interface. It adds no
   * logic of its own, so calling it and calling the constructor with the same arguments give
   * equivalent injectors.
   */
  public static MembersInjector<WidgetSummaryViewModel> create(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetSummaryObservable> widgetSummaryObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<AttestationWidgetViewModel> attestationWidgetViewModelProvider,
      Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider,
      Provider<BillingSummaryViewModel> billingSummaryViewModelProvider,
      Provider<TimeSummaryViewModel> timeSummaryViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    // Arguments are forwarded in exactly the constructor's parameter order, eighteen in all, from
    // the timesheet widgets provider first to the widget platform util provider last.
    return new WidgetSummaryViewModel_MembersInjector(timesheetWidgetsViewModelProvider, widgetSummaryObservableProvider, widgetControllerProvider, timesheetStatusViewModelProvider, braroTecWidgetViewModelProvider, timeOffInLieuViewModelProvider, timeEntriesViewModelProvider, timesheetTimeOffViewModelProvider, timesheetValidationGroupByViewModelProvider, errorHandlerProvider, approvalHistoryWidgetViewModelProvider, attestationWidgetViewModelProvider, timeEntriesStatusViewModelProvider, launchDarklyConfigUtilProvider, modificationHistoryWidgetViewModelProvider, billingSummaryViewModelProvider, timeSummaryViewModelProvider, widgetPlatformUtilProvider);
  }

  /**
   * Writes all eighteen fields on the given instance, in the fixed order below. The instance must
   * be non-null, because the first inject call dereferences it. If a provider's get() throws, the
   * fields above it are already set and the rest keep their old values, since nothing is rolled
   * back.
   */
  @Override
  public void injectMembers(WidgetSummaryViewModel instance) {
    // Fetch and assign are interleaved field by field, not gathered first. For example, when the
    // widget controller's get() runs, the timesheet widgets and summary observable fields are
    // already written on the instance.
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectWidgetSummaryObservable(instance, widgetSummaryObservableProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectTimesheetStatusViewModel(instance, timesheetStatusViewModelProvider.get());
    injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    injectTimeOffInLieuViewModel(instance, timeOffInLieuViewModelProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
    // The error handler is set after nine view-model-related fields. A get() that throws before
    // this line leaves the instance without it, with whatever value the field held before.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApprovalHistoryWidgetViewModel(instance, approvalHistoryWidgetViewModelProvider.get());
    injectAttestationWidgetViewModel(instance, attestationWidgetViewModelProvider.get());
    injectTimeEntriesStatusViewModel(instance, timeEntriesStatusViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectModificationHistoryWidgetViewModel(instance, modificationHistoryWidgetViewModelProvider.get());
    injectBillingSummaryViewModel(instance, billingSummaryViewModelProvider.get());
    injectTimeSummaryViewModel(instance, timeSummaryViewModelProvider.get());
    // After this last assignment returns, each injected field holds the value from one get() made
    // during this call. Calling injectMembers again overwrites all eighteen fields with fresh
    // get() results.
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }

  /**
   * Public static setter for a single field. The annotation names the exact field it writes, so
   * injectMembers and any outside caller can reuse it. It keeps no state and returns nothing.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(WidgetSummaryViewModel instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    // Direct field access requires the view model's field to be visible from this package. Making
    // that field private would stop this line from compiling.
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.widgetSummaryObservable")
  public static void injectWidgetSummaryObservable(WidgetSummaryViewModel instance,
      WidgetSummaryObservable widgetSummaryObservable) {
    instance.widgetSummaryObservable = widgetSummaryObservable;
  }

  /**
   * Sets the widget controller with the same contract as the other setters: a plain assignment
   * that replaces any value already in the field.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.widgetController")
  public static void injectWidgetController(WidgetSummaryViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.timesheetStatusViewModel")
  public static void injectTimesheetStatusViewModel(WidgetSummaryViewModel instance,
      TimesheetStatusViewModel timesheetStatusViewModel) {
    instance.timesheetStatusViewModel = timesheetStatusViewModel;
  }

  /**
   * The annotation string must match the field's full name; its package and class part is
   * identical for every setter in this class.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.braroTecWidgetViewModel")
  public static void injectBraroTecWidgetViewModel(WidgetSummaryViewModel instance,
      BraroTecWidgetViewModel braroTecWidgetViewModel) {
    instance.braroTecWidgetViewModel = braroTecWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.timeOffInLieuViewModel")
  public static void injectTimeOffInLieuViewModel(WidgetSummaryViewModel instance,
      TimeOffInLieuViewModel timeOffInLieuViewModel) {
    instance.timeOffInLieuViewModel = timeOffInLieuViewModel;
  }

  /**
   * A null argument is stored as null, because nothing here checks it. Any null check has to
   * happen in the provider or in the view model.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(WidgetSummaryViewModel instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.timesheetTimeOffViewModel")
  public static void injectTimesheetTimeOffViewModel(WidgetSummaryViewModel instance,
      TimesheetTimeOffViewModel timesheetTimeOffViewModel) {
    instance.timesheetTimeOffViewModel = timesheetTimeOffViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.timesheetValidationGroupByViewModel")
  public static void injectTimesheetValidationGroupByViewModel(WidgetSummaryViewModel instance,
      TimesheetValidationGroupByViewModel timesheetValidationGroupByViewModel) {
    instance.timesheetValidationGroupByViewModel = timesheetValidationGroupByViewModel;
  }

  /**
   * Error handler setter. Like the others, it can be called again later to replace the handler on
   * an instance that was already injected.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.errorHandler")
  public static void injectErrorHandler(WidgetSummaryViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.approvalHistoryWidgetViewModel")
  public static void injectApprovalHistoryWidgetViewModel(WidgetSummaryViewModel instance,
      ApprovalHistoryWidgetViewModel approvalHistoryWidgetViewModel) {
    instance.approvalHistoryWidgetViewModel = approvalHistoryWidgetViewModel;
  }

  /**
   * Sets only the attestation view model field; all other fields on the instance are left
   * untouched.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.attestationWidgetViewModel")
  public static void injectAttestationWidgetViewModel(WidgetSummaryViewModel instance,
      AttestationWidgetViewModel attestationWidgetViewModel) {
    instance.attestationWidgetViewModel = attestationWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.timeEntriesStatusViewModel")
  public static void injectTimeEntriesStatusViewModel(WidgetSummaryViewModel instance,
      TimeEntriesStatusViewModel timeEntriesStatusViewModel) {
    instance.timeEntriesStatusViewModel = timeEntriesStatusViewModel;
  }

  /**
   * The value is passed through as given. This class never calls the config util, so its state at
   * injection time does not matter here.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(WidgetSummaryViewModel instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.modificationHistoryWidgetViewModel")
  public static void injectModificationHistoryWidgetViewModel(WidgetSummaryViewModel instance,
      ModificationHistoryWidgetViewModel modificationHistoryWidgetViewModel) {
    instance.modificationHistoryWidgetViewModel = modificationHistoryWidgetViewModel;
  }

  /**
   * The billing summary setter follows the same pattern as every other setter in this class, with
   * no extra checks or side effects.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.billingSummaryViewModel")
  public static void injectBillingSummaryViewModel(WidgetSummaryViewModel instance,
      BillingSummaryViewModel billingSummaryViewModel) {
    instance.billingSummaryViewModel = billingSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.timeSummaryViewModel")
  public static void injectTimeSummaryViewModel(WidgetSummaryViewModel instance,
      TimeSummaryViewModel timeSummaryViewModel) {
    instance.timeSummaryViewModel = timeSummaryViewModel;
  }

  /**
   * Last setter, called last by injectMembers, so the widget platform util is the final field to
   * reach its injected value.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(WidgetSummaryViewModel instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    // The assignment is the setter's only effect. Calling it twice simply leaves the second value
    // in the field.
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
