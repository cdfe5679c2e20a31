/*
 * Creates MultidayTimeoffProvider instances for Dagger from a database Connection provider and a
 * feature-flag util provider. The QualifierMetadata entry records the Named qualifier, matching
 * the @Named("DatabaseConnection") annotation on the provider's constructor parameter. get
 * resolves both providers on each call and delegates to newInstance, which is a direct constructor
 * call.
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
public final class MultidayTimeoffProvider_Factory implements Factory<MultidayTimeoffProvider> {
  private final Provider<Connection> databaseConnectionProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public MultidayTimeoffProvider_Factory(Provider<Connection> databaseConnectionProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public MultidayTimeoffProvider get() {
    // A new provider object is returned on every call; this factory caches nothing.
    return newInstance(databaseConnectionProvider.get(), launchDarklyConfigUtilProvider.get());
  }

  public static MultidayTimeoffProvider_Factory create(
      Provider<Connection> databaseConnectionProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new MultidayTimeoffProvider_Factory(databaseConnectionProvider, launchDarklyConfigUtilProvider);
  }

  public static MultidayTimeoffProvider newInstance(Connection connection,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    return new MultidayTimeoffProvider(connection, launchDarklyConfigUtil);
  }
}
