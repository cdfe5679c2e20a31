/*
 * Fills the six injected fields of an existing TimesheetFieldsViewModel, taking each value from a
 * provider given at construction. injectMembers asks every provider once and assigns the results
 * through one static setter per field. The factory calls the same setters directly after building
 * an object. The setters can reach the view model's package-private fields because both classes
 * share this package.
 */
package com.ixranix.widget.timesheetfields.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.FileUploadActionObservable;
import com.ixranix.widget.timesheetfields.util.TimesheetFieldsUtil;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsActionObservable;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimesheetFieldsViewModel_MembersInjector implements MembersInjector<TimesheetFieldsViewModel> {
  /**
   * Providers are held for the injector's whole lifetime and asked again on each injectMembers
   * call.
   */
  private final Provider<TimesheetFieldsObservable> timesheetFieldsObservableProvider;

  private final Provider<TimesheetFieldsActionObservable> timesheetFieldsActionObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TimesheetFieldsUtil> timesheetFieldsUtilProvider;

  private final Provider<FileUploadActionObservable> fileUploadActionObservableProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public TimesheetFieldsViewModel_MembersInjector(
      Provider<TimesheetFieldsObservable> timesheetFieldsObservableProvider,
      Provider<TimesheetFieldsActionObservable> timesheetFieldsActionObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimesheetFieldsUtil> timesheetFieldsUtilProvider,
      Provider<FileUploadActionObservable> fileUploadActionObservableProvider) {
    this.timesheetFieldsObservableProvider = timesheetFieldsObservableProvider;
    this.timesheetFieldsActionObservableProvider = timesheetFieldsActionObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.timesheetFieldsUtilProvider = timesheetFieldsUtilProvider;
    this.fileUploadActionObservableProvider = fileUploadActionObservableProvider;
  }

  /**
   * Returns the injector typed by its interface, with the providers in constructor order.
   */
  public static MembersInjector<TimesheetFieldsViewModel> create(
      Provider<TimesheetFieldsObservable> timesheetFieldsObservableProvider,
      Provider<TimesheetFieldsActionObservable> timesheetFieldsActionObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimesheetFieldsUtil> timesheetFieldsUtilProvider,
      Provider<FileUploadActionObservable> fileUploadActionObservableProvider) {
    return new TimesheetFieldsViewModel_MembersInjector(timesheetFieldsObservableProvider, timesheetFieldsActionObservableProvider, widgetControllerProvider, errorHandlerProvider, timesheetFieldsUtilProvider, fileUploadActionObservableProvider);
  }

  @Override
  public void injectMembers(TimesheetFieldsViewModel instance) {
    injectTimesheetFieldsObservable(instance, timesheetFieldsObservableProvider.get());
    injectTimesheetFieldsActionObservable(instance, timesheetFieldsActionObservableProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectTimesheetFieldsUtil(instance, timesheetFieldsUtilProvider.get());
    injectFileUploadActionObservable(instance, fileUploadActionObservableProvider.get());
  }

  /**
   * The annotation names the full field path this setter writes, and the setter assigns whatever
   * it is given, null included.
   */
  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel.timesheetFieldsObservable")
  public static void injectTimesheetFieldsObservable(TimesheetFieldsViewModel instance,
      TimesheetFieldsObservable timesheetFieldsObservable) {
    instance.timesheetFieldsObservable = timesheetFieldsObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel.timesheetFieldsUtil")
  public static void injectTimesheetFieldsUtil(TimesheetFieldsViewModel instance,
      TimesheetFieldsUtil timesheetFieldsUtil) {
    instance.timesheetFieldsUtil = timesheetFieldsUtil;
  }

  /**
   * Writes the observable to which the message handler publishes upload completion and upload
   * errors.
   */
  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel.fileUploadActionObservable")
  public static void injectFileUploadActionObservable(TimesheetFieldsViewModel instance,
      FileUploadActionObservable fileUploadActionObservable) {
    instance.fileUploadActionObservable = fileUploadActionObservable;
  }

  /**
   * Has to be set before the view model first creates its handler, because ensureHandler passes
   * this value to the handler's constructor only once.
   */
  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel.errorHandler")
  public static void injectErrorHandler(TimesheetFieldsViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Every fetch, save and upload request is dispatched through the controller set here, so it has
   * to be set before any of them runs.
   */
  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel.widgetController")
  public static void injectWidgetController(TimesheetFieldsViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  /**
   * Writes the observable that receives save results and save errors from the message handler.
   */
  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel.timesheetFieldsActionObservable")
  public static void injectTimesheetFieldsActionObservable(TimesheetFieldsViewModel instance,
      TimesheetFieldsActionObservable timesheetFieldsActionObservable) {
    instance.timesheetFieldsActionObservable = timesheetFieldsActionObservable;
  }
}
