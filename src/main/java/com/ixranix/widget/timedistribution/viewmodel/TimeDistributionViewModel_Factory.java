/*
 * Builds TimeDistributionViewModel objects for Dagger's dependency graph. The factory keeps
 * fifteen Provider references. On each get() call it creates the view model through its
 * no-argument constructor, then draws one value from every provider and writes it into the new
 * object through the static setters of TimeDistributionViewModel_MembersInjector. No dependency is
 * passed to the constructor, so every dependency arrives as a field after construction. create
 * wires the providers into a factory, and newInstance yields a bare object whose injected fields
 * are still unset.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. get() keeps no cached instance and builds
 * a new view model on every call, so sharing one instance has to come from whatever holds this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeDistributionViewModel_Factory implements Factory<TimeDistributionViewModel> {
  // Each field holds a Provider rather than the dependency itself. Nothing is resolved until get()
  // runs, and whether a value is new or shared depends on that provider's own binding.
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

  // Named after the view model's mTracker field, which injectMTracker writes.
  private final Provider<MasterTracker> mTrackerProvider;

  private final Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider;

  // Only stores the providers and calls none of them, so building the factory creates no
  // dependencies. All fifteen parameter types differ, so passing providers in the wrong order
  // fails to compile rather than injecting the wrong object.
  public TimeDistributionViewModel_Factory(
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

  // The object is constructed first because every dependency is set on an existing instance;
  // between newInstance and the last setter the view model is only partly filled. The providers
  // are queried in this fixed order, from timeEntriesViewModelProvider to
  // clientValidationScriptsUtilProvider. If one of them throws, the half-built instance is dropped
  // and nothing is returned.
  @Override
  public TimeDistributionViewModel get() {
    TimeDistributionViewModel instance = newInstance();
    // Each setter is a plain field assignment, so a null from a provider is stored as is. The
    // provider call is evaluated as the argument before the setter runs, which fixes the order in
    // which dependencies are created.
    TimeDistributionViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    TimeDistributionViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeDistributionViewModel_MembersInjector.injectTimeDistributionObservable(instance, timeDistributionObservableProvider.get());
    TimeDistributionViewModel_MembersInjector.injectTimeDistributionActionObservable(instance, timeDistributionActionObservableProvider.get());
    TimeDistributionViewModel_MembersInjector.injectPayCodesObservable(instance, payCodesObservableProvider.get());
    TimeDistributionViewModel_MembersInjector.injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
    TimeDistributionViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    TimeDistributionViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimeDistributionViewModel_MembersInjector.injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    TimeDistributionViewModel_MembersInjector.injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    TimeDistributionViewModel_MembersInjector.injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
    TimeDistributionViewModel_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
    TimeDistributionViewModel_MembersInjector.injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
    TimeDistributionViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    TimeDistributionViewModel_MembersInjector.injectClientValidationScriptsUtil(instance, clientValidationScriptsUtilProvider.get());
    // At this point all fifteen fields hold whatever their providers returned during this call.
    return instance;
  }

  // Static counterpart of the constructor, used to wire this factory from outside; it passes the
  // providers through in the same order.
  public static TimeDistributionViewModel_Factory create(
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
    return new TimeDistributionViewModel_Factory(timeEntriesViewModelProvider, timesheetWidgetsViewModelProvider, timeDistributionObservableProvider, timeDistributionActionObservableProvider, payCodesObservableProvider, timeDistributionUtilProvider, widgetControllerProvider, errorHandlerProvider, widgetSummaryViewModelProvider, timesheetTimeOffViewModelProvider, timesheetValidationGroupByViewModelProvider, mTrackerProvider, clientSideValidationObservableProvider, launchDarklyConfigUtilProvider, clientValidationScriptsUtilProvider);
  }

  // Returns a view model with every injected field still at its default null. get() relies on this
  // and fills the fields afterwards, so a caller using newInstance alone must inject the members
  // itself before use.
  public static TimeDistributionViewModel newInstance() {
    return new TimeDistributionViewModel();
  }
}
