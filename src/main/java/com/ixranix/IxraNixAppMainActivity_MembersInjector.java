/*
 * Dagger members injector for IxraNixAppMainActivity. It is built with one provider per injected
 * field, and injectMembers takes a value from each provider and writes it straight into the
 * activity's fields. The static inject methods each do one assignment and can be called on their
 * own. The fields are package-private in the activity, so this class, in the same package, can
 * assign them directly.
 */
package com.ixranix;

import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixranix.notification.LocalNotificationNotifier;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Copies one value from each provider into the matching IxraNixAppMainActivity field.
 */
@QualifierMetadata
@DaggerGenerated
public final class IxraNixAppMainActivity_MembersInjector implements MembersInjector<IxraNixAppMainActivity> {
  private final Provider<MasterTracker> mTrackerProvider;

  private final Provider<LocalNotificationNotifier> localNotificationNotifierProvider;

  private final Provider<LaunchDarklyConfig> launchDarklyConfigProvider;

  public IxraNixAppMainActivity_MembersInjector(Provider<MasterTracker> mTrackerProvider,
      Provider<LocalNotificationNotifier> localNotificationNotifierProvider,
      Provider<LaunchDarklyConfig> launchDarklyConfigProvider) {
    this.mTrackerProvider = mTrackerProvider;
    this.localNotificationNotifierProvider = localNotificationNotifierProvider;
    this.launchDarklyConfigProvider = launchDarklyConfigProvider;
  }

  public static MembersInjector<IxraNixAppMainActivity> create(
      Provider<MasterTracker> mTrackerProvider,
      Provider<LocalNotificationNotifier> localNotificationNotifierProvider,
      Provider<LaunchDarklyConfig> launchDarklyConfigProvider) {
    // Does the same as the constructor, giving generated component code a static way to build the
    // injector.
    return new IxraNixAppMainActivity_MembersInjector(mTrackerProvider, localNotificationNotifierProvider, launchDarklyConfigProvider);
  }

  @Override
  public void injectMembers(IxraNixAppMainActivity instance) {
    // Each provider is asked once per call, in the order the fields are declared; whether a
    // provider returns a shared or a new object depends on its binding.
    injectMTracker(instance, mTrackerProvider.get());
    injectLocalNotificationNotifier(instance, localNotificationNotifierProvider.get());
    injectLaunchDarklyConfig(instance, launchDarklyConfigProvider.get());
  }

  /**
   * Records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.ixranix.IxraNixAppMainActivity.mTracker")
  public static void injectMTracker(IxraNixAppMainActivity instance, MasterTracker mTracker) {
    instance.mTracker = mTracker;
  }

  @InjectedFieldSignature("com.ixranix.IxraNixAppMainActivity.localNotificationNotifier")
  public static void injectLocalNotificationNotifier(IxraNixAppMainActivity instance,
      LocalNotificationNotifier localNotificationNotifier) {
    instance.localNotificationNotifier = localNotificationNotifier;
  }

  @InjectedFieldSignature("com.ixranix.IxraNixAppMainActivity.launchDarklyConfig")
  public static void injectLaunchDarklyConfig(IxraNixAppMainActivity instance,
      LaunchDarklyConfig launchDarklyConfig) {
    instance.launchDarklyConfig = launchDarklyConfig;
  }
}
