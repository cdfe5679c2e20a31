package R6;

import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixranix.widget.common.view.adapter.TimeEntryAdapter;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionTimeEntryAdapter;

/**
 * Tap on the hours area of an editable time-distribution row: focuses its hours field and opens
 * the keyboard for it.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final TimeDistributionTimeEntryAdapter adapter;
    public final TimeEntryAdapter.TimeEntryViewHolder viewHolder;

    public DeleteClickListener(TimeDistributionTimeEntryAdapter adapter, TimeEntryAdapter.TimeEntryViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        viewHolder.hoursInput.requestFocus();
        KeyboardUtil.showSoftInputWithRetry(adapter.activity, viewHolder.hoursInput, 1);
    }
}
