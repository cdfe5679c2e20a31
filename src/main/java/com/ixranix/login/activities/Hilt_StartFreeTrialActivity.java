/*
 * Hilt base for StartFreeTrialActivity that owns its ActivityComponentManager, creates it lazily
 * on the first request, and uses the component it yields to inject the activity once. The
 * constructor registers a dispatcher that triggers injection once a context is available. The
 * default ViewModel factory is wrapped by DefaultViewModelFactories so that Hilt can supply view
 * models.
 */
package com.ixranix.login.activities;

import androidx.lifecycle.ViewModelProvider;

import com.ixranix.IxnerexBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_StartFreeTrialActivity extends IxnerexBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_StartFreeTrialActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ActivityInjectorDispatcher(this, 8));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock stops two racing threads from each creating one.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((StartFreeTrialActivityInjector) generatedComponent()).injectStartFreeTrialActivity(UnsafeCasts.<StartFreeTrialActivity>unsafeCast(this));
    }
  }
}
