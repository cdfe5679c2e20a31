/*
 * Dagger factory that builds LoginHelper from six dependencies: the login DAO, home cache, cache
 * provider, object-extension provider, punch-with-attribute provider and settings provider. Each
 * dependency comes from its own Provider, which is read again on every get call, so each get
 * creates a new LoginHelper. Whether its dependencies are shared depends on how those providers
 * are scoped. create and newInstance offer static paths from providers or from ready dependencies.
 */
package com.ixnerex.ngmobileservicelib.login.data.helper;

import com.ixnerex.ngmobileservicelib.cache.data.providers.ICacheProvider;
import com.ixnerex.ngmobileservicelib.home.cache.IHomeCache;
import com.ixnerex.ngmobileservicelib.login.server.daos.ILoginDAO;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginHelper_Factory implements Factory<LoginHelper> {
  /**
   * There is one Provider per LoginHelper constructor argument, each held for the factory's
   * lifetime and queried only inside get.
   */
  private final Provider<ILoginDAO> loginDAOProvider;

  private final Provider<IHomeCache> cacheDelegateProvider;

  private final Provider<ICacheProvider> cacheProvider;

  private final Provider<IObjectExtensionProvider> objectExtensionProvider;

  private final Provider<IPunchWithAttributeProvider> punchClientProjectTaskProvider;

  private final Provider<ISettingsProvider> settingsProvider;

  public LoginHelper_Factory(Provider<ILoginDAO> loginDAOProvider,
      Provider<IHomeCache> cacheDelegateProvider, Provider<ICacheProvider> cacheProvider,
      Provider<IObjectExtensionProvider> objectExtensionProvider,
      Provider<IPunchWithAttributeProvider> punchClientProjectTaskProvider,
      Provider<ISettingsProvider> settingsProvider) {
    this.loginDAOProvider = loginDAOProvider;
    this.cacheDelegateProvider = cacheDelegateProvider;
    this.cacheProvider = cacheProvider;
    this.objectExtensionProvider = objectExtensionProvider;
    this.punchClientProjectTaskProvider = punchClientProjectTaskProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LoginHelper get() {
    // Each provider is read once per call, and the values are passed positionally in LoginHelper's
    // constructor order; because all six types differ, a mismatched order fails to compile rather
    // than wiring the wrong dependency.
    return newInstance(loginDAOProvider.get(), cacheDelegateProvider.get(), cacheProvider.get(), objectExtensionProvider.get(), punchClientProjectTaskProvider.get(), settingsProvider.get());
  }

  /**
   * Static entry point that only stores the six providers; no dependency is requested until get
   * runs.
   */
  public static LoginHelper_Factory create(Provider<ILoginDAO> loginDAOProvider,
      Provider<IHomeCache> cacheDelegateProvider, Provider<ICacheProvider> cacheProvider,
      Provider<IObjectExtensionProvider> objectExtensionProvider,
      Provider<IPunchWithAttributeProvider> punchClientProjectTaskProvider,
      Provider<ISettingsProvider> settingsProvider) {
    return new LoginHelper_Factory(loginDAOProvider, cacheDelegateProvider, cacheProvider, objectExtensionProvider, punchClientProjectTaskProvider, settingsProvider);
  }

  /**
   * Builds a LoginHelper directly from ready dependencies without any providers; get uses it.
   */
  public static LoginHelper newInstance(ILoginDAO loginDAO, IHomeCache cacheDelegate,
      ICacheProvider cacheProvider, IObjectExtensionProvider objectExtensionProvider,
      IPunchWithAttributeProvider punchClientProjectTaskProvider, ISettingsProvider settingsProvider) {
    return new LoginHelper(loginDAO, cacheDelegate, cacheProvider, objectExtensionProvider, punchClientProjectTaskProvider, settingsProvider);
  }
}
