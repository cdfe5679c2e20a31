/*
 * Supplies SearchDAO instances to Dagger from three providers: a connection, a LaunchDarkly config
 * utility and a SearchProvider. The factory holds only these providers. The get method resolves
 * all three and hands them to newInstance, which calls the SearchDAO constructor. The static
 * create method builds the factory itself.
 */
package com.ixranix.timesheet.data.daos;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.timesheet.data.providers.SearchProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SearchDAO_Factory implements Factory<SearchDAO> {
  private final Provider<Connection> connectionProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<SearchProvider> searchProvider;

  public SearchDAO_Factory(Provider<Connection> connectionProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<SearchProvider> searchProvider) {
    this.connectionProvider = connectionProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.searchProvider = searchProvider;
  }

  @Override
  public SearchDAO get() {
    // The providers are resolved in constructor order on every call, so this factory never reuses
    // a SearchDAO.
    return newInstance(connectionProvider.get(), launchDarklyConfigUtilProvider.get(), searchProvider.get());
  }

  public static SearchDAO_Factory create(Provider<Connection> connectionProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<SearchProvider> searchProvider) {
    return new SearchDAO_Factory(connectionProvider, launchDarklyConfigUtilProvider, searchProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a SearchDAO without providers.
   * The argument order must match SearchDAO's constructor.
   */
  public static SearchDAO newInstance(Connection connection,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil, SearchProvider searchProvider) {
    return new SearchDAO(connection, launchDarklyConfigUtil, searchProvider);
  }
}
