/*
 * Computes a RecyclerView's scrollbar extent, offset and range from the first and last visible
 * children. Results are in item counts, or with the smooth scrollbar in pixels estimated from the
 * average child size. Every method returns 0 when there are no children, no items, or a missing
 * child view.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewScrollCalculator {

    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        int abs;
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // The +1 counts both ends, so equal positions give an extent of 1.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }
        int b = helper.getDecoratedEnd(endChild);

        // Capped at helper.getTotalSpace() even when the span between the two views is larger.
        abs = Math.min(helper.getTotalSpace(), b - helper.getDecoratedStart(startChild));
        return abs;
    }

    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        // Position order is normalised, so the start and end children may be passed either way
        // round.
        int min = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        int max = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // In reverse layout the base counts from the end. With state.getItemCount() = 20 and the larger T =
        // 14, it is 20 - 14 - 1 = 5. It is never below 0.
        int max2 = reverseLayout ? Math.max(0, (state.getItemCount() - max) - 1) : Math.max(0, min);
        if (!smoothScrollbarEnabled) {
            return max2;
        }
        int abs = Math.abs(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild));
        int abs2 = (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1);
        // The smooth offset is the average item size times the base, plus how far the first child
        // starts above the padding: 5 children over 500 px with base 3 and a start of -40 against
        // padding 0 give 100 * 3 + 40 = 340.
        return Math.round(((float) abs / abs2) * max2 + (helper.getStartAfterPadding() - helper.getDecoratedStart(startChild)));
    }

    public static int computeScrollRange(RecyclerView.State state, OrientationHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // Without the smooth scrollbar the range is the plain item count, so extent and offset
            // are also measured in items.
            return state.getItemCount();
        }
        // Estimates the total length as the average child size times the item count: 500 px over 5
        // children with 20 items gives 100 * 20 = 2000.
        return (int) (((float) (helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild))) / ((float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)) * ((float) state.getItemCount()));
    }
}
