/*
 * Handles the OK button of the dialog shown by DayTapListener.ShiftDataUpdateReceiver: it
 * dismisses the dialog, finds the fragment in the main container and passes it to
 * UIUtil.replaceFragmentWithBackStack, or only logs when the container is empty.
 */
package com.ixranix.evtemex.activities;

import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.ixranix.UIUtil;
import com.ixranix.ViewIds;

public final class ReturnToMainOnClickListener implements DialogInterface.OnClickListener {
    public final DayTapListener.ShiftDataUpdateReceiver holder;

    public ReturnToMainOnClickListener(DayTapListener.ShiftDataUpdateReceiver holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Uses the receiver's fragment at click time, so that fragment must still be attached;
        // getParentFragmentManager throws otherwise.
        Fragment mainFragment = this.holder.fragment
                .getParentFragmentManager().findFragmentById(ViewIds.ixranix_containeractivity_fragment_main);
        if (mainFragment != null) {
            UIUtil.replaceFragmentWithBackStack(this.holder.fragment.getParentFragmentManager(), mainFragment);
        } else {
            Log.d("ShiftDayViewsFragment", "ShiftServiceResponseDataReceiverOnDatePicker ShiftsWeeklySummaryFragment is coming null");
        }
    }
}
