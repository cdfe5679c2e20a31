/*
 * Carries an error result under a tag; whichever constructor is used fills none, the single
 * message or the message list, and leaves the other fields null.
 */
package com.ixnerex.ngmobileservicelib.error.event;

import com.ixnerex.ngmobileservicelib.error.tos.ErrorMessageObject;

import java.util.List;

public class ErrorEvent {

    public final String tag;

    public ErrorMessageObject message;

    public List messages;

    // constructor for empty messages
    public ErrorEvent(String tag) {
        this.tag = tag;
    }

    public ErrorEvent(String tag, ErrorMessageObject message) {
        this.tag = tag;
        this.message = message;
    }

    public ErrorEvent(String tag, List<ErrorMessageObject> messages) {
        this.tag = tag;
        this.messages = messages;
    }
}
