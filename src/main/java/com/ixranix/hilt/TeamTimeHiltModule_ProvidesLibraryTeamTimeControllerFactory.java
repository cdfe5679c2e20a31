/*
 * Produces the TeamTimeController binding. get() obtains an AsynchronousTeamTimeHelper from
 * teamTimeHelperProvider and passes it to TeamTimeHiltModule.providesLibraryTeamTimeController,
 * which constructs the controller. The static create builds the factory from the module and
 * provider, and the static providesLibraryTeamTimeController runs the module call plus the null
 * check for any caller.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.helper.AsynchronousTeamTimeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here; each get() constructs another TeamTimeController.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamTimeHiltModule_ProvidesLibraryTeamTimeControllerFactory implements Factory<TeamTimeController> {
  private final TeamTimeHiltModule module;

  private final Provider<AsynchronousTeamTimeHelper> teamTimeHelperProvider;

  public TeamTimeHiltModule_ProvidesLibraryTeamTimeControllerFactory(TeamTimeHiltModule module,
      Provider<AsynchronousTeamTimeHelper> teamTimeHelperProvider) {
    this.module = module;
    this.teamTimeHelperProvider = teamTimeHelperProvider;
  }

  @Override
  public TeamTimeController get() {
    // The helper is fetched first, so each controller is built with the helper obtained in that
    // same call.
    return providesLibraryTeamTimeController(module, teamTimeHelperProvider.get());
  }

  public static TeamTimeHiltModule_ProvidesLibraryTeamTimeControllerFactory create(
      TeamTimeHiltModule module,
      Provider<AsynchronousTeamTimeHelper> teamTimeHelperProvider) {
    return new TeamTimeHiltModule_ProvidesLibraryTeamTimeControllerFactory(module, teamTimeHelperProvider);
  }

  public static TeamTimeController providesLibraryTeamTimeController(TeamTimeHiltModule module,
      AsynchronousTeamTimeHelper teamTimeHelper) {
    // Throws NullPointerException if the module returns null, so a null controller never leaves
    // this method.
    return Preconditions.checkNotNullFromProvides(module.providesLibraryTeamTimeController(teamTimeHelper));
  }
}
