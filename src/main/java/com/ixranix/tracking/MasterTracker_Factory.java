/*
 * Builds MasterTracker for Dagger in two steps. newInstance runs the @Inject constructor with the
 * application Context, then MasterTracker_MembersInjector fills the crashlyticsTracker field.
 * trackEvent adds that field to the tracker set, so both steps must finish before it is called.
 * get() makes a new object on each call, and this factory keeps no instance itself.
 */
package com.ixranix.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A factory for creating MasterTracker with the @Inject constructor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MasterTracker_Factory implements Factory<MasterTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<CrashlyticsTracker> crashlyticsTrackerProvider;

  public MasterTracker_Factory(Provider<Context> contextProvider,
      Provider<CrashlyticsTracker> crashlyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.crashlyticsTrackerProvider = crashlyticsTrackerProvider;
  }

  @Override
  public MasterTracker get() {
    MasterTracker instance = newInstance(contextProvider.get());
    MasterTracker_MembersInjector.injectCrashlyticsTracker(instance, crashlyticsTrackerProvider.get());
    return instance;
  }

  public static MasterTracker_Factory create(Provider<Context> contextProvider,
      Provider<CrashlyticsTracker> crashlyticsTrackerProvider) {
    return new MasterTracker_Factory(contextProvider, crashlyticsTrackerProvider);
  }

  /**
   * Does no field injection, so a caller that uses it alone must set crashlyticsTracker itself.
   */
  public static MasterTracker newInstance(Context context) {
    return new MasterTracker(context);
  }
}
