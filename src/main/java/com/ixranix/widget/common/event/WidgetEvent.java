/*
 * Carries one event name, fixed once when the event is constructed.
 */
package com.ixranix.widget.common.event;

public class WidgetEvent {
    public final String eventName;

    public WidgetEvent(String eventName) {
        this.eventName = eventName;
    }
}
