/*
 * Binds IOefDataProvider to OefDataProvider. get() obtains an OefDataProvider from the injected
 * provider and passes it to ObjectExtensionHiltModule.provideIOefDataProvider, which returns it
 * unchanged. The result is then checked for null.
 */
package com.ixranix.hilt;

import com.ixranix.timesheet.data.providers.IOefDataProvider;
import com.ixranix.timesheet.data.providers.OefDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObjectExtensionHiltModule_ProvideIOefDataProviderFactory implements Factory<IOefDataProvider> {
  private final ObjectExtensionHiltModule module;

  private final Provider<OefDataProvider> oefDataProvider;

  public ObjectExtensionHiltModule_ProvideIOefDataProviderFactory(
      ObjectExtensionHiltModule module, Provider<OefDataProvider> oefDataProvider) {
    this.module = module;
    this.oefDataProvider = oefDataProvider;
  }

  @Override
  public IOefDataProvider get() {
    // The concrete data provider is resolved here on each call, not captured when the factory is
    // constructed.
    return provideIOefDataProvider(module, oefDataProvider.get());
  }

  public static ObjectExtensionHiltModule_ProvideIOefDataProviderFactory create(
      ObjectExtensionHiltModule module, Provider<OefDataProvider> oefDataProvider) {
    return new ObjectExtensionHiltModule_ProvideIOefDataProviderFactory(module, oefDataProvider);
  }

  public static IOefDataProvider provideIOefDataProvider(ObjectExtensionHiltModule module,
      OefDataProvider oefDataProvider) {
    // Since the module method passes its argument through, this throws only if the OefDataProvider
    // provider returned null.
    return Preconditions.checkNotNullFromProvides(module.provideIOefDataProvider(oefDataProvider));
  }
}
