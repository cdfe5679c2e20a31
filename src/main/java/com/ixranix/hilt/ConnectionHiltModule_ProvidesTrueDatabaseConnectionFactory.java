/*
 * Supplies DatabaseConnection by resolving a ConnectionFactory and passing it to
 * ConnectionHiltModule.providesTrueDatabaseConnection. That method reads the factory's context,
 * creates DatabaseConnection.instance under a lock on the class if it is still null, and returns
 * the stored instance. get() resolves and delegates, and the static method null-checks the result.
 */
package com.ixranix.hilt;

import com.ixranix.connection.ConnectionFactory;
import com.ixranix.connection.DatabaseConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionHiltModule_ProvidesTrueDatabaseConnectionFactory implements Factory<DatabaseConnection> {
  // The module whose providesTrueDatabaseConnection holds the create-once logic.
  private final ConnectionHiltModule module;

  private final Provider<ConnectionFactory> connectionFactoryProvider;

  public ConnectionHiltModule_ProvidesTrueDatabaseConnectionFactory(ConnectionHiltModule module,
      Provider<ConnectionFactory> connectionFactoryProvider) {
    this.module = module;
    this.connectionFactoryProvider = connectionFactoryProvider;
  }

  @Override
  public DatabaseConnection get() {
    // A ConnectionFactory is resolved on every call, but its context only matters on the call that
    // first creates the connection.
    return providesTrueDatabaseConnection(module, connectionFactoryProvider.get());
  }

  public static ConnectionHiltModule_ProvidesTrueDatabaseConnectionFactory create(
      ConnectionHiltModule module, Provider<ConnectionFactory> connectionFactoryProvider) {
    return new ConnectionHiltModule_ProvidesTrueDatabaseConnectionFactory(module, connectionFactoryProvider);
  }

  public static DatabaseConnection providesTrueDatabaseConnection(ConnectionHiltModule module,
      ConnectionFactory connectionFactory) {
    // For example, a first call creates the connection from the factory's context, and a second
    // call with another factory returns that same object. A null result makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesTrueDatabaseConnection(connectionFactory));
  }
}
