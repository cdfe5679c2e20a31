/*
 * Sets the injected config utility field of a DelayedNotificationWorkScheduler. injectMembers gets
 * one ILaunchDarklyConfigUtil from the stored provider and forwards it to the static
 * injectLaunchDarklyConfigUtil. The scheduler's factory calls that static method directly after
 * construction, so both routes end in the same field assignment.
 */
package com.ixranix.pushnotification.delayednotifications;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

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
public final class DelayedNotificationWorkScheduler_MembersInjector implements MembersInjector<DelayedNotificationWorkScheduler> {
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public DelayedNotificationWorkScheduler_MembersInjector(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  public static MembersInjector<DelayedNotificationWorkScheduler> create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new DelayedNotificationWorkScheduler_MembersInjector(launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(DelayedNotificationWorkScheduler instance) {
    // Each call fetches a fresh value from the provider, so repeated injection may swap in another
    // config utility object.
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorkScheduler.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(DelayedNotificationWorkScheduler instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // Assigns the field directly, which needs it to be non-private; a null argument is stored as
    // is.
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
