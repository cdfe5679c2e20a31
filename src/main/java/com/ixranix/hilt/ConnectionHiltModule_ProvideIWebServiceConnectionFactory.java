/*
 * Supplies IWebServiceConnection by resolving a WebServiceConnection and handing it to
 * ConnectionHiltModule.provideIWebServiceConnection. That method returns a mock looked up by class
 * name during instrumentation test runs, and the resolved connection otherwise. get() resolves the
 * dependency, then the static method calls the module and checks its result. create() only pairs
 * the module with the provider.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.connection.WebServiceConnection;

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
public final class ConnectionHiltModule_ProvideIWebServiceConnectionFactory implements Factory<IWebServiceConnection> {
  private final ConnectionHiltModule module;

  // Gives the concrete connection that the module returns outside test runs.
  private final Provider<WebServiceConnection> webServiceConnectionProvider;

  public ConnectionHiltModule_ProvideIWebServiceConnectionFactory(ConnectionHiltModule module,
      Provider<WebServiceConnection> webServiceConnectionProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public IWebServiceConnection get() {
    // The concrete connection is resolved before the module decides, so it is built even in runs
    // where the mock is returned.
    return provideIWebServiceConnection(module, webServiceConnectionProvider.get());
  }

  public static ConnectionHiltModule_ProvideIWebServiceConnectionFactory create(
      ConnectionHiltModule module,
      Provider<WebServiceConnection> webServiceConnectionProvider) {
    return new ConnectionHiltModule_ProvideIWebServiceConnectionFactory(module, webServiceConnectionProvider);
  }

  public static IWebServiceConnection provideIWebServiceConnection(ConnectionHiltModule module,
      WebServiceConnection concreteConnection) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException
    // rather than inject null.
    return Preconditions.checkNotNullFromProvides(module.provideIWebServiceConnection(concreteConnection));
  }
}
