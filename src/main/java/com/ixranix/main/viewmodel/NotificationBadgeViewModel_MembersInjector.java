/*
 * Fills the five @Inject fields of an existing NotificationBadgeViewModel. injectMembers takes one
 * value from each provider and passes it to a per-field static setter.
 * NotificationBadgeViewModel_Factory calls those same static setters directly after construction,
 * so both paths write fields the same way. The setters assign package-private fields, which is why
 * this class sits in the view model's package.
 */
package com.ixranix.main.viewmodel;

import android.content.Context;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.main.viewmodel.observable.NotificationBadgeObservable;
import com.ixranix.pushnotification.data.json.GCMJsonHadler;
import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationBadgeViewModel_MembersInjector implements MembersInjector<NotificationBadgeViewModel> {
  // These providers are used only by injectMembers; the static setters below take their values as
  // arguments.
  private final Provider<NotificationBadgeObservable> notificationBadgeObservableProvider;

  private final Provider<GCMJsonHadler> gcmJsonHadlerProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<Context> contextProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public NotificationBadgeViewModel_MembersInjector(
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

  public static MembersInjector<NotificationBadgeViewModel> create(
      Provider<NotificationBadgeObservable> notificationBadgeObservableProvider,
      Provider<GCMJsonHadler> gcmJsonHadlerProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<Context> contextProvider) {
    // Static entry point equivalent to calling the constructor.
    return new NotificationBadgeViewModel_MembersInjector(notificationBadgeObservableProvider, gcmJsonHadlerProvider, timesheetControllerProvider, approvalsControllerProvider, contextProvider);
  }

  @Override
  public void injectMembers(NotificationBadgeViewModel instance) {
    // Each call takes a fresh value from every provider and overwrites any field values already
    // set. The setters are independent of each other, so their order does not affect the result.
    injectNotificationBadgeObservable(instance, notificationBadgeObservableProvider.get());
    injectGcmJsonHadler(instance, gcmJsonHadlerProvider.get());
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectApprovalsController(instance, approvalsControllerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  // The annotation records which field this setter writes.
  @InjectedFieldSignature("com.ixranix.main.viewmodel.NotificationBadgeViewModel.notificationBadgeObservable")
  public static void injectNotificationBadgeObservable(NotificationBadgeViewModel instance,
      NotificationBadgeObservable notificationBadgeObservable) {
    // Direct assignment, possible because the field is package-private and this class shares its
    // package.
    instance.notificationBadgeObservable = notificationBadgeObservable;
  }

  @InjectedFieldSignature("com.ixranix.main.viewmodel.NotificationBadgeViewModel.gcmJsonHadler")
  public static void injectGcmJsonHadler(NotificationBadgeViewModel instance,
      GCMJsonHadler gcmJsonHadler) {
    // Sets the parser that handlePushBadge uses to turn push data into a badge.
    instance.gcmJsonHadler = gcmJsonHadler;
  }

  @InjectedFieldSignature("com.ixranix.main.viewmodel.NotificationBadgeViewModel.timesheetController")
  public static void injectTimesheetController(NotificationBadgeViewModel instance,
      TimesheetController timesheetController) {
    // Sets the controller that requestTimesheetBadge dispatches code 6046 to.
    instance.timesheetController = timesheetController;
  }

  @InjectedFieldSignature("com.ixranix.main.viewmodel.NotificationBadgeViewModel.approvalsController")
  public static void injectApprovalsController(NotificationBadgeViewModel instance,
      ApprovalsController approvalsController) {
    // Sets the controller that requestApprovalsBadge dispatches code 6045 to.
    instance.approvalsController = approvalsController;
  }

  @InjectedFieldSignature("com.ixranix.main.viewmodel.NotificationBadgeViewModel.context")
  public static void injectContext(NotificationBadgeViewModel instance, Context context) {
    // Sets the Context used to open the "notificationBadge" preferences.
    instance.context = context;
  }
}
