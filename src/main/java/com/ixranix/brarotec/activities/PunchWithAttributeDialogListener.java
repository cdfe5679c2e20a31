/*
 * Handles an alert dialog button by asking the fragment's punch-with-attribute controller to punch
 * in with the parameter map captured at construction, with results going to the fragment's
 * handler.
 */
package com.ixranix.brarotec.activities;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

import java.util.HashMap;

public final class PunchWithAttributeDialogListener implements AlertDialogCallback {
    public final PunchMainFragment fragment;
    public final HashMap punchParams;

    public PunchWithAttributeDialogListener(PunchMainFragment punchMainFragment, HashMap hashMap) {
        this.fragment = punchMainFragment;
        this.punchParams = hashMap;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        PunchMainFragment punchMainFragment = this.fragment;
        // Request code 8988 is the value that PunchWithAttributeController.dispatch routes to
        // punchIn.
        punchMainFragment.mPunchWithAttributeController.dispatch(8988, punchMainFragment.handler, this.punchParams);
    }
}
