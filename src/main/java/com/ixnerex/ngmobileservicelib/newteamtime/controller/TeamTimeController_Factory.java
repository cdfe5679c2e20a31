/*
 * Dagger factory that builds a TeamTimeController from a Provider of ITeamTimeHelper.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.controller;

import com.ixnerex.ngmobileservicelib.newteamtime.controller.helper.ITeamTimeHelper;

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
public final class TeamTimeController_Factory implements Factory<TeamTimeController> {
  private final Provider<ITeamTimeHelper> teamTimeHelperProvider;

  public TeamTimeController_Factory(Provider<ITeamTimeHelper> teamTimeHelperProvider) {
    this.teamTimeHelperProvider = teamTimeHelperProvider;
  }

  // Each call asks the provider for a helper and builds a fresh controller around it, so two calls
  // yield two controllers. Whether they share one helper depends on the provider.
  @Override
  public TeamTimeController get() {
    return newInstance(teamTimeHelperProvider.get());
  }

  public static TeamTimeController_Factory create(Provider<ITeamTimeHelper> teamTimeHelperProvider) {
    return new TeamTimeController_Factory(teamTimeHelperProvider);
  }

  // Constructs a controller directly from a helper already at hand, without any provider.
  public static TeamTimeController newInstance(ITeamTimeHelper teamTimeHelper) {
    return new TeamTimeController(teamTimeHelper);
  }
}
