/*
 * Builds DelayedNotificationWorkScheduler objects for Dagger. get() creates the scheduler with its
 * no-argument constructor, then hands it and a config utility from the provider to the members
 * injector, which sets the field. create() and the constructor only keep the provider, so the
 * config utility is not requested before get().
 */
package com.ixranix.pushnotification.delayednotifications;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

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
public final class DelayedNotificationWorkScheduler_Factory implements Factory<DelayedNotificationWorkScheduler> {
  // Resolved once for every get() call; whether all schedulers share one config utility depends on
  // the provider's binding.
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public DelayedNotificationWorkScheduler_Factory(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public DelayedNotificationWorkScheduler get() {
    DelayedNotificationWorkScheduler instance = newInstance();
    // The scheduler's config utility field stays null until this line, so it must run before the
    // instance is handed out.
    DelayedNotificationWorkScheduler_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    return instance;
  }

  public static DelayedNotificationWorkScheduler_Factory create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new DelayedNotificationWorkScheduler_Factory(launchDarklyConfigUtilProvider);
  }

  public static DelayedNotificationWorkScheduler newInstance() {
    return new DelayedNotificationWorkScheduler();
  }
}
