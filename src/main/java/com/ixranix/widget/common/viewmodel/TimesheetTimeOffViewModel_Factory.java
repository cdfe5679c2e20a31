/*
 * Builds TimesheetTimeOffViewModel objects for Dagger. It keeps four providers, and each get()
 * creates an instance with the empty constructor, then sets the instance's two observables, widget
 * controller and error handler through the static setters of
 * TimesheetTimeOffViewModel_MembersInjector. The context, callback and requestPending fields are
 * not touched here and start at their defaults (null, null, false). A new object is returned on
 * every call, and the Singleton scope is only recorded in the annotation.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffPolicyObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetTimeOffViewModel_Factory implements Factory<TimesheetTimeOffViewModel> {
  /**
   * The providers are stored without being read, and no dependency is fetched until get() runs, so
   * building the factory does not force any dependency to be created.
   */
  private final Provider<TimesheetTimeOffObservable> timesheetTimeOffObservableProvider;

  private final Provider<TimesheetTimeOffPolicyObservable> timesheetTimeOffPolicyObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public TimesheetTimeOffViewModel_Factory(
      Provider<TimesheetTimeOffObservable> timesheetTimeOffObservableProvider,
      Provider<TimesheetTimeOffPolicyObservable> timesheetTimeOffPolicyObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.timesheetTimeOffObservableProvider = timesheetTimeOffObservableProvider;
    this.timesheetTimeOffPolicyObservableProvider = timesheetTimeOffPolicyObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TimesheetTimeOffViewModel get() {
    // Injection happens after construction, so the view model's empty constructor runs with every
    // field unset. loadTimeOff needs widgetController and errorHandler to have been set by these
    // calls first.
    TimesheetTimeOffViewModel instance = newInstance();
    TimesheetTimeOffViewModel_MembersInjector.injectTimesheetTimeOffObservable(instance, timesheetTimeOffObservableProvider.get());
    TimesheetTimeOffViewModel_MembersInjector.injectTimesheetTimeOffPolicyObservable(instance, timesheetTimeOffPolicyObservableProvider.get());
    TimesheetTimeOffViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    TimesheetTimeOffViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static TimesheetTimeOffViewModel_Factory create(
      Provider<TimesheetTimeOffObservable> timesheetTimeOffObservableProvider,
      Provider<TimesheetTimeOffPolicyObservable> timesheetTimeOffPolicyObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TimesheetTimeOffViewModel_Factory(timesheetTimeOffObservableProvider, timesheetTimeOffPolicyObservableProvider, widgetControllerProvider, errorHandlerProvider);
  }

  /**
   * Returns an instance with all injected fields null. Only get() fills them.
   */
  public static TimesheetTimeOffViewModel newInstance() {
    return new TimesheetTimeOffViewModel();
  }
}
