/*
 * Dagger factory that builds an AsynchronousMobileTimeoffHelper around a MobileTimeoffHelper; get
 * and the static newInstance both end in the constructor, and get first fetches the delegate from
 * its Provider.
 */
package com.ixranix.timeoff.controllers.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsynchronousMobileTimeoffHelper_Factory implements Factory<AsynchronousMobileTimeoffHelper> {
  private final Provider<MobileTimeoffHelper> mobileTimeoffHelperProvider;

  public AsynchronousMobileTimeoffHelper_Factory(
      Provider<MobileTimeoffHelper> mobileTimeoffHelperProvider) {
    this.mobileTimeoffHelperProvider = mobileTimeoffHelperProvider;
  }

  @Override
  public AsynchronousMobileTimeoffHelper get() {
    // Each call asks the provider again and returns a new wrapper, so two calls share a delegate
    // only if the provider returns the same MobileTimeoffHelper.
    return newInstance(mobileTimeoffHelperProvider.get());
  }

  public static AsynchronousMobileTimeoffHelper_Factory create(
      Provider<MobileTimeoffHelper> mobileTimeoffHelperProvider) {
    return new AsynchronousMobileTimeoffHelper_Factory(mobileTimeoffHelperProvider);
  }

  public static AsynchronousMobileTimeoffHelper newInstance(
      MobileTimeoffHelper mobileTimeoffHelper) {
    return new AsynchronousMobileTimeoffHelper(mobileTimeoffHelper);
  }
}
