/*
 * Supplies IObjectExtensionProvider by getting an ObjectExtensionProvider from the injected
 * provider and passing it to ObjectExtensionHiltModule.provideIObjectExtensionProvider. That
 * method returns its argument unchanged, and the result is null-checked before it is returned.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixranix.objectextension.data.provider.ObjectExtensionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObjectExtensionHiltModule_ProvideIObjectExtensionProviderFactory implements Factory<IObjectExtensionProvider> {
  private final ObjectExtensionHiltModule module;

  /**
   * Despite its name, this field is a javax.inject.Provider of ObjectExtensionProvider, not an
   * ObjectExtensionProvider instance.
   */
  private final Provider<ObjectExtensionProvider> objectExtensionProvider;

  public ObjectExtensionHiltModule_ProvideIObjectExtensionProviderFactory(
      ObjectExtensionHiltModule module,
      Provider<ObjectExtensionProvider> objectExtensionProvider) {
    this.module = module;
    this.objectExtensionProvider = objectExtensionProvider;
  }

  @Override
  public IObjectExtensionProvider get() {
    // Resolving the provider inside get() defers building the ObjectExtensionProvider until an
    // IObjectExtensionProvider is requested.
    return provideIObjectExtensionProvider(module, objectExtensionProvider.get());
  }

  public static ObjectExtensionHiltModule_ProvideIObjectExtensionProviderFactory create(
      ObjectExtensionHiltModule module,
      Provider<ObjectExtensionProvider> objectExtensionProvider) {
    return new ObjectExtensionHiltModule_ProvideIObjectExtensionProviderFactory(module, objectExtensionProvider);
  }

  public static IObjectExtensionProvider provideIObjectExtensionProvider(
      ObjectExtensionHiltModule module, ObjectExtensionProvider objectExtensionProvider) {
    // A null from the provider passes through the module method and makes checkNotNullFromProvides
    // throw a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideIObjectExtensionProvider(objectExtensionProvider));
  }
}
