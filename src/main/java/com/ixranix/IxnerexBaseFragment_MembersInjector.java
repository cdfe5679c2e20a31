/*
 * Sets an IxnerexBaseFragment's masterTracker from a MasterTracker provider, asking the provider
 * for a new value each time injectMembers runs.
 */
package com.ixranix;

import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Assigns IxnerexBaseFragment's masterTracker field directly. The field must stay non-private and
 * keep this name.
 */
@QualifierMetadata
@DaggerGenerated
public final class IxnerexBaseFragment_MembersInjector implements MembersInjector<IxnerexBaseFragment> {
  /**
   * The provider is read on every injectMembers call, not at construction, so an unscoped binding
   * gives each fragment its own tracker.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  public IxnerexBaseFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
  }

  public static MembersInjector<IxnerexBaseFragment> create(
      Provider<MasterTracker> masterTrackerProvider) {
    return new IxnerexBaseFragment_MembersInjector(masterTrackerProvider);
  }

  @Override
  public void injectMembers(IxnerexBaseFragment instance) {
    injectMasterTracker(instance, masterTrackerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.IxnerexBaseFragment.masterTracker")
  public static void injectMasterTracker(IxnerexBaseFragment instance,
      MasterTracker masterTracker) {
    // This is a plain field write with no check, so a null passed by the caller is stored as is.
    instance.masterTracker = masterTracker;
  }
}
