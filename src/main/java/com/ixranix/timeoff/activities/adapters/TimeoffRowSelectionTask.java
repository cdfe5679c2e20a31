/*
 * Defers wiring a row's booking-type spinner: the constructor only stores the view holder, adapter
 * and row position, and run later builds a BookingTypeSelectedListener from exactly those three
 * values.
 */
package com.ixranix.timeoff.activities.adapters;

public final class TimeoffRowSelectionTask implements Runnable{

    public final MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder viewHolder;
    public final MultidayTimeoffRecyclerviewAdapter adapter;
    public final int position;

    public TimeoffRowSelectionTask(MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder viewHolder, MultidayTimeoffRecyclerviewAdapter adapter, int position) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        // Each run installs a new listener on this holder's spinner, replacing whatever listener
        // it held before.
        viewHolder.bookingTypeSpinner.setOnItemSelectedListener(
                new MultidayTimeoffListeners.BookingTypeSelectedListener(
                        viewHolder,
                        adapter,
                        position));
    }

}
