/*
 * Dagger-generated factory that builds LaunchDarklyConfigUtil. get() pulls a LaunchDarklyConfig
 * from the provider on each call and passes it to newInstance, which runs the @Inject constructor.
 * The factory caches nothing itself; one shared instance comes from the component honouring the
 * Singleton scope recorded in @ScopeMetadata.
 */
package com.ixnerex.ngmobileservicelib.appconfig.util;

import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LaunchDarklyConfigUtil_Factory implements Factory<LaunchDarklyConfigUtil> {
  private final Provider<LaunchDarklyConfig> launchDarklyConfigProvider;

  public LaunchDarklyConfigUtil_Factory(Provider<LaunchDarklyConfig> launchDarklyConfigProvider) {
    this.launchDarklyConfigProvider = launchDarklyConfigProvider;
  }

  @Override
  public LaunchDarklyConfigUtil get() {
    // Builds a fresh instance every time it is called directly.
    return newInstance(launchDarklyConfigProvider.get());
  }

  public static LaunchDarklyConfigUtil_Factory create(
      Provider<LaunchDarklyConfig> launchDarklyConfigProvider) {
    return new LaunchDarklyConfigUtil_Factory(launchDarklyConfigProvider);
  }

  public static LaunchDarklyConfigUtil newInstance(LaunchDarklyConfig launchDarklyConfig) {
    return new LaunchDarklyConfigUtil(launchDarklyConfig);
  }
}
