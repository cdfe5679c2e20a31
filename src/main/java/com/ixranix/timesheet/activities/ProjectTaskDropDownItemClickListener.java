/*
 * Handles a pick in the project-task custom drop-down list. It writes the option's URI and name
 * into the owning comments-entry fragment's UDF at that fragment's targetDropDownIndex and shows
 * the name in its target text view. It then dispatches request 4050 to the controller with the
 * stored handler. The no-result placeholder row is ignored.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ProjectTaskDropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final Handler handler;
    public final ProjectTaskCustomDropDownUdfFragment fragment;

    public ProjectTaskDropDownItemClickListener(Handler handler, ProjectTaskCustomDropDownUdfFragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ProjectTaskCustomDropDownUdfFragment fragment = this.fragment;
        try {
            HashMap map = new HashMap<>();
            // The local class exists only so that its enclosing method, onItemClick, can be named
            // in the breadcrumb.
            class ItemClickMethodMarker {}
            if (ItemClickMethodMarker.class.getEnclosingMethod() != null) {
                String name = ItemClickMethodMarker.class.getEnclosingMethod().getName();
                map.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                AppUtils.addBreadcrumb(map);
            }
            DropDownOptionUdfData option = (DropDownOptionUdfData) parent.getItemAtPosition(position);
            // The comparison ignores case, so any option whose name matches the no-result text is
            // ignored as well.
            if (!option.getDropDownName().equalsIgnoreCase("" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult))) {
                // Relies on targetDropDownIndex having been set on the comments-entry fragment
                // before this list was opened.
                fragment.projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(fragment.projectTaskCommentsEntryFragment.targetDropDownIndex).setDropdownOptionUri(option.getDropDownUri());
                fragment.projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(fragment.projectTaskCommentsEntryFragment.targetDropDownIndex).setFieldValue(option.getDropDownName());
                fragment.projectTaskCommentsEntryFragment.targetDropDownView.setText(option.getDropDownName());
                fragment.timesheetController.dispatch(4050, this.handler, null);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }


}
