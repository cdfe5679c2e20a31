/*
 * Assigns the three injectable fields of a TimeSummaryViewModel that already exists.
 * injectMembers() takes one value from each stored provider and passes it to the matching static
 * setter. TimeSummaryViewModel_Factory.get() also calls those static setters directly, so a change
 * to a setter affects both construction paths. The setters write the fields directly, so the
 * fields must stay visible to this package.
 */
package com.ixranix.widget.timesummary.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.timesummary.viewmodel.observable.TimeSummaryObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimeSummaryViewModel_MembersInjector implements MembersInjector<TimeSummaryViewModel> {
  private final Provider<TimeSummaryObservable> timeSummaryObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers()
   * runs.
   */
  public TimeSummaryViewModel_MembersInjector(
      Provider<TimeSummaryObservable> timeSummaryObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.timeSummaryObservableProvider = timeSummaryObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<TimeSummaryViewModel> create(
      Provider<TimeSummaryObservable> timeSummaryObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TimeSummaryViewModel_MembersInjector(timeSummaryObservableProvider, widgetControllerProvider, errorHandlerProvider);
  }

  /**
   * The fields are set in a fixed order: timeSummaryObservable, widgetController, then
   * errorHandler. If a provider throws, the fields after it stay unset on the instance.
   */
  @Override
  public void injectMembers(TimeSummaryViewModel instance) {
    injectTimeSummaryObservable(instance, timeSummaryObservableProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The signature string must stay equal to the fully qualified name of the field that the setter
   * writes.
   */
  @InjectedFieldSignature("com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel.timeSummaryObservable")
  public static void injectTimeSummaryObservable(TimeSummaryViewModel instance,
      TimeSummaryObservable timeSummaryObservable) {
    instance.timeSummaryObservable = timeSummaryObservable;
  }

  /**
   * Like the other setters, this overwrites any value already in the field, so calling injection
   * twice replaces the earlier dependency.
   */
  @InjectedFieldSignature("com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel.widgetController")
  public static void injectWidgetController(TimeSummaryViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel.errorHandler")
  public static void injectErrorHandler(TimeSummaryViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
