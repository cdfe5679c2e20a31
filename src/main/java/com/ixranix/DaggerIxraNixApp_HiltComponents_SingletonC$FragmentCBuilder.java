/*
 * Collects the Fragment that a fragment-scoped component needs, then constructs that component and
 * passes along the singleton, activity-retained and activity components it received. fragment(...)
 * must be called before build(). A repeated call replaces the stored Fragment, and each build()
 * creates a new component.
 */
package com.ixranix;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCBuilder implements IxraNixApp_HiltComponents$FragmentC.Builder {
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Passed to every fragment component this builder creates, which ties each one to the activity
   * component the builder came from.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private Fragment fragment;

  // The trailing int only separates this accessible constructor from the private one.
  public DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, int i) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCBuilder fragment(
      Fragment fragment) {
    // A null argument throws NullPointerException here, so fragment is null only while no Fragment
    // has been set.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public IxraNixApp_HiltComponents$FragmentC build() {
    // Throws IllegalStateException when fragment(...) was skipped, so the component never receives
    // null.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
  }
}
