/*
 * Dagger factory that turns an IAppConfigDAO from its provider into an AppConfigHelper by calling
 * AppConfigHiltModule.provideAppConfigHelper. It records no scope and keeps no instance, so each
 * get() builds a new helper.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.appconfig.controller.helper.AppConfigHelper;
import com.ixnerex.ngmobileservicelib.appconfig.data.daos.IAppConfigDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigHiltModule_ProvideAppConfigHelperFactory implements Factory<AppConfigHelper> {
  private final AppConfigHiltModule module;

  private final Provider<IAppConfigDAO> appConfigDAOProvider;

  public AppConfigHiltModule_ProvideAppConfigHelperFactory(AppConfigHiltModule module,
      Provider<IAppConfigDAO> appConfigDAOProvider) {
    this.module = module;
    this.appConfigDAOProvider = appConfigDAOProvider;
  }

  @Override
  public AppConfigHelper get() {
    // Fetches the DAO from its provider on each call and hands it to the static method below.
    return provideAppConfigHelper(module, appConfigDAOProvider.get());
  }

  public static AppConfigHiltModule_ProvideAppConfigHelperFactory create(AppConfigHiltModule module,
      Provider<IAppConfigDAO> appConfigDAOProvider) {
    return new AppConfigHiltModule_ProvideAppConfigHelperFactory(module, appConfigDAOProvider);
  }

  public static AppConfigHelper provideAppConfigHelper(AppConfigHiltModule instance,
      IAppConfigDAO appConfigDAO) {
    // Throws NullPointerException if the module method returns null, because a @Provides method
    // without @Nullable must not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigHelper(appConfigDAO));
  }
}
