/*
 * Dagger factory that resolves IClientProjectTaskProvider by handing a ClientProjectTaskProvider
 * to ActivityHiltModule.provideIClientProjectTaskProvider, which returns it unchanged. Empty
 * ScopeMetadata marks the binding as unscoped, so nothing here caches the result.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.client.data.providers.IClientProjectTaskProvider;
import com.ixranix.client.data.providers.ClientProjectTaskProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityHiltModule_ProvideIClientProjectTaskProviderFactory implements Factory<IClientProjectTaskProvider> {
  private final ActivityHiltModule module;

  private final Provider<ClientProjectTaskProvider> clientProjectTaskProvider;

  /**
   * Asks clientProjectTaskProvider for an implementation on every call, so the returned object
   * depends on that provider's own scope.
   */
  @Override
  public IClientProjectTaskProvider get() {
    return provideIClientProjectTaskProvider(module, clientProjectTaskProvider.get());
  }

  public ActivityHiltModule_ProvideIClientProjectTaskProviderFactory(ActivityHiltModule module,
      Provider<ClientProjectTaskProvider> clientProjectTaskProvider) {
    this.module = module;
    this.clientProjectTaskProvider = clientProjectTaskProvider;
  }

  /**
   * Static entry point that only wraps the constructor, taking the module and the dependency
   * provider as they are.
   */
  public static ActivityHiltModule_ProvideIClientProjectTaskProviderFactory create(
      ActivityHiltModule module, Provider<ClientProjectTaskProvider> clientProjectTaskProvider) {
    return new ActivityHiltModule_ProvideIClientProjectTaskProviderFactory(module, clientProjectTaskProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw immediately.
   */
  public static IClientProjectTaskProvider provideIClientProjectTaskProvider(
      ActivityHiltModule instance, ClientProjectTaskProvider clientProjectTaskProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideIClientProjectTaskProvider(clientProjectTaskProvider));
  }
}
