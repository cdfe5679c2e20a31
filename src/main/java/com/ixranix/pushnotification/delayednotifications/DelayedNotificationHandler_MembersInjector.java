/*
 * Writes the injected scheduler field of a DelayedNotificationHandler that already exists.
 * injectMembers takes one scheduler from the stored provider and passes it to the static
 * injectDelayedNotificationWorkScheduler. The handler's factory calls that same static method
 * right after construction, so both paths set the field in the same way.
 */
package com.ixranix.pushnotification.delayednotifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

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
public final class DelayedNotificationHandler_MembersInjector implements MembersInjector<DelayedNotificationHandler> {
  private final Provider<DelayedNotificationWorkScheduler> delayedNotificationWorkSchedulerProvider;

  public DelayedNotificationHandler_MembersInjector(
      Provider<DelayedNotificationWorkScheduler> delayedNotificationWorkSchedulerProvider) {
    this.delayedNotificationWorkSchedulerProvider = delayedNotificationWorkSchedulerProvider;
  }

  public static MembersInjector<DelayedNotificationHandler> create(
      Provider<DelayedNotificationWorkScheduler> delayedNotificationWorkSchedulerProvider) {
    return new DelayedNotificationHandler_MembersInjector(delayedNotificationWorkSchedulerProvider);
  }

  @Override
  public void injectMembers(DelayedNotificationHandler instance) {
    // The provider is asked again on each call, so injecting one handler twice can replace its
    // scheduler with a different object.
    injectDelayedNotificationWorkScheduler(instance, delayedNotificationWorkSchedulerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.pushnotification.delayednotifications.DelayedNotificationHandler.delayedNotificationWorkScheduler")
  public static void injectDelayedNotificationWorkScheduler(DelayedNotificationHandler instance,
      DelayedNotificationWorkScheduler delayedNotificationWorkScheduler) {
    // Direct field write with no null check; it compiles only because the target field is not
    // private, and it overwrites any earlier value.
    instance.delayedNotificationWorkScheduler = delayedNotificationWorkScheduler;
  }
}
