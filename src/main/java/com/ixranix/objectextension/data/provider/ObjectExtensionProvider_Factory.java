/*
 * Dagger factory that builds ObjectExtensionProvider from a Provider of the named database
 * Connection. Each get asks that provider for a connection at that moment and passes it to
 * newInstance. Whether providers share the connection therefore depends on the Provider given to
 * create or the constructor.
 */
package com.ixranix.objectextension.data.provider;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObjectExtensionProvider_Factory implements Factory<ObjectExtensionProvider> {
  private final Provider<Connection> databaseConnectionProvider;

  @Override
  public ObjectExtensionProvider get() {
    return newInstance(databaseConnectionProvider.get());
  }

  public ObjectExtensionProvider_Factory(Provider<Connection> databaseConnectionProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  public static ObjectExtensionProvider_Factory create(
      Provider<Connection> databaseConnectionProvider) {
    return new ObjectExtensionProvider_Factory(databaseConnectionProvider);
  }

  public static ObjectExtensionProvider newInstance(Connection databaseConnection) {
    return new ObjectExtensionProvider(databaseConnection);
  }
}
