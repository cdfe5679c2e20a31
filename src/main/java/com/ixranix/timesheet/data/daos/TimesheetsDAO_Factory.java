/*
 * Builds TimesheetsDAO instances for Dagger from providers of the named connection and of the
 * timesheets store. get asks both providers on each call and passes their values to the
 * constructor, so every call returns a new DAO. create only wraps the providers, and newInstance
 * calls the constructor directly.
 */
package com.ixranix.timesheet.data.daos;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier matches the "WebServiceConnection" binding on the DAO constructor's
 * connection parameter.
 */
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimesheetsDAO_Factory implements Factory<TimesheetsDAO> {
  private final Provider<Connection> connectionProvider;

  private final Provider<TimesheetsProvider> timesheetsProvider;

  public TimesheetsDAO_Factory(Provider<Connection> connectionProvider,
      Provider<TimesheetsProvider> timesheetsProvider) {
    this.connectionProvider = connectionProvider;
    this.timesheetsProvider = timesheetsProvider;
  }

  @Override
  public TimesheetsDAO get() {
    return newInstance(connectionProvider.get(), timesheetsProvider.get());
  }

  public static TimesheetsDAO_Factory create(Provider<Connection> connectionProvider,
      Provider<TimesheetsProvider> timesheetsProvider) {
    return new TimesheetsDAO_Factory(connectionProvider, timesheetsProvider);
  }

  public static TimesheetsDAO newInstance(Connection connection,
      TimesheetsProvider timesheetsProvider) {
    return new TimesheetsDAO(connection, timesheetsProvider);
  }
}
