/*
 * Dagger factory that builds a new ShiftsController on each get(), taking a ShiftsHelper from its
 * provider each time. Its empty scope and qualifier metadata mark the binding as unscoped and
 * unqualified.
 */
package com.ixranix.evtemex.controllers;

import com.ixranix.evtemex.controllers.helpers.ShiftsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftsController_Factory implements Factory<ShiftsController> {
  private final Provider<ShiftsHelper> objShiftsHelperProvider;

  public ShiftsController_Factory(Provider<ShiftsHelper> objShiftsHelperProvider) {
    this.objShiftsHelperProvider = objShiftsHelperProvider;
  }

  @Override
  public ShiftsController get() {
    // The provider is asked on every call, so whether controllers share a helper depends on that
    // provider's scope.
    return newInstance(objShiftsHelperProvider.get());
  }

  public static ShiftsController_Factory create(Provider<ShiftsHelper> objShiftsHelperProvider) {
    return new ShiftsController_Factory(objShiftsHelperProvider);
  }

  public static ShiftsController newInstance(ShiftsHelper objShiftsHelper) {
    return new ShiftsController(objShiftsHelper);
  }
}
