/*
 * Turns a tap on a break row into a BreakTypeEvent on the fragment's event bus. The event carries
 * the break at the tapped index, the manual-punch flag and the containing tag.
 */
package com.ixranix.breaks.view;

import android.content.DialogInterface;

import com.ixranix.breaks.events.BreakTypeEvent;

public final class BreakSelectionClickListener implements DialogInterface.OnClickListener {
    public final BreakSelectionDialogFragment fragment;

    public BreakSelectionClickListener(BreakSelectionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int idx) {

        // The idx value indexes fragment.breaks directly, so the adapter rows must be in the same
        // order as that list.
        fragment.mEventBus.post(new BreakTypeEvent("SelectedBreak",
                fragment.breaks.get(idx), fragment.isManualPunch,
                fragment.containingFragmentTag));
    }
}
