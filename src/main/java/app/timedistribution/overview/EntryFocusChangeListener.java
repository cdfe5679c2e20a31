/*
 * Commits a row's hours when its input loses focus. It applies the typed hours for the row's day
 * and entry, applies snapped hours at the row position, and shows the distribution dialog if the
 * entry is marked modified, the same steps the editor-action listener runs on done.
 */
package app.timedistribution.overview;

import android.view.View;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.widget.common.view.adapter.TimeEntryBaseAdapter.TimeEntryViewHolder;

public final class EntryFocusChangeListener implements View.OnFocusChangeListener {

    public final TimeDistributionDayOverviewAdapter adapter;
    public final TimeEntryViewHolder holder;
    public final CalendarDay day;
    public final TimeEntryDetails details;
    public final int position;

    public EntryFocusChangeListener(final TimeDistributionDayOverviewAdapter adapter, final TimeEntryViewHolder holder, final CalendarDay day, final TimeEntryDetails details, final int position ) {
        this.adapter = adapter;
        this.holder = holder;
        this.day = day;
        this.details = details;
        this.position = position;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing; only losing it commits the input.
        if (!hasFocus) {
            adapter.applyHoursInput(day, details, holder);
            TimeDistributionDayOverviewAdapter.applySnappedHours(adapter, holder, details, position);
            if (details.entryModified) {
                adapter.showDistributionDialog();
            }
        }
    }
}
