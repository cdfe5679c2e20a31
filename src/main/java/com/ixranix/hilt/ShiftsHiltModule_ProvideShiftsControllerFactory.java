/*
 * Produces ShiftsController by getting a ShiftsHelper from shiftsHelperProvider and passing it to
 * ShiftsHiltModule.provideShiftsController, which constructs a new controller. The static
 * provideShiftsController carries out the module call and the null check for both get() and direct
 * callers.
 */
package com.ixranix.hilt;

import com.ixranix.evtemex.controllers.ShiftsController;
import com.ixranix.evtemex.controllers.helpers.ShiftsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding has no qualifier or scope, which matches the unscoped module method.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShiftsHiltModule_ProvideShiftsControllerFactory implements Factory<ShiftsController> {
  private final ShiftsHiltModule module;

  private final Provider<ShiftsHelper> shiftsHelperProvider;

  public ShiftsHiltModule_ProvideShiftsControllerFactory(ShiftsHiltModule module,
      Provider<ShiftsHelper> shiftsHelperProvider) {
    this.module = module;
    this.shiftsHelperProvider = shiftsHelperProvider;
  }

  @Override
  public ShiftsController get() {
    // Each call fetches a helper and builds a distinct controller.
    return provideShiftsController(module, shiftsHelperProvider.get());
  }

  public static ShiftsHiltModule_ProvideShiftsControllerFactory create(ShiftsHiltModule module,
      Provider<ShiftsHelper> shiftsHelperProvider) {
    return new ShiftsHiltModule_ProvideShiftsControllerFactory(module, shiftsHelperProvider);
  }

  public static ShiftsController provideShiftsController(ShiftsHiltModule module,
      ShiftsHelper shiftsHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideShiftsController(shiftsHelper));
  }
}
