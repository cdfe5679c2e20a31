/*
 * Creates CrewController instances for Dagger from a Provider of ICrewHelper. get resolves the
 * helper again and builds a new controller on each call, because nothing is cached here.
 */
package com.ixnerex.ngmobileservicelib.crew.controller;

import com.ixnerex.ngmobileservicelib.crew.controller.helper.ICrewHelper;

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
public final class CrewController_Factory implements Factory<CrewController> {
  private final Provider<ICrewHelper> mCrewHelperProvider;

  public CrewController_Factory(Provider<ICrewHelper> mCrewHelperProvider) {
    this.mCrewHelperProvider = mCrewHelperProvider;
  }

  @Override
  public CrewController get() {
    return newInstance(mCrewHelperProvider.get());
  }

  public static CrewController_Factory create(Provider<ICrewHelper> mCrewHelperProvider) {
    return new CrewController_Factory(mCrewHelperProvider);
  }

  // Direct path for a caller that already holds a helper; get ends up here as well.
  public static CrewController newInstance(ICrewHelper mCrewHelper) {
    return new CrewController(mCrewHelper);
  }
}
