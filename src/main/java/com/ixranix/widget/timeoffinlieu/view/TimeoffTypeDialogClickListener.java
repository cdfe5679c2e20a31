/*
 * Handles a tap on a row of the time-off type dialog by closing the dialog and sending the chosen
 * TimeoffType to the fragment's target. The result travels through the target's onActivityResult
 * with RESULT_OK and the stored request code.
 */
package com.ixranix.widget.timeoffinlieu.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;

public final class TimeoffTypeDialogClickListener implements DialogInterface.OnClickListener {
    public final TimeoffTypeDialogFragment dialogFragment;

    public TimeoffTypeDialogClickListener(TimeoffTypeDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The value of which is the tapped row position, used directly as the adapter index and
        // cast to TimeoffType.
        TimeoffType selectedTimeoffType = (TimeoffType) this.dialogFragment.adapter.getItem(which);
        // With no target set, the tap only closes the dialog, and the selection goes nowhere.
        if (this.dialogFragment.targetFragment != null) {
            Intent intent = new Intent();
            Bundle data = new Bundle();
            data.putParcelable("SelectedParcelableObject", selectedTimeoffType);
            intent.putExtras(data);
            // The receiver must read the type under the key SelectedParcelableObject.
            this.dialogFragment.targetFragment.onActivityResult(this.dialogFragment.requestCode, Activity.RESULT_OK, intent);
        }
    }
}
