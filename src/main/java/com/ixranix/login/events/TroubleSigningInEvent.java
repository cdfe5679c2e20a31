/*
 * Immutable event that carries a single reason string, set once at construction.
 */
package com.ixranix.login.events;

public class TroubleSigningInEvent {
    public final String reason;

    public TroubleSigningInEvent(String reason) {
        this.reason = reason;
    }
}
