/*
 * Keeps one MultidayTimeoffListeners_Factory in a static final field, created when the class loads
 * and shared by every caller.
 */
package app.timeoff.listeners;

import com.ixranix.timeoff.activities.adapters.MultidayTimeoffListeners_Factory;

/**
 * Holder for a shared MultidayTimeoffListeners_Factory instance.
 */
public abstract class TimeoffListenerFactories {

    public static final MultidayTimeoffListeners_Factory listenersFactory =
            new MultidayTimeoffListeners_Factory();
}
