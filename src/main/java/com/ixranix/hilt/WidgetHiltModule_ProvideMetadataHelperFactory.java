/*
 * Supplies IMetadataHelper by resolving a concrete MetadataHelper from its provider and passing it
 * to WidgetHiltModule, which wraps it in an AsynchronousMetadataHelper. The static helper rejects
 * a null result. The singleton scope is recorded only as metadata, and this class holds just the
 * module and the provider.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.IMetadataHelper;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.MetadataHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetHiltModule_ProvideMetadataHelperFactory implements Factory<IMetadataHelper> {
  private final WidgetHiltModule module;

  // The concrete MetadataHelper is reached through a provider, so it is built only when the
  // interface is requested.
  private final Provider<MetadataHelper> metadataHelperProvider;

  public WidgetHiltModule_ProvideMetadataHelperFactory(WidgetHiltModule module,
      Provider<MetadataHelper> metadataHelperProvider) {
    this.module = module;
    this.metadataHelperProvider = metadataHelperProvider;
  }

  @Override
  public IMetadataHelper get() {
    // Each call resolves the concrete helper and forwards it to the static helper, which calls the
    // module method.
    return provideMetadataHelper(module, metadataHelperProvider.get());
  }

  public static WidgetHiltModule_ProvideMetadataHelperFactory create(WidgetHiltModule module,
      Provider<MetadataHelper> metadataHelperProvider) {
    return new WidgetHiltModule_ProvideMetadataHelperFactory(module, metadataHelperProvider);
  }

  public static IMetadataHelper provideMetadataHelper(WidgetHiltModule instance,
      MetadataHelper metadataHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMetadataHelper(metadataHelper));
  }
}
