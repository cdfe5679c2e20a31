/*
 * Supplies AppConfigHelper objects to Dagger. get pulls an IAppConfigDAO from the stored provider
 * on every call and hands it to the constructor, so this factory keeps no instance itself.
 */
package com.ixnerex.ngmobileservicelib.appconfig.controller.helper;

import com.ixnerex.ngmobileservicelib.appconfig.data.daos.IAppConfigDAO;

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
public final class AppConfigHelper_Factory implements Factory<AppConfigHelper> {
  private final Provider<IAppConfigDAO> appConfigDAOProvider;

  public AppConfigHelper_Factory(Provider<IAppConfigDAO> appConfigDAOProvider) {
    this.appConfigDAOProvider = appConfigDAOProvider;
  }

  @Override
  public AppConfigHelper get() {
    // A new helper comes back on each call. Reuse of the DAO across calls depends on the provider
    // passed in.
    return newInstance(appConfigDAOProvider.get());
  }

  public static AppConfigHelper_Factory create(Provider<IAppConfigDAO> appConfigDAOProvider) {
    return new AppConfigHelper_Factory(appConfigDAOProvider);
  }

  // Builds a helper from a DAO the caller already holds.
  public static AppConfigHelper newInstance(IAppConfigDAO appConfigDAO) {
    return new AppConfigHelper(appConfigDAO);
  }
}
