/*
 * Dagger factory that builds an AsynchronousTeamTimeHelper around a TeamTimeHelper taken from a
 * Provider.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.controller.helper;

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
public final class AsynchronousTeamTimeHelper_Factory implements Factory<AsynchronousTeamTimeHelper> {
  private final Provider<TeamTimeHelper> helperProvider;

  public AsynchronousTeamTimeHelper_Factory(Provider<TeamTimeHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  // Each call fetches a helper from the provider and constructs a new wrapper, so this factory
  // never reuses a wrapper.
  @Override
  public AsynchronousTeamTimeHelper get() {
    return newInstance(helperProvider.get());
  }

  public static AsynchronousTeamTimeHelper_Factory create(
      Provider<TeamTimeHelper> helperProvider) {
    return new AsynchronousTeamTimeHelper_Factory(helperProvider);
  }

  // Builds a wrapper directly from an existing TeamTimeHelper.
  public static AsynchronousTeamTimeHelper newInstance(TeamTimeHelper helper) {
    return new AsynchronousTeamTimeHelper(helper);
  }
}
