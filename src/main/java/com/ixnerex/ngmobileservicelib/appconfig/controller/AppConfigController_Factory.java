/*
 * Supplies AppConfigController objects to Dagger. get takes an IAppConfigHelper from the stored
 * provider on each call and passes it to the constructor, and this factory keeps no instance of
 * its own.
 */
package com.ixnerex.ngmobileservicelib.appconfig.controller;

import com.ixnerex.ngmobileservicelib.appconfig.controller.helper.IAppConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppConfigController_Factory implements Factory<AppConfigController> {
  private final Provider<IAppConfigHelper> appConfigHelperProvider;

  public AppConfigController_Factory(Provider<IAppConfigHelper> appConfigHelperProvider) {
    this.appConfigHelperProvider = appConfigHelperProvider;
  }

  @Override
  public AppConfigController get() {
    // Each call builds a new controller. Whether the helper is shared between calls depends only
    // on the provider given to the constructor.
    return newInstance(appConfigHelperProvider.get());
  }

  public static AppConfigController_Factory create(
      Provider<IAppConfigHelper> appConfigHelperProvider) {
    return new AppConfigController_Factory(appConfigHelperProvider);
  }

  // Builds a controller straight from a helper already in hand, with no provider involved.
  public static AppConfigController newInstance(IAppConfigHelper appConfigHelper) {
    return new AppConfigController(appConfigHelper);
  }
}
