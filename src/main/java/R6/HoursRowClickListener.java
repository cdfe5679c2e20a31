package R6;

import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionAddTimeEntryHoursAdapter;

/**
 * Tap on the work remaining row of an add-time-distribution row (decimal format): focuses its work
 * remaining field and opens the keyboard for it.
 */
public final class HoursRowClickListener implements View.OnClickListener {
    public final TimeDistributionAddTimeEntryHoursAdapter adapter;
    public final AddTimeEntryHoursBaseAdapter.HoursViewHolder holder;

    public HoursRowClickListener(TimeDistributionAddTimeEntryHoursAdapter adapter, AddTimeEntryHoursBaseAdapter.HoursViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        LocalizedNumericEditText input = (LocalizedNumericEditText) holder.estimatesBinding.workRemainingDecimalTimeEntry;
        input.requestFocus();
        KeyboardUtil.showSoftInputWithRetry(adapter.activity, input, 1);
    }
}
