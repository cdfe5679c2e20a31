/*
 * Acts as a button callback for IxnerexAlertDialog that dismisses the dialog it is given. The mode
 * chosen at construction is kept, but every branch of the switch, from 0 through 28 and the
 * default, makes the same dismissDialog call, so the result does not vary with mode.
 */
package app.widget.ui;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class DialogButtonAction implements AlertDialogCallback {
    /**
     * Any int is accepted, negative values and values above 28 included; each lands on a branch
     * that dismisses the dialog.
     */
    public final int mode;

    /**
     * The constructor stores the mode and does no other work, so creating an instance has no
     * effect on any dialog until a button click calls back.
     */
    public DialogButtonAction(int i) {
        this.mode = i;
    }

    /**
     * Acts only on the dialog passed in, never on one stored in the instance, so a single instance
     * can be attached to several dialogs.
     */
    @Override
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        // When changing the behaviour for one mode, edit only that case; the default branch covers
        // every mode without its own case.
        switch (this.mode) {
            case 0:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 1:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 2:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 3:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 4:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 5:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 6:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 7:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 8:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 9:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 10:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 11:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 12:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 13:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 14:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 15:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 16:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 17:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 18:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 19:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 20:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 21:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 22:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 23:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 24:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 25:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 26:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 27:
                ixnerexAlertDialog.dismissDialog();
                return;
            case 28:
                ixnerexAlertDialog.dismissDialog();
                return;
            // Reached for any mode other than 0 to 28, for example 29 or -1.
            default:
                ixnerexAlertDialog.dismissDialog();
                return;
        }
    }
}
