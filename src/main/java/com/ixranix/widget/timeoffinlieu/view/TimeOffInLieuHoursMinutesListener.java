/*
 * Forwards an hours-and-minutes result to one of two static dispatch methods on
 * TimeOffInLieuDetailsFragment, picked by the type code given at construction. The entry details,
 * index and minutes are passed through unchanged.
 */
package com.ixranix.widget.timeoffinlieu.view;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.widget.timedistribution.view.HoursMinutesListener;

public final class TimeOffInLieuHoursMinutesListener implements HoursMinutesListener {
    public final int type;
    public final TimeOffInLieuDetailsFragment fragment;

    public TimeOffInLieuHoursMinutesListener(TimeOffInLieuDetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    @Override
    public final void onHoursMinutesSet(TimeEntryDetails timeEntryData, int index, int minutes) {
        switch (type) {
            case 0: {
                TimeOffInLieuDetailsFragment.dispatchDepositHoursHMSet(fragment, timeEntryData, index, minutes);
                break;
            }
            // The mapping differs from the click listener: here 0 means deposit hours and every
            // other code means elect hours.
            default: {
                TimeOffInLieuDetailsFragment.dispatchElectHoursHMSet(fragment, timeEntryData, index, minutes);
                break;
            }
        }
    }
}
