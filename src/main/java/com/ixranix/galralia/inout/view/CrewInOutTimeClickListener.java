/*
 * Click listener that opens the fragment's time dialog for either the in time or the out time of
 * its time entry, chosen by a fixed index.
 */
package com.ixranix.galralia.inout.view;

import android.view.View;

import java.util.Calendar;

public final class CrewInOutTimeClickListener implements View.OnClickListener
{

    public final int timeFieldIndex;
    public final CrewInOutAddTimeEntryFragment fragment;
    /**
     * Passed unchanged to showTimeDialog; the listener itself never reads or alters it.
     */
    public final Calendar calendar;

    public CrewInOutTimeClickListener( final CrewInOutAddTimeEntryFragment fragment, final Calendar calendar,
                                       final int timeFieldIndex )
    {
        this.timeFieldIndex = timeFieldIndex;
        this.fragment = fragment;
        this.calendar = calendar;
    }

    @Override
    public void onClick( final View v )
    {
        // 0 selects the in time, anything else the out time
        switch ( timeFieldIndex )
        {
            case 0:
                fragment.showTimeDialog( fragment.timeEntryDetails, "inTime", calendar );
                break;
            // Any non-zero index lands here, so both 1 and -1 open the out time.
            default:
                fragment.showTimeDialog( fragment.timeEntryDetails, "outTime", calendar );
                break;
        }
    }

}
