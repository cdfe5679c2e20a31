/*
 * Maps ITimelineHelper to AsynchronousTimelineHelper: get() asks the provider for the concrete
 * helper, and the module returns it unchanged under the interface type. Preconditions rejects a
 * null result with a NullPointerException, and the recorded Singleton scope reflects the module
 * method's @Singleton.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.timeline.controller.helper.AsynchronousTimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BraroTecHiltModule_ProvideTimelineHelperFactory implements Factory<ITimelineHelper> {
  private final BraroTecHiltModule module;

  /**
   * Its value is returned as is, so the ITimelineHelper a caller receives is the exact object this
   * provider yields.
   */
  private final Provider<AsynchronousTimelineHelper> timelineHelperProvider;

  public BraroTecHiltModule_ProvideTimelineHelperFactory(BraroTecHiltModule module,
      Provider<AsynchronousTimelineHelper> timelineHelperProvider) {
    this.module = module;
    this.timelineHelperProvider = timelineHelperProvider;
  }

  @Override
  public ITimelineHelper get() {
    return provideTimelineHelper(module, timelineHelperProvider.get());
  }

  public static BraroTecHiltModule_ProvideTimelineHelperFactory create(BraroTecHiltModule module,
      Provider<AsynchronousTimelineHelper> timelineHelperProvider) {
    return new BraroTecHiltModule_ProvideTimelineHelperFactory(module, timelineHelperProvider);
  }

  public static ITimelineHelper provideTimelineHelper(BraroTecHiltModule module,
      AsynchronousTimelineHelper timelineHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideTimelineHelper(timelineHelper));
  }
}
