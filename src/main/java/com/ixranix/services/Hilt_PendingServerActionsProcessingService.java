/*
 * Lazily builds one ServiceComponentManager for the service and uses it to inject the service's
 * fields once, from onCreate. componentManager() creates the manager on first use,
 * generatedComponent() reads the component from it, and inject() casts that component to
 * PendingServerActionsProcessingServiceEntryPoint to fill the subclass's fields before the
 * IntentService starts.
 */
package com.ixranix.services;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PendingServerActionsProcessingService extends IntentService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_PendingServerActionsProcessingService(String name) {
    super(name);
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PendingServerActionsProcessingServiceEntryPoint) generatedComponent())
          .injectPendingServerActionsProcessingService(
              UnsafeCasts.<PendingServerActionsProcessingService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
