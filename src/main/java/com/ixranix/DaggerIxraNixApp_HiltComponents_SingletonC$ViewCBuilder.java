/*
 * Collects the View that a view-scoped component needs, then constructs that component under the
 * given singleton, activity-retained and activity components. view(...) must be called before
 * build(). Calling it again replaces the stored View, and each build() creates a new component.
 */
package com.ixranix;

import android.view.View;

import dagger.internal.Preconditions;

final class DaggerIxraNixApp_HiltComponents_SingletonC$ViewCBuilder implements IxraNixApp_HiltComponents$ViewC.Builder {
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Null until view(...) is called; build() checks for that case.
   */
  private View view;

  // The trailing int only separates this accessible constructor from the private one.
  public DaggerIxraNixApp_HiltComponents_SingletonC$ViewCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, int i) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$ViewCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DaggerIxraNixApp_HiltComponents_SingletonC$ViewCBuilder view(View view) {
    // Throws NullPointerException on a null View, so this field is never set to null.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public IxraNixApp_HiltComponents$ViewC build() {
    // Throws IllegalStateException if no View was set. Otherwise the View is passed on together
    // with the three parent components.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerIxraNixApp_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
  }
}
