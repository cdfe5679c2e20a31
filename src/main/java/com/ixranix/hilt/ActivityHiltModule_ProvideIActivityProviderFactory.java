/*
 * Dagger factory that supplies IActivityProvider by passing an ActivityProvider from its injected
 * Provider to ActivityHiltModule.provideIActivityProvider. Its ScopeMetadata is empty, so the
 * binding is unscoped.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.activity.data.providers.IActivityProvider;
import com.ixranix.activities.data.providers.ActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityHiltModule_ProvideIActivityProviderFactory implements Factory<IActivityProvider> {
  private final ActivityHiltModule module;

  private final Provider<ActivityProvider> activityProvider;

  /**
   * Fetches a dependency from activityProvider on every call and delegates to the static method
   * below.
   */
  @Override
  public IActivityProvider get() {
    return provideIActivityProvider(module, activityProvider.get());
  }

  public ActivityHiltModule_ProvideIActivityProviderFactory(ActivityHiltModule module,
      Provider<ActivityProvider> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityHiltModule_ProvideIActivityProviderFactory create(ActivityHiltModule module,
      Provider<ActivityProvider> activityProvider) {
    return new ActivityHiltModule_ProvideIActivityProviderFactory(module, activityProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null binding fails here instead of later where it is used.
   */
  public static IActivityProvider provideIActivityProvider(ActivityHiltModule instance,
      ActivityProvider activityProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideIActivityProvider(activityProvider));
  }
}
