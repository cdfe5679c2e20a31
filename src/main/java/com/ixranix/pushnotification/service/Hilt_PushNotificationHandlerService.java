/*
 * Base class for the push service that injects it before Firebase messaging start-up. onCreate
 * calls inject() first, which gets the component from the lazily built component manager, casts it
 * to PushNotificationHandlerServiceComponent and passes the service in for field injection. The
 * injected flag keeps later calls from injecting a second time.
 */
package com.ixranix.pushnotification.service;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PushNotificationHandlerService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * The Hilt component manager, created lazily on first access.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * A plain field outside the lock; inject() relies on being called from one thread, as onCreate
   * is.
   */
  private boolean injected = false;

  public Hilt_PushNotificationHandlerService() {
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate, so the injected fields are already set when the base
    // class's onCreate executes.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called only from componentManager, and at most once per service object because of the double
   * check around it.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking so the manager is created only once
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      PushNotificationHandlerServiceComponent component = ((PushNotificationHandlerServiceComponent) generatedComponent());
      // unsafeCast treats this base object as the concrete service type the component expects; it
      // holds only when the running object is a PushNotificationHandlerService.
      component.injectPushNotificationHandlerService(UnsafeCasts.unsafeCast(this));
    }
  }
}
