/*
 * Creates TimeoffsProvider instances for Dagger from a Connection provider and a feature-flag util
 * provider, following the same create, get and newInstance pattern as the other factories here.
 * The QualifierMetadata entry records that an injected value carries a Named qualifier, which is
 * declared on TimeoffsProvider's constructor.
 */
package com.ixranix.timeoff.data.providers;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeoffsProvider_Factory implements Factory<TimeoffsProvider> {
  private final Provider<Connection> dbConnectionProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public TimeoffsProvider_Factory(Provider<Connection> dbConnectionProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.dbConnectionProvider = dbConnectionProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public TimeoffsProvider get() {
    // Both providers are resolved on every call, so each get yields a separate TimeoffsProvider.
    return newInstance(dbConnectionProvider.get(), launchDarklyConfigUtilProvider.get());
  }

  public static TimeoffsProvider_Factory create(Provider<Connection> dbConnectionProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new TimeoffsProvider_Factory(dbConnectionProvider, launchDarklyConfigUtilProvider);
  }

  // Arguments are passed straight through, in this order, to the constructor.
  public static TimeoffsProvider newInstance(Connection dbConnection,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    return new TimeoffsProvider(dbConnection, launchDarklyConfigUtil);
  }
}
