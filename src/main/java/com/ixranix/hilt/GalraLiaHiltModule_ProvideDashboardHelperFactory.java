/*
 * Supplies ICrewHelper by taking a CrewHelper from its provider and passing it to
 * GalraLiaHiltModule.provideDashboardHelper, then returning the result after a null check. Despite
 * the method name, the bound type is ICrewHelper. @ScopeMetadata records a singleton scope,
 * enforced by caching around this factory rather than in get().
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.crew.controller.helper.CrewHelper;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.ICrewHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalraLiaHiltModule_ProvideDashboardHelperFactory implements Factory<ICrewHelper> {
  private final GalraLiaHiltModule module;

  // Resolved lazily inside get(), so the CrewHelper is obtained only when an ICrewHelper is
  // requested.
  private final Provider<CrewHelper> crewHelperProvider;

  public GalraLiaHiltModule_ProvideDashboardHelperFactory(GalraLiaHiltModule module,
      Provider<CrewHelper> crewHelperProvider) {
    this.module = module;
    this.crewHelperProvider = crewHelperProvider;
  }

  @Override
  public ICrewHelper get() {
    return provideDashboardHelper(module, crewHelperProvider.get());
  }

  public static GalraLiaHiltModule_ProvideDashboardHelperFactory create(
      GalraLiaHiltModule module, Provider<CrewHelper> crewHelperProvider) {
    return new GalraLiaHiltModule_ProvideDashboardHelperFactory(module, crewHelperProvider);
  }

  public static ICrewHelper provideDashboardHelper(GalraLiaHiltModule module,
      CrewHelper crewHelper) {
    // Throws if the module method returns null, so the ICrewHelper binding is never null.
    return Preconditions.checkNotNullFromProvides(module.provideDashboardHelper(crewHelper));
  }
}
