/*
 * Fills MasterTracker's package-visible crashlyticsTracker field for Dagger. It does this either
 * through injectMembers with the provider held here, or through the static
 * injectCrashlyticsTracker, which MasterTracker_Factory calls right after construction. Each
 * injection takes a fresh value from the provider, so a second call replaces the field.
 */
package com.ixranix.tracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MasterTracker_MembersInjector implements MembersInjector<MasterTracker> {
  private final Provider<CrashlyticsTracker> crashlyticsTrackerProvider;

  public MasterTracker_MembersInjector(Provider<CrashlyticsTracker> crashlyticsTrackerProvider) {
    this.crashlyticsTrackerProvider = crashlyticsTrackerProvider;
  }

  public static MembersInjector<MasterTracker> create(
      Provider<CrashlyticsTracker> crashlyticsTrackerProvider) {
    return new MasterTracker_MembersInjector(crashlyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MasterTracker instance) {
    injectCrashlyticsTracker(instance, crashlyticsTrackerProvider.get());
  }

  /**
   * The annotation names the target field so Dagger can match this method to it.
   */
  @InjectedFieldSignature("com.ixranix.tracking.MasterTracker.crashlyticsTracker")
  public static void injectCrashlyticsTracker(MasterTracker instance,
      CrashlyticsTracker crashlyticsTracker) {
    instance.crashlyticsTracker = crashlyticsTracker;
  }
}
