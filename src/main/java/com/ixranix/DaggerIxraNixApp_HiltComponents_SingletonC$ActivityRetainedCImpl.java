/*
 * This activity-retained component sits between the singleton component and activity components.
 * It hands itself and the singleton component to each activity builder, and it holds one lazily
 * created retained-lifecycle object. The provider is set in the constructor, so
 * getActivityRetainedLifecycle() works as soon as construction finishes.
 */
package com.ixranix;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

final class DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl extends IxraNixApp_HiltComponents$ActivityRetainedC {
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Alias of this, passed to child builders so that they all share this one component.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  // The trailing int only separates this accessible constructor from the private one.
  public DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int i) {
    this(singletonCImpl);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;

    initialize();

  }

  private void initialize() {
    // DoubleCheck creates the lifecycle object on the first get() and returns that same instance
    // on every later call.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Returns a new builder on each call, and each builder must be given its own Activity.
    return new DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }
}
