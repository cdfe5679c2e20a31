/*
 * Runs the button action of an alert dialog. actionType decides both the action and the type the
 * owner is cast to: TimesheetDCAAComentsFragment for 0, InOutClickListener for 1 and
 * InOutTextWatcher for any other value.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.main.activity.MainActivity;

public final class DialogActionHandler implements AlertDialogCallback {

    public final int actionType;
    public final Object owner;

    public DialogActionHandler(Object owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog dialog) {
        switch (actionType) {
            case 0: {

                TimesheetDCAAComentsFragment fragment = (TimesheetDCAAComentsFragment) owner;
                // A pending submit only clears the flag and closes the dialog; otherwise the
                // fragment leaves by clearing MainActivity.currentFragment and popping the back
                // stack.
                if (fragment.isSubmitButtonClicked) {
                    fragment.isSubmitButtonClicked = false;
                    dialog.dismissDialog();
                    return;
                }
                ((MainActivity)  fragment.getActivity()).currentFragment = null;
                fragment.getParentFragmentManager().popBackStack();

                break;
            }
            case 1: {

                dialog.dismissDialog();
                ((DayListInOutAdapter)((InOutClickListener) owner).target).focusedInButton.requestFocus();
                break;
            }
            default: {

                dialog.dismissDialog();
                ((InOutTextWatcher) owner).inOutButton.requestFocus();
                break;
            }
        }
    }

}
