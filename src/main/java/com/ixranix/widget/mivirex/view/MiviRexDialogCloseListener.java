/*
 * Handles the button press on an alert dialog. It dismisses the dialog, refreshes the fragment's
 * miviRexUIData from its view model, then pops the parent fragment manager's back stack to leave
 * the screen.
 */
package com.ixranix.widget.mivirex.view;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class MiviRexDialogCloseListener implements AlertDialogCallback {
    public final MiviRexDayOverviewFragment fragment;

    public MiviRexDialogCloseListener(MiviRexDayOverviewFragment miviRexDayOverviewFragment) {
        this.fragment = miviRexDayOverviewFragment;
    }

    @Override // com.ixranix.customviews.AlertDialogCallback
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        ixnerexAlertDialog.dismiss();
        MiviRexDayOverviewFragment fragment = this.fragment;
        // Reads the view model through the field that the members injector set, so this needs
        // injection to have already run on the fragment.
        fragment.miviRexUIData = fragment.miviRexViewModel.getMiviRexData();
        if (fragment.getParentFragmentManager() != null) {
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
