/*
 * Builds MobileTimeoffHelper objects from three injected dependencies: the mobile DAO, the
 * time-offs provider and the LaunchDarkly config utility. Empty scope metadata marks the binding
 * as unscoped. Because the module method always calls new, every get() returns a distinct helper.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.timeoff.controllers.helper.MobileTimeoffHelper;
import com.ixranix.timeoff.data.MobileTimeOffDAO;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeoffHiltModule_ProvideMobileTimeoffHelperFactory implements Factory<MobileTimeoffHelper> {
  private final TimeoffHiltModule module;

  /**
   * The provider fields are stored in the same order as the module method's parameters, which is
   * the order get() forwards them.
   */
  private final Provider<MobileTimeOffDAO> timeoffDAOProvider;

  private final Provider<TimeoffsProvider> timeoffsProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public TimeoffHiltModule_ProvideMobileTimeoffHelperFactory(TimeoffHiltModule module,
      Provider<MobileTimeOffDAO> timeoffDAOProvider, Provider<TimeoffsProvider> timeoffsProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.module = module;
    this.timeoffDAOProvider = timeoffDAOProvider;
    this.timeoffsProvider = timeoffsProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public MobileTimeoffHelper get() {
    // Each provider is called once per get(), left to right, and the results go straight into the
    // module method. A failure in any provider aborts creation before the module is reached.
    return provideMobileTimeoffHelper(module, timeoffDAOProvider.get(), timeoffsProvider.get(), launchDarklyConfigUtilProvider.get());
  }

  /**
   * Mirrors the constructor so the helper factory can be created without calling new directly.
   */
  public static TimeoffHiltModule_ProvideMobileTimeoffHelperFactory create(TimeoffHiltModule module,
      Provider<MobileTimeOffDAO> timeoffDAOProvider, Provider<TimeoffsProvider> timeoffsProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new TimeoffHiltModule_ProvideMobileTimeoffHelperFactory(module, timeoffDAOProvider, timeoffsProvider, launchDarklyConfigUtilProvider);
  }

  public static MobileTimeoffHelper provideMobileTimeoffHelper(TimeoffHiltModule instance,
      MobileTimeOffDAO timeoffDAO, TimeoffsProvider timeoffsProvider,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // Throws if the module ever returns null. With the current new-based body, that cannot happen.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileTimeoffHelper(timeoffDAO, timeoffsProvider, launchDarklyConfigUtil));
  }
}
