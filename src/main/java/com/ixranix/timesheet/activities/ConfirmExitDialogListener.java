/*
 * On a button press this dialog callback dismisses the dialog, then has the conflict receiver
 * apply the server timesheet carried by the stored intent.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class ConfirmExitDialogListener implements AlertDialogCallback {
    public final InOutFragment.ConflictBroadcastReceiver holder;
    public final android.content.Intent intent;

    public ConfirmExitDialogListener(InOutFragment.ConflictBroadcastReceiver receiver, android.content.Intent intent) {
        this.holder = receiver;
        this.intent = intent;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog dialog) {
        dialog.dismissDialog();
        int noResult = InOutFragment.ConflictBroadcastReceiver.NO_RESULT;
        // The dialog is dismissed first, so it is gone even if applying the timesheet throws.
        holder.applyServerTimesheet(intent);
    }
}
