/*
 * Dagger members injector for InOutViewModel. It keeps one Provider per injectable field, and when
 * injectMembers is called on a created view model it takes a value from each provider and writes
 * it straight into the matching field. The fields are assigned through public static helpers, one
 * per field, which generated component code or a test can call one at a time. Construction only
 * stores providers, so no dependency is obtained until injection time. InOutMessageHandler reads
 * many of these fields through its inOutViewModel reference, so injection must have run before
 * that handler processes messages.
 */
package com.ixranix.widget.inout.viewmodel;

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
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.observable.InOutActionObservable;
import com.ixranix.widget.inout.viewmodel.observable.InOutObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The QualifierMetadata annotation lists no qualifiers, so each dependency is matched by its type
 * alone.
 */
@DaggerGenerated
@QualifierMetadata
public final class InOutViewModel_MembersInjector implements MembersInjector<InOutViewModel> {
  /**
   * One final provider per injected field. Each is queried once for every injectMembers call, and
   * whether repeated calls return the same object depends on how the binding is scoped, not on
   * this class.
   */
  private final Provider<InOutObservable> inOutObservableProvider;

  private final Provider<InOutUtil> inOutUtilProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  private final Provider<InOutActionObservable> inOutActionObservableProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Provider for the field named mTracker; the helper method and the field signature below keep
   * that name as it stands.
   */
  private final Provider<MasterTracker> mTrackerProvider;

  private final Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider;

  private final Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

  /**
   * Stores the fourteen providers without calling get on any of them, so creating the injector
   * does not create any dependency.
   */
  public InOutViewModel_MembersInjector(
      Provider<InOutObservable> inOutObservableProvider,
      Provider<InOutUtil> inOutUtilProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<InOutActionObservable> inOutActionObservableProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider) {
    this.inOutObservableProvider = inOutObservableProvider;
    this.inOutUtilProvider = inOutUtilProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.timesheetTimeOffViewModelProvider = timesheetTimeOffViewModelProvider;
    this.inOutActionObservableProvider = inOutActionObservableProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.timesheetValidationGroupByViewModelProvider = timesheetValidationGroupByViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.clientValidationScriptsUtilProvider = clientValidationScriptsUtilProvider;
    this.clientSideValidationObservableProvider = clientSideValidationObservableProvider;
  }

  /**
   * Static factory taking the providers in the constructor's order. Every parameter has a distinct
   * Provider type, so a reordered argument fails to compile rather than wiring the wrong object.
   */
  public static MembersInjector<InOutViewModel> create(
      Provider<InOutObservable> inOutObservableProvider,
      Provider<InOutUtil> inOutUtilProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<InOutActionObservable> inOutActionObservableProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider) {
    return new InOutViewModel_MembersInjector(inOutObservableProvider, inOutUtilProvider, timesheetWidgetsViewModelProvider, timeEntriesViewModelProvider, timesheetTimeOffViewModelProvider, inOutActionObservableProvider, widgetSummaryViewModelProvider, widgetControllerProvider, errorHandlerProvider, mTrackerProvider, timesheetValidationGroupByViewModelProvider, launchDarklyConfigUtilProvider, clientValidationScriptsUtilProvider, clientSideValidationObservableProvider);
  }

  /**
   * Assigns the fields in declaration order, calling each provider's get just before its field is
   * written. If a provider throws, the fields before it are already set and the rest keep their
   * previous values. Calling it again on the same instance overwrites every field.
   */
  @Override
  public void injectMembers(InOutViewModel instance) {
    // No step reads a field set by an earlier step, so the order creates no dependency between the
    // assignments.
    injectInOutObservable(instance, inOutObservableProvider.get());
    injectInOutUtil(instance, inOutUtilProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    injectInOutActionObservable(instance, inOutActionObservableProvider.get());
    injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectClientValidationScriptsUtil(instance, clientValidationScriptsUtilProvider.get());
    injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
  }

  /**
   * Each static helper writes its argument straight to the field with no null check, so passing
   * null leaves the field null. The annotation names the target field for Dagger's tooling.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.inOutObservable")
  public static void injectInOutObservable(InOutViewModel instance, InOutObservable inOutObservable) {
    instance.inOutObservable = inOutObservable;
  }

  /**
   * The handler uses this object to recompute total durations before it republishes pendingUIData.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.inOutUtil")
  public static void injectInOutUtil(InOutViewModel instance, InOutUtil inOutUtil) {
    instance.inOutUtil = inOutUtil;
  }

  /**
   * The handler reaches clientValidationScriptViewModel through this object to read the list of
   * validation scripts that drives the 24006 chain.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(InOutViewModel instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  /**
   * InOutMessageHandler routes 23005 results and errors through this view model's
   * melroRoDetailsTimeEntrySaveActionObservable.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(InOutViewModel instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.timesheetTimeOffViewModel")
  public static void injectTimesheetTimeOffViewModel(InOutViewModel instance,
      TimesheetTimeOffViewModel timesheetTimeOffViewModel) {
    instance.timesheetTimeOffViewModel = timesheetTimeOffViewModel;
  }

  /**
   * Target of the 8970 and 23002 results and exceptions in InOutMessageHandler.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.inOutActionObservable")
  public static void injectInOutActionObservable(InOutViewModel instance,
      InOutActionObservable inOutActionObservable) {
    instance.inOutActionObservable = inOutActionObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.widgetSummaryViewModel")
  public static void injectWidgetSummaryViewModel(InOutViewModel instance,
      WidgetSummaryViewModel widgetSummaryViewModel) {
    instance.widgetSummaryViewModel = widgetSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.widgetController")
  public static void injectWidgetController(InOutViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  /**
   * This ErrorHandler goes into the view model's field; InOutMessageHandler receives its own
   * ErrorHandler through its constructor.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.errorHandler")
  public static void injectErrorHandler(InOutViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.mTracker")
  public static void injectMTracker(InOutViewModel instance, MasterTracker mTracker) {
    instance.mTracker = mTracker;
  }

  /**
   * Supplies both the current grouping details and the observable that the handler locks when it
   * stores newly grouped validation messages.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.timesheetValidationGroupByViewModel")
  public static void injectTimesheetValidationGroupByViewModel(InOutViewModel instance,
      TimesheetValidationGroupByViewModel timesheetValidationGroupByViewModel) {
    instance.timesheetValidationGroupByViewModel = timesheetValidationGroupByViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(InOutViewModel instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  /**
   * The handler calls groupValidationMessages and clearValidationMessages on this object at the
   * end of a validation chain.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.clientValidationScriptsUtil")
  public static void injectClientValidationScriptsUtil(InOutViewModel instance,
      ClientValidationScriptsUtil clientValidationScriptsUtil) {
    instance.clientValidationScriptsUtil = clientValidationScriptsUtil;
  }

  /**
   * Receives the validated InOutUIData from the handler once the last client validation script has
   * run.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.viewmodel.InOutViewModel.clientSideValidationObservable")
  public static void injectClientSideValidationObservable(InOutViewModel instance,
      ClientSideValidationObservable clientSideValidationObservable) {
    instance.clientSideValidationObservable = clientSideValidationObservable;
  }
}
