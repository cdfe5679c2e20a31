/*
 * Turns a set of providers into ready MiviRexViewModel objects in two stages: create() or the
 * constructor only records the providers, and each later get() call pulls one value from each
 * provider and hands it to the matching static write in MiviRexViewModel_MembersInjector. Apart
 * from the final provider references, the factory keeps no state, so one factory can serve many
 * get() calls. newInstance() supplies the bare object, and the write order in get() follows the
 * constructor's parameter order.
 */
package com.ixranix.widget.mivirex.viewmodel;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.FileUploadActionObservable;
import com.ixranix.widget.mivirex.util.MiviRexUtil;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexActionObservable;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexObservable;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces MiviRexViewModel instances by building one with the no-argument constructor and
 * then filling its fields from the fifteen providers. The singleton scope is only recorded here as
 * metadata. This class never caches, so each call to get() yields a separate view model unless a
 * caching provider wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MiviRexViewModel_Factory implements Factory<MiviRexViewModel> {
  /**
   * This provider is asked for a value only inside get(), once per call, and never while the
   * factory is being built, so constructing the factory creates no TimeEntriesViewModel. The same
   * holds for every provider field below.
   */
  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<MiviRexObservable> miviRexObservableProvider;

  private final Provider<MiviRexActionObservable> miviRexActionObservableProvider;

  private final Provider<MiviRexUtil> miviRexUtilProvider;

  /**
   * Whether each view model gets its own WidgetController or a shared one depends only on what
   * this provider returns, because the factory passes the value through unchanged.
   */
  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  private final Provider<FileUploadActionObservable> fileUploadActionObservableProvider;

  /**
   * Named after the view model field mTracker, whose value reaches that field through
   * MiviRexViewModel_MembersInjector.injectMTracker.
   */
  private final Provider<MasterTracker> mTrackerProvider;

  private final Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

  private final Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider;

  private final Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

  /**
   * This provider is fetched last in get(), so if any earlier provider throws, it is never asked
   * for a value during that call.
   */
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * All fifteen provider types differ, so a swapped argument here or in create() fails to compile
   * instead of wiring the wrong dependency.
   */
  public MiviRexViewModel_Factory(Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<MiviRexObservable> miviRexObservableProvider,
      Provider<MiviRexActionObservable> miviRexActionObservableProvider,
      Provider<MiviRexUtil> miviRexUtilProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<FileUploadActionObservable> fileUploadActionObservableProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    // Providers are stored without a null check. A null one shows up only later, as a
    // NullPointerException when get() reaches its line, after newInstance() has already run.
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.miviRexObservableProvider = miviRexObservableProvider;
    this.miviRexActionObservableProvider = miviRexActionObservableProvider;
    this.miviRexUtilProvider = miviRexUtilProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.timesheetOEFViewModelProvider = timesheetOEFViewModelProvider;
    this.fileUploadActionObservableProvider = fileUploadActionObservableProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.timesheetValidationGroupByViewModelProvider = timesheetValidationGroupByViewModelProvider;
    this.clientValidationScriptsUtilProvider = clientValidationScriptsUtilProvider;
    this.clientSideValidationObservableProvider = clientSideValidationObservableProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Each call repeats all fifteen provider lookups, because nothing from an earlier call is kept.
   */
  @Override
  public MiviRexViewModel get() {
    // The instance is built before any dependency is fetched, so MiviRexViewModel's
    // constructor always runs with all fifteen fields still null. Code that needs them has to run
    // after get() returns.
    MiviRexViewModel instance = newInstance();
    // If a provider or an inject method throws, the partly filled instance is never returned and
    // the exception leaves get(). For example, a failure at the fifth provider leaves four fields
    // set on an object nothing holds.
    MiviRexViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    MiviRexViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    MiviRexViewModel_MembersInjector.injectMiviRexObservable(instance, miviRexObservableProvider.get());
    MiviRexViewModel_MembersInjector.injectMiviRexActionObservable(instance, miviRexActionObservableProvider.get());
    MiviRexViewModel_MembersInjector.injectMiviRexUtil(instance, miviRexUtilProvider.get());
    MiviRexViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    MiviRexViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MiviRexViewModel_MembersInjector.injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    MiviRexViewModel_MembersInjector.injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
    MiviRexViewModel_MembersInjector.injectFileUploadActionObservable(instance, fileUploadActionObservableProvider.get());
    MiviRexViewModel_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
    MiviRexViewModel_MembersInjector.injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
    MiviRexViewModel_MembersInjector.injectClientValidationScriptsUtil(instance, clientValidationScriptsUtilProvider.get());
    MiviRexViewModel_MembersInjector.injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
    // The inject methods assign without checking, so a provider that returns null leaves the
    // matching field null in the returned object.
    MiviRexViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    // The caller owns the returned object, and the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static counterpart of the constructor that only passes the fifteen providers through in the
   * same order, so both routes give an equal factory.
   */
  public static MiviRexViewModel_Factory create(
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<MiviRexObservable> miviRexObservableProvider,
      Provider<MiviRexActionObservable> miviRexActionObservableProvider,
      Provider<MiviRexUtil> miviRexUtilProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<FileUploadActionObservable> fileUploadActionObservableProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new MiviRexViewModel_Factory(timeEntriesViewModelProvider, timesheetWidgetsViewModelProvider, miviRexObservableProvider, miviRexActionObservableProvider, miviRexUtilProvider, widgetControllerProvider, errorHandlerProvider, widgetSummaryViewModelProvider, timesheetOEFViewModelProvider, fileUploadActionObservableProvider, mTrackerProvider, timesheetValidationGroupByViewModelProvider, clientValidationScriptsUtilProvider, clientSideValidationObservableProvider, launchDarklyConfigUtilProvider);
  }

  /**
   * This method is public and static, so a caller can get the object without any provider. The
   * result has had none of the fifteen writes, and its injected fields are set only once
   * MiviRexViewModel_MembersInjector is applied to it.
   */
  public static MiviRexViewModel newInstance() {
    return new MiviRexViewModel();
  }
}
