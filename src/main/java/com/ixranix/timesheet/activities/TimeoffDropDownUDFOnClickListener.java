/*
 * Handles a tap on a drop-down custom field of the time-off comments fragment. It hides the
 * keyboard and records the tapped layout, text view and index on the fragment. It then asks the
 * fragment's timesheetController, through dispatch with objUIHandler, for the field's options,
 * keyed by the entry's field URI.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class TimeoffDropDownUDFOnClickListener implements View.OnClickListener {

    int index;
    LinearLayout objTargetLayout;
    TextView objTargetView;
    private TimeoffCommentsEntryFragment timeoffCommentsEntryFragment;

    public TimeoffDropDownUDFOnClickListener(int index, TimeoffCommentsEntryFragment timeoffCommentsEntryFragment, LinearLayout objTargetLayout, TextView objTargetView) {
        this.timeoffCommentsEntryFragment = timeoffCommentsEntryFragment;
        this.index = index;
        this.objTargetLayout = objTargetLayout;
        this.objTargetView = objTargetView;
    }

    @Override
    public void onClick(View v) {
        try {
            HashMap errorMap = new HashMap();
            // Logs a breadcrumb naming this class and onClick before anything else.
            if (!(new Object() { }.getClass().getEnclosingMethod() == null)) {
                String methodName = new Object() { }.getClass().getEnclosingMethod().getName();
                errorMap.put("breadCrumbText",  "Class:"+getClass().getName()+"=======Method:"+methodName);
                MobileUtil.logBreadCrumb(errorMap);
            }
            MobileUtil.hideKeyboard(timeoffCommentsEntryFragment.getActivity());
            // Each click overwrites these three fields, so the fragment only records the most
            // recently tapped drop-down.
            timeoffCommentsEntryFragment.targetDropDownLayout = objTargetLayout;
            timeoffCommentsEntryFragment.targetDropDownView = objTargetView;
            timeoffCommentsEntryFragment.targetDropDownIndex = index;
            HashMap<String, String> params = new HashMap<>();
            // An index outside objTimeoffLocalUDFsArray throws here, after the targets above are
            // already set, and no request is sent.
            params.put("TimesheetDropDownCustomFieldUri", timeoffCommentsEntryFragment.objTimeoffLocalUDFsArray.get(index).getFieldUri());
            // 4047: request the option list for this drop-down custom field
            timeoffCommentsEntryFragment.timesheetController.dispatch(4047, timeoffCommentsEntryFragment.objUIHandler, params);
        } catch (Exception ex) {
            // Failures are logged with the fragment's activity and swallowed, so a tap never
            // crashes the screen.
            MobileUtil.logError(ex, timeoffCommentsEntryFragment.getActivity());
        }
    }
}
