/*
 * Creates PunchWithAttributeController by resolving an AsynchronousPunchWithAttributeHelper and
 * passing it to the module's providesPunchWithAttributeController, which wraps it in a new
 * controller. The class records Singleton scope to match the module method, yet get() builds a new
 * controller on every call. Only scope handling outside this class makes the controller shared. A
 * null from the module becomes a NullPointerException.
 */
package com.ixranix.hilt;

import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.controller.helper.AsynchronousPunchWithAttributeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BraroTecHiltModule_ProvidesPunchWithAttributeControllerFactory implements Factory<PunchWithAttributeController> {
  private final BraroTecHiltModule module;

  /**
   * Resolves the asynchronous helper type; the PunchWithAttributeHelper bound elsewhere in the
   * module is a different key and is not injected here.
   */
  private final Provider<AsynchronousPunchWithAttributeHelper> punchWithAttributeHelperProvider;

  public BraroTecHiltModule_ProvidesPunchWithAttributeControllerFactory(
      BraroTecHiltModule module,
      Provider<AsynchronousPunchWithAttributeHelper> punchWithAttributeHelperProvider) {
    this.module = module;
    this.punchWithAttributeHelperProvider = punchWithAttributeHelperProvider;
  }

  @Override
  public PunchWithAttributeController get() {
    return providesPunchWithAttributeController(module, punchWithAttributeHelperProvider.get());
  }

  public static BraroTecHiltModule_ProvidesPunchWithAttributeControllerFactory create(
      BraroTecHiltModule module,
      Provider<AsynchronousPunchWithAttributeHelper> punchWithAttributeHelperProvider) {
    return new BraroTecHiltModule_ProvidesPunchWithAttributeControllerFactory(module, punchWithAttributeHelperProvider);
  }

  /**
   * Static path that takes the helper directly; each call constructs a new controller, so two
   * calls yield two distinct objects.
   */
  public static PunchWithAttributeController providesPunchWithAttributeController(
      BraroTecHiltModule module,
      AsynchronousPunchWithAttributeHelper asynchronousPunchWithAttributeHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesPunchWithAttributeController(asynchronousPunchWithAttributeHelper));
  }
}
