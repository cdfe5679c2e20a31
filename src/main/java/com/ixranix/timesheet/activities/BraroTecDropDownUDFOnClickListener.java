/*
 * Handles a tap on a drop-down custom field of the extended in/out punches comments fragment. It
 * hides the keyboard and records the tapped layout, text view and index on the fragment. It then
 * asks the fragment's mTimesheetController, through dispatch with the fragment's objUIHandler, for
 * that field's options, keyed by the entry's field URI. Each click overwrites the fragment's three
 * target fields, so only the most recently tapped drop-down is recorded there.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class BraroTecDropDownUDFOnClickListener implements View.OnClickListener {

    int index;
    LinearLayout objTargetLayout;
    TextView objTargetView;
    private ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment;

    public BraroTecDropDownUDFOnClickListener(int index, ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment, LinearLayout objTargetLayout, TextView objTargetView) {
        this.extendedInOutTimePunchesCommentsEntryFragment = extendedInOutTimePunchesCommentsEntryFragment;
        this.index = index;
        this.objTargetLayout = objTargetLayout;
        this.objTargetView = objTargetView;
    }

    @Override
    public void onClick(View v) {
        try {

            HashMap errorMap = new HashMap();
            // Logs a breadcrumb naming this class and onClick before any other step runs.
            if (!(new Object() { }.getClass().getEnclosingMethod() == null)) {
                String methodName = new Object() { }.getClass().getEnclosingMethod().getName();
                errorMap.put("breadCrumbText",  "Class:"+getClass().getName()+"=======Method:"+methodName);
                MobileUtil.logBreadCrumb(errorMap);
            }
            MobileUtil.hideKeyboard(extendedInOutTimePunchesCommentsEntryFragment.getActivity());
            // The three targets are written before the request is built and sent, so they already
            // point at this field when dispatch is called.
            extendedInOutTimePunchesCommentsEntryFragment.targetDropDownLayout = objTargetLayout;
            extendedInOutTimePunchesCommentsEntryFragment.targetDropDownView = objTargetView;
            extendedInOutTimePunchesCommentsEntryFragment.targetDropDownIndex = index;
            HashMap<String, String> params = new HashMap<>();
            // An index outside objBraroTecLocalUDFsArray throws here, and no request is sent.
            params.put("TimesheetDropDownCustomFieldUri", extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray.get(index).getFieldUri());
            // 4047: request the option list for this drop-down custom field
            extendedInOutTimePunchesCommentsEntryFragment.mTimesheetController.dispatch(4047, extendedInOutTimePunchesCommentsEntryFragment.objUIHandler, params);

        } catch (Exception ex) {
            // Any exception is logged with the fragment's activity and swallowed; if it comes from
            // get(index), the targets above stay set even though no request went out.
            MobileUtil.logError(ex, extendedInOutTimePunchesCommentsEntryFragment.getActivity());
        }
    }
}
