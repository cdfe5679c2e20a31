/*
 * Dagger factory for RootCheck: get builds the object with its empty constructor, then sets
 * mTrackerHelper from the provider, so callers receive a RootCheck whose tracker is already set.
 */
package com.ixranix.utils;

import com.ixnerex.ngmobileservicelib.utils.TrackerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RootCheck_Factory implements Factory<RootCheck> {
  private final Provider<TrackerHelper> mTrackerHelperProvider;

  public RootCheck_Factory(Provider<TrackerHelper> mTrackerHelperProvider) {
    this.mTrackerHelperProvider = mTrackerHelperProvider;
  }

  @Override
  public RootCheck get() {
    RootCheck instance = newInstance();
    // The field is filled after construction because RootCheck takes its tracker by field
    // injection; newInstance alone leaves mTrackerHelper null.
    RootCheck_MembersInjector.injectMTrackerHelper(instance, mTrackerHelperProvider.get());
    return instance;
  }

  public static RootCheck_Factory create(Provider<TrackerHelper> mTrackerHelperProvider) {
    return new RootCheck_Factory(mTrackerHelperProvider);
  }

  public static RootCheck newInstance() {
    return new RootCheck();
  }
}
