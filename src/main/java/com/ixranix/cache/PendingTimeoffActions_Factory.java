/*
 * Dagger factory for PendingTimeoffActions. get() resolves the error provider, time-off DAO,
 * error-info util, database connection and time-off provider on each call and passes them to
 * newInstance in constructor order; create() and newInstance() are the static forms that generated
 * code uses.
 */
package com.ixranix.cache;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.timeoff.data.MobileTimeOffDAO;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata records the Named qualifier on the database connection, so
 * dbConnectionProvider must be the provider bound to that name; the empty ScopeMetadata means the
 * binding is unscoped and every get() builds a new PendingTimeoffActions.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class PendingTimeoffActions_Factory implements Factory<PendingTimeoffActions> {
  private final Provider<IErrorProvider> mErrorProvider;

  private final Provider<MobileTimeOffDAO> mobileTimeOffDAOProvider;

  private final Provider<ErrorInformationUtil> errorInformationUtilProvider;

  private final Provider<Connection> dbConnectionProvider;

  private final Provider<TimeoffsProvider> timeoffsProvider;

  public PendingTimeoffActions_Factory(Provider<IErrorProvider> mErrorProvider,
      Provider<MobileTimeOffDAO> mobileTimeOffDAOProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider,
      Provider<Connection> dbConnectionProvider, Provider<TimeoffsProvider> timeoffsProvider) {
    this.mErrorProvider = mErrorProvider;
    this.mobileTimeOffDAOProvider = mobileTimeOffDAOProvider;
    this.errorInformationUtilProvider = errorInformationUtilProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.timeoffsProvider = timeoffsProvider;
  }

  @Override
  public PendingTimeoffActions get() {
    // Providers are consulted on each call, so each new instance may receive fresh unscoped
    // dependencies.
    return newInstance(mErrorProvider.get(), mobileTimeOffDAOProvider.get(), errorInformationUtilProvider.get(), dbConnectionProvider.get(), timeoffsProvider.get());
  }

  public static PendingTimeoffActions_Factory create(Provider<IErrorProvider> mErrorProvider,
      Provider<MobileTimeOffDAO> mobileTimeOffDAOProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider,
      Provider<Connection> dbConnectionProvider, Provider<TimeoffsProvider> timeoffsProvider) {
    return new PendingTimeoffActions_Factory(mErrorProvider, mobileTimeOffDAOProvider, errorInformationUtilProvider, dbConnectionProvider, timeoffsProvider);
  }

  public static PendingTimeoffActions newInstance(IErrorProvider mErrorProvider,
      MobileTimeOffDAO mobileTimeOffDAO, ErrorInformationUtil errorInformationUtil,
      Connection dbConnection, TimeoffsProvider timeoffsProvider) {
    return new PendingTimeoffActions(mErrorProvider, mobileTimeOffDAO, errorInformationUtil, dbConnection, timeoffsProvider);
  }
}
