/*
 * Handles a tap on a drop-down custom field in the in/out punches comments fragment. It records a
 * breadcrumb and hides the keyboard. It then saves the tapped layout, view and index on the
 * fragment as the drop-down target. Finally it dispatches request 4047 through the fragment's
 * timesheet controller, passing the custom field URI at that index and the fragment's UI handler.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class PunchDropDownClickListener implements View.OnClickListener {

    public final ExtendedInOutTimePunchesCommentsEntryFragment fragment;
    public final int position;
    public final LinearLayout layout;
    public final TextView view;

    public PunchDropDownClickListener(int position,
                                      ExtendedInOutTimePunchesCommentsEntryFragment status, LinearLayout dropDownLayout, TextView dropDownView) {
        this.fragment = status;
        this.position = position;
        this.layout = dropDownLayout;
        this.view = dropDownView;
    }

    public final void onClick(View v) {
        int index = position;
        ExtendedInOutTimePunchesCommentsEntryFragment _fragment = fragment;

        try {
            HashMap<String, String> map = new HashMap<>();
            class DropDownClickBinder {}
            if (DropDownClickBinder.class.getEnclosingMethod() != null) {
                String methodName = DropDownClickBinder.class.getEnclosingMethod().getName();

                map.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);

                AppUtils.addBreadcrumb(map);
            }

            AppUtils.hideKeyboard(_fragment.getActivity());

            // These three target fields are set before the dispatch and are overwritten on every
            // tap, so they always describe the most recently tapped row.
            _fragment.targetDropDownLayout = layout;
            _fragment.targetDropDownView = view;
            _fragment.targetDropDownIndex = index;

            HashMap<String, Object> args = new HashMap<String, Object>();
            // position must be a valid index into objBraroTecLocalUDFsArray; otherwise get throws
            // and the catch block reports it.
            args.put("TimesheetDropDownCustomFieldUri",
                    _fragment.objBraroTecLocalUDFsArray.get(index).getFieldUri());

            _fragment.mTimesheetController.dispatch(
                    4047,
                    _fragment.objUIHandler, args);

        } catch (Exception e) {
            // Errors are reported through the tracker, and the click is otherwise ignored.
            AppUtils.handleErrorWithTracker(e, _fragment.getActivity(), null);
        }

    }
}
