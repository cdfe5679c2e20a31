/*
 * Dagger factory for ActivityHelper: get() asks both stored providers for a value, the activity
 * provider first and the DAO second, then passes them to newInstance, which only calls the
 * constructor.
 */
package com.ixnerex.ngmobileservicelib.activity.controller.helper;

import com.ixnerex.ngmobileservicelib.activity.data.daos.ActivityDAO;
import com.ixnerex.ngmobileservicelib.activity.data.providers.IActivityProvider;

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
public final class ActivityHelper_Factory implements Factory<ActivityHelper> {
  private final Provider<IActivityProvider> providerProvider;

  private final Provider<ActivityDAO> daoProvider;

  public ActivityHelper_Factory(Provider<IActivityProvider> providerProvider,
      Provider<ActivityDAO> daoProvider) {
    this.providerProvider = providerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ActivityHelper get() {
    // Every call constructs a new ActivityHelper; only the providers decide whether its provider
    // and DAO are shared with earlier helpers.
    return newInstance(providerProvider.get(), daoProvider.get());
  }

  public static ActivityHelper_Factory create(Provider<IActivityProvider> providerProvider,
      Provider<ActivityDAO> daoProvider) {
    return new ActivityHelper_Factory(providerProvider, daoProvider);
  }

  // Lets code outside this factory build a helper from values it already holds, without going
  // through providers.
  public static ActivityHelper newInstance(IActivityProvider provider, ActivityDAO dao) {
    return new ActivityHelper(provider, dao);
  }
}
