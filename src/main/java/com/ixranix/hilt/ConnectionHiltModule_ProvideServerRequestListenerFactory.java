/*
 * Supplies ServerRequestListener by resolving a ServerRequestListenerImpl and passing it to
 * ConnectionHiltModule.provideServerRequestListener, which returns the same object typed as the
 * interface. get() resolves the implementation, and the static provideServerRequestListener calls
 * the module and checks the result. create() just pairs the module with the provider. The binding
 * has no qualifier, so any plain ServerRequestListener injection point gets this implementation.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.ServerRequestListener;
import com.ixranix.utils.ServerRequestListenerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is singleton but the qualifier list is empty, so this is the unqualified
 * ServerRequestListener binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionHiltModule_ProvideServerRequestListenerFactory implements Factory<ServerRequestListener> {
  private final ConnectionHiltModule module;

  // The source of the implementation object that becomes the interface binding.
  private final Provider<ServerRequestListenerImpl> serverRequestListenerImplProvider;

  public ConnectionHiltModule_ProvideServerRequestListenerFactory(ConnectionHiltModule module,
      Provider<ServerRequestListenerImpl> serverRequestListenerImplProvider) {
    this.module = module;
    this.serverRequestListenerImplProvider = serverRequestListenerImplProvider;
  }

  @Override
  public ServerRequestListener get() {
    // The implementation is fetched from its provider on each call, before the module method runs.
    return provideServerRequestListener(module, serverRequestListenerImplProvider.get());
  }

  public static ConnectionHiltModule_ProvideServerRequestListenerFactory create(
      ConnectionHiltModule module,
      Provider<ServerRequestListenerImpl> serverRequestListenerImplProvider) {
    return new ConnectionHiltModule_ProvideServerRequestListenerFactory(module, serverRequestListenerImplProvider);
  }

  public static ServerRequestListener provideServerRequestListener(ConnectionHiltModule module,
      ServerRequestListenerImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideServerRequestListener(impl));
  }
}
