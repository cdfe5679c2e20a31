/*
 * Dismisses an IxnerexAlertDialog when one of its buttons is pressed, whatever action number the
 * listener was built with. The dialog passes itself to onButtonClicked, which branches on the
 * stored actionId and calls dismissDialog on that same dialog. The listener keeps no reference to
 * a dialog between clicks, so one instance can be attached to any dialog.
 */
package com.ixranix.widget.common.view;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

/**
 * Button callback for IxnerexAlertDialog that stores an actionId.
 */
public final class AlertDialogButtonListener implements AlertDialogCallback {
    /**
     * Final and public, set once in the constructor; it only selects a switch branch and does not
     * change what a click does.
     */
    public final int actionId;

    /**
     * Accepts any int; negative values or values above 27 fall through to the default branch.
     */
    public AlertDialogButtonListener(int actionId) {
        this.actionId = actionId;
    }

    /**
     * The dialog argument is the dialog that was clicked; if it were null, every branch would
     * throw NullPointerException at the dismissDialog call.
     */
    @Override // com.ixranix.customviews.AlertDialogCallback
    public final void onButtonClicked(IxnerexAlertDialog alertDialog) {
        // Cases 0 through 27 and the default each call dismissDialog and return. For example,
        // actionId 5 and actionId 99 end the same way: the dialog closes and nothing else runs.
        switch (this.actionId) {
            case 0:
                alertDialog.dismissDialog();
                return;
            case 1:
                alertDialog.dismissDialog();
                return;
            case 2:
                alertDialog.dismissDialog();
                return;
            case 3:
                alertDialog.dismissDialog();
                return;
            case 4:
                alertDialog.dismissDialog();
                return;
            case 5:
                alertDialog.dismissDialog();
                return;
            case 6:
                alertDialog.dismissDialog();
                return;
            case 7:
                alertDialog.dismissDialog();
                return;
            case 8:
                alertDialog.dismissDialog();
                return;
            case 9:
                alertDialog.dismissDialog();
                return;
            case 10:
                alertDialog.dismissDialog();
                return;
            case 11:
                alertDialog.dismissDialog();
                return;
            case 12:
                alertDialog.dismissDialog();
                return;
            case 13:
                alertDialog.dismissDialog();
                return;
            case 14:
                alertDialog.dismissDialog();
                return;
            case 15:
                alertDialog.dismissDialog();
                return;
            case 16:
                alertDialog.dismissDialog();
                return;
            case 17:
                alertDialog.dismissDialog();
                return;
            case 18:
                alertDialog.dismissDialog();
                return;
            case 19:
                alertDialog.dismissDialog();
                return;
            case 20:
                alertDialog.dismissDialog();
                return;
            case 21:
                alertDialog.dismissDialog();
                return;
            case 22:
                alertDialog.dismissDialog();
                return;
            case 23:
                alertDialog.dismissDialog();
                return;
            case 24:
                alertDialog.dismissDialog();
                return;
            case 25:
                alertDialog.dismissDialog();
                return;
            case 26:
                alertDialog.dismissDialog();
                return;
            case 27:
                alertDialog.dismissDialog();
                return;
            // Reached for ids outside 0..27, such as -1 or 28; it dismisses just like the numbered
            // cases.
            default:
                alertDialog.dismissDialog();
                return;
        }
    }
}
