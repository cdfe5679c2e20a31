/*
 * Dagger factory for IHomeCache: get() takes a UserInfoProvider from its provider and passes it to
 * AuthHiltModule.provideIHomeCache, which returns that same object as IHomeCache. The Singleton
 * scope is only recorded as metadata here; the factory holds no instance of its own.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.home.cache.IHomeCache;
import com.ixranix.home.data.providers.UserInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthHiltModule_ProvideIHomeCacheFactory implements Factory<IHomeCache> {
  private final AuthHiltModule module;

  /**
   * This is a Provider of UserInfoProvider, not the UserInfoProvider itself; get() unwraps it.
   */
  private final Provider<UserInfoProvider> userInfoProvider;

  public AuthHiltModule_ProvideIHomeCacheFactory(AuthHiltModule module,
      Provider<UserInfoProvider> userInfoProvider) {
    this.module = module;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public IHomeCache get() {
    return provideIHomeCache(module, userInfoProvider.get());
  }

  public static AuthHiltModule_ProvideIHomeCacheFactory create(AuthHiltModule module,
      Provider<UserInfoProvider> userInfoProvider) {
    return new AuthHiltModule_ProvideIHomeCacheFactory(module, userInfoProvider);
  }

  public static IHomeCache provideIHomeCache(AuthHiltModule instance,
      UserInfoProvider userInfoProvider) {
    // NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideIHomeCache(userInfoProvider));
  }
}
