/*
 * Dagger factory that builds an AsynchronousLoginHelper from a Provider of ILoginHelper; get asks
 * the provider for a helper on each call and wraps it in a new instance.
 */
package com.ixnerex.ngmobileservicelib.login.data.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsynchronousLoginHelper_Factory implements Factory<AsynchronousLoginHelper> {
  private final Provider<ILoginHelper> loginHelperProvider;

  public AsynchronousLoginHelper_Factory(Provider<ILoginHelper> loginHelperProvider) {
    this.loginHelperProvider = loginHelperProvider;
  }

  @Override
  public AsynchronousLoginHelper get() {
    return newInstance(loginHelperProvider.get());
  }

  public static AsynchronousLoginHelper_Factory create(
      Provider<ILoginHelper> loginHelperProvider) {
    return new AsynchronousLoginHelper_Factory(loginHelperProvider);
  }

  /**
   * Static path that builds the wrapper from an already obtained helper; get uses it, and it can
   * be called without a factory.
   */
  public static AsynchronousLoginHelper newInstance(ILoginHelper loginHelper) {
    return new AsynchronousLoginHelper(loginHelper);
  }
}
