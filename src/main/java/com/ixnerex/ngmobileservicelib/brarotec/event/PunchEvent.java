/*
 * Event value with a fixed kind set at construction, plus a detail string and raw attribute map
 * that callers fill in afterwards.
 */
package com.ixnerex.ngmobileservicelib.brarotec.event;

import java.util.HashMap;

public class PunchEvent {
    public final String kind;
    public String detail;
    public HashMap attributes;

    public PunchEvent(String kind) {
        this.kind = kind;
    }
}
