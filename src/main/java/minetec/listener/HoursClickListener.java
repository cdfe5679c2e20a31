/*
 * Click handler that opens the held row's time-distribution details. MineTecEntryAdapter attaches
 * it to the action layout in hour-minute mode.
 */
package minetec.listener;

import android.view.View;

public final class HoursClickListener implements View.OnClickListener {
    public final MineTecEntryAdapter.MineTecEntryViewHolder viewHolder;

    public HoursClickListener(MineTecEntryAdapter.MineTecEntryViewHolder mineTecEntryViewHolder) {
        this.viewHolder = mineTecEntryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.openTimeDistributionDetails();
    }
}
