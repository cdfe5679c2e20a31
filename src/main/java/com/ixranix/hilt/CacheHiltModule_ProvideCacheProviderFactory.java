/*
 * Supplies ICacheProvider by resolving a CacheProvider and returning it through
 * CacheHiltModule.provideCacheProvider, which passes it back unchanged. get() resolves the
 * concrete instance and defers to the static method, which rejects null. create builds the factory
 * from the module and the CacheProvider provider.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.cache.data.providers.ICacheProvider;
import com.ixranix.cache.data.providers.CacheProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so the binding is unscoped and unqualified, and any
 * ICacheProvider injection point reaches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CacheHiltModule_ProvideCacheProviderFactory implements Factory<ICacheProvider> {
  private final CacheHiltModule module;

  private final Provider<CacheProvider> cacheProvider;

  public CacheHiltModule_ProvideCacheProviderFactory(CacheHiltModule module,
      Provider<CacheProvider> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ICacheProvider get() {
    // Asks the CacheProvider provider on every call, so reuse depends entirely on how
    // CacheProvider is bound.
    return provideCacheProvider(module, cacheProvider.get());
  }

  public static CacheHiltModule_ProvideCacheProviderFactory create(CacheHiltModule module,
      Provider<CacheProvider> cacheProvider) {
    return new CacheHiltModule_ProvideCacheProviderFactory(module, cacheProvider);
  }

  public static ICacheProvider provideCacheProvider(CacheHiltModule module,
      CacheProvider cacheProvider) {
    // Since the module only returns its argument, NullPointerException here means the
    // CacheProvider resolved was null.
    return Preconditions.checkNotNullFromProvides(module.provideCacheProvider(cacheProvider));
  }
}
