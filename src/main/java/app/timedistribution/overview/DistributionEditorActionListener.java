/*
 * Editor action listener that the adapter attaches to the main hours field outside percent mode;
 * each action is passed to TimeDistributionHoursAdapter.handleEditorDone together with the row's
 * view holder.
 */
package app.timedistribution.overview;

import android.view.KeyEvent;
import android.widget.TextView;

import adapter2.TimeEntryHoursAdapter;

/**
 * OnEditorActionListener implementation for managing hours field editing.
 */
public final class DistributionEditorActionListener implements TextView.OnEditorActionListener {
    public final TimeDistributionHoursAdapter adapter;
    public final TimeEntryHoursAdapter.HoursViewHolder viewHolder;

    public DistributionEditorActionListener(TimeDistributionHoursAdapter adapter,
                                            TimeEntryHoursAdapter.HoursViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        TimeDistributionHoursAdapter.handleEditorDone(adapter, v, actionId, viewHolder);
        // Returning false leaves the action unconsumed, so the text view still runs its default
        // handling.
        return false;
    }
}
