/*
 * Dagger factory that supplies IAppConfigController by passing an AsynchronousAppConfigHelper to
 * AppConfigHiltModule.provideAppConfigController. Empty ScopeMetadata reflects that the binding is
 * unscoped, so no instance is shared.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.appconfig.controller.helper.AsynchronousAppConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigHiltModule_ProvideAppConfigControllerFactory implements Factory<IAppConfigController> {
  private final AppConfigHiltModule module;

  private final Provider<AsynchronousAppConfigHelper> appConfigHelperProvider;

  /**
   * Resolves a helper from appConfigHelperProvider and builds a new controller on every call.
   */
  @Override
  public IAppConfigController get() {
    return provideAppConfigController(module, appConfigHelperProvider.get());
  }

  public AppConfigHiltModule_ProvideAppConfigControllerFactory(AppConfigHiltModule module,
      Provider<AsynchronousAppConfigHelper> appConfigHelperProvider) {
    this.module = module;
    this.appConfigHelperProvider = appConfigHelperProvider;
  }

  /**
   * Only wraps the constructor; the module and helper provider are stored as given.
   */
  public static AppConfigHiltModule_ProvideAppConfigControllerFactory create(
      AppConfigHiltModule module,
      Provider<AsynchronousAppConfigHelper> appConfigHelperProvider) {
    return new AppConfigHiltModule_ProvideAppConfigControllerFactory(module, appConfigHelperProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers never receive a null controller.
   */
  public static IAppConfigController provideAppConfigController(AppConfigHiltModule instance,
      AsynchronousAppConfigHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigController(helper));
  }
}
