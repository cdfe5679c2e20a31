/*
 * Builds a fully wired WidgetSummaryViewModel for Dagger by holding one Provider for each
 * dependency and, on every get(), making a bare instance and then handing each dependency to it
 * through WidgetSummaryViewModel_MembersInjector. The dependencies arrive through setter-style
 * injection after construction, not through constructor arguments. The providers are captured
 * once, at construction or through create(), and are never reassigned. Each request then pulls one
 * fresh value from every provider, in a fixed order, before the finished instance is returned.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records that the binding is declared as a singleton. Nothing in this
 * class caches an instance, so each call to get() builds a new object. The empty qualifier
 * annotation means the binding carries no qualifier.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class WidgetSummaryViewModel_Factory implements Factory<WidgetSummaryViewModel> {
  /**
   * Each field is one provider per injected member of the view model. It is kept for the factory's
   * whole life, and get() asks it for a value on every request rather than storing the result.
   */
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<WidgetSummaryObservable> widgetSummaryObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  private final Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

  private final Provider<AttestationWidgetViewModel> attestationWidgetViewModelProvider;

  private final Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider;

  /**
   * This provider supplies the feature-flag configuration helper. Like the others, it is read once
   * per get() call.
   */
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider;

  private final Provider<BillingSummaryViewModel> billingSummaryViewModelProvider;

  private final Provider<TimeSummaryViewModel> timeSummaryViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  /**
   * The parameter order must match create() and the order of the fields. Every parameter has a
   * distinct generic type, so passing two providers in swapped positions fails to compile rather
   * than wiring the wrong dependency.
   */
  public WidgetSummaryViewModel_Factory(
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
    // The constructor only stores references and calls no provider. Building the factory therefore
    // never triggers creation of any dependency; that work waits until get() is called.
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
   * The result is built in two phases. First comes a plain no-argument construction, then eighteen
   * injector calls, each fed by exactly one provider.get(). If any provider throws, the
   * half-filled instance is dropped and the exception reaches the caller, so no partly injected
   * object escapes.
   */
  @Override
  public WidgetSummaryViewModel get() {
    // Dependencies are supplied only after this constructor returns. Any code in the view model's
    // constructor therefore cannot rely on the injected members being present yet.
    WidgetSummaryViewModel instance = newInstance();
    // The calls run top to bottom, so providers are invoked in this exact order. Moving a line
    // changes which dependency is created first when creating one has side effects on another.
    WidgetSummaryViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectWidgetSummaryObservable(instance, widgetSummaryObservableProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectTimesheetStatusViewModel(instance, timesheetStatusViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectTimeOffInLieuViewModel(instance, timeOffInLieuViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
    // The error handler is injected in the middle of the sequence. Members set earlier are already
    // in place when its provider runs, and later ones are not.
    WidgetSummaryViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, approvalHistoryWidgetViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectAttestationWidgetViewModel(instance, attestationWidgetViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectTimeEntriesStatusViewModel(instance, timeEntriesStatusViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectModificationHistoryWidgetViewModel(instance, modificationHistoryWidgetViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectBillingSummaryViewModel(instance, billingSummaryViewModelProvider.get());
    WidgetSummaryViewModel_MembersInjector.injectTimeSummaryViewModel(instance, timeSummaryViewModelProvider.get());
    // The platform helper is the last member supplied. Only after this call does the instance hold
    // every dependency the factory knows about.
    WidgetSummaryViewModel_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    // The same object made by newInstance() is returned, now carrying all eighteen injected
    // values.
    return instance;
  }

  /**
   * This static entry point is equivalent to the constructor and keeps the same parameter order.
   * It lets callers obtain a factory without naming the constructor, and it also starts no
   * dependency creation.
   */
  public static WidgetSummaryViewModel_Factory create(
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
    // The arguments are forwarded in declaration order, so the field assignments in the
    // constructor line up one to one with these parameters.
    return new WidgetSummaryViewModel_Factory(timesheetWidgetsViewModelProvider, widgetSummaryObservableProvider, widgetControllerProvider, timesheetStatusViewModelProvider, braroTecWidgetViewModelProvider, timeOffInLieuViewModelProvider, timeEntriesViewModelProvider, timesheetTimeOffViewModelProvider, timesheetValidationGroupByViewModelProvider, errorHandlerProvider, approvalHistoryWidgetViewModelProvider, attestationWidgetViewModelProvider, timeEntriesStatusViewModelProvider, launchDarklyConfigUtilProvider, modificationHistoryWidgetViewModelProvider, billingSummaryViewModelProvider, timeSummaryViewModelProvider, widgetPlatformUtilProvider);
  }

  /**
   * This returns an object with no members injected at all. Callers that use it directly must
   * supply every dependency themselves through the members injector, or the view model's fields
   * stay unset.
   */
  public static WidgetSummaryViewModel newInstance() {
    return new WidgetSummaryViewModel();
  }
}
