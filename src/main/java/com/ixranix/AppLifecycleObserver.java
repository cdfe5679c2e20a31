/*
 * Lifecycle observer, one instance per component, injected with no arguments and annotated to
 * receive ON_START and ON_STOP from an owner it is registered with.
 */
package com.ixranix;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppLifecycleObserver implements LifecycleObserver {

    @Inject
    public AppLifecycleObserver() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }
}
