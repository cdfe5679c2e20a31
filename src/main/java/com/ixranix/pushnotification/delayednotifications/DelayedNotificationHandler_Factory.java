/*
 * Builds DelayedNotificationHandler objects for Dagger. get() makes a bare handler with the
 * no-argument constructor, then has the members injector fill its scheduler field with a value
 * taken from the provider. The constructor and create() only store the provider, so no scheduler
 * is requested until get() runs.
 */
package com.ixranix.pushnotification.delayednotifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class DelayedNotificationHandler_Factory implements Factory<DelayedNotificationHandler> {
  // Queried once per get() call, so each new handler receives whatever scheduler the provider's
  // binding hands out at that moment.
  private final Provider<DelayedNotificationWorkScheduler> delayedNotificationWorkSchedulerProvider;

  public DelayedNotificationHandler_Factory(
      Provider<DelayedNotificationWorkScheduler> delayedNotificationWorkSchedulerProvider) {
    this.delayedNotificationWorkSchedulerProvider = delayedNotificationWorkSchedulerProvider;
  }

  @Override
  public DelayedNotificationHandler get() {
    DelayedNotificationHandler instance = newInstance();
    // Field injection has to follow construction; without this step the returned handler would
    // have a null scheduler field.
    DelayedNotificationHandler_MembersInjector.injectDelayedNotificationWorkScheduler(instance, delayedNotificationWorkSchedulerProvider.get());
    return instance;
  }

  public static DelayedNotificationHandler_Factory create(
      Provider<DelayedNotificationWorkScheduler> delayedNotificationWorkSchedulerProvider) {
    return new DelayedNotificationHandler_Factory(delayedNotificationWorkSchedulerProvider);
  }

  public static DelayedNotificationHandler newInstance() {
    // Uses the plain constructor, so anything the handler needs from injection is set only
    // afterwards by get().
    return new DelayedNotificationHandler();
  }
}
