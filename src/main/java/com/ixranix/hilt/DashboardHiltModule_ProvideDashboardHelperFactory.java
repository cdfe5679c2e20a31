/*
 * Supplies IDashboardHelper by taking a DashboardHelper from its provider and passing it to
 * DashboardHiltModule.provideDashboardHelper, which wraps it in AsynchronousDashboardHelper. Every
 * get() produces a fresh wrapper, so the singleton scope named in @ScopeMetadata depends on
 * caching applied around this factory.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.DashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper;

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
public final class DashboardHiltModule_ProvideDashboardHelperFactory implements Factory<IDashboardHelper> {
  private final DashboardHiltModule module;

  // Resolved only inside get(), so the DashboardHelper is obtained lazily, at the moment a helper
  // is requested.
  private final Provider<DashboardHelper> dashboardHelperProvider;

  public DashboardHiltModule_ProvideDashboardHelperFactory(DashboardHiltModule module,
      Provider<DashboardHelper> dashboardHelperProvider) {
    this.module = module;
    this.dashboardHelperProvider = dashboardHelperProvider;
  }

  @Override
  public IDashboardHelper get() {
    return provideDashboardHelper(module, dashboardHelperProvider.get());
  }

  public static DashboardHiltModule_ProvideDashboardHelperFactory create(DashboardHiltModule module,
      Provider<DashboardHelper> dashboardHelperProvider) {
    return new DashboardHiltModule_ProvideDashboardHelperFactory(module, dashboardHelperProvider);
  }

  public static IDashboardHelper provideDashboardHelper(DashboardHiltModule module,
      DashboardHelper dashboardHelper) {
    // Throws instead of returning null if the module method ever yields null, keeping the non-null
    // contract of the @Provides binding.
    return Preconditions.checkNotNullFromProvides(module.provideDashboardHelper(dashboardHelper));
  }
}
