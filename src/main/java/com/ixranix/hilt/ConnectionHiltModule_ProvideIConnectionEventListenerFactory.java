/*
 * Supplies the IConnectionEventListener binding through
 * ConnectionHiltModule.provideIConnectionEventListener, whose shown body returns null, so
 * consumers receive null. It needs no provider and, unlike the sibling factories, does no non-null
 * check.
 */
package com.ixranix.hilt;

import androidx.annotation.Nullable;

import com.ixnerex.ngmobileservicelib.connection.IConnectionEventListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionHiltModule_ProvideIConnectionEventListenerFactory implements Factory<IConnectionEventListener> {
  private final ConnectionHiltModule module;

  public ConnectionHiltModule_ProvideIConnectionEventListenerFactory(
      ConnectionHiltModule module) {
    this.module = module;
  }

  // The Nullable mark on get() matches the Nullable binding, so injection points must accept a
  // null listener.
  @Override
  @Nullable
  public IConnectionEventListener get() {
    return provideIConnectionEventListener(module);
  }

  public static ConnectionHiltModule_ProvideIConnectionEventListenerFactory create(
      ConnectionHiltModule module) {
    return new ConnectionHiltModule_ProvideIConnectionEventListenerFactory(module);
  }

  @Nullable
  public static IConnectionEventListener provideIConnectionEventListener(
      ConnectionHiltModule module) {
    // The module result is returned without a Preconditions check, so the null passes straight
    // through instead of raising an exception.
    return module.provideIConnectionEventListener();
  }
}
