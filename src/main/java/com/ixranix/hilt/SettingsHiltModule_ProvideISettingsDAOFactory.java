/*
 * Supplies ISettingsDAO by taking a Connection from connectionProvider and passing it to
 * SettingsHiltModule.provideISettingsDAO, which wraps it in a new SettingsDAO.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixranix.settings.data.daos.ISettingsDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHiltModule_ProvideISettingsDAOFactory implements Factory<ISettingsDAO> {
  private final SettingsHiltModule module;

  private final Provider<Connection> connectionProvider;

  public SettingsHiltModule_ProvideISettingsDAOFactory(SettingsHiltModule module,
      Provider<Connection> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ISettingsDAO get() {
    // This class does no caching, and it does not enforce the Singleton scope recorded above.
    return provideISettingsDAO(module, connectionProvider.get());
  }

  public static SettingsHiltModule_ProvideISettingsDAOFactory create(SettingsHiltModule module,
      Provider<Connection> connectionProvider) {
    return new SettingsHiltModule_ProvideISettingsDAOFactory(module, connectionProvider);
  }

  public static ISettingsDAO provideISettingsDAO(SettingsHiltModule module,
      Connection webServiceConnection) {
    // Each call creates a fresh SettingsDAO. A null return would throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideISettingsDAO(webServiceConnection));
  }
}
