/*
 * Dialog callback that, when its button is pressed, sets a time entry's hours to a given value and
 * submits the entry. It flags the container fragment, keeps a clone of the entry as it was, writes
 * the new duration, and submits the changed entry through the view model together with the user's
 * category map. It then dismisses the dialog and shows the fragment's overlay.
 */
package com.ixranix.galralia.timedistribution.view;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

import app.format.DurationConverter;

import java.util.HashMap;

public final class FixAllocationsDialogListener implements AlertDialogCallback {
    public final MineTecDistributionContainerFragment fragment;
    public final TimeEntryDetails entryDetails;
    public final double hours;

    public FixAllocationsDialogListener(MineTecDistributionContainerFragment mineTecDistributionContainerFragment, TimeEntryDetails timeEntryDetails, double hours) {
        this.fragment = mineTecDistributionContainerFragment;
        this.entryDetails = timeEntryDetails;
        this.hours = hours;
    }

    @Override // com.ixranix.customviews.AlertDialogCallback
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        this.fragment.allocationFixActioned = true;
        TimeEntryDetails timeEntryDetails = this.entryDetails;
        // The clone is taken before any change, so it holds the old hours and can still have a
        // null interval.
        this.fragment.originalTimeEntryDetailsBeforeFixingAllocations = timeEntryDetails.clone();
        // A missing interval is created so that the hours can be written into it.
        if (timeEntryDetails.interval == null) {
            timeEntryDetails.interval = new TimeInterval1();
        }
        this.entryDetails.interval.hours = DurationConverter.toDuration(this.hours, false);
        // Marks the entry as changed before it is submitted.
        this.entryDetails.entryModified = true;
        HashMap map = this.fragment.mineTecDistributionUtil.getCategoryMap(this.entryDetails.user);
        GalraLiaViewModel galraLiaViewModel = this.fragment.galraLiaViewModel;
        String timesheetUri = this.fragment.supervisorMetadata.timesheetUri;
        FragmentActivity activity = this.fragment.getActivity();
        // Submits the same mutated entry object, not the clone. The final argument is null.
        galraLiaViewModel.submitWidgetTimeEntry(timesheetUri, this.entryDetails, map, activity, null);
        ixnerexAlertDialog.dismissDialog();
        // The overlay is shown only after the dialog has been dismissed.
        this.fragment.showOverlay(this.fragment.mainActivity);
    }
}
