/*
 * Dagger factory for MultidayTimeoffListeners. get and newInstance each build a new instance with
 * the no-argument constructor, while create returns the shared factory held in
 * TimeoffListenerFactories.listenersFactory.
 */
package com.ixranix.timeoff.activities.adapters;

import app.timeoff.listeners.TimeoffListenerFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultidayTimeoffListeners_Factory implements Factory<MultidayTimeoffListeners> {
  @Override
  public MultidayTimeoffListeners get() {
    return newInstance();
  }

  public static MultidayTimeoffListeners_Factory create() {
    return TimeoffListenerFactories.listenersFactory;
  }

  public static MultidayTimeoffListeners newInstance() {
    return new MultidayTimeoffListeners();
  }
}
