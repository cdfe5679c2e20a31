/*
 * ViewModel-scoped component that keeps its singleton and activity-retained parents and reports,
 * keyed by String, the ViewModel providers it offers. The SavedStateHandle and ViewModelLifecycle
 * passed to its constructor are not stored. The component holds no other state.
 */
package com.ixranix;

import com.google.common.collect.ImmutableMap;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Map;

import javax.inject.Provider;

final class DaggerIxraNixApp_HiltComponents_SingletonC$ViewModelCImpl extends IxraNixApp_HiltComponents$ViewModelC {
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

  // The trailing int only separates this accessible constructor from the private one.
  public DaggerIxraNixApp_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam, int i) {
    this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
    // Only the two parent components are kept, and both fields are final, so they are fixed once
    // construction ends.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;


  }

  /**
   * ImmutableMap.of() cannot be changed: a lookup by any key returns null, and put(...) throws
   * UnsupportedOperationException.
   */
  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // No ViewModel is bound through the Hilt map, so the map is empty.
    return ImmutableMap.<String, Provider<ViewModel>>of();
  }
}
