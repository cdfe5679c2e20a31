/*
 * Dagger factory that builds an OvertimeRequestsHelper from an IOvertimeRequestsDAO provider.
 * get() pulls a DAO and hands it to newInstance. create only stores the provider, so no DAO is
 * requested until the first get().
 */
package com.ixnerex.ngmobileservicelib.workauthorization.controller.helper;

import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.IOvertimeRequestsDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OvertimeRequestsHelper_Factory implements Factory<OvertimeRequestsHelper> {
  private final Provider<IOvertimeRequestsDAO> overtimeRequestsDAOProvider;

  public OvertimeRequestsHelper_Factory(Provider<IOvertimeRequestsDAO> overtimeRequestsDAOProvider) {
    this.overtimeRequestsDAOProvider = overtimeRequestsDAOProvider;
  }

  @Override
  public OvertimeRequestsHelper get() {
    // Fetches a DAO on each call, so whether DAOs are shared depends on the provider's binding.
    return newInstance(overtimeRequestsDAOProvider.get());
  }

  public static OvertimeRequestsHelper_Factory create(
      Provider<IOvertimeRequestsDAO> overtimeRequestsDAOProvider) {
    return new OvertimeRequestsHelper_Factory(overtimeRequestsDAOProvider);
  }

  // Builds a helper from a DAO already in hand, bypassing the provider.
  public static OvertimeRequestsHelper newInstance(IOvertimeRequestsDAO overtimeRequestsDAO) {
    return new OvertimeRequestsHelper(overtimeRequestsDAO);
  }
}
