/*
 * Dagger factory that constructs TeamOvertimeRequestsUserListObservable through its no-argument
 * constructor, without dependencies.
 */
package com.ixranix.workauthorization.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.TeamOvertimeRequestsUserListObservableFactoryHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TeamOvertimeRequestsUserListObservable_Factory implements Factory<TeamOvertimeRequestsUserListObservable> {
  // Creates a new TeamOvertimeRequestsUserListObservable per call. The class does no caching even
  // though the binding is scoped Singleton.
  @Override
  public TeamOvertimeRequestsUserListObservable get() {
    return newInstance();
  }

  // Gives out the single INSTANCE from the holder instead of building a new factory each time.
  public static TeamOvertimeRequestsUserListObservable_Factory create() {
    return TeamOvertimeRequestsUserListObservableFactoryHolder.INSTANCE;
  }

  public static TeamOvertimeRequestsUserListObservable newInstance(
      ) {
    return new TeamOvertimeRequestsUserListObservable();
  }
}
