/*
 * Adapts TrackingHiltModule.provideCrashlyticsTracker to Dagger's Factory interface. get() pulls
 * the application Context from the stored Provider, lets the module build the tracker, including
 * its trackEvent call, and null-checks the result. The Singleton scope is only recorded here, so
 * without caching outside this class each get() would create a new tracker and repeat that
 * trackEvent call.
 */
package com.ixranix.hilt;

import android.content.Context;

import com.ixranix.tracking.CrashlyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class TrackingHiltModule_ProvideCrashlyticsTrackerFactory implements Factory<CrashlyticsTracker> {
  private final TrackingHiltModule module;

  private final Provider<Context> contextProvider;

  public TrackingHiltModule_ProvideCrashlyticsTrackerFactory(TrackingHiltModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashlyticsTracker get() {
    // The factory does not touch the Context until get() runs; the constructor only stores the
    // Provider.
    return provideCrashlyticsTracker(module, contextProvider.get());
  }

  public static TrackingHiltModule_ProvideCrashlyticsTrackerFactory create(
      TrackingHiltModule module, Provider<Context> contextProvider) {
    return new TrackingHiltModule_ProvideCrashlyticsTrackerFactory(module, contextProvider);
  }

  public static CrashlyticsTracker provideCrashlyticsTracker(TrackingHiltModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsTracker(context));
  }
}
