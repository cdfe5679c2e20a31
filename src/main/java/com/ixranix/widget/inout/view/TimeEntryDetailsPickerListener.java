/*
 * Receives a picked or cleared time together with the entry and field name it applies to, such as
 * "inTime" or "outTime".
 */
package com.ixranix.widget.inout.view;

import android.widget.TimePicker;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

public interface TimeEntryDetailsPickerListener {
    void onTimeSet(TimeEntryDetails timeEntryDetails, String field, TimePicker view, int hourOfDay, int minute);

    void onClearTime(TimeEntryDetails timeEntryDetails, String field);
}
