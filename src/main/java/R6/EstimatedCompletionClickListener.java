package R6;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionAddTimeEntryHoursAdapter;

/**
 * Tap on the estimated completion row of an add-time-distribution row: opens a date picker at the
 * estimated completion date (else the entry date); the picked date becomes the entry's estimated
 * completion date, stamped with the current time, and the list is refreshed.
 */
public final class EstimatedCompletionClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public final TimeDistributionAddTimeEntryHoursAdapter adapter;
    public final TimeEntryDetails details;

    public EstimatedCompletionClickListener(TimeDistributionAddTimeEntryHoursAdapter adapter, TimeEntryDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        Date1 date = details.estimatedCompletionDate != null ? details.estimatedCompletionDate : details.entryDate;
        java.util.Calendar today = java.util.Calendar.getInstance();
        int year = date != null ? date.year : today.get(java.util.Calendar.YEAR);
        // Date1 months start at 1, the picker's at 0.
        int month = date != null ? date.month - 1 : today.get(java.util.Calendar.MONTH);
        int day = date != null ? date.day : today.get(java.util.Calendar.DAY_OF_MONTH);
        new DatePickerDialog(adapter.activity, this, year, month, day).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Date1 date = new Date1();
        date.day = dayOfMonth;
        date.month = month + 1;
        date.year = year;
        details.estimatedCompletionDate = date;
        adapter.stampDataAsOf(details);
        adapter.notifyDataSetChanged();
    }
}
