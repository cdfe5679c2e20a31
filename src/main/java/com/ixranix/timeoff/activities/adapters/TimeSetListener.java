/*
 * Writes a time picked in the dialog back into one booking row. owner supplies the adapter and row
 * position, and returningAt chooses between returningAtTime and startingAtTime. A missing Time1 is
 * created, and hour and minute are overwritten while any existing seconds stay as they were. Then
 * the proposal is submitted again and the row is redrawn. Both fields must be set before the
 * dialog reports a time.
 */
package com.ixranix.timeoff.activities.adapters;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public MultidayTimeoffListeners.TimeClickListener owner;
    public boolean returningAt;

    public TimeSetListener() {
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        MultidayTimeoffRow row = owner.adapter.rows.get(owner.position);
        Time1 time = returningAt ? row.returningAtTime : row.startingAtTime;
        if (time == null) {
            time = new Time1();
        }
        time.hour = hourOfDay;
        time.minute = minute;
        if (returningAt) {
            row.returningAtTime = time;
        } else {
            row.startingAtTime = time;
        }
        owner.adapter.submitProposal();

        owner.adapter.notifyItemChanged(owner.position);
    }
}
