/*
 * Supplies TimesheetOEFViewModel objects: get creates one with the no-argument constructor, then
 * sets its observable, controller and error handler from three providers, in that order. The
 * static create only wraps the providers, and the field writes go through the members injector's
 * static setters, so both paths assign fields the same way. The scope annotation marks the type as
 * singleton, yet get builds a new object on every call, so whether one instance is shared depends
 * on how this factory is wrapped.
 */
package com.ixranix.widget.metadata.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetOEFObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimesheetOEFViewModel_Factory implements Factory<TimesheetOEFViewModel> {
  private final Provider<TimesheetOEFObservable> timesheetOEFObservableProvider;

  private final Provider<MetadataController> metadataControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public TimesheetOEFViewModel_Factory(
      Provider<TimesheetOEFObservable> timesheetOEFObservableProvider,
      Provider<MetadataController> metadataControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.timesheetOEFObservableProvider = timesheetOEFObservableProvider;
    this.metadataControllerProvider = metadataControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Each call asks every provider once, so the returned object holds whatever the providers give
  // at that moment.
  @Override
  public TimesheetOEFViewModel get() {
    TimesheetOEFViewModel instance = newInstance();
    TimesheetOEFViewModel_MembersInjector.injectTimesheetOEFObservable(instance, timesheetOEFObservableProvider.get());
    TimesheetOEFViewModel_MembersInjector.injectMetadataController(instance, metadataControllerProvider.get());
    TimesheetOEFViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static TimesheetOEFViewModel_Factory create(
      Provider<TimesheetOEFObservable> timesheetOEFObservableProvider,
      Provider<MetadataController> metadataControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TimesheetOEFViewModel_Factory(timesheetOEFObservableProvider, metadataControllerProvider, errorHandlerProvider);
  }

  // The returned object has its observable, controller and error handler null until they are set.
  public static TimesheetOEFViewModel newInstance() {
    return new TimesheetOEFViewModel();
  }
}
