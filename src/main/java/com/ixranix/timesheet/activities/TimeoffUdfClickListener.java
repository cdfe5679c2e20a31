/*
 * Click handler for one time-off custom field row. It records on the fragment which layout, text
 * view and field index are the drop-down target, then dispatches controller request 4047 with that
 * field's URI and the fragment's UI handler. Any failure is reported through the app error
 * tracker.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class TimeoffUdfClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Copies the row index given at construction.
        final int i = index;
        try {
            HashMap<String,String> infoMap = new HashMap<String,String>();
            if(new Object() {}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                infoMap.put("breadCrumbText","Class:" + getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(infoMap);
            }
            AppUtils.hideKeyboard(fragment.getActivity());
            // The target layout, view and index are written to the fragment before the request is
            // dispatched.
            fragment.targetDropDownLayout = layout;
            fragment.targetDropDownView=textView;
            fragment.targetDropDownIndex = i;
            HashMap<String, Object> inputParams = new HashMap<String, Object>();
            // The index must be valid in objTimeoffLocalUDFsArray; if it is out of range, get
            // throws and the catch below reports the error.
            inputParams.put("TimesheetDropDownCustomFieldUri",
                    fragment.objTimeoffLocalUDFsArray.get(i).getFieldUri());
            fragment.timesheetController
                    .dispatch(4047,
                            fragment.objUIHandler, inputParams);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }

    }

    public final TimeoffCommentsEntryFragment fragment;
    /**
     * Position of this field in the fragment's objTimeoffLocalUDFsArray.
     */
    public final int index;
    public final LinearLayout layout;
    public final TextView textView;

    public TimeoffUdfClickListener(final int i, TimeoffCommentsEntryFragment fragment, LinearLayout layout, TextView textView) {
        this.fragment = fragment;
        this.index = i;

        this.layout = layout;
        this.textView = textView;
    }
}
