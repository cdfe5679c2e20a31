/*
 * Supplies AsynchronousMultidayTimeoffHelper objects to Dagger. It wraps the MultidayTimeoffHelper
 * that the stored Provider yields.
 */
package com.ixnerex.ngmobileservicelib.timeoff.controller.helper;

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
public final class AsynchronousMultidayTimeoffHelper_Factory implements Factory<AsynchronousMultidayTimeoffHelper> {
  private final Provider<MultidayTimeoffHelper> multidayTimeoffHelperProvider;

  public AsynchronousMultidayTimeoffHelper_Factory(
      Provider<MultidayTimeoffHelper> multidayTimeoffHelperProvider) {
    this.multidayTimeoffHelperProvider = multidayTimeoffHelperProvider;
  }

  @Override
  public AsynchronousMultidayTimeoffHelper get() {
    // Each call takes a fresh value from the provider, so sharing depends on that provider's
    // scope.
    return newInstance(multidayTimeoffHelperProvider.get());
  }

  public static AsynchronousMultidayTimeoffHelper_Factory create(
      Provider<MultidayTimeoffHelper> multidayTimeoffHelperProvider) {
    return new AsynchronousMultidayTimeoffHelper_Factory(multidayTimeoffHelperProvider);
  }

  // Static, so a caller that already holds a MultidayTimeoffHelper can build the wrapper without a
  // factory.
  public static AsynchronousMultidayTimeoffHelper newInstance(
      MultidayTimeoffHelper multidayTimeoffHelper) {
    return new AsynchronousMultidayTimeoffHelper(multidayTimeoffHelper);
  }
}
