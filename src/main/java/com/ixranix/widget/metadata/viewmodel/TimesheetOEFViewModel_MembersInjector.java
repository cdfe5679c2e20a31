/*
 * Fills the injected fields of an existing TimesheetOEFViewModel from three providers.
 * injectMembers reads each provider and passes the value to one static setter per field, in the
 * order observable, controller, error handler, and the factory calls the same setters right after
 * construction. The controller and error handler fields are package-private, which is why this
 * type shares the view model's package, while the observable field is public. The field signature
 * annotation on each setter names the exact field it writes.
 */
package com.ixranix.widget.metadata.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetOEFObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimesheetOEFViewModel_MembersInjector implements MembersInjector<TimesheetOEFViewModel> {
  private final Provider<TimesheetOEFObservable> timesheetOEFObservableProvider;

  private final Provider<MetadataController> metadataControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public TimesheetOEFViewModel_MembersInjector(
      Provider<TimesheetOEFObservable> timesheetOEFObservableProvider,
      Provider<MetadataController> metadataControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.timesheetOEFObservableProvider = timesheetOEFObservableProvider;
    this.metadataControllerProvider = metadataControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<TimesheetOEFViewModel> create(
      Provider<TimesheetOEFObservable> timesheetOEFObservableProvider,
      Provider<MetadataController> metadataControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TimesheetOEFViewModel_MembersInjector(timesheetOEFObservableProvider, metadataControllerProvider, errorHandlerProvider);
  }

  // Calling this again on the same object replaces all three fields with fresh provider values,
  // including the public observable other code may read.
  @Override
  public void injectMembers(TimesheetOEFViewModel instance) {
    injectTimesheetOEFObservable(instance, timesheetOEFObservableProvider.get());
    injectMetadataController(instance, metadataControllerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  // Writes the public observable field of the view model.
  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel.timesheetOEFObservable")
  public static void injectTimesheetOEFObservable(TimesheetOEFViewModel instance,
      TimesheetOEFObservable timesheetOEFObservable) {
    instance.timesheetOEFObservable = timesheetOEFObservable;
  }

  // Writes the controller that loadOef dispatches through.
  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel.metadataController")
  public static void injectMetadataController(TimesheetOEFViewModel instance,
      MetadataController metadataController) {
    instance.metadataController = metadataController;
  }

  // Writes the error handler handed to the ResponseCallback when loadOef first creates it.
  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel.errorHandler")
  public static void injectErrorHandler(TimesheetOEFViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
