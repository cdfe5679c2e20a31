/*
 * Dagger factory that supplies TimeOffInLieuViewModel: it creates the object through its empty
 * constructor and then fills its seven injected fields from the matching providers. get() keeps no
 * cached instance, so each call builds a new view model and asks every provider again; the
 * singleton scope appears here only as metadata. create and newInstance are static entry points
 * that take the same providers or none.
 */
package com.ixranix.widget.timeoffinlieu.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuActionObservable;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TimeOffInLieuViewModel_Factory implements Factory<TimeOffInLieuViewModel> {
  /**
   * Each dependency is held as a provider, not a value, so it is fetched only when get() runs.
   */
  private final Provider<TimeOffInLieuObservable> timeOffInLieuObservableProvider;

  private final Provider<TimeOffInLieuActionObservable> timeOffInLieuActionObservableProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<TimeOffInLieuUtil> timeOffInLieuUtilProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MasterTracker> mTrackerProvider;

  /**
   * The order of provider parameters matches the order the fields are injected in get() and the
   * order create passes them on.
   */
  public TimeOffInLieuViewModel_Factory(
      Provider<TimeOffInLieuObservable> timeOffInLieuObservableProvider,
      Provider<TimeOffInLieuActionObservable> timeOffInLieuActionObservableProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<TimeOffInLieuUtil> timeOffInLieuUtilProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<MasterTracker> mTrackerProvider) {
    this.timeOffInLieuObservableProvider = timeOffInLieuObservableProvider;
    this.timeOffInLieuActionObservableProvider = timeOffInLieuActionObservableProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.timeOffInLieuUtilProvider = timeOffInLieuUtilProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  @Override
  public TimeOffInLieuViewModel get() {
    // Field injection follows construction because the view model's constructor takes no
    // arguments. All seven values must be set before any method that uses them runs; for example,
    // attachContextToCallback passes errorHandler to the handler it creates.
    TimeOffInLieuViewModel instance = newInstance();
    TimeOffInLieuViewModel_MembersInjector.injectTimeOffInLieuObservable(instance, timeOffInLieuObservableProvider.get());
    TimeOffInLieuViewModel_MembersInjector.injectTimeOffInLieuActionObservable(instance, timeOffInLieuActionObservableProvider.get());
    TimeOffInLieuViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    TimeOffInLieuViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    TimeOffInLieuViewModel_MembersInjector.injectTimeOffInLieuUtil(instance, timeOffInLieuUtilProvider.get());
    TimeOffInLieuViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimeOffInLieuViewModel_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
    return instance;
  }

  /**
   * Static builder mirroring the constructor, taking the same seven providers in the same order.
   */
  public static TimeOffInLieuViewModel_Factory create(
      Provider<TimeOffInLieuObservable> timeOffInLieuObservableProvider,
      Provider<TimeOffInLieuActionObservable> timeOffInLieuActionObservableProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<TimeOffInLieuUtil> timeOffInLieuUtilProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<MasterTracker> mTrackerProvider) {
    return new TimeOffInLieuViewModel_Factory(timeOffInLieuObservableProvider, timeOffInLieuActionObservableProvider, timeEntriesViewModelProvider, widgetControllerProvider, timeOffInLieuUtilProvider, errorHandlerProvider, mTrackerProvider);
  }

  /**
   * Builds a bare instance whose injected fields are all still null; callers must inject them
   * before use.
   */
  public static TimeOffInLieuViewModel newInstance() {
    return new TimeOffInLieuViewModel();
  }
}
