/*
 * Wires the main activity into Hilt. The constructor registers a MainActivityInjector as a
 * context-available listener, and the activity component manager is created lazily under a lock.
 * inject() pushes this activity through the activity component's entry point at most once. The
 * default ViewModel factory is wrapped with Hilt's activity factory.
 */
package com.ixranix;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_IxraNixAppMainActivity extends IxnerexBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked read in componentManager sees a fully built manager that another
     * thread wrote.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_IxraNixAppMainActivity() {
        _initHiltInternal();
    }

    /**
     * Double-checked locking. The outer null check skips the lock once the manager exists, and the
     * inner check stops two threads from each creating one.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    /**
     * An overridable hook, reached only while componentManager is still null.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt's activity factory is given the superclass factory as its fallback.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting, so repeated calls, or a failing one, inject no more than
     * once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MainActivityEntryPoint) generatedComponent()).injectIxraNixAppMainActivity((IxraNixAppMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
