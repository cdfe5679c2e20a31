/*
 * Dagger-generated injector that fills the fields of an existing PlaceDetailsViewModel from four
 * providers: placeDetailsObservable, errorHandler, widgetController and dashboardController.
 * injectMembers draws one value from each provider per call and assigns it directly to the field.
 * The static inject methods can set a single field without an injector instance.
 */
package com.ixranix.common.viewmodel;

import com.ixnerex.ngmobileservicelib.dashboard.controller.DashboardController;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.common.viewmodel.observable.PlaceDetailsObservable;
import com.ixranix.exceptions.util.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlaceDetailsViewModel_MembersInjector implements MembersInjector<PlaceDetailsViewModel> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether instances are
   * shared between view models depends on each provider's own scoping.
   */
  private final Provider<PlaceDetailsObservable> placeDetailsObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<DashboardController> dashboardControllerProvider;

  /**
   * Providers are only stored here; none is called, so dependencies are resolved no earlier than
   * the first injectMembers call.
   */
  public PlaceDetailsViewModel_MembersInjector(
      Provider<PlaceDetailsObservable> placeDetailsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<DashboardController> dashboardControllerProvider) {
    this.placeDetailsObservableProvider = placeDetailsObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.dashboardControllerProvider = dashboardControllerProvider;
  }

  /**
   * Equivalent to the constructor and kept static for generated code; no provider is consulted
   * until injectMembers runs.
   */
  public static MembersInjector<PlaceDetailsViewModel> create(
      Provider<PlaceDetailsObservable> placeDetailsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<DashboardController> dashboardControllerProvider) {
    return new PlaceDetailsViewModel_MembersInjector(placeDetailsObservableProvider, errorHandlerProvider, widgetControllerProvider, dashboardControllerProvider);
  }

  @Override
  public void injectMembers(PlaceDetailsViewModel instance) {
    // Fields are assigned in this fixed order, each provider's get being called once; an exception
    // from any provider leaves the fields after it unassigned.
    injectPlaceDetailsObservable(instance, placeDetailsObservableProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectDashboardController(instance, dashboardControllerProvider.get());
  }

  /**
   * The annotation records which field this method writes, for Dagger's tooling; the assignment is
   * direct, so the field must be visible from this package.
   */
  @InjectedFieldSignature("com.ixranix.common.viewmodel.PlaceDetailsViewModel.placeDetailsObservable")
  public static void injectPlaceDetailsObservable(PlaceDetailsViewModel instance,
      PlaceDetailsObservable placeDetailsObservable) {
    instance.placeDetailsObservable = placeDetailsObservable;
  }

  @InjectedFieldSignature("com.ixranix.common.viewmodel.PlaceDetailsViewModel.errorHandler")
  public static void injectErrorHandler(PlaceDetailsViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.common.viewmodel.PlaceDetailsViewModel.widgetController")
  public static void injectWidgetController(PlaceDetailsViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.common.viewmodel.PlaceDetailsViewModel.dashboardController")
  public static void injectDashboardController(PlaceDetailsViewModel instance,
      DashboardController dashboardController) {
    instance.dashboardController = dashboardController;
  }
}
