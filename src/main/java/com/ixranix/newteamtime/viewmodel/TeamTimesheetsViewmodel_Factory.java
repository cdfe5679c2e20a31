/*
 * Supplies TeamTimesheetsViewmodel instances to Dagger. get() builds one through the no-argument
 * constructor, then fills its three injected fields through the members injector's static methods,
 * taking one value from each provider per call. The Singleton scope appears only as metadata here:
 * each get() returns a new instance, so keeping a single one depends on the component that caches
 * this factory's result.
 */
package com.ixranix.newteamtime.viewmodel;

import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.newteamtime.viewmodel.observable.TeamTimesheetsObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TeamTimesheetsViewmodel_Factory implements Factory<TeamTimesheetsViewmodel> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TeamTimesheetsObservable> teamTimesheetsObservableProvider;

  private final Provider<TeamTimeController> teamTimeControllerProvider;

  public TeamTimesheetsViewmodel_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<TeamTimesheetsObservable> teamTimesheetsObservableProvider,
      Provider<TeamTimeController> teamTimeControllerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.teamTimesheetsObservableProvider = teamTimesheetsObservableProvider;
    this.teamTimeControllerProvider = teamTimeControllerProvider;
  }

  @Override
  public TeamTimesheetsViewmodel get() {
    // Construction has to come first because the fields are set on the finished object.
    TeamTimesheetsViewmodel instance = newInstance();
    TeamTimesheetsViewmodel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TeamTimesheetsViewmodel_MembersInjector.injectTeamTimesheetsObservable(instance, teamTimesheetsObservableProvider.get());
    TeamTimesheetsViewmodel_MembersInjector.injectTeamTimeController(instance, teamTimeControllerProvider.get());
    return instance;
  }

  public static TeamTimesheetsViewmodel_Factory create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TeamTimesheetsObservable> teamTimesheetsObservableProvider,
      Provider<TeamTimeController> teamTimeControllerProvider) {
    return new TeamTimesheetsViewmodel_Factory(errorHandlerProvider, teamTimesheetsObservableProvider, teamTimeControllerProvider);
  }

  /**
   * Static so callers can construct an instance without providers; the result has all its injected
   * fields still null.
   */
  public static TeamTimesheetsViewmodel newInstance() {
    return new TeamTimesheetsViewmodel();
  }
}
