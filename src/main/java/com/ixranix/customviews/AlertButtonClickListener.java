/*
 * Turns a platform dialog button press into an AlertDialogCallback call, handing over the static
 * IxnerexAlertDialog.instance rather than the pressed dialog.
 */
package com.ixranix.customviews;

import android.content.DialogInterface;

/**
 * Both branches hand the callback the shared IxnerexAlertDialog.instance; the dialog and which
 * arguments are never read.
 */
public final class AlertButtonClickListener implements DialogInterface.OnClickListener {

    public final int buttonType;
    public final AlertDialogCallback callback;

    /**
     * The callback is invoked on every click without a null check, so it has to be non-null by the
     * time a button is pressed.
     */
    public AlertButtonClickListener(AlertDialogCallback callback, int buttonType) {
        this.buttonType = buttonType;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (buttonType) {
            case 0:
                callback.onButtonClicked(IxnerexAlertDialog.instance);
                break;
            default:
                callback.onButtonClicked(IxnerexAlertDialog.instance);
                break;
        }
    }
}
