package R6;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter;
import com.ixranix.widget.timedistribution.view.HoursMinutesPickerDialog;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionAddTimeEntryHoursAdapter;

/**
 * Tap on the hours of an add-time-distribution row (hours and minutes format): opens the hours and
 * minutes picker at the entry's duration (0:00 without one); the picked value comes back through
 * the adapter's onHoursMinutesSet.
 */
public final class LanguageSyncTask implements View.OnClickListener {
    public final TimeDistributionAddTimeEntryHoursAdapter adapter;
    public final AddTimeEntryHoursBaseAdapter.HoursViewHolder holder;
    public final TimeEntryDetails details;

    public LanguageSyncTask(TimeDistributionAddTimeEntryHoursAdapter adapter,
                            AddTimeEntryHoursBaseAdapter.HoursViewHolder holder, TimeEntryDetails details) {
        this.adapter = adapter;
        this.holder = holder;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        int hours = 0, minutes = 0;
        if (details != null && details.interval != null && details.interval.hours != null) {
            hours = details.interval.hours.hours;
            minutes = details.interval.hours.minutes;
        }
        HoursMinutesPickerDialog dialog = HoursMinutesPickerDialog.newInstance(hours,
                adapter.permissionSet.allowNegativeTimeEntry, minutes);
        dialog.callback = adapter;
        dialog.timeEntryDetails = details;
        dialog.show(((FragmentActivity) adapter.activity).getSupportFragmentManager(), "o");
    }
}
