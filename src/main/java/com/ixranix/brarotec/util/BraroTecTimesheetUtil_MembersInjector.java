/*
 * Fills the punchWithAttributeUtil field of a BraroTecTimesheetUtil that already exists.
 * injectMembers() takes one value from the held provider on each call and hands it to the static
 * injectPunchWithAttributeUtil(), which BraroTecTimesheetUtil_Factory.get() also calls directly
 * after newInstance().
 */
package com.ixranix.brarotec.util;

import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BraroTecTimesheetUtil_MembersInjector implements MembersInjector<BraroTecTimesheetUtil> {
  private final Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider;

  @Override
  public void injectMembers(BraroTecTimesheetUtil instance) {
    injectPunchWithAttributeUtil(instance, punchWithAttributeUtilProvider.get());
  }

  public BraroTecTimesheetUtil_MembersInjector(
      Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider) {
    this.punchWithAttributeUtilProvider = punchWithAttributeUtilProvider;
  }

  public static MembersInjector<BraroTecTimesheetUtil> create(
      Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider) {
    return new BraroTecTimesheetUtil_MembersInjector(punchWithAttributeUtilProvider);
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; renaming or moving
   * it breaks this setter and the annotation's field name together.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.util.BraroTecTimesheetUtil.punchWithAttributeUtil")
  public static void injectPunchWithAttributeUtil(BraroTecTimesheetUtil instance,
      PunchWithAttributeUtil punchWithAttributeUtil) {
    instance.punchWithAttributeUtil = punchWithAttributeUtil;
  }
}
