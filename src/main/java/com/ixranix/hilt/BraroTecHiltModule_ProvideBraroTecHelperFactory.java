/*
 * Exposes IBraroTecHelper by resolving an AsynchronousBraroTecHelper and passing it through the
 * module's provideBraroTecHelper, which returns it unchanged. The constructor and create() only
 * store references. The helper is fetched on each get() and passed through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException if the module returns
 * null.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.AsynchronousBraroTecHelper;
import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IBraroTecHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding of IBraroTecHelper to AsynchronousBraroTecHelper; nothing is cached in this
 * factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BraroTecHiltModule_ProvideBraroTecHelperFactory implements Factory<IBraroTecHelper> {
  private final BraroTecHiltModule module;

  /**
   * Source of the concrete helper; because the module returns its argument unchanged, the
   * IBraroTecHelper a caller receives is this provider's object.
   */
  private final Provider<AsynchronousBraroTecHelper> braroTecHelperProvider;

  public BraroTecHiltModule_ProvideBraroTecHelperFactory(BraroTecHiltModule module,
      Provider<AsynchronousBraroTecHelper> braroTecHelperProvider) {
    this.module = module;
    this.braroTecHelperProvider = braroTecHelperProvider;
  }

  /**
   * Returns whatever the AsynchronousBraroTecHelper provider yields, so any reuse follows that
   * provider's own scope.
   */
  @Override
  public IBraroTecHelper get() {
    return provideBraroTecHelper(module, braroTecHelperProvider.get());
  }

  public static BraroTecHiltModule_ProvideBraroTecHelperFactory create(BraroTecHiltModule module,
      Provider<AsynchronousBraroTecHelper> braroTecHelperProvider) {
    return new BraroTecHiltModule_ProvideBraroTecHelperFactory(module, braroTecHelperProvider);
  }

  /**
   * With a non-null argument the module returns that same object, so the null check fails only
   * when a null helper is passed in.
   */
  public static IBraroTecHelper provideBraroTecHelper(BraroTecHiltModule module,
      AsynchronousBraroTecHelper braroTecHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideBraroTecHelper(braroTecHelper));
  }
}
