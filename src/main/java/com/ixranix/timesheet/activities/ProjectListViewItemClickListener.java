/*
 * Handles taps in the project search list. It reads the ProjectData at the tapped position. Rows
 * with null data, the no-result placeholder and section headers are dropped. Any other project is
 * sent to the fragment's timesheetController with code 4010, the stored Handler and key
 * "ProjectData". That code and key match what ProjectSearchFragmentUIHandler's case 4010 reads
 * from msg.obj. A breadcrumb is logged on each tap, and exceptions are logged against the
 * fragment's activity.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles ProjectListViewItemClick event
 *
 */
class ProjectListViewItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Handler given to timesheetController.dispatch, paired with code 4010.
     */
    private Handler objHandler;
    private ProjectSearchFragment objProjectSearchFragment;

    /**
     * handles project ListView ItemClick Event
     *
     * @param objHandler            Handler
     * @param objProjectSearchFragment
     */
    public ProjectListViewItemClickListener(Handler objHandler, ProjectSearchFragment objProjectSearchFragment) {
        this.objHandler = objHandler;
        this.objProjectSearchFragment = objProjectSearchFragment;
    }

    /**
     * getItemAtPosition is called with the raw position, so any header rows the adapter holds are
     * counted like ordinary rows.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            // The anonymous class inside onItemClick makes getEnclosingMethod() return this
            // method, so the breadcrumb text reads "Class:<name>=======Method:onItemClick".
            HashMap<String, String> breadCrumbMap = new HashMap<String, String>();

            if (new Object() {
            }.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {
                }.getClass().getEnclosingMethod().getName();
                breadCrumbMap.put("breadCrumbText",
                        "Class:" + getClass().getName() + "=======" + "Method:" + methodName);
                MobileUtil.logBreadCrumb(breadCrumbMap);
            }
            // The map is created before the checks; the early returns below leave it unused.
            Map<String, Object> params = new HashMap<String, Object>();
            ProjectData objProjectData = (ProjectData) parent
                    .getItemAtPosition(position);
            // Null checks come first so the equalsIgnoreCase calls below cannot throw. Such rows
            // only log a warning. Rows named by resource timesheet_search_noresult, which the UI handler adds to
            // an empty first page, and section headers with URI 'header' start no action.
            if (objProjectData == null || objProjectData.getProjectName() == null || objProjectData.getProjectUri() == null) {
                LogHandler.getLogHandler().log("WARN", "ProjectSearchFragment", "objProjectData or objProjectData.getProjectName() or objProjectData.getProjectUri() in ProjectSearchFragment is null");
                return;
            } else if (objProjectData.getProjectName().equalsIgnoreCase(""
                    + MobileUtil.getResourceBundleString(objProjectSearchFragment.getActivity(), StringResources.timesheet_search_noresult))
                    || objProjectData.getProjectUri().equalsIgnoreCase(
                    "header")) {

                return;
            }
            params.put("ProjectData", objProjectData);
            objProjectSearchFragment.timesheetController.dispatch(4010, objHandler, params);
        }
        catch (Exception ex) {
            // The exception goes to MobileUtil.logError with the hosting activity, which is null
            // if the fragment has already detached.
            MobileUtil.logError(ex, objProjectSearchFragment.getActivity());
        }
    }
}
