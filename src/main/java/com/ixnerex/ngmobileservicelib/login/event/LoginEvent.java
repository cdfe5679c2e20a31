/*
 * Wraps one message string, fixed at construction, as a login event.
 */
package com.ixnerex.ngmobileservicelib.login.event;

public class LoginEvent {

    public final String message;

    public LoginEvent(final String message) {
        this.message = message;

    }
}
