/*
 * Builds a NotificationBadgeViewModel for Dagger. It creates the object with its empty constructor
 * and then fills its five injected fields from the held providers, using the static setters on
 * NotificationBadgeViewModel_MembersInjector. Every call to get produces a separate instance, and
 * the Singleton scope appears here only as metadata.
 */
package com.ixranix.main.viewmodel;

import android.content.Context;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.main.viewmodel.observable.NotificationBadgeObservable;
import com.ixranix.pushnotification.data.json.GCMJsonHadler;
import com.ixranix.timesheet.controllers.TimesheetController;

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
public final class NotificationBadgeViewModel_Factory implements Factory<NotificationBadgeViewModel> {
  // Each get call asks every provider for exactly one value.
  private final Provider<NotificationBadgeObservable> notificationBadgeObservableProvider;

  private final Provider<GCMJsonHadler> gcmJsonHadlerProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<Context> contextProvider;

  // Only stores the providers and resolves nothing, so dependencies are fetched lazily on each
  // get.
  public NotificationBadgeViewModel_Factory(
      Provider<NotificationBadgeObservable> notificationBadgeObservableProvider,
      Provider<GCMJsonHadler> gcmJsonHadlerProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<Context> contextProvider) {
    this.notificationBadgeObservableProvider = notificationBadgeObservableProvider;
    this.gcmJsonHadlerProvider = gcmJsonHadlerProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.approvalsControllerProvider = approvalsControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationBadgeViewModel get() {
    // The constructor sets no fields, so all five injected fields stay null until the setter calls
    // below run.
    NotificationBadgeViewModel instance = newInstance();
    // Uses the injector's static setters rather than an injector instance, so no MembersInjector
    // object is created per call.
    NotificationBadgeViewModel_MembersInjector.injectNotificationBadgeObservable(instance, notificationBadgeObservableProvider.get());
    NotificationBadgeViewModel_MembersInjector.injectGcmJsonHadler(instance, gcmJsonHadlerProvider.get());
    NotificationBadgeViewModel_MembersInjector.injectTimesheetController(instance, timesheetControllerProvider.get());
    NotificationBadgeViewModel_MembersInjector.injectApprovalsController(instance, approvalsControllerProvider.get());
    NotificationBadgeViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NotificationBadgeViewModel_Factory create(
      Provider<NotificationBadgeObservable> notificationBadgeObservableProvider,
      Provider<GCMJsonHadler> gcmJsonHadlerProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider, Provider<Context> contextProvider) {
    // Static entry point equivalent to calling the constructor.
    return new NotificationBadgeViewModel_Factory(notificationBadgeObservableProvider, gcmJsonHadlerProvider, timesheetControllerProvider, approvalsControllerProvider, contextProvider);
  }

  public static NotificationBadgeViewModel newInstance() {
    // Returns an uninjected instance whose context, controllers and observable fields are all
    // null.
    return new NotificationBadgeViewModel();
  }
}
