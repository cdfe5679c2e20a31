/*
 * Supplies MultidayTimeoffController objects to Dagger. get takes a helper from the stored
 * Provider and hands it to the controller's constructor through newInstance.
 */
package com.ixnerex.ngmobileservicelib.timeoff.controller;

import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.IMultidayTimeoffHelper;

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
public final class MultidayTimeoffController_Factory implements Factory<MultidayTimeoffController> {
  private final Provider<IMultidayTimeoffHelper> multidayTimeoffHelperProvider;

  public MultidayTimeoffController_Factory(
      Provider<IMultidayTimeoffHelper> multidayTimeoffHelperProvider) {
    this.multidayTimeoffHelperProvider = multidayTimeoffHelperProvider;
  }

  @Override
  public MultidayTimeoffController get() {
    // The provider is asked again on each call, so whether controllers share one helper depends on
    // how that provider is bound and scoped.
    return newInstance(multidayTimeoffHelperProvider.get());
  }

  public static MultidayTimeoffController_Factory create(
      Provider<IMultidayTimeoffHelper> multidayTimeoffHelperProvider) {
    return new MultidayTimeoffController_Factory(multidayTimeoffHelperProvider);
  }

  // This static method lets a controller be built from a helper already in hand, without going
  // through a factory or a provider.
  public static MultidayTimeoffController newInstance(
      IMultidayTimeoffHelper multidayTimeoffHelper) {
    return new MultidayTimeoffController(multidayTimeoffHelper);
  }
}
