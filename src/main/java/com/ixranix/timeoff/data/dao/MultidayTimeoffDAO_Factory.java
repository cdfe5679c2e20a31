/*
 * Builds MultidayTimeoffDAO objects in two stages. The constructor receives only the web service
 * connection, and the JSON handler and feature-flag util are then written into the instance's
 * fields through MultidayTimeoffDAO_MembersInjector. Because of that split, newInstance alone
 * returns a DAO whose two injected fields are still unset, and only get fills them.
 */
package com.ixranix.timeoff.data.dao;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.timeoff.data.json.MultidayTimeoffJsonHandler;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultidayTimeoffDAO_Factory implements Factory<MultidayTimeoffDAO> {
  private final Provider<IWebServiceConnection> connectionProvider;

  private final Provider<MultidayTimeoffJsonHandler> multidayTimeoffJsonHandlerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public MultidayTimeoffDAO_Factory(Provider<IWebServiceConnection> connectionProvider,
      Provider<MultidayTimeoffJsonHandler> multidayTimeoffJsonHandlerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.connectionProvider = connectionProvider;
    this.multidayTimeoffJsonHandlerProvider = multidayTimeoffJsonHandlerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public MultidayTimeoffDAO get() {
    // Construction comes first because the field setters need an existing instance; until the two
    // lines below run, the handler and flag-util fields hold their default values.
    MultidayTimeoffDAO instance = newInstance(connectionProvider.get());
    MultidayTimeoffDAO_MembersInjector.injectMultidayTimeoffJsonHandler(instance, multidayTimeoffJsonHandlerProvider.get());
    // Each get call resolves all three providers again and returns a new, fully injected DAO.
    MultidayTimeoffDAO_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    return instance;
  }

  public static MultidayTimeoffDAO_Factory create(
      Provider<IWebServiceConnection> connectionProvider,
      Provider<MultidayTimeoffJsonHandler> multidayTimeoffJsonHandlerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new MultidayTimeoffDAO_Factory(connectionProvider, multidayTimeoffJsonHandlerProvider, launchDarklyConfigUtilProvider);
  }

  // Callers that use this directly must set the two injected fields themselves, for example
  // through the members injector.
  public static MultidayTimeoffDAO newInstance(IWebServiceConnection connection) {
    return new MultidayTimeoffDAO(connection);
  }
}
