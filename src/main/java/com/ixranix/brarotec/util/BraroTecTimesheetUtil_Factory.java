/*
 * Supplies Dagger with BraroTecTimesheetUtil objects: get() builds one with the no-argument
 * constructor and then sets its punchWithAttributeUtil field from the held provider through the
 * members injector's static setter. create() wraps a provider in a new factory, and newInstance()
 * returns an object whose field is still unset.
 */
package com.ixranix.brarotec.util;

import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BraroTecTimesheetUtil_Factory implements Factory<BraroTecTimesheetUtil> {
  private final Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider;

  @Override
  public BraroTecTimesheetUtil get() {
    BraroTecTimesheetUtil instance = newInstance();
    // Injection runs after construction, so the BraroTecTimesheetUtil constructor always sees
    // punchWithAttributeUtil unset; each get() call also draws a new value from the provider.
    BraroTecTimesheetUtil_MembersInjector.injectPunchWithAttributeUtil(instance, punchWithAttributeUtilProvider.get());
    return instance;
  }

  public BraroTecTimesheetUtil_Factory(Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider) {
    this.punchWithAttributeUtilProvider = punchWithAttributeUtilProvider;
  }

  public static BraroTecTimesheetUtil_Factory create(
      Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider) {
    return new BraroTecTimesheetUtil_Factory(punchWithAttributeUtilProvider);
  }

  public static BraroTecTimesheetUtil newInstance() {
    return new BraroTecTimesheetUtil();
  }
}
