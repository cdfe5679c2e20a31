/*
 * Drives a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior. It captures a child for
 * one pointer, pins it vertically and clamps it within one width of its start, and fades it as it
 * moves. On release it chooses between dismissing and snapping back. Drag state changes pause and
 * restore a timeout in ApiResponse keyed by the dismiss listener's wrapper. originalLeft, recorded
 * at capture, is the reference for clamping, fading and the release decision, so capture must come
 * before those calls.
 */
package swipe;

import api.ApiResponse;

import compat.ViewCompatHolder;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.ixranix.expenses.activities.ViewDragCallback;

import java.util.WeakHashMap;

import listener.ActivityContextListener;

import wrapper.DismissListenerWrapper;

public final class SwipeDismissDragCallback extends ViewDragCallback {
    /**
     * -1 means no pointer holds the view. It is set on capture and reset to -1 on release.
     */
    public int activePointerId = -1;
    public final SwipeDismissBehavior behavior;
    /**
     * The child's left edge at capture; every horizontal offset in this class is measured from it.
     */
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior2) {
        this.behavior = behavior2;
    }

    @Override // com.ixranix.expenses.activities.ViewDragCallback
    public final boolean tryCaptureView(View child, int pointerId) {
        int i = this.activePointerId;
        // Capture needs either no active pointer or the same pointer asking again, and behavior.r
        // must accept the child.
        return (i == -1 || i == pointerId) && this.behavior.r(child);
    }

    @Override // com.ixranix.expenses.activities.ViewDragCallback
    public final void onViewCaptured(View capturedChild, int activePointerId2) {
        this.activePointerId = activePointerId2;
        this.originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // behavior.d is true only for the duration of the requestDisallowInterceptTouchEvent
            // call and is set back to false right after it.
            this.behavior.d = true;
            // Asks the parent not to intercept later touch events, so the drag keeps arriving
            // here.
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.d = false;
        }
    }

    @Override // com.ixranix.expenses.activities.ViewDragCallback
    public final void onViewDragStateChanged(int state) {
        ActivityContextListener activityContextListener = this.behavior.b;
        if (activityContextListener != null) {
            DismissListenerWrapper dismissListenerWrapper = (DismissListenerWrapper) activityContextListener.wrapper;
            // State 0 restores the timeout and states 1 and 2 pause it. The cast requires the
            // listener's wrapper to be a DismissListenerWrapper.
            if (state == 0) {
                ApiResponse.getInstance().restoreTimeout(dismissListenerWrapper.key);
            } else if (state == 1 || state == 2) {
                ApiResponse.getInstance().pauseTimeout(dismissListenerWrapper.key);
            }
        }
    }

    @Override // com.ixranix.expenses.activities.ViewDragCallback
    public final void onViewPositionChanged(View child, int left, int top) {
        // Example: with width 400, f at 0.1 and g at 0.6, the bounds are 40 and 240. An offset of
        // 140 then gives alpha 1 - (140-40)/200 = 0.5.
        float startAlphaDistance = ((float) child.getWidth()) * this.behavior.f;
        float endAlphaDistance = ((float) child.getWidth()) * this.behavior.g;
        float distance = (float) Math.abs(left - this.originalLeft);
        if (distance <= startAlphaDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= endAlphaDistance) {
            child.setAlpha(0.0f);
        } else {
            // The min and max keep the computed alpha within 0 to 1.
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startAlphaDistance) / (endAlphaDistance - startAlphaDistance))), 1.0f));
        }
    }

    @Override // com.ixranix.expenses.activities.ViewDragCallback
    public final void onViewReleased(View child, float xvel, float yvel) {
        int targetLeft;
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        boolean shouldDismiss = false;
        // A nonzero horizontal velocity decides by direction; a zero velocity decides by distance.
        if (xvel != 0.0f) {
            // reading the map makes sure the view compat class is initialized
            WeakHashMap viewMap = ViewCompatHolder.viewMap;
            boolean isRtl = child.getLayoutDirection() == 1;
            int swipeDirection = this.behavior.e;
            // With e equal to 2 any fling dismisses. With 0 or 1 only a fling one way does, and
            // that way flips when layout direction is 1 (right-to-left). Any other value never
            // dismisses on a fling.
            if (swipeDirection == 2) {
                shouldDismiss = true;
            } else if (swipeDirection == 0) {
                shouldDismiss = isRtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (swipeDirection == 1) {
                shouldDismiss = isRtl ? xvel > 0.0f : xvel < 0.0f;
            }
        } else {
            int currentLeft = child.getLeft();
            // The view must be at least half its width from its start, rounded, so a width of 300
            // needs an offset of 150.
            if (Math.abs(currentLeft - this.originalLeft) >= Math.round(((float) child.getWidth()) * 0.5f)) {
                shouldDismiss = true;
            }
        }
        if (shouldDismiss) {
            // A leftward fling exits to the left. Otherwise the exit side follows which side of
            // the start the view is on, one full width away.
            if (xvel < 0.0f) {
                targetLeft = this.originalLeft - childWidth;
            } else if (child.getLeft() >= this.originalLeft) {
                targetLeft = this.originalLeft + childWidth;
            } else {
                targetLeft = this.originalLeft - childWidth;
            }
        } else {
            // When not dismissing, the target is the starting left edge.
            targetLeft = this.originalLeft;
        }
        // If behavior.a.q returns true, a DeferredAction carrying the dismiss flag is posted for
        // the next animation frame. If it returns false and the view is dismissed, the listener is
        // told at once.
        if (this.behavior.a.q(targetLeft, child.getTop())) {
            WeakHashMap viewMap = ViewCompatHolder.viewMap;
            child.postOnAnimation(new DeferredAction(this.behavior, child, shouldDismiss));
        } else if (shouldDismiss) {
            ActivityContextListener activityContextListener = this.behavior.b;
            if (activityContextListener != null) {
                activityContextListener.onDismiss(child);
            }
        }
    }

    @Override // com.ixranix.expenses.activities.ViewDragCallback
    public final int getViewHorizontalDragRange(View child) {
        // The horizontal drag range equals the child's width.
        return child.getWidth();
    }

    @Override // com.ixranix.expenses.activities.ViewDragCallback
    public final int clampViewPositionHorizontal(View child, int left) {
        int min;
        int max;
        WeakHashMap viewMap = ViewCompatHolder.viewMap;
        // With e equal to 0 the view moves only rightward from its start in left-to-right layout
        // and only leftward in right-to-left; e equal to 1 reverses that. Any other value allows
        // both sides, up to one width each way.
        boolean isRtl = 1 == child.getLayoutDirection();
        int i = this.behavior.e;
        if (i == 0) {
            if (isRtl) {
                min = this.originalLeft - child.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = min + child.getWidth();
            }
        } else if (i != 1) {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft + child.getWidth();
        } else if (isRtl) {
            min = this.originalLeft;
            max = min + child.getWidth();
        } else {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft;
        }
        // Example: start 0, width 300, e equal to 0 in left-to-right layout: a requested left of
        // -50 becomes 0, and 400 becomes 300.
        return Math.min(Math.max(min, left), max);
    }

    @Override // com.ixranix.expenses.activities.ViewDragCallback
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }
}
