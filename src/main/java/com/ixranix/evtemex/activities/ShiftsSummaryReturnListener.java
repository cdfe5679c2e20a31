/*
 * Handles the OK button of the dialog shown by
 * ShiftsWeeklySummaryHandler.ShiftDataUpdatedReceiver: it dismisses the dialog, then swaps in the
 * fragment in the main container through UIUtil.replaceFragmentWithBackStack, or only logs when
 * the container is empty.
 */
package com.ixranix.evtemex.activities;

import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.ixranix.UIUtil;
import com.ixranix.ViewIds;

/**
 * OK button of the dialog shown by ShiftsWeeklySummaryHandler.ShiftDataUpdatedReceiver.
 */
public final class ShiftsSummaryReturnListener implements DialogInterface.OnClickListener {
    public final ShiftsWeeklySummaryHandler.ShiftDataUpdatedReceiver holder;

    public ShiftsSummaryReturnListener(ShiftsWeeklySummaryHandler.ShiftDataUpdatedReceiver holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // The dialog is dismissed first, so a click that arrives after the summary fragment is
        // gone or detached closes the dialog and does nothing more; getParentFragmentManager would
        // throw on a detached fragment.
        if (this.holder.summaryFragment == null || !this.holder.summaryFragment.isAdded()) return;
        Fragment mainFragment = this.holder.summaryFragment.getParentFragmentManager()
                .findFragmentById(ViewIds.ixranix_containeractivity_fragment_main);
        if (mainFragment != null) {
            UIUtil.replaceFragmentWithBackStack(this.holder.summaryFragment.getParentFragmentManager(), mainFragment);
        } else {
            Log.d(ShiftsWeeklySummaryFragment.TAG, "ShiftServiceResponseDataReceiver ShiftsWeeklySummaryFragment is null");
        }
    }
}
