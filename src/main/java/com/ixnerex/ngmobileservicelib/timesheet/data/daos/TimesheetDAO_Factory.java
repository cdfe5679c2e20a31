/*
 * Dagger-generated factory that builds TimesheetDAO from an IWebServiceConnection supplied through
 * a Provider. get() pulls a connection from the provider on every call and hands it to
 * newInstance, so each call constructs a new DAO, and nothing is cached here.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TimesheetDAO_Factory implements Factory<TimesheetDAO> {
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  public TimesheetDAO_Factory(Provider<IWebServiceConnection> webServiceConnectionProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public TimesheetDAO get() {
    // The provider is consulted at call time rather than at construction, so the connection
    // binding's own scope decides whether DAOs share a connection.
    return newInstance(webServiceConnectionProvider.get());
  }

  public static TimesheetDAO_Factory create(
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    return new TimesheetDAO_Factory(webServiceConnectionProvider);
  }

  public static TimesheetDAO newInstance(IWebServiceConnection webServiceConnection) {
    return new TimesheetDAO(webServiceConnection);
  }
}
