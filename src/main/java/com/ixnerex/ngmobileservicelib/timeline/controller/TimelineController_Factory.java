/*
 * Dagger Factory that builds a TimelineController from a Provider of ITimelineHelper.
 */
package com.ixnerex.ngmobileservicelib.timeline.controller;

import com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimelineController_Factory implements Factory<TimelineController> {
  private final Provider<ITimelineHelper> timelineHelperProvider;

  public TimelineController_Factory(Provider<ITimelineHelper> timelineHelperProvider) {
    this.timelineHelperProvider = timelineHelperProvider;
  }

  /**
   * Asks the provider for a helper on every call and wraps it in a new controller, so this factory
   * keeps no instance between calls.
   */
  @Override
  public TimelineController get() {
    return newInstance(timelineHelperProvider.get());
  }

  public static TimelineController_Factory create(
      Provider<ITimelineHelper> timelineHelperProvider) {
    return new TimelineController_Factory(timelineHelperProvider);
  }

  /**
   * Builds a controller directly from a helper the caller already holds, without going through a
   * Provider.
   */
  public static TimelineController newInstance(ITimelineHelper timelineHelper) {
    return new TimelineController(timelineHelper);
  }
}
