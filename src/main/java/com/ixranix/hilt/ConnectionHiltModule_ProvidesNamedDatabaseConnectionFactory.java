/*
 * Supplies the Connection named "DatabaseConnection" by resolving a ConnectionFactory and passing
 * it to ConnectionHiltModule.providesNamedDatabaseConnection. That method calls
 * providesTrueDatabaseConnection, which creates DatabaseConnection.instance once under a lock on
 * the class and afterwards returns the stored object. As a result, this named binding and the
 * DatabaseConnection binding both give back the same shared object. get() resolves and delegates,
 * and create() builds the factory.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixranix.connection.ConnectionFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier metadata marks the "DatabaseConnection" name, so only injection points
 * asking for that name get this Connection.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionHiltModule_ProvidesNamedDatabaseConnectionFactory implements Factory<Connection> {
  private final ConnectionHiltModule module;

  private final Provider<ConnectionFactory> connectionFactoryProvider;

  public ConnectionHiltModule_ProvidesNamedDatabaseConnectionFactory(ConnectionHiltModule module,
      Provider<ConnectionFactory> connectionFactoryProvider) {
    this.module = module;
    this.connectionFactoryProvider = connectionFactoryProvider;
  }

  @Override
  public Connection get() {
    // The ConnectionFactory supplies the context used only when the shared database connection
    // does not exist yet.
    return providesNamedDatabaseConnection(module, connectionFactoryProvider.get());
  }

  public static ConnectionHiltModule_ProvidesNamedDatabaseConnectionFactory create(
      ConnectionHiltModule module, Provider<ConnectionFactory> connectionFactoryProvider) {
    return new ConnectionHiltModule_ProvidesNamedDatabaseConnectionFactory(module, connectionFactoryProvider);
  }

  public static Connection providesNamedDatabaseConnection(ConnectionHiltModule module,
      ConnectionFactory connectionFactory) {
    // On the first call the module creates and stores DatabaseConnection.instance; later calls
    // return that stored object. checkNotNullFromProvides throws a NullPointerException if null
    // ever comes back.
    return Preconditions.checkNotNullFromProvides(module.providesNamedDatabaseConnection(connectionFactory));
  }
}
