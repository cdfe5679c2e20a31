/*
 * Fills the injectable fields of a TimesheetWidgetsViewModel after the object already exists,
 * taking each value from its own Provider. The constructor, or the static create method, captures
 * twenty providers and nothing else. Each injectMembers call then calls get on every provider in a
 * fixed sequence and passes each result to a static setter that writes exactly one field of the
 * instance. The setters are public and static, so code that builds the view model some other way
 * can set a single field without running the full pass.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means no qualifier annotation is involved, so each of the twenty
 * dependencies is matched by its type alone.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimesheetWidgetsViewModel_MembersInjector implements MembersInjector<TimesheetWidgetsViewModel> {
  // Providers are stored rather than the values they return, so every injectMembers call fetches
  // again; whether that gives a fresh object or a shared one depends on how each provider is
  // bound, not on anything in this class.
  private final Provider<TimesheetWidgetsObservable> timesheetWidgetsObservableProvider;

  private final Provider<TimesheetOverwriteWithOrClearAllObservable> timesheetOverwriteWithOrClearAllObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider;

  // TimeEntriesViewModel, TimesheetTimeOffViewModel, TimesheetValidationGroupByViewModel and
  // ClientValidationScriptViewModel have no import because the code refers to them by simple name
  // from this same package.
  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

  private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  private final Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider;

  // Typed by the ILaunchDarklyConfigUtil interface, so whatever implementation the provider is
  // bound to is accepted and stored unchanged.
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

  private final Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<BillingSummaryViewModel> billingSummaryViewModelProvider;

  private final Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider;

  private final Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider;

  // Kept in the same relative position in the field list, the constructor, create and
  // injectMembers, which keeps the positional parameter lists easy to check against one another.
  private final Provider<PayCodesObservable> payCodesObservableProvider;

  private final Provider<TimeSummaryViewModel> timeSummaryViewModelProvider;

  // Only stores the twenty references, with no null checks and no calls to get, so building the
  // injector has no side effects and a null provider goes unnoticed until injectMembers reaches
  // it.
  public TimesheetWidgetsViewModel_MembersInjector(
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
    // Plain field assignments with no validation; the providers stay fixed for the life of this
    // injector because every field is final.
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

  // Static factory with the same parameters in the same order as the constructor, returning the
  // object typed as the MembersInjector interface rather than as this class.
  public static MembersInjector<TimesheetWidgetsViewModel> create(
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
    // Arguments pass straight through in declared order; since every parameter is a Provider with
    // a different type argument, passing two of them in swapped positions fails to compile instead
    // of silently wiring the wrong dependency.
    return new TimesheetWidgetsViewModel_MembersInjector(timesheetWidgetsObservableProvider, timesheetOverwriteWithOrClearAllObservableProvider, widgetControllerProvider, braroTecWidgetViewModelProvider, timeOffInLieuViewModelProvider, timeEntriesViewModelProvider, timesheetTimeOffViewModelProvider, errorHandlerProvider, approvalHistoryWidgetViewModelProvider, timesheetOEFViewModelProvider, timesheetFieldsViewModelProvider, launchDarklyConfigUtilProvider, timesheetValidationGroupByViewModelProvider, modificationHistoryWidgetViewModelProvider, widgetPlatformUtilProvider, billingSummaryViewModelProvider, clientValidationScriptViewModelProvider, overtimeRequestsViewModelProvider, payCodesObservableProvider, timeSummaryViewModelProvider);
  }

  // Contract of MembersInjector: set every injectable field of an instance that was created
  // elsewhere.
  @Override
  public void injectMembers(TimesheetWidgetsViewModel instance) {
    // timesheetWidgetsObservable is fetched first and timeSummaryViewModel last; this sequence,
    // not the order in which the setter methods are declared further down, decides which provider
    // side effects happen first.
    injectTimesheetWidgetsObservable(instance, timesheetWidgetsObservableProvider.get());
    injectTimesheetOverwriteWithOrClearAllObservable(instance, timesheetOverwriteWithOrClearAllObservableProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    injectTimeOffInLieuViewModel(instance, timeOffInLieuViewModelProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApprovalHistoryWidgetViewModel(instance, approvalHistoryWidgetViewModelProvider.get());
    injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
    injectTimesheetFieldsViewModel(instance, timesheetFieldsViewModelProvider.get());
    // The feature-flag utility is fetched in the middle of the pass, so any view model fetched
    // before it cannot rely on this instance already holding it; the injector does not consult it
    // in any way.
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
    injectModificationHistoryWidgetViewModel(instance, modificationHistoryWidgetViewModelProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectBillingSummaryViewModel(instance, billingSummaryViewModelProvider.get());
    injectClientValidationScriptViewModel(instance, clientValidationScriptViewModelProvider.get());
    injectOvertimeRequestsViewModel(instance, overtimeRequestsViewModelProvider.get());
    injectPayCodesObservable(instance, payCodesObservableProvider.get());
    // Last write of the pass; once this returns, all twenty fields have been assigned, though a
    // provider that returned null leaves its field null.
    injectTimeSummaryViewModel(instance, timeSummaryViewModelProvider.get());
  }

  // Each static setter assigns the field named in its InjectedFieldSignature directly, so that
  // field must be accessible from this package and cannot be private. No null check is made:
  // passing null leaves the field null.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.approvalHistoryWidgetViewModel")
  public static void injectApprovalHistoryWidgetViewModel(TimesheetWidgetsViewModel instance,
      ApprovalHistoryWidgetViewModel approvalHistoryWidgetViewModel) {
    // Assignment copies the reference only, so the instance and any other holder of this view
    // model share the same object.
    instance.approvalHistoryWidgetViewModel = approvalHistoryWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.billingSummaryViewModel")
  public static void injectBillingSummaryViewModel(TimesheetWidgetsViewModel instance,
      BillingSummaryViewModel billingSummaryViewModel) {
    instance.billingSummaryViewModel = billingSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.clientValidationScriptViewModel")
  public static void injectClientValidationScriptViewModel(TimesheetWidgetsViewModel instance,
      ClientValidationScriptViewModel clientValidationScriptViewModel) {
    instance.clientValidationScriptViewModel = clientValidationScriptViewModel;
  }

  // ErrorHandler comes from a separate exceptions package; the setter stores it as given and never
  // calls it.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.errorHandler")
  public static void injectErrorHandler(TimesheetWidgetsViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  // Takes the interface type, so any implementation, including one built by hand, can be stored
  // here without going through a provider.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(TimesheetWidgetsViewModel instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.modificationHistoryWidgetViewModel")
  public static void injectModificationHistoryWidgetViewModel(TimesheetWidgetsViewModel instance,
      ModificationHistoryWidgetViewModel modificationHistoryWidgetViewModel) {
    instance.modificationHistoryWidgetViewModel = modificationHistoryWidgetViewModel;
  }

  // OvertimeRequestsViewModel lives outside the widget packages, but it is set the same way as the
  // others, through a single field write.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.overtimeRequestsViewModel")
  public static void injectOvertimeRequestsViewModel(TimesheetWidgetsViewModel instance,
      OvertimeRequestsViewModel overtimeRequestsViewModel) {
    instance.overtimeRequestsViewModel = overtimeRequestsViewModel;
  }

  // Because the setter is public and static, a caller can replace just payCodesObservable on an
  // existing instance, such as with a test double, while the other nineteen fields stay as they
  // are.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.payCodesObservable")
  public static void injectPayCodesObservable(TimesheetWidgetsViewModel instance,
      PayCodesObservable payCodesObservable) {
    instance.payCodesObservable = payCodesObservable;
  }

  // Like every other setter it returns nothing and touches no field but the one named in its
  // signature annotation.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(TimesheetWidgetsViewModel instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.timeOffInLieuViewModel")
  public static void injectTimeOffInLieuViewModel(TimesheetWidgetsViewModel instance,
      TimeOffInLieuViewModel timeOffInLieuViewModel) {
    instance.timeOffInLieuViewModel = timeOffInLieuViewModel;
  }

  // Declaration order of the setters follows no rule that injectMembers depends on, so moving them
  // around changes nothing at run time.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.braroTecWidgetViewModel")
  public static void injectBraroTecWidgetViewModel(TimesheetWidgetsViewModel instance,
      BraroTecWidgetViewModel braroTecWidgetViewModel) {
    instance.braroTecWidgetViewModel = braroTecWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.timeSummaryViewModel")
  public static void injectTimeSummaryViewModel(TimesheetWidgetsViewModel instance,
      TimeSummaryViewModel timeSummaryViewModel) {
    instance.timeSummaryViewModel = timeSummaryViewModel;
  }

  // Overwrites any earlier value without reading it first, so calling it again simply replaces the
  // stored view model.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.timesheetFieldsViewModel")
  public static void injectTimesheetFieldsViewModel(TimesheetWidgetsViewModel instance,
      TimesheetFieldsViewModel timesheetFieldsViewModel) {
    instance.timesheetFieldsViewModel = timesheetFieldsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.timesheetOEFViewModel")
  public static void injectTimesheetOEFViewModel(TimesheetWidgetsViewModel instance,
      TimesheetOEFViewModel timesheetOEFViewModel) {
    instance.timesheetOEFViewModel = timesheetOEFViewModel;
  }

  // The parameter list wraps differently only because of the long type name; behaviour matches
  // every other setter.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.timesheetOverwriteWithOrClearAllObservable")
  public static void injectTimesheetOverwriteWithOrClearAllObservable(
      TimesheetWidgetsViewModel instance,
      TimesheetOverwriteWithOrClearAllObservable timesheetOverwriteWithOrClearAllObservable) {
    instance.timesheetOverwriteWithOrClearAllObservable = timesheetOverwriteWithOrClearAllObservable;
  }

  // TimesheetTimeOffViewModel needs no import because it sits in this package, and the field it
  // writes must be declared with a compatible type on TimesheetWidgetsViewModel.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.timesheetTimeOffViewModel")
  public static void injectTimesheetTimeOffViewModel(TimesheetWidgetsViewModel instance,
      TimesheetTimeOffViewModel timesheetTimeOffViewModel) {
    instance.timesheetTimeOffViewModel = timesheetTimeOffViewModel;
  }

  // Another same-package type; the setter neither validates nor copies the value before storing
  // it.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.timesheetValidationGroupByViewModel")
  public static void injectTimesheetValidationGroupByViewModel(TimesheetWidgetsViewModel instance,
      TimesheetValidationGroupByViewModel timesheetValidationGroupByViewModel) {
    instance.timesheetValidationGroupByViewModel = timesheetValidationGroupByViewModel;
  }

  // This field gets the first value produced by injectMembers, yet its setter can also be called
  // alone at any time with the same effect on the field.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.timesheetWidgetsObservable")
  public static void injectTimesheetWidgetsObservable(TimesheetWidgetsViewModel instance,
      TimesheetWidgetsObservable timesheetWidgetsObservable) {
    instance.timesheetWidgetsObservable = timesheetWidgetsObservable;
  }

  // Replaces any earlier controller on the instance without telling the old one; the previous
  // reference is simply dropped.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.widgetController")
  public static void injectWidgetController(TimesheetWidgetsViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  // Like the rest, this setter has no effect beyond one field write, so calling all twenty setters
  // in any order with the same values leaves the instance in the same state as injectMembers.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(TimesheetWidgetsViewModel instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
