package com.ixranix.galralia.inout.view.adapter;

import android.view.View;

/**
 * A tap on the validation panel of a crew in/out row: opens the row's details screen, which lists the entry's
 * validation messages.
 */
final class ValidationPanelClickListener implements View.OnClickListener {
    private final CrewInOutTimeEntryAdapter.CrewInOutTimeEntryViewHolder holder;

    ValidationPanelClickListener(CrewInOutTimeEntryAdapter.CrewInOutTimeEntryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.openDetailsScreen();
    }
}
