/*
 * Writes a time picked in a dialog into one multiday time-off row, then has the adapter submit its
 * proposal and redraw that row.
 */
package com.ixranix.timeoff.activities.adapters;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;

public final class TimeoffTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Must be set before the dialog fires; its adapter's rows and its position pick the row that
     * is edited.
     */
    public MultidayTimeoffListeners.EndTimeClickListener rowHolder;

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        MultidayTimeoffRow row = this.rowHolder.adapter.rows.get(this.rowHolder.position);
        // Only the row five from the end edits the returning time: with 10 rows, position 5 sets
        // returningAtTime and every other position sets startingAtTime.
        boolean isReortion = this.rowHolder.position == this.rowHolder.adapter.rows.size() - 5;
        Time1 startTime = isReortion? row.returningAtTime : row.startingAtTime;
        // A missing time is created fresh; an existing one is changed in place.
        if (startTime == null) {
            startTime = new Time1();
        }
        startTime.hour = hour;
        startTime.minute = minute;
        if (isReortion) {
            row.returningAtTime = startTime;
        } else {
            row.startingAtTime = startTime;
        }
        this.rowHolder.adapter.submitProposal();
        this.rowHolder.adapter.notifyItemChanged(this.rowHolder.position);
    }
}
