/*
 * Builds AttestationWidgetViewModel instances for Dagger. get() calls the no-argument constructor
 * and then fills the four injected fields through the members-injector helpers, taking one value
 * from each provider. The singleton scope metadata lets the component cache a single instance; the
 * factory itself makes a new object on every get().
 */
package com.ixranix.widget.attestation.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.attestation.viewmodel.observable.AttestationStatusObservable;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AttestationWidgetViewModel_Factory implements Factory<AttestationWidgetViewModel> {
  /**
   * Each provider is asked for a value once per get() call.
   */
  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<AttestationStatusObservable> attestationStatusObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  /**
   * The four providers arrive in the same order that create() takes them.
   */
  public AttestationWidgetViewModel_Factory(Provider<WidgetController> widgetControllerProvider,
      Provider<AttestationStatusObservable> attestationStatusObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    this.widgetControllerProvider = widgetControllerProvider;
    this.attestationStatusObservableProvider = attestationStatusObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
  }

  @Override
  public AttestationWidgetViewModel get() {
    // The constructor sets nothing, so the fields stay null until the four inject calls below run.
    AttestationWidgetViewModel instance = newInstance();
    // Uses the injector's static helpers so that field assignment lives in one place for both the
    // factory and the injector.
    AttestationWidgetViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    AttestationWidgetViewModel_MembersInjector.injectAttestationStatusObservable(instance, attestationStatusObservableProvider.get());
    AttestationWidgetViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AttestationWidgetViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers.
   */
  public static AttestationWidgetViewModel_Factory create(
      Provider<WidgetController> widgetControllerProvider,
      Provider<AttestationStatusObservable> attestationStatusObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    return new AttestationWidgetViewModel_Factory(widgetControllerProvider, attestationStatusObservableProvider, errorHandlerProvider, timesheetWidgetsViewModelProvider);
  }

  /**
   * Returns a bare object whose injected fields are still null.
   */
  public static AttestationWidgetViewModel newInstance() {
    return new AttestationWidgetViewModel();
  }
}
