/*
 * Supplies AppConfigDAO objects to Dagger. get takes an IWebServiceConnection from the stored
 * provider on each call and builds a new DAO around it, so each DAO also gets its own JSON mapper.
 */
package com.ixnerex.ngmobileservicelib.appconfig.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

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
public final class AppConfigDAO_Factory implements Factory<AppConfigDAO> {
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  public AppConfigDAO_Factory(Provider<IWebServiceConnection> webServiceConnectionProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public AppConfigDAO get() {
    // This factory caches nothing. Whether the connection is shared depends on the provider it was
    // given.
    return newInstance(webServiceConnectionProvider.get());
  }

  public static AppConfigDAO_Factory create(
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    return new AppConfigDAO_Factory(webServiceConnectionProvider);
  }

  // Builds a DAO from a connection already in hand, with no provider involved.
  public static AppConfigDAO newInstance(IWebServiceConnection webServiceConnection) {
    return new AppConfigDAO(webServiceConnection);
  }
}
