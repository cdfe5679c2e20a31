/*
 * Callback that delivers a selection code, a Calendar, a String value and a TimeEntryDetails in
 * one call.
 */
package com.ixranix.widget.common.view;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

import java.util.Calendar;

public interface AmbiguousTimeSelectionDetailsListener {
    void onAmbiguousTimeSelection(int selection, Calendar calendar, String value, TimeEntryDetails timeEntryDetails);
}
