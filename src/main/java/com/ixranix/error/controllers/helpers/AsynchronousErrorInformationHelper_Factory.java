/*
 * Supplies AsynchronousErrorInformationHelper instances to Dagger. get asks the provider for an
 * ErrorInformationHelper and passes it to the constructor through newInstance, while create only
 * wraps a provider in a new factory. No field injection follows, since the helper takes its only
 * dependency through its constructor.
 */
package com.ixranix.error.controllers.helpers;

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
public final class AsynchronousErrorInformationHelper_Factory implements Factory<AsynchronousErrorInformationHelper> {
  private final Provider<ErrorInformationHelper> helperProvider;

  public AsynchronousErrorInformationHelper_Factory(Provider<ErrorInformationHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public AsynchronousErrorInformationHelper get() {
    // A new helper is built on every call; the provider decides whether the wrapped
    // ErrorInformationHelper is shared.
    return newInstance(helperProvider.get());
  }

  public static AsynchronousErrorInformationHelper_Factory create(
      Provider<ErrorInformationHelper> helperProvider) {
    return new AsynchronousErrorInformationHelper_Factory(helperProvider);
  }

  public static AsynchronousErrorInformationHelper newInstance(ErrorInformationHelper helper) {
    return new AsynchronousErrorInformationHelper(helper);
  }
}
