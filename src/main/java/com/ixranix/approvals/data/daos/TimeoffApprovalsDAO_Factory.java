/*
 * Supplies TimeoffApprovalsDAO instances through Dagger's Factory interface. It holds four
 * providers, one for each DAO constructor argument, and get asks each of them once per call and
 * passes the values to newInstance. get keeps no instance, so each call builds a new DAO
 * regardless of the singleton scope recorded in the annotation.
 */
package com.ixranix.approvals.data.daos;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.error.utils.ErrorInformationUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TimeoffApprovalsDAO_Factory implements Factory<TimeoffApprovalsDAO> {
  private final Provider<Connection> connectionProvider;

  /**
   * Supplies the error provider that the DAO uses to insert error messages after a rejected
   * approval.
   */
  private final Provider<IErrorProvider> errorProvider;

  private final Provider<ErrorInformationUtil> errorInformationUtilProvider;

  private final Provider<ApprovalsProvider> approvalsProvider;

  public TimeoffApprovalsDAO_Factory(Provider<Connection> connectionProvider,
      Provider<IErrorProvider> errorProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider,
      Provider<ApprovalsProvider> approvalsProvider) {
    this.connectionProvider = connectionProvider;
    this.errorProvider = errorProvider;
    this.errorInformationUtilProvider = errorInformationUtilProvider;
    this.approvalsProvider = approvalsProvider;
  }

  @Override
  public TimeoffApprovalsDAO get() {
    // Providers are queried in constructor parameter order: connection, error provider, error
    // information utility, approvals provider.
    return newInstance(connectionProvider.get(), errorProvider.get(), errorInformationUtilProvider.get(), approvalsProvider.get());
  }

  public static TimeoffApprovalsDAO_Factory create(Provider<Connection> connectionProvider,
      Provider<IErrorProvider> errorProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider,
      Provider<ApprovalsProvider> approvalsProvider) {
    return new TimeoffApprovalsDAO_Factory(connectionProvider, errorProvider, errorInformationUtilProvider, approvalsProvider);
  }

  /**
   * Builds the DAO from ready values, which lets callers skip the providers entirely.
   */
  public static TimeoffApprovalsDAO newInstance(Connection connection, IErrorProvider errorProvider,
      ErrorInformationUtil errorInformationUtil, ApprovalsProvider approvalsProvider) {
    return new TimeoffApprovalsDAO(connection, errorProvider, errorInformationUtil, approvalsProvider);
  }
}
