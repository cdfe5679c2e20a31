/*
 * Assigns the four @Inject fields of AttestationWidgetViewModel from their providers.
 * injectMembers pulls one value from each provider and passes it to the matching static helper.
 * The factory uses those helpers to fill a freshly constructed instance, and injectMembers does
 * the same for an existing one. Each helper writes a package-private field directly, which is why
 * this class sits in the view model's package.
 */
package com.ixranix.widget.attestation.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.attestation.viewmodel.observable.AttestationStatusObservable;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AttestationWidgetViewModel_MembersInjector implements MembersInjector<AttestationWidgetViewModel> {
  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<AttestationStatusObservable> attestationStatusObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public AttestationWidgetViewModel_MembersInjector(
      Provider<WidgetController> widgetControllerProvider,
      Provider<AttestationStatusObservable> attestationStatusObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    this.widgetControllerProvider = widgetControllerProvider;
    this.attestationStatusObservableProvider = attestationStatusObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
  }

  /**
   * Builds a new injector around the given providers.
   */
  public static MembersInjector<AttestationWidgetViewModel> create(
      Provider<WidgetController> widgetControllerProvider,
      Provider<AttestationStatusObservable> attestationStatusObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    return new AttestationWidgetViewModel_MembersInjector(widgetControllerProvider, attestationStatusObservableProvider, errorHandlerProvider, timesheetWidgetsViewModelProvider);
  }

  @Override
  public void injectMembers(AttestationWidgetViewModel instance) {
    injectWidgetController(instance, widgetControllerProvider.get());
    injectAttestationStatusObservable(instance, attestationStatusObservableProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes.
   */
  @InjectedFieldSignature("com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel.widgetController")
  public static void injectWidgetController(AttestationWidgetViewModel instance,
      WidgetController widgetController) {
    // Plain field writes; a null argument is stored as null.
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel.attestationStatusObservable")
  public static void injectAttestationStatusObservable(AttestationWidgetViewModel instance,
      AttestationStatusObservable attestationStatusObservable) {
    instance.attestationStatusObservable = attestationStatusObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel.errorHandler")
  public static void injectErrorHandler(AttestationWidgetViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(AttestationWidgetViewModel instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }
}
