/*
 * Click handler for a dropdown custom field row. It stores the tapped row's layout, label and
 * field index on the owning fragment, then dispatches request 4047 with that field's URI to the
 * fragment's timesheet controller, passing the fragment's UI handler for the reply.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class DropDownClickListener implements View.OnClickListener {
    public final int index;
    public final ProjectTaskCommentsEntryFragment fragment;

    public final LinearLayout dropDownLayout;
    public final TextView dropDownView;

    public DropDownClickListener(int index, ProjectTaskCommentsEntryFragment fragment, LinearLayout dropDownLayout, TextView dropDownView) {
        this.fragment = fragment;
        this.index = index;
        this.dropDownLayout = dropDownLayout;
        this.dropDownView = dropDownView;

    }

    @Override
    public final void onClick(View view) {
        int idx = this.index;
        ProjectTaskCommentsEntryFragment fragment = this.fragment;
        try {
            HashMap<String, Object> crumb = new HashMap();
            // The local class exists only so that getEnclosingMethod() can report the method it
            // sits in, which is onClick, for the breadcrumb text.
            class SingletonListKt {}
            if (SingletonListKt.class.getEnclosingMethod() != null) {
                String methodName = SingletonListKt.class.getEnclosingMethod().getName();
                crumb.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(crumb);
            }

            AppUtils.hideKeyboard(fragment.getActivity());
            // The target fields are written before the dispatch, so they already hold this row
            // when the reply comes back. A later click on another row overwrites them.
            fragment.targetDropDownLayout = this.dropDownLayout;
            fragment.targetDropDownView = this.dropDownView;
            fragment.targetDropDownIndex = idx;

            HashMap<String, Object> parameters = new HashMap<>();
            // idx indexes objTimeEntryLocalUDFsArray. An out-of-range index throws and the catch
            // reports it, so no request is sent.
            parameters.put("TimesheetDropDownCustomFieldUri", fragment.objTimeEntryLocalUDFsArray.get(idx).getFieldUri());
            fragment.mTimesheetController.dispatch(4047, fragment.objUIHandler, parameters);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
