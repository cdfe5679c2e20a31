/*
 * Dagger factory that builds an AsynchronousPasswordResetHelper around a concrete
 * PasswordResetHelper; get requests a helper from the provider on every call and wraps it in a new
 * instance, while create and newInstance are static entry points that take a provider or a ready
 * helper.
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
public final class AsynchronousPasswordResetHelper_Factory implements Factory<AsynchronousPasswordResetHelper> {
  private final Provider<PasswordResetHelper> helperProvider;

  public AsynchronousPasswordResetHelper_Factory(Provider<PasswordResetHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public AsynchronousPasswordResetHelper get() {
    return newInstance(helperProvider.get());
  }

  public static AsynchronousPasswordResetHelper_Factory create(
      Provider<PasswordResetHelper> helperProvider) {
    return new AsynchronousPasswordResetHelper_Factory(helperProvider);
  }

  public static AsynchronousPasswordResetHelper newInstance(PasswordResetHelper helper) {
    return new AsynchronousPasswordResetHelper(helper);
  }
}
