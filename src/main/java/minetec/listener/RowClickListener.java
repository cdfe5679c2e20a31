/*
 * Click handler that opens the held row's time-distribution details. MineTecEntryAdapter attaches
 * it to the header layout in decimal-hours mode.
 */
package minetec.listener;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {
    public final MineTecEntryAdapter.MineTecEntryViewHolder viewHolder;

    public RowClickListener(MineTecEntryAdapter.MineTecEntryViewHolder mineTecEntryViewHolder) {
        this.viewHolder = mineTecEntryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.openTimeDistributionDetails();
    }
}
