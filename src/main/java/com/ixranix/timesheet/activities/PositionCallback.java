/*
 * Abstract callback that receives a ShapePath and x, y float coordinates.
 */
package com.ixranix.timesheet.activities;

import com.google.android.material.shape.ShapePath;

public abstract class PositionCallback {
    public abstract void onPositionChanged(ShapePath target, float x, float y);
}
