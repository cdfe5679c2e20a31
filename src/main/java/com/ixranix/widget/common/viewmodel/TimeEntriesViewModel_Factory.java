/*
 * Creates TimeEntriesViewModel objects: get() calls the no-argument constructor, then sets six
 * injected fields, from the entry observable and widget controller through to the tracker and
 * approvals controller, by passing one value per provider to the static setters of
 * TimeEntriesViewModel_MembersInjector. The factory stores only providers and no instance, so each
 * get() builds a separate object; the singleton scope of the view model is recorded here only as
 * metadata. The setting order follows this factory's constructor parameters, not the field order
 * in the view model.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable;
import com.ixranix.widget.timedistribution.viewmodel.observable.MelroRoDetailsTimeEntrySaveActionObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TimeEntriesViewModel_Factory implements Factory<TimeEntriesViewModel> {
  // Each provider is asked once per get() call, so a provider that returns new objects gives every
  // instance its own dependency.
  private final Provider<TimeEntriesObservable> timeEntriesObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // The provider field keeps the view model's odd field name, mTracker, with a Provider suffix.
  private final Provider<MasterTracker> mTrackerProvider;

  private final Provider<MelroRoDetailsTimeEntrySaveActionObservable> melroRoDetailsTimeEntrySaveActionObservableProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  // Stores the six providers as given, with no null check; a null provider fails only when get()
  // reaches it.
  public TimeEntriesViewModel_Factory(
      Provider<TimeEntriesObservable> timeEntriesObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<MelroRoDetailsTimeEntrySaveActionObservable> melroRoDetailsTimeEntrySaveActionObservableProvider,
      Provider<ApprovalsController> approvalsControllerProvider) {
    this.timeEntriesObservableProvider = timeEntriesObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.melroRoDetailsTimeEntrySaveActionObservableProvider = melroRoDetailsTimeEntrySaveActionObservableProvider;
    this.approvalsControllerProvider = approvalsControllerProvider;
  }

  @Override
  public TimeEntriesViewModel get() {
    // Until the six setters below have run, every injected field is null, so calling resetData at
    // that point would fail on mTracker.
    TimeEntriesViewModel instance = newInstance();
    // Set first, so the entry list's lock object exists before any other dependency is fetched.
    TimeEntriesViewModel_MembersInjector.injectTimeEntriesObservable(instance, timeEntriesObservableProvider.get());
    TimeEntriesViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    TimeEntriesViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimeEntriesViewModel_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
    TimeEntriesViewModel_MembersInjector.injectMelroRoDetailsTimeEntrySaveActionObservable(instance, melroRoDetailsTimeEntrySaveActionObservableProvider.get());
    // If any provider above throws, this line is never reached and the instance is dropped.
    TimeEntriesViewModel_MembersInjector.injectApprovalsController(instance, approvalsControllerProvider.get());
    return instance;
  }

  public static TimeEntriesViewModel_Factory create(
      Provider<TimeEntriesObservable> timeEntriesObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<MelroRoDetailsTimeEntrySaveActionObservable> melroRoDetailsTimeEntrySaveActionObservableProvider,
      Provider<ApprovalsController> approvalsControllerProvider) {
    // Only wraps the constructor, taking the providers in the same order.
    return new TimeEntriesViewModel_Factory(timeEntriesObservableProvider, widgetControllerProvider, errorHandlerProvider, mTrackerProvider, melroRoDetailsTimeEntrySaveActionObservableProvider, approvalsControllerProvider);
  }

  // Gives an instance with no dependencies set; outside get() the caller must inject it before
  // use.
  public static TimeEntriesViewModel newInstance() {
    return new TimeEntriesViewModel();
  }
}
