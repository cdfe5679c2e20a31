package R6;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.widget.timedistribution.view.HoursMinutesListener;
import com.ixranix.widget.timedistribution.view.HoursMinutesPickerDialog;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionAddTimeEntryHoursAdapter;

/**
 * Tap on the work remaining row of an add-time-distribution row (hours and minutes format): opens
 * the hours and minutes picker at the entry's work remaining (0:00 without one). The picked value
 * becomes the entry's work remaining, stamped with the current time, and the list is refreshed.
 */
public final class MaintenanceErrorUiTask implements View.OnClickListener, HoursMinutesListener {
    public final TimeDistributionAddTimeEntryHoursAdapter adapter;
    public final TimeEntryDetails details;

    public MaintenanceErrorUiTask(TimeDistributionAddTimeEntryHoursAdapter adapter, TimeEntryDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        int hours = 0, minutes = 0;
        if (details.workRemainingHours != null) {
            hours = details.workRemainingHours.hours;
            minutes = details.workRemainingHours.minutes;
        }
        HoursMinutesPickerDialog dialog = HoursMinutesPickerDialog.newInstance(hours,
                adapter.permissionSet.allowNegativeTimeEntry, minutes);
        dialog.callback = this;
        dialog.timeEntryDetails = details;
        dialog.show(((FragmentActivity) adapter.activity).getSupportFragmentManager(), "o");
    }

    @Override
    public void onHoursMinutesSet(TimeEntryDetails timeEntryDetails, int hours, int minutes) {
        if (timeEntryDetails != null) {
            if (timeEntryDetails.workRemainingHours == null) {
                timeEntryDetails.workRemainingHours = new CalendarDay();
            }
            timeEntryDetails.workRemainingHours.hours = hours;
            timeEntryDetails.workRemainingHours.minutes = minutes;
            adapter.stampDataAsOf(timeEntryDetails);
        }
        adapter.notifyDataSetChanged();
    }
}
