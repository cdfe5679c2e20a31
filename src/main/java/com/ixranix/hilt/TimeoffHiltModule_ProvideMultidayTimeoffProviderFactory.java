/*
 * Exposes MultidayTimeoffProvider under the IMultidayTimeoffProvider interface. Each get() takes
 * an instance from the concrete provider's Provider and returns it through the module unchanged.
 * The binding is unscoped, so sharing is decided by the concrete class's binding.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.timeoff.data.providers.IMultidayTimeoffProvider;
import com.ixranix.timeoff.data.providers.MultidayTimeoffProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeoffHiltModule_ProvideMultidayTimeoffProviderFactory implements Factory<IMultidayTimeoffProvider> {
  private final TimeoffHiltModule module;

  /**
   * The field is named like the concrete type but holds a javax Provider that yields
   * MultidayTimeoffProvider objects.
   */
  private final Provider<MultidayTimeoffProvider> multidayTimeoffProvider;

  public TimeoffHiltModule_ProvideMultidayTimeoffProviderFactory(TimeoffHiltModule module,
      Provider<MultidayTimeoffProvider> multidayTimeoffProvider) {
    this.module = module;
    this.multidayTimeoffProvider = multidayTimeoffProvider;
  }

  @Override
  public IMultidayTimeoffProvider get() {
    // The two names coincide: the Provider field's get() is what yields the concrete object.
    return provideMultidayTimeoffProvider(module, multidayTimeoffProvider.get());
  }

  public static TimeoffHiltModule_ProvideMultidayTimeoffProviderFactory create(
      TimeoffHiltModule module, Provider<MultidayTimeoffProvider> multidayTimeoffProvider) {
    return new TimeoffHiltModule_ProvideMultidayTimeoffProviderFactory(module, multidayTimeoffProvider);
  }

  public static IMultidayTimeoffProvider provideMultidayTimeoffProvider(TimeoffHiltModule instance,
      MultidayTimeoffProvider multidayTimeoffProvider) {
    // The module passes its argument straight through, so this check triggers only if the injected
    // provider object is null.
    return Preconditions.checkNotNullFromProvides(instance.provideMultidayTimeoffProvider(multidayTimeoffProvider));
  }
}
