/*
 * LoginParentActivity's component manager lives here, and the activity is injected through
 * LoginParentActivityEntryPoint. componentManager creates the manager lazily under double-checked
 * locking, and generatedComponent reads the component through it. inject is public and non-final,
 * so subclasses can override it to inject with their own entry point instead.
 */
package com.ixranix.login.activities;

import androidx.lifecycle.ViewModelProvider;

import com.ixranix.IxnerexBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LoginParentActivity: owns the activity component manager and injects the activity through
 * LoginParentActivityEntryPoint once it has a context.
 */
abstract class Hilt_LoginParentActivity extends IxnerexBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets threads that skip the lock still see the published manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * The flag is set before injecting, so inject runs the entry point at most once for each
   * instance.
   */
  private boolean injected = false;

  Hilt_LoginParentActivity() {
    addOnContextAvailableListener(new ActivityInjectorDispatcher(this, 5));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Only the first caller that finds no manager creates one; later calls return it without
    // locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped with Hilt's, so view models for this activity can have
    // injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LoginParentActivityEntryPoint) generatedComponent()).injectLoginParentActivity(UnsafeCasts.<LoginParentActivity>unsafeCast(this));
    }
  }
}
