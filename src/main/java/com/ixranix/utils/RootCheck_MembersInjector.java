/*
 * Sets RootCheck's injected mTrackerHelper field on an instance that already exists; the factory
 * calls the static injectMTrackerHelper directly, while injectMembers fetches a TrackerHelper from
 * the provider on each call.
 */
package com.ixranix.utils;

import com.ixnerex.ngmobileservicelib.utils.TrackerHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RootCheck_MembersInjector implements MembersInjector<RootCheck> {
  private final Provider<TrackerHelper> mTrackerHelperProvider;

  public RootCheck_MembersInjector(Provider<TrackerHelper> mTrackerHelperProvider) {
    this.mTrackerHelperProvider = mTrackerHelperProvider;
  }

  public static MembersInjector<RootCheck> create(Provider<TrackerHelper> mTrackerHelperProvider) {
    return new RootCheck_MembersInjector(mTrackerHelperProvider);
  }

  @Override
  public void injectMembers(RootCheck instance) {
    injectMTrackerHelper(instance, mTrackerHelperProvider.get());
  }

  /**
   * The annotation names the field this method writes; the method assigns whatever it is given,
   * null included.
   */
  @InjectedFieldSignature("com.ixranix.utils.RootCheck.mTrackerHelper")
  public static void injectMTrackerHelper(RootCheck instance, TrackerHelper mTrackerHelper) {
    instance.mTrackerHelper = mTrackerHelper;
  }
}
