/*
 * Collects the two inputs a ViewModel component needs, a SavedStateHandle and a
 * ViewModelLifecycle, then constructs that component under the singleton and activity-retained
 * components. Both setters must be called before build(), in either order. Each setter rejects
 * null and returns the builder so calls can be chained.
 */
package com.ixranix;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

final class DaggerIxraNixApp_HiltComponents_SingletonC$ViewModelCBuilder implements IxraNixApp_HiltComponents$ViewModelC.Builder {
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Both this field and viewModelLifecycle stay null until their setters run, and a repeated call
   * replaces the earlier value.
   */
  private SavedStateHandle savedStateHandle;

  private ViewModelLifecycle viewModelLifecycle;

  // The trailing int only separates this accessible constructor from the private one.
  public DaggerIxraNixApp_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int i) {
    this(singletonCImpl, activityRetainedCImpl);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DaggerIxraNixApp_HiltComponents_SingletonC$ViewModelCBuilder savedStateHandle(
      SavedStateHandle handle) {
    // Throws NullPointerException on a null handle, so a field that has been set is never null.
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public DaggerIxraNixApp_HiltComponents_SingletonC$ViewModelCBuilder viewModelLifecycle(
      ViewModelLifecycle lifecycle) {
    // Same null rule as the handle setter.
    this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
    return this;
  }

  @Override
  public IxraNixApp_HiltComponents$ViewModelC build() {
    // The checks run in this order. With neither input set, the IllegalStateException concerns
    // SavedStateHandle. With only the handle set, it concerns ViewModelLifecycle.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new DaggerIxraNixApp_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
  }
}
