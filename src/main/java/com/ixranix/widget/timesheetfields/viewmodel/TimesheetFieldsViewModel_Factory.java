/*
 * Builds TimesheetFieldsViewModel objects for dependency injection from six providers, one per
 * injected field. get creates the object through the no-argument constructor. It then fills each
 * field through the static setters of TimesheetFieldsViewModel_MembersInjector, so the view model
 * is usable only after get returns. get makes a new object on every call, and nothing in this
 * class caches it.
 */
package com.ixranix.widget.timesheetfields.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.FileUploadActionObservable;
import com.ixranix.widget.timesheetfields.util.TimesheetFieldsUtil;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsActionObservable;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetFieldsViewModel_Factory implements Factory<TimesheetFieldsViewModel> {
  /**
   * Each provider is asked again on every get call, so the injected value is whatever it returns
   * at that moment.
   */
  private final Provider<TimesheetFieldsObservable> timesheetFieldsObservableProvider;

  private final Provider<TimesheetFieldsActionObservable> timesheetFieldsActionObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TimesheetFieldsUtil> timesheetFieldsUtilProvider;

  private final Provider<FileUploadActionObservable> fileUploadActionObservableProvider;

  /**
   * Only stores the providers; none is asked for a value until get runs.
   */
  public TimesheetFieldsViewModel_Factory(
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

  @Override
  public TimesheetFieldsViewModel get() {
    // The constructor sets nothing, so every injected field stays null until the lines below
    // assign it.
    TimesheetFieldsViewModel instance = newInstance();
    TimesheetFieldsViewModel_MembersInjector.injectTimesheetFieldsObservable(instance, timesheetFieldsObservableProvider.get());
    TimesheetFieldsViewModel_MembersInjector.injectTimesheetFieldsActionObservable(instance, timesheetFieldsActionObservableProvider.get());
    TimesheetFieldsViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    TimesheetFieldsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimesheetFieldsViewModel_MembersInjector.injectTimesheetFieldsUtil(instance, timesheetFieldsUtilProvider.get());
    // By this point all six injected fields are set, while handler, context and the state fields
    // keep their defaults.
    TimesheetFieldsViewModel_MembersInjector.injectFileUploadActionObservable(instance, fileUploadActionObservableProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor, taking the providers in the same order.
   */
  public static TimesheetFieldsViewModel_Factory create(
      Provider<TimesheetFieldsObservable> timesheetFieldsObservableProvider,
      Provider<TimesheetFieldsActionObservable> timesheetFieldsActionObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimesheetFieldsUtil> timesheetFieldsUtilProvider,
      Provider<FileUploadActionObservable> fileUploadActionObservableProvider) {
    return new TimesheetFieldsViewModel_Factory(timesheetFieldsObservableProvider, timesheetFieldsActionObservableProvider, widgetControllerProvider, errorHandlerProvider, timesheetFieldsUtilProvider, fileUploadActionObservableProvider);
  }

  /**
   * Skips injection entirely: an object from this method alone has all its injected fields null.
   */
  public static TimesheetFieldsViewModel newInstance() {
    return new TimesheetFieldsViewModel();
  }
}
