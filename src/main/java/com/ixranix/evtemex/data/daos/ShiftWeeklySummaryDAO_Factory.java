/*
 * Supplies ShiftWeeklySummaryDAO instances to the dependency graph. Each call to get asks the
 * connection provider for a connection and passes it to the DAO constructor, so no instance is
 * cached here.
 */
package com.ixranix.evtemex.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftWeeklySummaryDAO_Factory implements Factory<ShiftWeeklySummaryDAO> {
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  public ShiftWeeklySummaryDAO_Factory(Provider<IWebServiceConnection> webServiceConnectionProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public ShiftWeeklySummaryDAO get() {
    return newInstance(webServiceConnectionProvider.get());
  }

  public static ShiftWeeklySummaryDAO_Factory create(
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    return new ShiftWeeklySummaryDAO_Factory(webServiceConnectionProvider);
  }

  /**
   * Builds a DAO directly from a given connection without going through a provider; get delegates
   * to this method.
   */
  public static ShiftWeeklySummaryDAO newInstance(IWebServiceConnection webServiceConnection) {
    return new ShiftWeeklySummaryDAO(webServiceConnection);
  }
}
