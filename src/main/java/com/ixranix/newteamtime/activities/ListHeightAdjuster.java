/*
 * Runnable that sets the height of the fragment's goldenNonGoldenTimesheetTab view from the
 * current heights of two frames; it does nothing once the fragment's binding is null.
 */
package com.ixranix.newteamtime.activities;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.databinding.TeamTimeOverviewUiBinding;

public final class ListHeightAdjuster implements Runnable {

    public final TeamTimeOverviewListFragment fragment;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;

    public ListHeightAdjuster(TeamTimeOverviewListFragment fragment, FrameLayout firstFrame, FrameLayout secondFrame) {
        this.fragment = fragment;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }

    @Override
    public final void run() {
        TeamTimeOverviewUiBinding binding = fragment.binding;
        if (binding != null) {
            ViewGroup.LayoutParams layoutParams = binding.goldenNonGoldenTimesheetTab.getLayoutParams();
            int firstHeight = this.firstFrame.getHeight();
            int secondHeight = this.secondFrame.getHeight();
            // Takes the larger of the two heights: with 200 and 300 px the tab becomes 450 px, and
            // with two zero heights it becomes 0.
            if (firstHeight <= secondHeight) {
                firstHeight = secondHeight;
            }
            // One and a half times the taller of the two frames
            layoutParams.height = (int) (firstHeight * 1.5);
            // requestLayout makes the new height take effect, because changing layoutParams alone
            // does not lay the view out again.
            fragment.binding.goldenNonGoldenTimesheetTab.requestLayout();
        }
    }
}
