/*
 * Fills the four injected fields of an existing TimeEntriesStatusViewModel. Two paths use the same
 * static setters: injectMembers takes one value from each stored provider and assigns them in a
 * fixed order, while TimeEntriesStatusViewModel_Factory calls the setters directly right after
 * construction. Each setter is a plain field assignment with no null check, so a null value from a
 * provider is stored as is.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.AgileTimeEntriesActionObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeEntriesStatusViewModel_MembersInjector implements MembersInjector<TimeEntriesStatusViewModel> {
  // Kept as providers so that each injectMembers call asks for current values instead of values
  // captured when the injector was built.
  private final Provider<AgileTimeEntriesActionObservable> agileTimeEntriesActionObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  public TimeEntriesStatusViewModel_MembersInjector(
      Provider<AgileTimeEntriesActionObservable> agileTimeEntriesActionObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    this.agileTimeEntriesActionObservableProvider = agileTimeEntriesActionObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
  }

  // Returns the interface type, so holders of the result see only injectMembers; the static
  // setters stay reachable by class name, which is how the factory uses them.
  public static MembersInjector<TimeEntriesStatusViewModel> create(
      Provider<AgileTimeEntriesActionObservable> agileTimeEntriesActionObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    return new TimeEntriesStatusViewModel_MembersInjector(agileTimeEntriesActionObservableProvider, widgetControllerProvider, errorHandlerProvider, timesheetWidgetsViewModelProvider);
  }

  // Calling this again on the same instance overwrites all four fields with freshly provided
  // values.
  @Override
  public void injectMembers(TimeEntriesStatusViewModel instance) {
    // Same order as the factory's get(), so both paths leave an instance in the same state; if a
    // provider throws, the fields after it keep their previous values.
    injectAgileTimeEntriesActionObservable(instance, agileTimeEntriesActionObservableProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
  }

  // The annotation string names the target field by its full path and has to match the field
  // assigned below.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel.agileTimeEntriesActionObservable")
  public static void injectAgileTimeEntriesActionObservable(TimeEntriesStatusViewModel instance,
      AgileTimeEntriesActionObservable agileTimeEntriesActionObservable) {
    // Writes the view model's field directly, so the field must stay visible from this package.
    instance.agileTimeEntriesActionObservable = agileTimeEntriesActionObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel.widgetController")
  public static void injectWidgetController(TimeEntriesStatusViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel.errorHandler")
  public static void injectErrorHandler(TimeEntriesStatusViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(TimeEntriesStatusViewModel instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    // The view model receives a reference to another view model here, so both share the same
    // TimesheetWidgetsViewModel object the provider returns.
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }
}
