/*
 * Dagger Factory that builds an AsynchronousTimelineHelper around a TimelineHelper taken from a
 * Provider.
 */
package com.ixnerex.ngmobileservicelib.timeline.controller.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsynchronousTimelineHelper_Factory implements Factory<AsynchronousTimelineHelper> {
  private final Provider<TimelineHelper> timelineHelperProvider;

  public AsynchronousTimelineHelper_Factory(Provider<TimelineHelper> timelineHelperProvider) {
    this.timelineHelperProvider = timelineHelperProvider;
  }

  /**
   * Each call pulls a TimelineHelper from the provider and wraps it in a new instance; whether
   * that helper is shared depends on the provider, not on this class.
   */
  @Override
  public AsynchronousTimelineHelper get() {
    return newInstance(timelineHelperProvider.get());
  }

  public static AsynchronousTimelineHelper_Factory create(
      Provider<TimelineHelper> timelineHelperProvider) {
    return new AsynchronousTimelineHelper_Factory(timelineHelperProvider);
  }

  /**
   * Skips the provider, for callers that already hold a helper.
   */
  public static AsynchronousTimelineHelper newInstance(TimelineHelper timelineHelper) {
    return new AsynchronousTimelineHelper(timelineHelper);
  }
}
