/*
 * Dialog callback that clears the entry date of the fragment's current time entry, marks the entry
 * modified and saves it through the fragment.
 */
package com.ixranix.galralia.timedistribution.view;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class RemoveEntryDateDialogListener implements AlertDialogCallback {
    public final MineTecDistributionTimeEntryDetailsFragment fragment;

    public RemoveEntryDateDialogListener(MineTecDistributionTimeEntryDetailsFragment mineTecDistributionTimeEntryDetailsFragment) {
        this.fragment = mineTecDistributionTimeEntryDetailsFragment;
    }

    @Override // com.ixranix.customviews.AlertDialogCallback
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        // Dismissed first, so the dialog closes even when there is no entry to change.
        ixnerexAlertDialog.dismissDialog();
        TimeEntryDetails timeEntryDetails = this.fragment.timeEntryDetails;
        // With no current entry, nothing is changed or saved.
        if (timeEntryDetails != null) {
            timeEntryDetails.entryDate = null;
            // Marked modified before save so that the save sees the cleared date as a change.
            timeEntryDetails.entryModified = true;
            MineTecDistributionTimeEntryDetailsFragment.save(this.fragment);
        }
    }
}
