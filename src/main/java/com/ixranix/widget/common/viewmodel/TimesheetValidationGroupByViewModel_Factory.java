/*
 * Builds TimesheetValidationGroupByViewModel objects for Dagger from three providers. Each get()
 * creates an instance with the no-argument constructor, then sets its group-by observable, widget
 * controller and error handler through the static setters of
 * TimesheetValidationGroupByViewModel_MembersInjector. Every call returns a new object, and the
 * Singleton scope is only noted in the annotation.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.TimesheetValidationGroupByObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetValidationGroupByViewModel_Factory implements Factory<TimesheetValidationGroupByViewModel> {
  /**
   * No provider is asked for a value until get() runs, so creating this factory only stores three
   * references.
   */
  private final Provider<TimesheetValidationGroupByObservable> timesheetValidationGroupByObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public TimesheetValidationGroupByViewModel_Factory(
      Provider<TimesheetValidationGroupByObservable> timesheetValidationGroupByObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.timesheetValidationGroupByObservableProvider = timesheetValidationGroupByObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TimesheetValidationGroupByViewModel get() {
    // The instance exists before its fields are set, so its constructor sees all three as null.
    TimesheetValidationGroupByViewModel instance = newInstance();
    TimesheetValidationGroupByViewModel_MembersInjector.injectTimesheetValidationGroupByObservable(instance, timesheetValidationGroupByObservableProvider.get());
    TimesheetValidationGroupByViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    TimesheetValidationGroupByViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor, as a static method with the same argument order.
   */
  public static TimesheetValidationGroupByViewModel_Factory create(
      Provider<TimesheetValidationGroupByObservable> timesheetValidationGroupByObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TimesheetValidationGroupByViewModel_Factory(timesheetValidationGroupByObservableProvider, widgetControllerProvider, errorHandlerProvider);
  }

  /**
   * Returns a bare instance whose three injected fields are unset.
   */
  public static TimesheetValidationGroupByViewModel newInstance() {
    return new TimesheetValidationGroupByViewModel();
  }
}
