/*
 * Dagger factory for TermReplacementCacheManager: get() takes a UserInfoProvider from its provider
 * and constructs a new manager on every call, which also replaces the manager's static instance.
 * The Singleton scope appears here only as metadata, so a single shared manager depends on the
 * component caching it.
 */
package com.ixranix.termreplacement;

import com.ixranix.home.data.providers.UserInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava",
    "cast"
})
public final class TermReplacementCacheManager_Factory implements Factory<TermReplacementCacheManager> {
  private final Provider<UserInfoProvider> userInfoProvider;

  public TermReplacementCacheManager_Factory(Provider<UserInfoProvider> userInfoProvider) {
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public TermReplacementCacheManager get() {
    return newInstance(userInfoProvider.get());
  }

  public static TermReplacementCacheManager_Factory create(
      Provider<UserInfoProvider> userInfoProvider) {
    return new TermReplacementCacheManager_Factory(userInfoProvider);
  }

  // Static path that get() uses; it can also be called with a UserInfoProvider directly, without a
  // Provider.
  public static TermReplacementCacheManager newInstance(UserInfoProvider userInfoProvider) {
    return new TermReplacementCacheManager(userInfoProvider);
  }
}
