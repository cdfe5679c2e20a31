/*
 * Supplies a TrackerHelper by passing a CrashlyticsTracker, obtained from the stored Provider, to
 * TrackingHiltModule.provideTrackerHelper and null-checking the result. The tracker comes from
 * TrackingHiltModule's own binding, so creating a helper also triggers that tracker's setup unless
 * the graph already holds one. No instance is kept, so Singleton behaviour depends on how the
 * graph wraps this factory.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.utils.TrackerHelper;
import com.ixranix.tracking.CrashlyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TrackingHiltModule_ProvideTrackerHelperFactory implements Factory<TrackerHelper> {
  private final TrackingHiltModule module;

  private final Provider<CrashlyticsTracker> crashlyticsTrackerProvider;

  public TrackingHiltModule_ProvideTrackerHelperFactory(TrackingHiltModule module,
      Provider<CrashlyticsTracker> crashlyticsTrackerProvider) {
    this.module = module;
    this.crashlyticsTrackerProvider = crashlyticsTrackerProvider;
  }

  @Override
  public TrackerHelper get() {
    return provideTrackerHelper(module, crashlyticsTrackerProvider.get());
  }

  public static TrackingHiltModule_ProvideTrackerHelperFactory create(TrackingHiltModule module,
      Provider<CrashlyticsTracker> crashlyticsTrackerProvider) {
    return new TrackingHiltModule_ProvideTrackerHelperFactory(module, crashlyticsTrackerProvider);
  }

  public static TrackerHelper provideTrackerHelper(TrackingHiltModule instance,
      CrashlyticsTracker crashlyticsTracker) {
    // All the work of the factory happens here: the module call and its null check. get() only
    // supplies the resolved tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackerHelper(crashlyticsTracker));
  }
}
