package com.ixranix.timesheet.activities;

/**
 * Subclasses receive the target and its x and y coordinates.
 */
public abstract class PositionCallback {
    public abstract void onPositionChanged(j2.s_2 target, float x, float y);
}
