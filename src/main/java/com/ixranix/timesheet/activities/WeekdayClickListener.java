/*
 * Click listener for a weekday row in ProjectTaskCommentsEntryFragment. It logs the click, hides
 * the keyboard and clears leftover selection extras from the activity intent. It then dispatches
 * request 4043 with a map holding the row's WeekdayData and its position.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.view.View;

import com.ixranix.timesheet.data.tos.WeekdayData;

import java.util.HashMap;

import com.ixranix.utils.AppUtils;

public class WeekdayClickListener implements View.OnClickListener {
    public final ProjectTaskCommentsEntryFragment fragment;
    public final WeekdayData weekdayData;

    public WeekdayClickListener(ProjectTaskCommentsEntryFragment fragment, WeekdayData weekdayData) {
        this.fragment = fragment;
        this.weekdayData = weekdayData;
    }

    @Override
    public final void onClick(View v) {
        ProjectTaskCommentsEntryFragment fragment = this.fragment;
        try {
            fragment.masterTracker.log("Clicked on timesheet Project Details layout");
            AppUtils.hideKeyboard(fragment.getActivity());
            // The isBreak extra is removed only when the fragment has timesheetData.
            if (fragment.timesheetData != null) {
                fragment.getActivity().getIntent().removeExtra("isBreak");
            }
            // The row position is stored in the clicked view's tag
            Integer newPosition = Integer.valueOf(v.getTag().toString());
            newPosition.intValue();
            HashMap<String, Object> map = new HashMap<>();
            map.put("weekdayData", weekdayData);
            map.put("newPosition", newPosition);
            Intent intent = fragment.getActivity().getIntent();
            // These extras live on the shared activity intent, so they are removed here to keep
            // one row's choices from reaching the next.
            intent.removeExtra("RowLevelOEFsArray");
            intent.removeExtra("fromOEFListFragment");
            intent.removeExtra("uri_OEF");
            intent.removeExtra("displayText_OEF");
            intent.removeExtra("currentlyUsedOEFUri");
            intent.removeExtra("mapLocalMaintenanceDropDown");
            intent.removeExtra("mapLocalMaintenanceDropDownUri");
            // The map keys weekdayData and newPosition carry the row and its index to the
            // controller.
            fragment.mTimesheetController.dispatch(4043, fragment.objUIHandler, map);
        } catch (NumberFormatException e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
