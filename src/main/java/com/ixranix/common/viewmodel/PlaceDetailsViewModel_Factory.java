/*
 * Dagger factory for the singleton PlaceDetailsViewModel; it creates the instance and fills its
 * four injected fields from stored providers.
 */
package com.ixranix.common.viewmodel;

import com.ixnerex.ngmobileservicelib.dashboard.controller.DashboardController;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.common.viewmodel.observable.PlaceDetailsObservable;
import com.ixranix.exceptions.util.ErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded here, but get itself does not cache, so each call returns a new, freshly
 * injected view model.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlaceDetailsViewModel_Factory implements Factory<PlaceDetailsViewModel> {
  /**
   * Providers are stored so their values are fetched only when get runs.
   */
  private final Provider<PlaceDetailsObservable> placeDetailsObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<DashboardController> dashboardControllerProvider;

  public PlaceDetailsViewModel_Factory(
      Provider<PlaceDetailsObservable> placeDetailsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<DashboardController> dashboardControllerProvider) {
    this.placeDetailsObservableProvider = placeDetailsObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.dashboardControllerProvider = dashboardControllerProvider;
  }

  @Override
  public PlaceDetailsViewModel get() {
    // newInstance leaves all injected fields null; the four steps below set them through the
    // members injector before the instance is returned.
    PlaceDetailsViewModel instance = newInstance();
    // The order is observable, error handler, widget controller, then dashboard controller; each
    // provider is called once per get.
    PlaceDetailsViewModel_MembersInjector.injectPlaceDetailsObservable(instance, placeDetailsObservableProvider.get());
    PlaceDetailsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PlaceDetailsViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    PlaceDetailsViewModel_MembersInjector.injectDashboardController(instance, dashboardControllerProvider.get());
    return instance;
  }

  public static PlaceDetailsViewModel_Factory create(
      Provider<PlaceDetailsObservable> placeDetailsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<DashboardController> dashboardControllerProvider) {
    return new PlaceDetailsViewModel_Factory(placeDetailsObservableProvider, errorHandlerProvider, widgetControllerProvider, dashboardControllerProvider);
  }

  /**
   * Returns an uninjected instance, which must be injected before fetchPlaceDetailsCount or reset
   * is called.
   */
  public static PlaceDetailsViewModel newInstance() {
    return new PlaceDetailsViewModel();
  }
}
