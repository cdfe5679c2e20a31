/*
 * Binds IPunchWithAttributeProvider to PunchWithAttributeProvider: get() obtains the concrete
 * provider and the module method returns it as the interface type. The factory holds no state
 * beyond the module and the provider reference. Instance reuse therefore depends on the recorded
 * Singleton scope being applied where this factory is used.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixranix.brarotec.data.providers.PunchWithAttributeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BraroTecHiltModule_ProvideIPunchClientProjectTaskProviderFactory implements Factory<IPunchWithAttributeProvider> {
  private final BraroTecHiltModule module;

  /**
   * Despite the field name, this yields the concrete PunchWithAttributeProvider, the object that
   * ends up behind the interface.
   */
  private final Provider<PunchWithAttributeProvider> punchClientProjectTaskProvider;

  public BraroTecHiltModule_ProvideIPunchClientProjectTaskProviderFactory(
      BraroTecHiltModule module,
      Provider<PunchWithAttributeProvider> punchClientProjectTaskProvider) {
    this.module = module;
    this.punchClientProjectTaskProvider = punchClientProjectTaskProvider;
  }

  @Override
  public IPunchWithAttributeProvider get() {
    return provideIPunchClientProjectTaskProvider(module, punchClientProjectTaskProvider.get());
  }

  public static BraroTecHiltModule_ProvideIPunchClientProjectTaskProviderFactory create(
      BraroTecHiltModule module,
      Provider<PunchWithAttributeProvider> punchClientProjectTaskProvider) {
    return new BraroTecHiltModule_ProvideIPunchClientProjectTaskProviderFactory(module, punchClientProjectTaskProvider);
  }

  /**
   * Returns its argument unchanged after the null check, so passing a PunchWithAttributeProvider
   * gives back that same reference.
   */
  public static IPunchWithAttributeProvider provideIPunchClientProjectTaskProvider(
      BraroTecHiltModule module,
      PunchWithAttributeProvider punchClientProjectTaskProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideIPunchClientProjectTaskProvider(punchClientProjectTaskProvider));
  }
}
