/*
 * Contract for adding and removing listener objects on an event bus.
 */
package com.ixranix.utils;

public interface EventBusRegistrationInterface {

    public void register(Object listener);
    public void unregister(Object listener);

}
