package com.ixranix.widget.inout.view;

import java.util.Calendar;

/**
 * Kind 0 opens the time dialog for the entry's in time, any other value for its out time, passing
 * calendar c.
 */
public final class InOutTimeEntryClickListener implements android.view.View.OnClickListener {

    public InOutTimeEntryClickListener(InOutTimeEntryDetailsFragment f, Calendar c, int kind) { this.kind = kind; this.f = f; this.c = c; }

    public final InOutTimeEntryDetailsFragment f;
    public final Calendar c;

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0: f.showTimeDialog(f.timeEntryDetails, "inTime", c); break;
            default: f.showTimeDialog(f.timeEntryDetails, "outTime", c); break;
        }
    }

    public final int kind;

}
