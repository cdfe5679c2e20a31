/*
 * Event object carrying only a final message string.
 */
package com.ixranix.brarotec.events;

public class PayWidgetEvent {
    public final String message;

    public PayWidgetEvent(String message) {
        this.message = message;
    }
}
