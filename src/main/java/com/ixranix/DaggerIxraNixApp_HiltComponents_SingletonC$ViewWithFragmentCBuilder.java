/*
 * Collects the View that a view-with-fragment component needs, then constructs that component
 * under four parents: the singleton, activity-retained, activity and fragment components.
 * view(...) must be called before build(). A later call replaces the stored View, and each build()
 * creates a new component that shares the same parents.
 */
package com.ixranix;

import android.view.View;

import dagger.internal.Preconditions;

final class DaggerIxraNixApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder implements IxraNixApp_HiltComponents$ViewWithFragmentC.Builder {
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * The fragment component sets this builder apart from the plain view builder, which receives
   * only the first three parents.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  private View view;

  // The trailing int only separates this accessible constructor from the private one.
  public DaggerIxraNixApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, int i) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  @Override
  public DaggerIxraNixApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder view(
      View view) {
    // Throws NullPointerException on a null View, so this field holds null only before the first
    // call.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public IxraNixApp_HiltComponents$ViewWithFragmentC build() {
    // Throws IllegalStateException if no View was set. Otherwise all four parents and the View go
    // to the new component.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerIxraNixApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
  }
}
