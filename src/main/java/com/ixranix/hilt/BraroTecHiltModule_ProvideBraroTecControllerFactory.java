/*
 * Supplies BraroTecController instances by passing an AsynchronousBraroTecHelper from its provider
 * into the module's provideBraroTecController. get() never stores the instance it builds, which
 * matches the empty scope in @ScopeMetadata. A null from the module becomes a NullPointerException
 * through Preconditions.checkNotNullFromProvides.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.brarotec.controller.BraroTecController;
import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.AsynchronousBraroTecHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BraroTecHiltModule_ProvideBraroTecControllerFactory implements Factory<BraroTecController> {
  /**
   * Module instance whose provider method does the actual construction; it is kept so get() can
   * call that method each time.
   */
  private final BraroTecHiltModule module;

  private final Provider<AsynchronousBraroTecHelper> braroTecHelperProvider;

  public BraroTecHiltModule_ProvideBraroTecControllerFactory(BraroTecHiltModule module,
      Provider<AsynchronousBraroTecHelper> braroTecHelperProvider) {
    this.module = module;
    this.braroTecHelperProvider = braroTecHelperProvider;
  }

  /**
   * Calls braroTecHelperProvider.get() each time, so the helper is resolved again for each new
   * controller.
   */
  @Override
  public BraroTecController get() {
    return provideBraroTecController(module, braroTecHelperProvider.get());
  }

  /**
   * Only wraps the two arguments and calls nothing on them, so the helper is not resolved until
   * get() runs.
   */
  public static BraroTecHiltModule_ProvideBraroTecControllerFactory create(
      BraroTecHiltModule module,
      Provider<AsynchronousBraroTecHelper> braroTecHelperProvider) {
    return new BraroTecHiltModule_ProvideBraroTecControllerFactory(module, braroTecHelperProvider);
  }

  /**
   * Static form for callers that already hold a helper; it runs the same null check as get().
   */
  public static BraroTecController provideBraroTecController(BraroTecHiltModule module,
      AsynchronousBraroTecHelper braroTecHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideBraroTecController(braroTecHelper));
  }
}
