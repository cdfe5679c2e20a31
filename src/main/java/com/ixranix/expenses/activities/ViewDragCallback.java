/*
 * Abstract hooks for a drag helper. Subclasses must decide which child to capture, react to
 * drag-state changes, position changes and release, and clamp each proposed position. The other
 * hooks default to no-ops, and both drag ranges default to 0.
 */
package com.ixranix.expenses.activities;

import android.view.View;

/**
 * Callback class for drag events which provides various callbacks to the given View.
 */
public abstract class ViewDragCallback {

    public abstract boolean tryCaptureView(View child, int pointerId);

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }


    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xVelocity, float yVelocity);

    public void onEdgeTouched(int edgeFlags, int pointerId) {
    }

    public void onDragEnded() {
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }



    /**
     * Unlike the horizontal variant, this takes no child, so one range applies to every view.
     */
    public int getViewVerticalDragRange() {
        return 0;
    }



    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

}
