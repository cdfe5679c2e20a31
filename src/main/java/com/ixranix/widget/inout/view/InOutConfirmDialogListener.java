/*
 * Handles the confirm button of an alert dialog for two fragments, chosen by kind: 0 expects an
 * InOutDayOverviewFragment and any other value an InOutTimeEntryDetailsFragment. The stored
 * fragment is cast to match the kind, so a mismatched pair throws ClassCastException. Both paths
 * dismiss the dialog first.
 */
package com.ixranix.widget.inout.view;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class InOutConfirmDialogListener implements AlertDialogCallback {

    public InOutConfirmDialogListener(IxnerexBaseFragment fragment, int kind) { this.kind = kind; this.fragment = fragment; }

    public final IxnerexBaseFragment fragment;

    @Override
    public void onButtonClicked(IxnerexAlertDialog r) {
        switch (kind) {
            // Kind 0 reloads the UI data from the view model, then pops the parent fragment
            // manager's back stack.
            case 0: { InOutDayOverviewFragment fragment = ((InOutDayOverviewFragment) this.fragment); r.dismissDialog(); fragment.inOutUIData = fragment.inOutViewModel.getInOutUIData(); if (fragment.getParentFragmentManager() != null) { fragment.getParentFragmentManager().popBackStack(); } break; }
            // The entry date is cleared and the entry is flagged as modified before validation and
            // save run, so both see the cleared date. With no entry loaded, the only step is the
            // dismissal.
            default: { InOutTimeEntryDetailsFragment f = (InOutTimeEntryDetailsFragment) this.fragment; r.dismissDialog(); TimeEntryDetails timeEntryDetails = f.timeEntryDetails; if (timeEntryDetails != null) { timeEntryDetails.entryDate = null; timeEntryDetails.entryModified = true;f.triggerClientSideValidation(); f.triggerSave(); } break; }
        }
    }

    public final int kind;

}
