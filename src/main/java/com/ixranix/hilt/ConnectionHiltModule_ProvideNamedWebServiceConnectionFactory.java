/*
 * Supplies the Connection bound under the name "WEB_SERVICE_CONNECTION" by resolving a
 * WebServiceConnection and passing it to ConnectionHiltModule.provideNamedWebServiceConnection. In
 * instrumentation test runs that method returns the mock found by class name, and otherwise the
 * resolved connection. get() resolves, the static method delegates and null-checks. create() only
 * stores the module and provider.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.connection.WebServiceConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier metadata keeps this apart from the "WebServiceConnection" binding, which
 * shares its type and argument.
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
public final class ConnectionHiltModule_ProvideNamedWebServiceConnectionFactory implements Factory<Connection> {
  private final ConnectionHiltModule module;

  private final Provider<WebServiceConnection> webServiceConnectionProvider;

  public ConnectionHiltModule_ProvideNamedWebServiceConnectionFactory(ConnectionHiltModule module,
      Provider<WebServiceConnection> webServiceConnectionProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public Connection get() {
    // The WebServiceConnection is resolved before the module call, whether or not the mock
    // replaces it.
    return provideNamedWebServiceConnection(module, webServiceConnectionProvider.get());
  }

  public static ConnectionHiltModule_ProvideNamedWebServiceConnectionFactory create(
      ConnectionHiltModule module,
      Provider<WebServiceConnection> webServiceConnectionProvider) {
    return new ConnectionHiltModule_ProvideNamedWebServiceConnectionFactory(module, webServiceConnectionProvider);
  }

  public static Connection provideNamedWebServiceConnection(ConnectionHiltModule module,
      WebServiceConnection concreteConnection) {
    // A null module result makes checkNotNullFromProvides throw a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideNamedWebServiceConnection(concreteConnection));
  }
}
