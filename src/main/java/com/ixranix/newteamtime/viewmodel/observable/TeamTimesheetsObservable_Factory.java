/*
 * Dagger factory for TeamTimesheetsObservable. get builds a new object on every call through
 * newInstance, and create returns the factory instance held in TeamTimesheetsFactories instead of
 * constructing one.
 */
package com.ixranix.newteamtime.viewmodel.observable;

import app.timesheet.factory.TeamTimesheetsFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TeamTimesheetsObservable_Factory implements Factory<TeamTimesheetsObservable> {
  @Override
  public TeamTimesheetsObservable get() {
    return newInstance();
  }

  public static TeamTimesheetsObservable_Factory create() {
    return TeamTimesheetsFactories.INSTANCE;
  }

  public static TeamTimesheetsObservable newInstance() {
    return new TeamTimesheetsObservable();
  }
}
