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
    /*
     * The names the punch widget reads the same values under; it opens the picker for a manual
     * punch, so it takes a selection made for one (isSelected).
     */
    public final String requestTag;
    public final BreakData breakData;
    public final boolean isSelected;

    public BreakTypeEvent(String action, BreakData selectedBreak, boolean isManualPunch, String sourceTag) {
        this.action = action;
        this.selectedBreak = selectedBreak;
        this.isManualPunch = isManualPunch;
        this.sourceTag = sourceTag;
        this.requestTag = sourceTag;
        this.breakData = selectedBreak;
        this.isSelected = isManualPunch;
    }
}
