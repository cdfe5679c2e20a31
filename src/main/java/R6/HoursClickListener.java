package R6;

import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionAddTimeEntryHoursAdapter;

/**
 * Tap on the hours row of an add-time-distribution row: focuses its hours field and opens the
 * keyboard for it.
 */
public final class HoursClickListener implements View.OnClickListener {
    public final TimeDistributionAddTimeEntryHoursAdapter adapter;
    public final AddTimeEntryHoursBaseAdapter.HoursViewHolder holder;

    public HoursClickListener(TimeDistributionAddTimeEntryHoursAdapter adapter, AddTimeEntryHoursBaseAdapter.HoursViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.binding.timeEntryDecimalTimeEntry.requestFocus();
        KeyboardUtil.showSoftInputWithRetry(adapter.activity, holder.binding.timeEntryDecimalTimeEntry, 1);
    }
}
