/*
 * Applies a tapped drop-down option to a user-defined field on the weekly summary screen. The
 * option's URI and name are written into the objLocalUDFsArray entry at targetDropDownIndex, and
 * the name is shown in targetDropDownView. Request 4050 is then dispatched without parameters to
 * the timesheet controller, and its reply goes to the supplied handler. A tap on the no-result row
 * does nothing, and failures are reported through the error tracker.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.R;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class TimesheetDropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final Handler handler;
    public final TimesheetCustomDropDownUdfFragment fragment;

    public TimesheetDropDownItemClickListener(Handler handler, TimesheetCustomDropDownUdfFragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            HashMap<String, String> hMap = new HashMap<>();
            // A local class whose enclosing method is onItemClick lets the breadcrumb name this
            // method.
            class TimesheetDropDownHost {}
            if(TimesheetDropDownHost.class.getEnclosingMethod() != null) {
                String currentMethod = TimesheetDropDownHost.class.getEnclosingMethod().getName();
                hMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + currentMethod);
                AppUtils.addBreadcrumb(hMap);
            }


            DropDownOptionUdfData itemRow = (DropDownOptionUdfData)adapterView
                    .getItemAtPosition(i);

            // Returning here leaves the field, the view and the controller untouched.
            if (itemRow.getDropDownName().equalsIgnoreCase("" + AppUtils.getStringSafe(fragment.getActivity(), R.string.timesheet_search_noresult))) {
                return;
            }
            // targetDropDownIndex must be a valid index into objLocalUDFsArray; otherwise the
            // first get throws before anything is changed, and the catch below reports it.
            fragment.objWeeklySummaryFragment.objLocalUDFsArray.get(
                    (fragment.objWeeklySummaryFragment.targetDropDownIndex))
                    .setDropdownOptionUri(itemRow.getDropDownUri());
            fragment.objWeeklySummaryFragment.objLocalUDFsArray.get(
                    (fragment.objWeeklySummaryFragment.targetDropDownIndex))
                    .setFieldValue(itemRow.getDropDownName());


            (fragment.objWeeklySummaryFragment.targetDropDownView)
                    .setText(itemRow.getDropDownName());

            fragment.timesheetController.dispatch(
                    4050,
                    handler, null);


        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(exception, fragment.getActivity(), null);
        }
    }
}
