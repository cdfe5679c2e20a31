/*
 * Puts the four injected dependencies into a TimesheetTimeOffViewModel. injectMembers fetches one
 * value from each stored provider and sets the fields in turn. The static setters each write a
 * single field from a given value, and TimesheetTimeOffViewModel_Factory calls them after it
 * constructs an instance. Only these four fields are written; context, callback and requestPending
 * are left unchanged. Each setter assigns without checking for null.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffPolicyObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimesheetTimeOffViewModel_MembersInjector implements MembersInjector<TimesheetTimeOffViewModel> {
  /**
   * Used only by injectMembers. The static setters work without any injector instance.
   */
  private final Provider<TimesheetTimeOffObservable> timesheetTimeOffObservableProvider;

  private final Provider<TimesheetTimeOffPolicyObservable> timesheetTimeOffPolicyObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public TimesheetTimeOffViewModel_MembersInjector(
      Provider<TimesheetTimeOffObservable> timesheetTimeOffObservableProvider,
      Provider<TimesheetTimeOffPolicyObservable> timesheetTimeOffPolicyObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.timesheetTimeOffObservableProvider = timesheetTimeOffObservableProvider;
    this.timesheetTimeOffPolicyObservableProvider = timesheetTimeOffPolicyObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The static counterpart of the constructor, taking the same four providers in the same order
   * and returning the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<TimesheetTimeOffViewModel> create(
      Provider<TimesheetTimeOffObservable> timesheetTimeOffObservableProvider,
      Provider<TimesheetTimeOffPolicyObservable> timesheetTimeOffPolicyObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TimesheetTimeOffViewModel_MembersInjector(timesheetTimeOffObservableProvider, timesheetTimeOffPolicyObservableProvider, widgetControllerProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(TimesheetTimeOffViewModel instance) {
    // Every call fetches fresh values from all four providers and overwrites the current fields,
    // even on an instance that is already in use.
    injectTimesheetTimeOffObservable(instance, timesheetTimeOffObservableProvider.get());
    injectTimesheetTimeOffPolicyObservable(instance, timesheetTimeOffPolicyObservableProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation string must name, with its full class path, the actual field that the
   * assignment below writes.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel.timesheetTimeOffObservable")
  public static void injectTimesheetTimeOffObservable(TimesheetTimeOffViewModel instance,
      TimesheetTimeOffObservable timesheetTimeOffObservable) {
    instance.timesheetTimeOffObservable = timesheetTimeOffObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel.timesheetTimeOffPolicyObservable")
  public static void injectTimesheetTimeOffPolicyObservable(TimesheetTimeOffViewModel instance,
      TimesheetTimeOffPolicyObservable timesheetTimeOffPolicyObservable) {
    instance.timesheetTimeOffPolicyObservable = timesheetTimeOffPolicyObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel.widgetController")
  public static void injectWidgetController(TimesheetTimeOffViewModel instance,
      WidgetController widgetController) {
    // If this is set to null, the next loadTimeOff call with a non-empty uri fails at the dispatch
    // call.
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel.errorHandler")
  public static void injectErrorHandler(TimesheetTimeOffViewModel instance,
      ErrorHandler errorHandler) {
    // loadTimeOff reads the error handler set here only when it first builds its callback.
    instance.errorHandler = errorHandler;
  }
}
