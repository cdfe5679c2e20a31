/*
 * Supplies the Connection bound under the name "WebServiceConnection" by resolving a
 * WebServiceConnection and passing it to ConnectionHiltModule.provideNamedWebServiceConnection2.
 * That method returns the reflective mock during instrumentation test runs and the resolved
 * connection otherwise. get() resolves, the static method delegates and null-checks. create() just
 * builds the factory.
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
 * The Named qualifier metadata separates this binding from the "WEB_SERVICE_CONNECTION" one, which
 * has the same Connection type and the same argument.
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
public final class ConnectionHiltModule_ProvideNamedWebServiceConnection2Factory implements Factory<Connection> {
  private final ConnectionHiltModule module;

  private final Provider<WebServiceConnection> webServiceConnectionProvider;

  public ConnectionHiltModule_ProvideNamedWebServiceConnection2Factory(
      ConnectionHiltModule module,
      Provider<WebServiceConnection> webServiceConnectionProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public Connection get() {
    // The concrete connection is resolved first, even when the module ends up returning the mock.
    return provideNamedWebServiceConnection2(module, webServiceConnectionProvider.get());
  }

  public static ConnectionHiltModule_ProvideNamedWebServiceConnection2Factory create(
      ConnectionHiltModule module,
      Provider<WebServiceConnection> webServiceConnectionProvider) {
    return new ConnectionHiltModule_ProvideNamedWebServiceConnection2Factory(module, webServiceConnectionProvider);
  }

  public static Connection provideNamedWebServiceConnection2(ConnectionHiltModule module,
      WebServiceConnection concreteConnection) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so
    // consumers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(module.provideNamedWebServiceConnection2(concreteConnection));
  }
}
