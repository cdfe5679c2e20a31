/*
 * Turns a provided ObjectExtensionHelper into the IObjectExtensionHelper binding by handing it to
 * ObjectExtensionHiltModule.provideObjectExtensionHelper. get() fetches the helper from its
 * provider and delegates to the static provideObjectExtensionHelper, which calls the module and
 * rejects a null result.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.IObjectExtensionHelper;
import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.ObjectExtensionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata. This class keeps no instance, so every get()
 * call runs the module method again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObjectExtensionHiltModule_ProvideObjectExtensionHelperFactory implements Factory<IObjectExtensionHelper> {
  private final ObjectExtensionHiltModule module;

  private final Provider<ObjectExtensionHelper> objectExtensionHelperProvider;

  public ObjectExtensionHiltModule_ProvideObjectExtensionHelperFactory(
      ObjectExtensionHiltModule module,
      Provider<ObjectExtensionHelper> objectExtensionHelperProvider) {
    this.module = module;
    this.objectExtensionHelperProvider = objectExtensionHelperProvider;
  }

  @Override
  public IObjectExtensionHelper get() {
    // The provider is read on each call and its result is never stored in this class.
    return provideObjectExtensionHelper(module, objectExtensionHelperProvider.get());
  }

  public static ObjectExtensionHiltModule_ProvideObjectExtensionHelperFactory create(
      ObjectExtensionHiltModule module,
      Provider<ObjectExtensionHelper> objectExtensionHelperProvider) {
    return new ObjectExtensionHiltModule_ProvideObjectExtensionHelperFactory(module, objectExtensionHelperProvider);
  }

  public static IObjectExtensionHelper provideObjectExtensionHelper(
      ObjectExtensionHiltModule module, ObjectExtensionHelper objectExtensionHelper) {
    // Throws NullPointerException if the module method returns null, so consumers never receive
    // null from this path.
    return Preconditions.checkNotNullFromProvides(module.provideObjectExtensionHelper(objectExtensionHelper));
  }
}
