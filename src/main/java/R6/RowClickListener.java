package R6;

import android.view.View;

import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionTimeEntryAdapter;

/**
 * Tap on a time-distribution row's details (target 0) or its validation messages (target 1): both
 * open the entry's details screen.
 */
public final class RowClickListener implements View.OnClickListener {
    public final TimeDistributionTimeEntryAdapter.TimeEntryViewHolder holder;
    public final int target;

    public RowClickListener(TimeDistributionTimeEntryAdapter.TimeEntryViewHolder holder, int target) {
        this.holder = holder;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        holder.openDetailsFragment();
    }
}
