/*
 * Supplies MobileTimeoffHelper instances to Dagger from three Providers: on every call, get() asks
 * each Provider for its dependency and builds a new helper through newInstance.
 */
package com.ixranix.timeoff.controllers.helper;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.timeoff.data.MobileTimeOffDAO;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileTimeoffHelper_Factory implements Factory<MobileTimeoffHelper> {
  /**
   * The Providers are kept rather than the values, so each get() call obtains its dependencies
   * anew.
   */
  private final Provider<MobileTimeOffDAO> timeoffDAOProvider;

  private final Provider<TimeoffsProvider> timeoffsProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public MobileTimeoffHelper_Factory(Provider<MobileTimeOffDAO> timeoffDAOProvider,
                                     Provider<TimeoffsProvider> timeoffsProvider,
                                     Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.timeoffDAOProvider = timeoffDAOProvider;
    this.timeoffsProvider = timeoffsProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Resolves the dependencies in constructor order: the DAO, then the time-off provider, then the
   * config util.
   */
  @Override
  public MobileTimeoffHelper get() {
    return newInstance(timeoffDAOProvider.get(), timeoffsProvider.get(), launchDarklyConfigUtilProvider.get());
  }

  /**
   * Static entry point for wiring the Providers; it only stores them.
   */
  public static MobileTimeoffHelper_Factory create(
          Provider<MobileTimeOffDAO> timeoffDAOProvider,
          Provider<TimeoffsProvider> timeoffsProvider,
          Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new MobileTimeoffHelper_Factory(timeoffDAOProvider, timeoffsProvider, launchDarklyConfigUtilProvider);
  }

  /**
   * Builds the helper directly from dependencies that are already resolved.
   */
  public static MobileTimeoffHelper newInstance(MobileTimeOffDAO timeoffDAO, TimeoffsProvider timeoffsProvider, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    return new MobileTimeoffHelper(timeoffDAO, timeoffsProvider, launchDarklyConfigUtil);
  }
}
