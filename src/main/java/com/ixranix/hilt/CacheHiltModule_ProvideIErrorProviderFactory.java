/*
 * Supplies IErrorProvider by resolving an ErrorProvider and returning it through
 * CacheHiltModule.provideIErrorProvider. get() fetches the concrete instance and defers to the
 * static method, which rejects null. create builds the factory from the module and the
 * ErrorProvider provider.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixranix.error.data.providers.ErrorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheHiltModule_ProvideIErrorProviderFactory implements Factory<IErrorProvider> {
  private final CacheHiltModule module;

  private final Provider<ErrorProvider> errorProvider;

  public CacheHiltModule_ProvideIErrorProviderFactory(CacheHiltModule module,
      Provider<ErrorProvider> errorProvider) {
    this.module = module;
    this.errorProvider = errorProvider;
  }

  @Override
  public IErrorProvider get() {
    // The ErrorProvider is resolved only when get() runs, never at construction.
    return provideIErrorProvider(module, errorProvider.get());
  }

  public static CacheHiltModule_ProvideIErrorProviderFactory create(CacheHiltModule module,
      Provider<ErrorProvider> errorProvider) {
    return new CacheHiltModule_ProvideIErrorProviderFactory(module, errorProvider);
  }

  public static IErrorProvider provideIErrorProvider(CacheHiltModule module,
      ErrorProvider errorProvider) {
    // The module returns its argument unchanged, so a null ErrorProvider is what triggers
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideIErrorProvider(errorProvider));
  }
}
