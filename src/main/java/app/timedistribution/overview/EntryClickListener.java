/*
 * Moves focus to the row's hours input when it is clicked, then asks KeyboardUtil to show the soft
 * keyboard for that input, using the adapter's activity and a retry argument of 1.
 */
package app.timedistribution.overview;

import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixranix.widget.common.view.adapter.TimeEntryBaseAdapter.TimeEntryViewHolder;

public final class EntryClickListener implements View.OnClickListener {
    public final TimeDistributionDayOverviewAdapter adapter;
    public final TimeEntryViewHolder holder;

    public EntryClickListener(final TimeDistributionDayOverviewAdapter adapter, final TimeEntryViewHolder holder ) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Focus is requested before the keyboard call so the input it targets is already focused.
        holder.hoursInput.requestFocus();
        KeyboardUtil.showSoftInputWithRetry(adapter.activity, holder.hoursInput, 1);
    }
}
