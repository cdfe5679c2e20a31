/*
 * Receives picked hours and minutes, possibly negative, with the entry they belong to.
 */
package com.ixranix.widget.timedistribution.view;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

public interface HoursMinutesListener {
    void onHoursMinutesSet(TimeEntryDetails timeEntryDetails, int hours, int minutes);
}
