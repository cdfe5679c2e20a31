/*
 * Editor action listener that the adapter attaches to the decimal work-remaining field; it hands
 * each action to TimeDistributionHoursAdapter.handleEditorDone, which for enter or done moves
 * focus to the row's focus holder and hides the keyboard.
 */
package app.timedistribution.overview;

import android.view.KeyEvent;
import android.widget.TextView;

import adapter2.TimeEntryHoursAdapter;

/**
 * OnEditorActionListener implementation for managing work remaining hours editing.
 */
public final class HoursEditorActionListener implements TextView.OnEditorActionListener {
    public final TimeDistributionHoursAdapter adapter;
    public final TimeEntryHoursAdapter.HoursViewHolder viewHolder;

    public HoursEditorActionListener(TimeDistributionHoursAdapter adapter,
                                     TimeEntryHoursAdapter.HoursViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        TimeDistributionHoursAdapter.handleEditorDone(adapter, v, actionId, viewHolder);
        // False keeps the default editor action handling.
        return false;
    }
}
