/*
 * Shows a dialog where the user picks a time-off type from a spinner and then confirms or cancels.
 * The caller passes in the TimeOff list, the click listener, the owning fragment and, optionally,
 * the URI of the type being edited through the setters. All of these must be set before the view
 * is created, because onCreateView reads them once: it fills the spinner, labels the add button
 * and preselects the matching type. Any failure during view setup is reported through
 * AppUtils.handleErrorWithTracker, and whatever view was built so far is returned.
 */
package com.ixranix.timesheet.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class AddTimeOffCustomDialog extends DialogFragment {
    public TimesheetDayViewsInOutFragment timesheetFragment;
    /**
     * Raw list whose elements are cast to TimeOff when matching the URI. The spinner adapter is
     * given this same list reference, not a copy.
     */
    public ArrayList timeOffs;

    public Button cancelButton;

    public ProgressBar progressBar;

    public Spinner typeSpinner;

    public Button addButton;

    public View timeOffView;

    /**
     * One listener serves both the add and cancel buttons, so it must tell them apart by the View
     * it receives.
     */
    public TimeOffDialogSaveClickListener clickListener;

    /**
     * Empty means nothing is preselected, so the spinner stays on its first entry.
     */
    public String timeOffUri = "";

    public AddTimeOffCustomDialog() {

    }

    /**
     * Closes the underlying Dialog only when it exists and is showing. Any exception is ignored,
     * so a repeated call has no effect.
     */
    @Override
    public void dismiss() {
        try {
            if (this.getDialog() != null
                    && this.getDialog().isShowing()) {
                this.getDialog().dismiss();
            }
        } catch (Exception e) {

        }
    }

    public void setClickListener(TimeOffDialogSaveClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTimeOffs(ArrayList timeOffs) {
        this.timeOffs = timeOffs;
    }

    public void setTimesheetFragment(Fragment fragment) {
        // If the fragment is not a TimesheetDayViewsInOutFragment, the cast throws, the error is
        // reported and timesheetFragment keeps its old value. onCreateView then leaves the button
        // labelled add.
        try {
            this.timesheetFragment = (TimesheetDayViewsInOutFragment) fragment;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }

    }

    public void setTimeOffUri(String timeOffUri) {
        this.timeOffUri = timeOffUri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getDialog().setCanceledOnTouchOutside(false);
            timeOffView = inflater.inflate(
                    LayoutIds.timesheet_addtimeoffcustomdialog, container, false);

            TextView timeOffTitle = null;
            timeOffTitle = ((TextView) timeOffView
                    .findViewById(ViewIds.timesheet_addtimeoffcustomdialog_timeofftypetext));

            if (timeOffTitle != null) {
                timeOffTitle.setText(AppUtils.getStringSafe(getActivity(), StringResources.timeofftype));
            }
            progressBar = (ProgressBar) timeOffView
                    .findViewById(ViewIds.timesheet_addtimeoffcustomdialog_addprogressBar);

            typeSpinner = null;
            typeSpinner = (Spinner) timeOffView
                    .findViewById(ViewIds.timesheet_addtimeoffcustomdialog_timeofftypespinner);

            TimeOffTypeAdapter timeOffAdapter = new TimeOffTypeAdapter(
                    getActivity());
            // Detaches any earlier adapter before the new one, which holds the caller's list, is
            // attached.
            typeSpinner.setAdapter(null);
            timeOffAdapter.timeOffs = this.timeOffs;
            typeSpinner.setAdapter(timeOffAdapter);

            // The first type is the default. It is replaced below only when timeOffUri matches an
            // entry.
            typeSpinner.setSelection(0);

            addButton = (Button) timeOffView
                    .findViewById(ViewIds.timesheet_addtimeoffcustomdialog_addbutton);
            if (addButton != null) {
                addButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.add));
                // Without an owning fragment the button keeps the add label set just above. With
                // one, the label follows its time-off edit mode.
                if (timesheetFragment != null) {
                    if (timesheetFragment.isTimeoffEditMode) {
                        addButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.update));
                    } else {
                        addButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.add));
                    }
                }
                addButton.setBackgroundResource(Drawables.approve_or_save_button_selector);

                addButton.setOnClickListener(clickListener);
            }

            cancelButton = (Button) timeOffView
                    .findViewById(ViewIds.timesheet_addtimeoffcustomdialog_cancelbutton);
            if (cancelButton != null) {
                cancelButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.cancel));
                cancelButton.setBackgroundResource(Drawables.reject_or_delete_button_selector);
                cancelButton.setOnClickListener(clickListener);
            }

            // preselect the time off type being edited
            if (!timeOffUri.isEmpty()) {
                // Linear scan where the first match wins. For example, with types [A, B, C] and
                // timeOffUri equal to B's URI, the selection becomes 1. With no match the
                // selection stays 0.
                for (int i = 0; i < timeOffs.size(); i++) {
                    TimeOff timeOff = (TimeOff) timeOffs.get(i);
                    if (timeOff.getTimeOffUri().equals(timeOffUri)) {
                        typeSpinner.setSelection(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        // Returned even when setup threw partway, so the view may be only partly configured. It is
        // null if inflation itself failed.
        return timeOffView;
    }
}
