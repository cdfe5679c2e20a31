/*
 * Supplies BraroTecHelper instances for injection. Each get() resolves a DAO and a TimesheetUtil
 * from their providers and passes both to newInstance. create() wraps the two providers once.
 * newInstance() builds a helper directly from values that have already been resolved, without
 * touching any provider.
 */
package com.ixnerex.ngmobileservicelib.brarotec.controller.helper;

import com.ixnerex.ngmobileservicelib.brarotec.data.daos.IBraroTecDAO;
import com.ixnerex.ngmobileservicelib.timesheet.util.TimesheetUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies BraroTecHelper instances. No scope is declared, so each get() builds a new helper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BraroTecHelper_Factory implements Factory<BraroTecHelper> {
  private final Provider<IBraroTecDAO> braroTecDAOProvider;

  private final Provider<TimesheetUtil> timesheetUtilProvider;

  public BraroTecHelper_Factory(Provider<IBraroTecDAO> braroTecDAOProvider,
      Provider<TimesheetUtil> timesheetUtilProvider) {
    this.braroTecDAOProvider = braroTecDAOProvider;
    this.timesheetUtilProvider = timesheetUtilProvider;
  }

  @Override
  public BraroTecHelper get() {
    // Both providers are asked again on every call, so whether helpers share a DAO depends only on
    // how the DAO's own provider is bound.
    return newInstance(braroTecDAOProvider.get(), timesheetUtilProvider.get());
  }

  public static BraroTecHelper_Factory create(Provider<IBraroTecDAO> braroTecDAOProvider,
      Provider<TimesheetUtil> timesheetUtilProvider) {
    return new BraroTecHelper_Factory(braroTecDAOProvider, timesheetUtilProvider);
  }

  public static BraroTecHelper newInstance(IBraroTecDAO braroTecDAO,
      TimesheetUtil timesheetUtil) {
    return new BraroTecHelper(braroTecDAO, timesheetUtil);
  }
}
