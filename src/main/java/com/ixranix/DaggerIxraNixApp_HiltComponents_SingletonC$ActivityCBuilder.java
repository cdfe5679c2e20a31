/*
 * Collects the Activity that an activity-scoped component needs, then constructs that component
 * and passes on the singleton and activity-retained components the builder was created with.
 * Callers must call activity(...) before build(). The builder keeps the last Activity passed, and
 * each build() call creates a new component.
 */
package com.ixranix;

import android.app.Activity;

import dagger.internal.Preconditions;

final class DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCBuilder implements IxraNixApp_HiltComponents$ActivityC.Builder {
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Stays null until activity(...) is called; build() rejects that case.
   */
  private Activity activity;

  // The trailing int only separates this accessible constructor from the private one.
  public DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int i) {
    this(singletonCImpl, activityRetainedCImpl);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCBuilder activity(
      Activity activity) {
    // A null argument throws NullPointerException here, so this field is null only before the
    // first call.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public IxraNixApp_HiltComponents$ActivityC build() {
    // Throws IllegalStateException if activity(...) was never called, so null never reaches the
    // component.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
  }
}
