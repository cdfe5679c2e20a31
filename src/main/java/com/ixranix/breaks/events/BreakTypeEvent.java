package com.ixranix.breaks.events;

import com.ixranix.timesheet.data.tos.BreakData;

/**
 * Posted on the event bus when a break type is picked in the break selection dialog; the screen
 * whose tag is sourceTag takes selectedBreak.
 */
public class BreakTypeEvent {
    public final String action;
    public final BreakData selectedBreak;
    public final boolean isManualPunch;
    /** The break selection dialog picks one break at a time. */
    public final boolean isMultiSelect = false;
    public final String sourceTag;

    public BreakTypeEvent(String action, BreakData selectedBreak, boolean isManualPunch, String sourceTag) {
        this.action = action;
        this.selectedBreak = selectedBreak;
        this.isManualPunch = isManualPunch;
        this.sourceTag = sourceTag;
    }
}
