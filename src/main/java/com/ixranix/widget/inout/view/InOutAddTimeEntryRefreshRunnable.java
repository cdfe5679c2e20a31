package com.ixranix.widget.inout.view;

import com.ixranix.widget.common.view.AddTimeEntryBaseFragment;

import adapter2.TimeEntryHoursAdapter;

import java.util.ArrayList;

/**
 * Refreshes the hours adapter. When showOnlySelectedDay is true, it first replaces the adapter's list with one
 * holding only the selected day's entry.
 */
public final class InOutAddTimeEntryRefreshRunnable implements Runnable {

    public final InOutAddTimeEntryFragment fragment;

    public final boolean showOnlySelectedDay;

    public InOutAddTimeEntryRefreshRunnable(InOutAddTimeEntryFragment fragment, boolean showOnlySelectedDay) { this.fragment = fragment; this.showOnlySelectedDay = showOnlySelectedDay; }

    @Override
    public void run() {
        AddTimeEntryBaseFragment fragment = this.fragment;
        if (showOnlySelectedDay) {
            // Show only the selected day's entry.
            ArrayList list = new ArrayList<>();
            // The entry is added even when null, leaving a one-item list.
            list.add(fragment.selectedDayTimeEntryDetails);
            TimeEntryHoursAdapter timeEntryHoursAdapter = fragment.timeEntryHoursAdapter;
            timeEntryHoursAdapter.entries = list;
            timeEntryHoursAdapter.notifyDataSetChanged();
        } else {
            fragment.timeEntryHoursAdapter.notifyDataSetChanged();
        }
    }

}
