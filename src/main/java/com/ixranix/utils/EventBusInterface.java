package com.ixranix.utils;

/**
 * Minimal event-bus contract: publish an event, register and unregister a subscriber.
 */
public interface EventBusInterface {
    void postEvent(Object o);
    void registerSubscriber(Object o);
    void unregisterSubscriber(Object o);
}
