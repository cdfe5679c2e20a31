/*
 * Builds WebServiceConnection objects for Dagger injection. The three stored Providers supply the
 * response listener, the connection-event listener and the request listener, and newInstance
 * passes them to the WebServiceConnection constructor in that order. The factory keeps no instance
 * of its own, so each get call asks every provider again and returns a fresh connection.
 */
package com.ixnerex.ngmobileservicelib.connection;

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
public final class WebServiceConnection_Factory implements Factory<WebServiceConnection> {
  // Supplies the response listener; it is read on every get call and never cached here.
  private final Provider<ServerResponseListener> serverResponseListenerProvider;

  private final Provider<IConnectionEventListener> connectionEventListenerProvider;

  private final Provider<ServerRequestListener> serverRequestListenerProvider;

  public WebServiceConnection_Factory(
      Provider<ServerResponseListener> serverResponseListenerProvider,
      Provider<IConnectionEventListener> connectionEventListenerProvider,
      Provider<ServerRequestListener> serverRequestListenerProvider) {
    this.serverResponseListenerProvider = serverResponseListenerProvider;
    this.connectionEventListenerProvider = connectionEventListenerProvider;
    this.serverRequestListenerProvider = serverRequestListenerProvider;
  }

  // Calls the providers in declaration order (response listener, then event listener, then request
  // listener), so a provider with side effects sees that order on every call.
  @Override
  public WebServiceConnection get() {
    return newInstance(serverResponseListenerProvider.get(), connectionEventListenerProvider.get(), serverRequestListenerProvider.get());
  }

  public static WebServiceConnection_Factory create(
      Provider<ServerResponseListener> serverResponseListenerProvider,
      Provider<IConnectionEventListener> connectionEventListenerProvider,
      Provider<ServerRequestListener> serverRequestListenerProvider) {
    return new WebServiceConnection_Factory(serverResponseListenerProvider, connectionEventListenerProvider, serverRequestListenerProvider);
  }

  // Static path that skips the providers, for callers that already hold the three listeners; get
  // also ends here.
  public static WebServiceConnection newInstance(ServerResponseListener serverResponseListener,
      IConnectionEventListener connectionEventListener, ServerRequestListener serverRequestListener) {
    return new WebServiceConnection(serverResponseListener, connectionEventListener, serverRequestListener);
  }
}
