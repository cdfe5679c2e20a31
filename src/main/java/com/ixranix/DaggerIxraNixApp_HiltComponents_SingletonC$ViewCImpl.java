/*
 * View-scoped component that keeps references to its singleton, activity-retained and activity
 * parents and has no bindings or inject methods of its own. The View given to its constructor is
 * not stored. After construction the component holds only those three parent references, and none
 * of them is reassigned.
 */
package com.ixranix;

import android.view.View;

final class DaggerIxraNixApp_HiltComponents_SingletonC$ViewCImpl extends IxraNixApp_HiltComponents$ViewC {
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;

  // The trailing int only separates this accessible constructor from the private one.
  public DaggerIxraNixApp_HiltComponents_SingletonC$ViewCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View viewParam, int i) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$ViewCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View viewParam) {
    // The parameters arrive in the order singleton, retained, activity, but the activity field is
    // assigned before the retained one. The order has no effect because the three fields are
    // independent.
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;


  }
}
