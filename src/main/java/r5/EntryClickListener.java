package r5;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.widget.timedistribution.view.HoursMinutesPickerDialog;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionTimeEntryAdapter;

/**
 * Tap on the hours and minutes of a time-distribution row (hours and minutes format): opens the
 * hours and minutes picker at the entry's duration (0:00 without one); the picked value comes back
 * through the adapter's onHoursMinutesSet. kind tells the caller (4: time-distribution entry list);
 * negative is ignored, since the sign picker follows the permission set.
 */
public final class EntryClickListener implements View.OnClickListener {
    public final TimeDistributionTimeEntryAdapter adapter;
    public final TimeEntryDetails entry;
    public final int kind;
    public final boolean negative;

    public EntryClickListener(TimeDistributionTimeEntryAdapter adapter, TimeEntryDetails entry, int kind, boolean negative) {
        this.adapter = adapter;
        this.entry = entry;
        this.kind = kind;
        this.negative = negative;
    }

    @Override
    public void onClick(View v) {
        int hours = 0, minutes = 0;
        if (entry != null && entry.interval != null && entry.interval.hours != null) {
            hours = entry.interval.hours.hours;
            minutes = entry.interval.hours.minutes;
        }
        HoursMinutesPickerDialog dialog = HoursMinutesPickerDialog.newInstance(hours,
                adapter.permissionSet != null && adapter.permissionSet.allowNegativeTimeEntry, minutes);
        dialog.callback = adapter;
        dialog.timeEntryDetails = entry;
        dialog.show(((FragmentActivity) adapter.activity).getSupportFragmentManager(), "o");
    }
}
