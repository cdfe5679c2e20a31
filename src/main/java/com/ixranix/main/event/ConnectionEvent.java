/*
 * Event object carrying a connection state string fixed at construction.
 */
package com.ixranix.main.event;

public class ConnectionEvent {
    public final String state;

    public ConnectionEvent(String state) {
        this.state = state;
    }
}
