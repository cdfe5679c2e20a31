package com.ixranix.galralia.timedistribution.view.adapter;

import android.view.View;

/**
 * A tap on the editable hours field of a crew distribution row: opens the row's details screen, where its hours and
 * allocation are edited.
 */
final class HoursEditClickListener implements View.OnClickListener {
    private final MineTecDistributionTimeEntryAdapter.MineTecDistributionViewHolder holder;

    HoursEditClickListener(MineTecDistributionTimeEntryAdapter.MineTecDistributionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.openDetailsScreen();
    }
}
