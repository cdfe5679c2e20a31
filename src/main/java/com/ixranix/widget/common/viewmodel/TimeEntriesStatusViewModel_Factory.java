/*
 * Builds TimeEntriesStatusViewModel objects for Dagger: get() creates a bare instance through the
 * no-argument constructor, then fills its four injected fields by taking one value from each
 * stored provider and passing it to the matching static setter of
 * TimeEntriesStatusViewModel_MembersInjector. The factory keeps no instance of its own, so each
 * get() call yields a separate object; the singleton scope named on the class is only recorded
 * here as metadata.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.AgileTimeEntriesActionObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TimeEntriesStatusViewModel_Factory implements Factory<TimeEntriesStatusViewModel> {
  // Providers are held rather than values, so each dependency is fetched again at every get() call
  // instead of once when the factory is built.
  private final Provider<AgileTimeEntriesActionObservable> agileTimeEntriesActionObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  public TimeEntriesStatusViewModel_Factory(
      Provider<AgileTimeEntriesActionObservable> agileTimeEntriesActionObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    this.agileTimeEntriesActionObservableProvider = agileTimeEntriesActionObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
  }

  @Override
  public TimeEntriesStatusViewModel get() {
    // Construction and injection are separate steps, and all four fields are null in between, so
    // nothing may read them until get() returns.
    TimeEntriesStatusViewModel instance = newInstance();
    // Fields are set in this fixed order with one provider call each; if a provider throws, the
    // fields after it stay unset and the half-built instance is never returned.
    TimeEntriesStatusViewModel_MembersInjector.injectAgileTimeEntriesActionObservable(instance, agileTimeEntriesActionObservableProvider.get());
    TimeEntriesStatusViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    TimeEntriesStatusViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimeEntriesStatusViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    return instance;
  }

  public static TimeEntriesStatusViewModel_Factory create(
      Provider<AgileTimeEntriesActionObservable> agileTimeEntriesActionObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    // Only wraps the constructor; the providers are stored as given, with no null check.
    return new TimeEntriesStatusViewModel_Factory(agileTimeEntriesActionObservableProvider, widgetControllerProvider, errorHandlerProvider, timesheetWidgetsViewModelProvider);
  }

  // The object returned here has none of its dependencies set, so a caller using it outside get()
  // must inject the fields itself.
  public static TimeEntriesStatusViewModel newInstance() {
    return new TimeEntriesStatusViewModel();
  }
}
