package com.ixranix.galralia.timedistribution.view.adapter;

import android.view.View;

/**
 * A tap on the allocation panel of a crew distribution row: opens the row's details screen, where its hours and
 * allocation are edited.
 */
final class AllocationEditClickListener implements View.OnClickListener {
    private final MineTecDistributionTimeEntryAdapter.MineTecDistributionViewHolder holder;

    AllocationEditClickListener(MineTecDistributionTimeEntryAdapter.MineTecDistributionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.openDetailsScreen();
    }
}
