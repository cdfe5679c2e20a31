/*
 * Builds TimeSummaryViewModel objects for Dagger. get() first creates an empty view model through
 * newInstance(). It then fills the view model's three fields from the stored providers, using the
 * static setters of TimeSummaryViewModel_MembersInjector, so both construction paths assign fields
 * the same way. create() and the constructor only store the providers, and nothing is resolved
 * until get() runs.
 */
package com.ixranix.widget.timesummary.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.timesummary.viewmodel.observable.TimeSummaryObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope for the component, but this factory itself builds a new view model
 * on every get() call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeSummaryViewModel_Factory implements Factory<TimeSummaryViewModel> {
  private final Provider<TimeSummaryObservable> timeSummaryObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  @Override
  public TimeSummaryViewModel get() {
    // The object must exist before its fields can be set, so the view model's constructor runs
    // before any of the three dependencies is assigned.
    TimeSummaryViewModel instance = newInstance();
    // Each provider is read once per get() call, so the new view model holds whatever instance
    // each provider returns at that moment.
    TimeSummaryViewModel_MembersInjector.injectTimeSummaryObservable(instance, timeSummaryObservableProvider.get());
    TimeSummaryViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    TimeSummaryViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public TimeSummaryViewModel_Factory(Provider<TimeSummaryObservable> timeSummaryObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.timeSummaryObservableProvider = timeSummaryObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static TimeSummaryViewModel_Factory create(
      Provider<TimeSummaryObservable> timeSummaryObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TimeSummaryViewModel_Factory(timeSummaryObservableProvider, widgetControllerProvider, errorHandlerProvider);
  }

  /**
   * The returned view model has all three fields unset until a caller injects them, either here in
   * get() or through the members injector.
   */
  public static TimeSummaryViewModel newInstance() {
    return new TimeSummaryViewModel();
  }
}
