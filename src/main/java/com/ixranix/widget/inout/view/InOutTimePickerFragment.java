/*
 * A time picker fragment that builds an InOutTimePickerDialog for one time field of a time entry.
 * It passes the chosen or cleared time back to its listener, together with the entry and the field
 * name. The caller sets the listener, the entry and the field before the dialog is created.
 */
package com.ixranix.widget.inout.view;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.customviews.TimePickerFragment;

import java.util.Calendar;

public class InOutTimePickerFragment extends TimePickerFragment implements InOutTimePickerDialog.OnInOutTimePickerListener {

    public TimeEntryDetailsPickerListener listener;

    public TimeEntryDetails timeEntryDetails;

    public String field;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The picker starts at the calendar's time; with no calendar, it starts at the current
        // time. For example, 14:30 opens showing 2:30 PM, because 24-hour view is turned off.
        if (null == calendar) {
            calendar = Calendar.getInstance();
        }
        InOutTimePickerDialog dialog = new InOutTimePickerDialog(
                getActivity(),
                StyleResources.dateTimePicker, this,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false);
        TextView titleText = dialog.binding.titleView;
        // The field name picks the title: "inTime" or "outTime" gets its label, and any other
        // value leaves the title blank.
        if ("inTime".equals(field)) {
            titleText.setText(getString(StringResources.in_time));
        } else if ("outTime".equals(field)) {
            titleText.setText(getString(StringResources.out_time));
        } else {
            titleText.setText("");
        }
        return dialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // With no listener, the callback is dropped.
        if (listener != null) {
            listener.onTimeSet(timeEntryDetails, field, view, hourOfDay, minute);
        }
    }
    @Override
    public void onTimeCleared() {
        if (listener != null) {
            listener.onClearTime(timeEntryDetails, field);
        }
    }

}
