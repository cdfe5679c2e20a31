/*
 * Supplies a GPSTracker by handing the application Context, resolved from the stored Provider, to
 * TrackingHiltModule.provideGPSTracker and null-checking the result. create and the constructor
 * only store the module and the Provider, so no tracker exists until get() is called. Nothing is
 * cached here, so each call builds a new tracker.
 */
package com.ixranix.hilt;

import android.content.Context;

import com.ixranix.customviews.GPSTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class TrackingHiltModule_ProvideGPSTrackerFactory implements Factory<GPSTracker> {
  private final TrackingHiltModule module;

  /**
   * This Provider yields the Context qualified with ApplicationContext, as the qualifier
   * annotation on the class records.
   */
  private final Provider<Context> applicationProvider;

  public TrackingHiltModule_ProvideGPSTrackerFactory(TrackingHiltModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GPSTracker get() {
    return provideGPSTracker(module, applicationProvider.get());
  }

  public static TrackingHiltModule_ProvideGPSTrackerFactory create(TrackingHiltModule module,
      Provider<Context> applicationProvider) {
    return new TrackingHiltModule_ProvideGPSTrackerFactory(module, applicationProvider);
  }

  public static GPSTracker provideGPSTracker(TrackingHiltModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGPSTracker(context));
  }
}
