package com.ixranix.widget.inout.view;

import java.util.Calendar;

/**
 * Kind 0 opens the time dialog for the entry's in time, any other value for its out time, passing
 * the calendar.
 */
public final class InOutTimeEntryClickListener implements android.view.View.OnClickListener {

    public InOutTimeEntryClickListener(InOutTimeEntryDetailsFragment fragment, Calendar calendar, int kind) { this.kind = kind; this.fragment = fragment; this.calendar = calendar; }

    public final InOutTimeEntryDetailsFragment fragment;
    public final Calendar calendar;

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0: fragment.showTimeDialog(fragment.timeEntryDetails, "inTime", calendar); break;
            default: fragment.showTimeDialog(fragment.timeEntryDetails, "outTime", calendar); break;
        }
    }

    public final int kind;

}
