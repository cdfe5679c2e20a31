/*
 * Builds SettingsProvider instances for Dagger in two steps. Each get call constructs a new
 * provider with the connection taken from the named database provider, then sets the last punch
 * observable and the context through the static methods of SettingsProvider_MembersInjector.
 * Construction must come first, because the fields exist only on a built instance.
 */
package com.ixranix.settings.data.providers;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SettingsProvider_Factory implements Factory<SettingsProvider> {
  /**
   * Supplies the Connection qualified by the name DatabaseConnection, which the constructor needs.
   */
  private final Provider<Connection> databaseConnectionProvider;

  private final Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider;

  private final Provider<Context> contextProvider;

  public SettingsProvider_Factory(Provider<Connection> databaseConnectionProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<Context> contextProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
    this.mLastPunchDataStoreObservableProvider = mLastPunchDataStoreObservableProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsProvider get() {
    // Every call asks each provider again and returns a distinct SettingsProvider; no instance is
    // cached here.
    SettingsProvider instance = newInstance(databaseConnectionProvider.get());
    SettingsProvider_MembersInjector.injectMLastPunchDataStoreObservable(instance, mLastPunchDataStoreObservableProvider.get());
    SettingsProvider_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static SettingsProvider_Factory create(
      Provider<Connection> databaseConnectionProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<Context> contextProvider) {
    return new SettingsProvider_Factory(databaseConnectionProvider, mLastPunchDataStoreObservableProvider, contextProvider);
  }

  /**
   * Runs the constructor alone, so the returned instance has null context and observable fields
   * until they are injected.
   */
  public static SettingsProvider newInstance(Connection databaseConnection) {
    return new SettingsProvider(databaseConnection);
  }
}
