package R6;

import android.view.View;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.widget.common.view.adapter.TimeEntryAdapter;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionTimeEntryAdapter;

/**
 * Hours field of a time-distribution row: when it loses focus, the typed amount is stored in the
 * entry, the field is rewritten from the stored value, and a modified entry refreshes the totals.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final TimeDistributionTimeEntryAdapter adapter;
    public final TimeEntryAdapter.TimeEntryViewHolder viewHolder;
    public final CalendarDay calendarDay;
    public final TimeEntryDetails entry;
    public final int precision;

    public FocusListener(TimeDistributionTimeEntryAdapter adapter, TimeEntryAdapter.TimeEntryViewHolder viewHolder,
                         CalendarDay calendarDay, TimeEntryDetails entry, int precision) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.calendarDay = calendarDay;
        this.entry = entry;
        this.precision = precision;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) return;
        adapter.saveHours(calendarDay, entry, viewHolder);
        TimeDistributionTimeEntryAdapter.refreshHours(adapter, viewHolder, entry, precision);
        if (entry.entryModified) {
            adapter.refreshTotals();
        }
    }
}
