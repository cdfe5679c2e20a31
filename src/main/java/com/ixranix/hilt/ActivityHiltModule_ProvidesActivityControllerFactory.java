/*
 * Dagger factory that builds ActivityController from an AsynchronousActivityHelper through
 * ActivityHiltModule.providesActivityController. ScopeMetadata records the Singleton scope, but
 * nothing in this class caches: every get call constructs a new controller, so single-instance
 * behaviour depends on how the component holds this factory.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.activity.controller.ActivityController;
import com.ixnerex.ngmobileservicelib.activity.controller.helper.AsynchronousActivityHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActivityHiltModule_ProvidesActivityControllerFactory implements Factory<ActivityController> {
  private final ActivityHiltModule module;

  private final Provider<AsynchronousActivityHelper> activityHelperProvider;

  /**
   * Resolves the helper from activityHelperProvider at call time rather than at construction, so
   * the helper is created only when a controller is needed.
   */
  @Override
  public ActivityController get() {
    return providesActivityController(module, activityHelperProvider.get());
  }

  public ActivityHiltModule_ProvidesActivityControllerFactory(ActivityHiltModule module,
      Provider<AsynchronousActivityHelper> activityHelperProvider) {
    this.module = module;
    this.activityHelperProvider = activityHelperProvider;
  }

  public static ActivityHiltModule_ProvidesActivityControllerFactory create(
      ActivityHiltModule module, Provider<AsynchronousActivityHelper> activityHelperProvider) {
    return new ActivityHiltModule_ProvidesActivityControllerFactory(module, activityHelperProvider);
  }

  /**
   * A null result from the module method makes checkNotNullFromProvides throw.
   */
  public static ActivityController providesActivityController(ActivityHiltModule instance,
      AsynchronousActivityHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityController(helper));
  }
}
