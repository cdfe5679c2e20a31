/*
 * Forwards a tapped project search result to the fragment's timesheet controller with code 4010,
 * after recording a breadcrumb. Rows lacking a name or URI are logged as a warning. The no-result
 * row and header rows are ignored.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.StringResources;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ProjectSearchItemClickListener implements AdapterView.OnItemClickListener {

    public final Handler handler;
    public final ProjectSearchFragment fragment;

    public ProjectSearchItemClickListener(Handler handler, ProjectSearchFragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    /**
     * Passes the selected project to the timesheet controller,
     * skipping the "no result" and header rows.
     */
    @Override
    public final void onItemClick(AdapterView<?> lstViewFromAdapter, View listItemView, int actualViewIndex, long l) {

        ProjectSearchFragment fragment = this.fragment;
        try {
            HashMap breadCrumbMap = new HashMap();
            // The anonymous class's enclosing method is this one, so the breadcrumb reads
            // "Class:com.ixranix.timesheet.activities.ProjectSearchItemClickListener=======Method:onItemClick".
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String content = new Object() {}.getClass().getEnclosingMethod().getName();
                breadCrumbMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + content);
                AppUtils.addBreadcrumb(breadCrumbMap);
            }

            HashMap<String, Object> bundle = new HashMap<String, Object>();
            // Items are cast to ProjectData; an item of another type throws ClassCastException,
            // which the catch passes to handleErrorWithTracker.
            ProjectData objProjectData = (ProjectData) lstViewFromAdapter.getItemAtPosition(actualViewIndex);

            if (objProjectData != null && objProjectData.getProjectName() != null && objProjectData.getProjectUri() != null) {
                // A row is skipped when its name matches the localized no-result text, ignoring
                // case, or its URI is "header". The "" + prefix turns a null string resource into
                // "null", so equalsIgnoreCase never receives null.
                if (!objProjectData.getProjectName().equalsIgnoreCase("" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult)) && !(objProjectData.getProjectUri().equalsIgnoreCase("header"))) {
                    bundle.put("ProjectData", objProjectData);
                    fragment.timesheetController.dispatch(4010, handler, bundle);
                }
            } else {
                LogHandler.getInstance().writeLog("WARN", "ProjectSearchFragment", "objProjectData or objProjectData.getProjectName() or objProjectData.getProjectUri() in ProjectSearchFragment is null");
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }

    }
}
