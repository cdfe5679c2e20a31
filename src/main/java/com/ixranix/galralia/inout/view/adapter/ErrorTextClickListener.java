package com.ixranix.galralia.inout.view.adapter;

import android.view.View;

/**
 * A tap on the error line of a crew in/out row: opens the row's details screen, which lists the entry's
 * validation messages.
 */
final class ErrorTextClickListener implements View.OnClickListener {
    private final CrewInOutTimeEntryAdapter.CrewInOutTimeEntryViewHolder holder;

    ErrorTextClickListener(CrewInOutTimeEntryAdapter.CrewInOutTimeEntryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.openDetailsScreen();
    }
}
