/*
 * Assembles the ILoginHelper binding from six dependencies: the login DAO, the home cache, the
 * cache provider, the object extension provider, a punch-with-attribute provider and the settings
 * provider. Each is held as a Provider, so nothing is resolved until get() runs. get() then pulls
 * one value from each and hands them, with the module, to the static provideLoginHelper. That
 * method forwards to AuthHiltModule.provideLoginHelper and rejects a null result; create and the
 * public constructor yield the same factory.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.cache.data.providers.ICacheProvider;
import com.ixnerex.ngmobileservicelib.home.cache.IHomeCache;
import com.ixnerex.ngmobileservicelib.login.data.helper.ILoginHelper;
import com.ixnerex.ngmobileservicelib.login.server.daos.ILoginDAO;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthHiltModule_ProvideLoginHelperFactory implements Factory<ILoginHelper> {
  private final AuthHiltModule module;

  private final Provider<ILoginDAO> loginDAOProvider;

  private final Provider<IHomeCache> homeCacheProvider;

  private final Provider<ICacheProvider> cacheProvider;

  private final Provider<IObjectExtensionProvider> objectExtensionProvider;

  /**
   * Holds IPunchWithAttributeProvider values and is passed fifth to the module, matching that
   * method's parameter order.
   */
  private final Provider<IPunchWithAttributeProvider> punchClientProjectTaskProvider;

  private final Provider<ISettingsProvider> settingsProvider;

  /**
   * The same positional order runs through this constructor, create, get and provideLoginHelper.
   * Because all six provided types differ, passing them in the wrong order fails to compile rather
   * than silently miswiring.
   */
  public AuthHiltModule_ProvideLoginHelperFactory(AuthHiltModule module,
      Provider<ILoginDAO> loginDAOProvider, Provider<IHomeCache> homeCacheProvider,
      Provider<ICacheProvider> cacheProvider,
      Provider<IObjectExtensionProvider> objectExtensionProvider,
      Provider<IPunchWithAttributeProvider> punchClientProjectTaskProvider,
      Provider<ISettingsProvider> settingsProvider) {
    this.module = module;
    this.loginDAOProvider = loginDAOProvider;
    this.homeCacheProvider = homeCacheProvider;
    this.cacheProvider = cacheProvider;
    this.objectExtensionProvider = objectExtensionProvider;
    this.punchClientProjectTaskProvider = punchClientProjectTaskProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ILoginHelper get() {
    // The six providers are queried in declaration order on every call. The Singleton scope is
    // only recorded in metadata, so this class itself reuses nothing between calls.
    return provideLoginHelper(module, loginDAOProvider.get(), homeCacheProvider.get(), cacheProvider.get(), objectExtensionProvider.get(), punchClientProjectTaskProvider.get(), settingsProvider.get());
  }

  public static AuthHiltModule_ProvideLoginHelperFactory create(AuthHiltModule module,
      Provider<ILoginDAO> loginDAOProvider, Provider<IHomeCache> homeCacheProvider,
      Provider<ICacheProvider> cacheProvider,
      Provider<IObjectExtensionProvider> objectExtensionProvider,
      Provider<IPunchWithAttributeProvider> punchClientProjectTaskProvider,
      Provider<ISettingsProvider> settingsProvider) {
    return new AuthHiltModule_ProvideLoginHelperFactory(module, loginDAOProvider, homeCacheProvider, cacheProvider, objectExtensionProvider, punchClientProjectTaskProvider, settingsProvider);
  }

  public static ILoginHelper provideLoginHelper(AuthHiltModule module, ILoginDAO loginDAO,
      IHomeCache iHomeCache, ICacheProvider cacheProvider,
      IObjectExtensionProvider objectExtensionProvider,
      IPunchWithAttributeProvider punchClientProjectTaskProvider,
      ISettingsProvider settingsProvider) {
    // A null from AuthHiltModule.provideLoginHelper ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideLoginHelper(loginDAO, iHomeCache, cacheProvider, objectExtensionProvider, punchClientProjectTaskProvider, settingsProvider));
  }
}
