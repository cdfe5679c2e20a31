/*
 * Supplies DashboardUtil objects. Each get() builds a new instance with the no-argument
 * constructor, then has DashboardUtil_MembersInjector fill its timesheet utility field from the
 * held provider.
 */
package com.ixranix.dashboard.util;

import com.ixranix.brarotec.util.BraroTecTimesheetUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DashboardUtil_Factory implements Factory<DashboardUtil> {
  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  public DashboardUtil_Factory(Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
  }

  @Override
  public DashboardUtil get() {
    // The constructor takes nothing, so braroTecTimesheetUtil is still null until the injector
    // call below.
    DashboardUtil instance = newInstance();
    DashboardUtil_MembersInjector.injectBraroTecTimesheetUtil(
        instance, braroTecTimesheetUtilProvider.get());
    return instance;
  }

  /**
   * Only wraps the provider; it is not asked for a value until get() runs.
   */
  public static DashboardUtil_Factory create(Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    return new DashboardUtil_Factory(braroTecTimesheetUtilProvider);
  }

  /**
   * The returned object's injected field is still unset, so callers must inject it themselves.
   */
  public static DashboardUtil newInstance() {
    return new DashboardUtil();
  }
}
