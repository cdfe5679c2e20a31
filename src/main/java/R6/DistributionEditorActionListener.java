package R6;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionAddTimeEntryHoursAdapter;

/**
 * The hours field of an add-time-distribution row: a done or enter action moves focus to the hours
 * field and hides the keyboard (TimeDistributionAddTimeEntryHoursAdapter.handleEditorAction). The
 * action is left unconsumed.
 */
public final class DistributionEditorActionListener implements TextView.OnEditorActionListener {
    public final TimeDistributionAddTimeEntryHoursAdapter adapter;
    public final AddTimeEntryHoursBaseAdapter.HoursViewHolder holder;

    public DistributionEditorActionListener(TimeDistributionAddTimeEntryHoursAdapter adapter, AddTimeEntryHoursBaseAdapter.HoursViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        TimeDistributionAddTimeEntryHoursAdapter.handleEditorAction(adapter, v, actionId, holder);
        return false;
    }
}
