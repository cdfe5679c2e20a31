/*
 * Supplies ServerResponseListener by resolving a ServerResponseListenerImpl and passing it to
 * ConnectionHiltModule.provideServerResponseListener, which hands back the same object typed as
 * the interface. get() resolves the implementation, and the static provideServerResponseListener
 * delegates to the module and null-checks. create() only builds the factory. With no qualifier, it
 * serves every plain ServerResponseListener injection point.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixranix.utils.ServerResponseListenerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is singleton and the qualifier list is empty, so this is the unqualified
 * ServerResponseListener binding.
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
public final class ConnectionHiltModule_ProvideServerResponseListenerFactory implements Factory<ServerResponseListener> {
  private final ConnectionHiltModule module;

  // The source of the implementation object that is returned as the interface.
  private final Provider<ServerResponseListenerImpl> serverResponseListenerImplProvider;

  public ConnectionHiltModule_ProvideServerResponseListenerFactory(ConnectionHiltModule module,
      Provider<ServerResponseListenerImpl> serverResponseListenerImplProvider) {
    this.module = module;
    this.serverResponseListenerImplProvider = serverResponseListenerImplProvider;
  }

  @Override
  public ServerResponseListener get() {
    // The implementation is fetched from its provider on each call, before the module method runs.
    return provideServerResponseListener(module, serverResponseListenerImplProvider.get());
  }

  public static ConnectionHiltModule_ProvideServerResponseListenerFactory create(
      ConnectionHiltModule module,
      Provider<ServerResponseListenerImpl> serverResponseListenerImplProvider) {
    return new ConnectionHiltModule_ProvideServerResponseListenerFactory(module, serverResponseListenerImplProvider);
  }

  public static ServerResponseListener provideServerResponseListener(ConnectionHiltModule module,
      ServerResponseListenerImpl impl) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException
    // rather than inject null.
    return Preconditions.checkNotNullFromProvides(module.provideServerResponseListener(impl));
  }
}
