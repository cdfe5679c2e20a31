/*
 * Sets the three injected fields of a TimesheetValidationGroupByViewModel. injectMembers takes one
 * value from each stored provider and assigns them in order. The three static setters each write
 * one field from a value passed in, and TimesheetValidationGroupByViewModel_Factory uses them for
 * new objects. The assignments have no null checks and overwrite earlier values.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.TimesheetValidationGroupByObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimesheetValidationGroupByViewModel_MembersInjector implements MembersInjector<TimesheetValidationGroupByViewModel> {
  /**
   * Read only by injectMembers, once per provider on every call.
   */
  private final Provider<TimesheetValidationGroupByObservable> timesheetValidationGroupByObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public TimesheetValidationGroupByViewModel_MembersInjector(
      Provider<TimesheetValidationGroupByObservable> timesheetValidationGroupByObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.timesheetValidationGroupByObservableProvider = timesheetValidationGroupByObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, taking the providers in the
   * constructor's order.
   */
  public static MembersInjector<TimesheetValidationGroupByViewModel> create(
      Provider<TimesheetValidationGroupByObservable> timesheetValidationGroupByObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TimesheetValidationGroupByViewModel_MembersInjector(timesheetValidationGroupByObservableProvider, widgetControllerProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(TimesheetValidationGroupByViewModel instance) {
    // Setting fields on an object that is already in use replaces its dependencies at once.
    // Nothing here waits for the instance or notifies it.
    injectTimesheetValidationGroupByObservable(instance, timesheetValidationGroupByObservableProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The string names the field written below, with its full class path, and must change if that
   * field changes.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel.timesheetValidationGroupByObservable")
  public static void injectTimesheetValidationGroupByObservable(
      TimesheetValidationGroupByViewModel instance,
      TimesheetValidationGroupByObservable timesheetValidationGroupByObservable) {
    instance.timesheetValidationGroupByObservable = timesheetValidationGroupByObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel.widgetController")
  public static void injectWidgetController(TimesheetValidationGroupByViewModel instance,
      WidgetController widgetController) {
    // The assignment requires the field to be visible from this package, which the injector shares
    // with the view model.
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel.errorHandler")
  public static void injectErrorHandler(TimesheetValidationGroupByViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
