/*
 * Fills the braroTecTimesheetUtil field of an existing DashboardUtil. injectMembers asks the
 * provider for a value on every call, while the static method assigns a value the caller supplies,
 * which is how DashboardUtil_Factory uses it.
 */
package com.ixranix.dashboard.util;

import com.ixranix.brarotec.util.BraroTecTimesheetUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DashboardUtil_MembersInjector implements MembersInjector<DashboardUtil> {
  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  public DashboardUtil_MembersInjector(Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
  }

  public static MembersInjector<DashboardUtil> create(
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    return new DashboardUtil_MembersInjector(braroTecTimesheetUtilProvider);
  }

  @Override
  public void injectMembers(DashboardUtil instance) {
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
  }

  /**
   * Writes straight to the field with no null check, so the field must stay visible to this class,
   * and a later call replaces any earlier value.
   */
  @InjectedFieldSignature("com.ixranix.dashboard.util.DashboardUtil.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(
      DashboardUtil instance, BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }
}
