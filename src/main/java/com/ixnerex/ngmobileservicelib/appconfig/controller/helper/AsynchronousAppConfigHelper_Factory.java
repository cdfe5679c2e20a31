/*
 * Supplies AsynchronousAppConfigHelper objects to Dagger. get obtains an AppConfigHelper from the
 * provider on every call and wraps it in a new asynchronous helper.
 */
package com.ixnerex.ngmobileservicelib.appconfig.controller.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AsynchronousAppConfigHelper_Factory implements Factory<AsynchronousAppConfigHelper> {
  // Typed to the concrete AppConfigHelper rather than the interface, because the asynchronous
  // helper's constructor takes that class.
  private final Provider<AppConfigHelper> helperProvider;

  public AsynchronousAppConfigHelper_Factory(Provider<AppConfigHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public AsynchronousAppConfigHelper get() {
    return newInstance(helperProvider.get());
  }

  public static AsynchronousAppConfigHelper_Factory create(
      Provider<AppConfigHelper> helperProvider) {
    return new AsynchronousAppConfigHelper_Factory(helperProvider);
  }

  // Wraps an existing AppConfigHelper without going through a provider.
  public static AsynchronousAppConfigHelper newInstance(AppConfigHelper helper) {
    return new AsynchronousAppConfigHelper(helper);
  }
}
