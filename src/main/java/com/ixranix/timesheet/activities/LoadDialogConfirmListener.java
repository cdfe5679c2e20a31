/*
 * On confirmation this dialog callback merges a Load3Mapper payload from the conflict receiver's
 * intent into a new TimesheetData built from the InOut fragment's timesheet. If no timesheet is
 * loaded, or the merged one has the same URI, it becomes the fragment's timesheet. It also becomes
 * the activity intent's TimesheetData extra and is sent to the controller as request 12002, and
 * the current weekday is redrawn. The dialog is dismissed afterwards.
 */
package com.ixranix.timesheet.activities;

import app.timesheet.mapper.Load3TimesheetMapper;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.data.tos.Load3Mapper;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public final class LoadDialogConfirmListener implements AlertDialogCallback {
    public final InOutFragment.ConflictBroadcastReceiver holder;
    public final android.content.Intent intent;

    public LoadDialogConfirmListener(InOutFragment.ConflictBroadcastReceiver receiver, android.content.Intent intent) {
        this.holder = receiver;
        this.intent = intent;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog dialog) {
        android.content.Intent intent = this.intent;
        InOutFragment.ConflictBroadcastReceiver outer = this.holder;
        if (intent.hasExtra("Load3Mapper")) {
            Load3Mapper l3m = (Load3Mapper) intent.getSerializableExtra("Load3Mapper");
            // Removing the extra means a second confirm on the same intent skips the merge and
            // only dismisses.
            intent.removeExtra("Load3Mapper");
            // The mapping fills this new object, which replaces the fragment's timesheet only
            // after the URI check below.
            TimesheetData mergedTimesheetData = new TimesheetData(outer.fragment.timesheetData);
            Load3TimesheetMapper.mapLoad3ToTimesheet(l3m, mergedTimesheetData, false);

            // Only apply the merged data when it belongs to the timesheet currently shown
            if (outer.fragment.timesheetData == null || outer.fragment.timesheetData.getTimesheetURI().equals(mergedTimesheetData.getTimesheetURI())) {
                // When the activity is gone only a warning is logged. The fragment still takes the
                // merged data and dispatches.
                if (outer.fragment.getActivity() != null && AppUtils.isActivityAlive(outer.fragment.getActivity())) {
                    outer.fragment.getActivity().getIntent().putExtra("TimesheetData", mergedTimesheetData);
                } else {
                    LogHandler.getInstance().writeLog("WARN", InOutFragment.TAG, "Activity is null");
                }
                outer.fragment.timesheetData = mergedTimesheetData;
                HashMap<String, Object> consentParams = new HashMap<>();
                consentParams.put("timesheetData", outer.fragment.timesheetData);
                InOutFragment objInOutFragment = outer.fragment;
                objInOutFragment.mTimesheetController.dispatch(12002, objInOutFragment.handler, consentParams);
                TimesheetDayViewsExtendedInOutFragmentUIHandler uiHandler = objInOutFragment.handler;
                // Without a handler the weekday redraw is skipped, and the dispatch above has
                // already received null.
                if (uiHandler != null) {
                    uiHandler.loadWeekday(objInOutFragment.currentWeekDayIndex, objInOutFragment);
                }
            }
        }

        dialog.dismissDialog();
    }
}
