/*
 * Handles the Yes button of the delete-all dialog. It asks the fragment's controller to handle
 * code 21003 with the fragment's handler, whose case for that code clears the list, then dismisses
 * the dialog.
 */
package com.ixranix.error.view;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class DeleteAllConfirmListener implements AlertDialogCallback {
    public final ErrorInformationFragment fragment;

    public DeleteAllConfirmListener(ErrorInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClicked(IxnerexAlertDialog dialog) {
        ErrorInformationFragment fragment = this.fragment;
        fragment.errorInformationController.handleError(21003,
                fragment.errorInformationHandler, null);
        dialog.dismissDialog();
    }
}
