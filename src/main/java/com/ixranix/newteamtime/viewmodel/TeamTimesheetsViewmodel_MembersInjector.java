/*
 * Writes the three injected dependencies into an existing TeamTimesheetsViewmodel. injectMembers
 * takes one value from each provider and passes it to the matching static inject method, which the
 * factory also calls directly after construction. Each static method assigns one package-private
 * field, which is why this class sits in the viewmodel's package.
 */
package com.ixranix.newteamtime.viewmodel;

import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.newteamtime.viewmodel.observable.TeamTimesheetsObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TeamTimesheetsViewmodel_MembersInjector implements MembersInjector<TeamTimesheetsViewmodel> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TeamTimesheetsObservable> teamTimesheetsObservableProvider;

  private final Provider<TeamTimeController> teamTimeControllerProvider;

  public TeamTimesheetsViewmodel_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<TeamTimesheetsObservable> teamTimesheetsObservableProvider,
      Provider<TeamTimeController> teamTimeControllerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.teamTimesheetsObservableProvider = teamTimesheetsObservableProvider;
    this.teamTimeControllerProvider = teamTimeControllerProvider;
  }

  public static MembersInjector<TeamTimesheetsViewmodel> create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TeamTimesheetsObservable> teamTimesheetsObservableProvider,
      Provider<TeamTimeController> teamTimeControllerProvider) {
    return new TeamTimesheetsViewmodel_MembersInjector(errorHandlerProvider, teamTimesheetsObservableProvider, teamTimeControllerProvider);
  }

  @Override
  public void injectMembers(TeamTimesheetsViewmodel instance) {
    // Each call asks the provider again, so an unscoped provider yields fresh objects for every
    // instance injected.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectTeamTimesheetsObservable(instance, teamTimesheetsObservableProvider.get());
    injectTeamTimeController(instance, teamTimeControllerProvider.get());
  }

  /**
   * The annotation records which field this method writes; the assignment does no null check, so a
   * null from the provider leaves the field null.
   */
  @InjectedFieldSignature("com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel.errorHandler")
  public static void injectErrorHandler(TeamTimesheetsViewmodel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel.teamTimesheetsObservable")
  public static void injectTeamTimesheetsObservable(TeamTimesheetsViewmodel instance,
      TeamTimesheetsObservable teamTimesheetsObservable) {
    // The viewmodel's getters and observers and the reply handler's setters all go through this
    // one observable, so the same instance must reach every consumer that relies on shared state.
    instance.teamTimesheetsObservable = teamTimesheetsObservable;
  }

  @InjectedFieldSignature("com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel.teamTimeController")
  public static void injectTeamTimeController(TeamTimesheetsViewmodel instance,
      TeamTimeController teamTimeController) {
    instance.teamTimeController = teamTimeController;
  }
}
