/*
 * Supplies IClientValidationScriptHelper by resolving the concrete ClientValidationScriptHelper
 * from its provider and passing it to WidgetHiltModule, which wraps it asynchronously. A null
 * result from the module is rejected. Singleton scope is recorded only as metadata, since this
 * class stores just the module and the provider.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.ClientValidationScriptHelper;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.IClientValidationScriptHelper;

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
public final class WidgetHiltModule_ProvideClientValidationScriptHelperFactory implements Factory<IClientValidationScriptHelper> {
  private final WidgetHiltModule module;

  // Keeping a provider defers building the concrete helper until the interface is first requested.
  private final Provider<ClientValidationScriptHelper> clientValidationScriptHelperProvider;

  public WidgetHiltModule_ProvideClientValidationScriptHelperFactory(WidgetHiltModule module,
      Provider<ClientValidationScriptHelper> clientValidationScriptHelperProvider) {
    this.module = module;
    this.clientValidationScriptHelperProvider = clientValidationScriptHelperProvider;
  }

  @Override
  public IClientValidationScriptHelper get() {
    // The concrete helper is resolved on each call and handed to the static helper, which invokes
    // the module method.
    return provideClientValidationScriptHelper(module, clientValidationScriptHelperProvider.get());
  }

  public static WidgetHiltModule_ProvideClientValidationScriptHelperFactory create(
      WidgetHiltModule module,
      Provider<ClientValidationScriptHelper> clientValidationScriptHelperProvider) {
    // Equivalent to calling the constructor, taking the module and the provider in the same order.
    return new WidgetHiltModule_ProvideClientValidationScriptHelperFactory(module, clientValidationScriptHelperProvider);
  }

  public static IClientValidationScriptHelper provideClientValidationScriptHelper(
      WidgetHiltModule instance, ClientValidationScriptHelper clientValidationScriptHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientValidationScriptHelper(clientValidationScriptHelper));
  }
}
