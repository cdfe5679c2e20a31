/*
 * Opens a booked time-off entry for editing when it is tapped, unless a sync is running or the
 * timesheet was opened from approvals. It writes edit-mode flags and the TimeOff into the hosting
 * activity's intent, sets the app-wide canBackSave flag, stops the shared auto-save timer and
 * shows the overlay. It then dispatches request 4087 with the timesheet data, so the reply goes to
 * the fragment's handler.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;

public class BookedTimeOffEditClickListener implements View.OnClickListener {
    public final TimesheetDayViewsFragment fragment;
    public final TimeOff timeOff;

    public BookedTimeOffEditClickListener(TimesheetDayViewsFragment fragment, TimeOff timeOff) {
        this.fragment = fragment;
        this.timeOff = timeOff;
    }

    @Override
    public final void onClick(View v) {
        TimesheetDayViewsFragment fragment = this.fragment;
        try {
            // Both checks return before any intent extra or global flag is changed.
            if (fragment.isSyncInProgress(true)) return;
            if (fragment.isFromApprovals) return;

            final HashMap<String, Object> parameters = new HashMap<>();
            parameters.put("TimesheetData",
                    fragment.timesheetData);
            parameters.put("isBack", true);
            IxraNixApp.canBackSave = true;

            fragment.getActivity().getIntent().putExtra("Add", false);
            fragment.getActivity().getIntent().putExtra("Edit", true);
            fragment.getActivity().getIntent().putExtra("ReadOnly", false);
            fragment.getActivity().getIntent().removeExtra("TimesheetTimeOffDetailsData");
            fragment.getActivity().getIntent().putExtra("TimesheetTimeOffDetailsData", timeOff);

            // Cancelling a Timer also drops any auto-save task already scheduled on it.
            if (IxraNixApp.objAutoSaveTimer != null)
                IxraNixApp.objAutoSaveTimer.cancel();

            OverlayHandler.getInstance().showOverlay(fragment.getActivity());
            fragment.mTimesheetController.dispatch(4087, fragment.handler, parameters);


        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
