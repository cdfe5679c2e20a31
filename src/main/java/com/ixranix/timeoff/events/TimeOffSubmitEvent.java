/*
 * Carries the id of a submitted time-off request, stored once at construction from the uri
 * argument.
 */
package com.ixranix.timeoff.events;

public class TimeOffSubmitEvent {

    public TimeOffSubmitEvent(String uri) {
        this.requestId = uri;
    }

    public final String requestId;
}
