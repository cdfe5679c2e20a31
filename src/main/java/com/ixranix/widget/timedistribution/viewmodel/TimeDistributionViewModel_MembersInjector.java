/*
 * Fills the fifteen injectable fields of a TimeDistributionViewModel that already exists. An
 * instance built by create holds one Provider per field, and injectMembers draws a value from each
 * in a fixed order and hands it to the matching static inject method, which assigns that field
 * directly. TimeDistributionViewModel_Factory.get calls the same static methods after constructing
 * the view model, so both paths set the fields identically. The fields are written by plain
 * assignment from this class, so they cannot be private on TimeDistributionViewModel; making one
 * private would break compilation here.
 */
package com.ixranix.widget.timedistribution.viewmodel;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionActionObservable;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list records that no injected field uses a qualifier annotation. The warning
 * suppression covers unchecked and raw-type warnings across the class.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeDistributionViewModel_MembersInjector implements MembersInjector<TimeDistributionViewModel> {
  // The providers mirror the factory's set and order one for one. Each supplies the value for the
  // view model field of the same type, and within this class only injectMembers reads them.
  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<TimeDistributionObservable> timeDistributionObservableProvider;

  private final Provider<TimeDistributionActionObservable> timeDistributionActionObservableProvider;

  private final Provider<PayCodesObservable> payCodesObservableProvider;

  private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  private final Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

  // Supplies the value written to the view model's mTracker field.
  private final Provider<MasterTracker> mTrackerProvider;

  private final Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider;

  // Stores the providers without calling any of them. Dependencies are resolved only when
  // injectMembers runs, so one injector can serve many instances.
  public TimeDistributionViewModel_MembersInjector(
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimeDistributionObservable> timeDistributionObservableProvider,
      Provider<TimeDistributionActionObservable> timeDistributionActionObservableProvider,
      Provider<PayCodesObservable> payCodesObservableProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider) {
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.timeDistributionObservableProvider = timeDistributionObservableProvider;
    this.timeDistributionActionObservableProvider = timeDistributionActionObservableProvider;
    this.payCodesObservableProvider = payCodesObservableProvider;
    this.timeDistributionUtilProvider = timeDistributionUtilProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.timesheetTimeOffViewModelProvider = timesheetTimeOffViewModelProvider;
    this.timesheetValidationGroupByViewModelProvider = timesheetValidationGroupByViewModelProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.clientSideValidationObservableProvider = clientSideValidationObservableProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.clientValidationScriptsUtilProvider = clientValidationScriptsUtilProvider;
  }

  // Returns the injector typed as the MembersInjector interface, so callers depend only on
  // injectMembers and not on this class. Arguments are forwarded in declaration order.
  public static MembersInjector<TimeDistributionViewModel> create(
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimeDistributionObservable> timeDistributionObservableProvider,
      Provider<TimeDistributionActionObservable> timeDistributionActionObservableProvider,
      Provider<PayCodesObservable> payCodesObservableProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider) {
    return new TimeDistributionViewModel_MembersInjector(timeEntriesViewModelProvider, timesheetWidgetsViewModelProvider, timeDistributionObservableProvider, timeDistributionActionObservableProvider, payCodesObservableProvider, timeDistributionUtilProvider, widgetControllerProvider, errorHandlerProvider, widgetSummaryViewModelProvider, timesheetTimeOffViewModelProvider, timesheetValidationGroupByViewModelProvider, mTrackerProvider, clientSideValidationObservableProvider, launchDarklyConfigUtilProvider, clientValidationScriptsUtilProvider);
  }

  // Every provider is asked once per call, so calling this twice on the same view model overwrites
  // all fifteen fields with fresh provider results. A null instance fails on the first setter:
  // timeEntriesViewModelProvider.get() is evaluated as the argument, and then the assignment
  // throws NullPointerException, so that provider has already run but no field is set. If any
  // provider throws midway, fields set before it keep their new values and later ones keep their
  // old values.
  @Override
  public void injectMembers(TimeDistributionViewModel instance) {
    // Same order as TimeDistributionViewModel_Factory.get, so both paths create dependencies in
    // the same sequence.
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectTimeDistributionObservable(instance, timeDistributionObservableProvider.get());
    injectTimeDistributionActionObservable(instance, timeDistributionActionObservableProvider.get());
    injectPayCodesObservable(instance, payCodesObservableProvider.get());
    injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectClientValidationScriptsUtil(instance, clientValidationScriptsUtilProvider.get());
  }

  // The annotation records, as class plus field name, the field this method assigns, so it must
  // stay in step with the assignment below. The method is public and static so the factory can
  // call it without an injector instance.
  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(TimeDistributionViewModel instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    // A direct assignment with no null check: the view model keeps the reference it was given, and
    // a null argument leaves the field null.
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(TimeDistributionViewModel instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.timeDistributionObservable")
  public static void injectTimeDistributionObservable(TimeDistributionViewModel instance,
      TimeDistributionObservable timeDistributionObservable) {
    instance.timeDistributionObservable = timeDistributionObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.timeDistributionActionObservable")
  public static void injectTimeDistributionActionObservable(TimeDistributionViewModel instance,
      TimeDistributionActionObservable timeDistributionActionObservable) {
    instance.timeDistributionActionObservable = timeDistributionActionObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.payCodesObservable")
  public static void injectPayCodesObservable(TimeDistributionViewModel instance,
      PayCodesObservable payCodesObservable) {
    // Replaces any earlier value of this field; nothing else on the instance changes.
    instance.payCodesObservable = payCodesObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.timeDistributionUtil")
  public static void injectTimeDistributionUtil(TimeDistributionViewModel instance,
      TimeDistributionUtil timeDistributionUtil) {
    instance.timeDistributionUtil = timeDistributionUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.widgetController")
  public static void injectWidgetController(TimeDistributionViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.errorHandler")
  public static void injectErrorHandler(TimeDistributionViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.widgetSummaryViewModel")
  public static void injectWidgetSummaryViewModel(TimeDistributionViewModel instance,
      WidgetSummaryViewModel widgetSummaryViewModel) {
    instance.widgetSummaryViewModel = widgetSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.timesheetTimeOffViewModel")
  public static void injectTimesheetTimeOffViewModel(TimeDistributionViewModel instance,
      TimesheetTimeOffViewModel timesheetTimeOffViewModel) {
    instance.timesheetTimeOffViewModel = timesheetTimeOffViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.timesheetValidationGroupByViewModel")
  public static void injectTimesheetValidationGroupByViewModel(TimeDistributionViewModel instance,
      TimesheetValidationGroupByViewModel timesheetValidationGroupByViewModel) {
    instance.timesheetValidationGroupByViewModel = timesheetValidationGroupByViewModel;
  }

  // The setter's name follows the field mTracker, with the field's first letter capitalised after
  // inject.
  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.mTracker")
  public static void injectMTracker(TimeDistributionViewModel instance, MasterTracker mTracker) {
    instance.mTracker = mTracker;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.clientSideValidationObservable")
  public static void injectClientSideValidationObservable(TimeDistributionViewModel instance,
      ClientSideValidationObservable clientSideValidationObservable) {
    instance.clientSideValidationObservable = clientSideValidationObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(TimeDistributionViewModel instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // Like every setter here, it takes the target instance as its first argument, writes one field
    // and returns nothing.
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel.clientValidationScriptsUtil")
  public static void injectClientValidationScriptsUtil(TimeDistributionViewModel instance,
      ClientValidationScriptsUtil clientValidationScriptsUtil) {
    // This is the last field set by both injectMembers and the factory's get(). Only after this
    // assignment does the view model have all fifteen dependencies in place.
    instance.clientValidationScriptsUtil = clientValidationScriptsUtil;
  }
}
