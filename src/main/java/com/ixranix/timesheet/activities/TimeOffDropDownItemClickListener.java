/*
 * Handles a tap on a time-off custom dropdown option. After a breadcrumb, the option's URI and
 * name go into the comments fragment's local UDF at targetDropDownIndex, and the name is shown in
 * its target view. Request 4050 is then dispatched with the handler given to the constructor. A
 * tap on the no-result row does nothing.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class TimeOffDropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final TimeOffCustomDropDownUdfFragment fragment;
    public final Handler handler;

    public TimeOffDropDownItemClickListener(Handler objHandler, TimeOffCustomDropDownUdfFragment fragment) {
        this.handler = objHandler;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        TimeOffCustomDropDownUdfFragment ctx = this.fragment;
        try {
            HashMap<String, Object> crashlyticMap = new HashMap<>();
            // The enclosing-method lookup on an anonymous class names this method in the
            // breadcrumb.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                crashlyticMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(crashlyticMap);
            }
            // The cast assumes every row is a DropDownOptionUdfData; any other item throws into
            // the catch.
            DropDownOptionUdfData objDropDownOptionUdfData =
                    (DropDownOptionUdfData) adapter.getItemAtPosition(position);

            // The "no result" placeholder row is not selectable
            if (objDropDownOptionUdfData.getDropDownName()
                    .equalsIgnoreCase("" + AppUtils.getStringSafe(ctx.getActivity(),
                            StringResources.timesheet_search_noresult))) {
            } else {
                // The index must be within objTimeoffLocalUDFsArray. An out-of-range value throws
                // before anything is written, and the error goes to the tracker.
                int targetIndex = ctx.extendedInOutTimeoffCommentsEntryFragment.targetDropDownIndex;
                ctx.extendedInOutTimeoffCommentsEntryFragment.objTimeoffLocalUDFsArray.get(targetIndex).setDropdownOptionUri(objDropDownOptionUdfData.getDropDownUri());
                ctx.extendedInOutTimeoffCommentsEntryFragment.objTimeoffLocalUDFsArray.get(targetIndex).setFieldValue(objDropDownOptionUdfData.getDropDownName());

                ctx.extendedInOutTimeoffCommentsEntryFragment.targetDropDownView.setText(objDropDownOptionUdfData.getDropDownName());
                // Dispatched only after the UDF entry and the visible text are both updated.
                ctx.timesheetController.dispatch(4050, this.handler, null);
            }
        }
        catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, ctx.getActivity(), null);
        }
    }
}
