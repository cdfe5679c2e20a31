/*
 * Moves keyboard focus to the time field of the row for the day overview list's last entry, if
 * that row has been laid out.
 */
package com.ixranix.widget.inout.view;

import android.view.View;

import com.ixranix.ViewIds;

public final class InOutDayOverviewFocusRunnable implements Runnable {

    public final InOutDayOverviewFragment fragment;

    public InOutDayOverviewFocusRunnable(InOutDayOverviewFragment fragment) { this.fragment = fragment; }

    @Override
    public void run() {
        // Move focus to the time field of the last entry.
        InOutDayOverviewFragment fragment = this.fragment;
        // The index is the entry count minus one. With no entries it is -1, so getChildAt returns
        // null and nothing gets focus.
        View childAt = fragment.binding.inoutTimeEntryRecyclerview.getChildAt(fragment.inOutTimeEntryAdapter.timeEntries.size() - 1);
        if (childAt != null) {
            View timeView = childAt.findViewById(ViewIds.time_entry_inout_time);
            if (timeView != null) {
                // In touch mode, focus is refused to views that are not focusable in touch mode.
                // The flag is therefore raised only for this request and then lowered again.
                timeView.setFocusableInTouchMode(true);
                timeView.requestFocus();
                timeView.setFocusableInTouchMode(false);
            }
        }
    }

}
