/*
 * Supplies UserCurrentTimestampObservable to Dagger; the component obtains this factory via create
 * and calls get, which builds each object through newInstance's no-argument constructor call.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.UserCurrentTimestampObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserCurrentTimestampObservable_Factory implements Factory<UserCurrentTimestampObservable> {
  /**
   * Nothing is cached here, so repeated calls return distinct objects; one shared instance relies
   * on the Singleton scope.
   */
  @Override
  public UserCurrentTimestampObservable get() {
    return newInstance();
  }

  /**
   * Returns the shared instance held by UserCurrentTimestampObservableFactoryHolder, not a new factory.
   */
  public static UserCurrentTimestampObservable_Factory create() {
    return UserCurrentTimestampObservableFactoryHolder.INSTANCE;
  }

  public static UserCurrentTimestampObservable newInstance() {
    return new UserCurrentTimestampObservable();
  }
}
