/*
 * Event pairing a final message with an optional PunchCard; the message-only constructor leaves
 * punchCard null.
 */
package com.ixranix.brarotec.events;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;

public class PunchCardEvent {

    public final String message;
    public PunchCard punchCard;

    public PunchCardEvent(String message) {
        this.message = message;
    }

    public PunchCardEvent(PunchCard punchCard, String message) {
        this.message = message;
        this.punchCard = punchCard;
    }

}
