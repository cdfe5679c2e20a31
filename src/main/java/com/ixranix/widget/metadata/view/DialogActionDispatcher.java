/*
 * Routes an alert dialog's button to one of three actions chosen by type. Type 0 confirms removing
 * all favorites on a favorites fragment, and type 1 confirms the previous-dialog action on an
 * approvals time entry fragment. Any other type dismisses the dialog and finishes the target
 * activity.
 */
package com.ixranix.widget.metadata.view;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;

public final class DialogActionDispatcher implements AlertDialogCallback {
    public final int type;
    public final Object target;

    /**
     * The target must be of the class its type expects, or the cast in onButtonClicked throws
     * ClassCastException.
     */
    public DialogActionDispatcher(Object o, int t) {
        this.type = t;
        this.target = o;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog alertDialog) {

        switch (this.type) {
            case 0:
                WBSFavoritesFragment.onRemoveAllFavoritesConfirmed((WBSFavoritesFragment) this.target, alertDialog);
                return;
            case 1:
                AgileApprovalsTimeEntryFragment.onPreviousDialogConfirmed((AgileApprovalsTimeEntryFragment) this.target, alertDialog);
                return;
            default:
                alertDialog.dismissDialog();
                ((android.app.Activity) this.target).finish();
        }
    }
}
