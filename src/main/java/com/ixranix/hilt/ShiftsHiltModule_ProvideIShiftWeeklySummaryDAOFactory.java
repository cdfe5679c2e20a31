/*
 * Produces IShiftWeeklySummaryDAO. get() reads an IWebServiceConnection from
 * webServiceConnectionProvider and passes it to ShiftsHiltModule.provideIShiftWeeklySummaryDAO,
 * which builds a ShiftWeeklySummaryDAO around it. The static methods let the same path run from a
 * factory instance or directly.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixranix.evtemex.data.daos.IShiftWeeklySummaryDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded here as metadata only. This class holds no instance and builds a new DAO
 * on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShiftsHiltModule_ProvideIShiftWeeklySummaryDAOFactory implements Factory<IShiftWeeklySummaryDAO> {
  private final ShiftsHiltModule module;

  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  public ShiftsHiltModule_ProvideIShiftWeeklySummaryDAOFactory(ShiftsHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public IShiftWeeklySummaryDAO get() {
    // The connection is fetched once per call, before the DAO is built.
    return provideIShiftWeeklySummaryDAO(module, webServiceConnectionProvider.get());
  }

  public static ShiftsHiltModule_ProvideIShiftWeeklySummaryDAOFactory create(ShiftsHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    return new ShiftsHiltModule_ProvideIShiftWeeklySummaryDAOFactory(module, webServiceConnectionProvider);
  }

  public static IShiftWeeklySummaryDAO provideIShiftWeeklySummaryDAO(ShiftsHiltModule module,
      IWebServiceConnection webServiceConnection) {
    // Throws NullPointerException if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(module.provideIShiftWeeklySummaryDAO(webServiceConnection));
  }
}
