/*
 * Handles taps on a list that holds either projects or clients. The global
 * Util.TOGGLE_PROJECT_OR_CLIENT decides which. The tapped row is cast to ProjectData or
 * ClientData. The no-result placeholder row and section-header rows are ignored. Any other row is
 * put in a params map and passed to the fragment's timesheetController: code 4010 for a project,
 * 4019 for a client. The stored Handler goes with each dispatch. A breadcrumb naming the class and
 * method is logged first, and any failure is caught and logged with a fixed message.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.timesheet.data.tos.ClientData;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles ProjectClientsListItemClick event
 *
 */
class ProjectClientsListItemClickHandler implements AdapterView.OnItemClickListener {
    /**
     * Handler passed unchanged to every dispatch call, for both the project branch and the client
     * branch.
     */
    private Handler objHandler = null;
    private ProjectClientSearchFragment objProjectClientSearchFragment;

    /**
     * Handles ProjectClientsListItemClick event
     *
     * @param objProjectClientSearchFragment
     * @param handler
     *            Handler
     */
    public ProjectClientsListItemClickHandler(
            ProjectClientSearchFragment objProjectClientSearchFragment,
            Handler handler) {
        this.objProjectClientSearchFragment = objProjectClientSearchFragment;
        objHandler = handler;
    }

    /**
     * Handles on item click
     */
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            // The anonymous Object subclass is declared inside onItemClick, so
            // getEnclosingMethod() returns that method and gives the name "onItemClick" for the
            // breadcrumb. The null check only skips logging; it does not stop the click.
            HashMap<String, String> breadCrumbMap = new HashMap<String, String>();
            if (new Object() {
            }.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {
                }.getClass().getEnclosingMethod().getName();
                breadCrumbMap.put("breadCrumbText",
                        "Class:" + getClass().getName() + "=======" + "Method:" + methodName);
                MobileUtil.logBreadCrumb(breadCrumbMap);
            }

            // When the global toggle is true the adapter's items must be ProjectData, otherwise
            // ClientData. The wrong type throws ClassCastException, which is caught below, so the
            // tap does nothing.
            if (Util.TOGGLE_PROJECT_OR_CLIENT) {
                ProjectData objProjectData = (ProjectData) parent
                        .getItemAtPosition(position);

                // the "none" placeholder row and section headers are not selectable
                if (objProjectData.getProjectName().equalsIgnoreCase(
                        "" + MobileUtil.getResourceBundleString(objProjectClientSearchFragment.getActivity(), StringResources.timesheet_search_noresult))
                        || objProjectData.getProjectUri().equalsIgnoreCase(
                        "header")) {
                    return;
                }
                // The key "ProjectData" is the key the 4010 receiver reads the selected project
                // from.
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("ProjectData", objProjectData);
                objProjectClientSearchFragment.timesheetController.
                        dispatch(4010, objHandler, params);

            } else {
                // A row with a null name or URI throws NullPointerException in the comparison
                // below; it ends in the catch block, so nothing is dispatched.
                ClientData objClientData = (ClientData) parent
                        .getItemAtPosition(position);
                if (objClientData.getClientName().equalsIgnoreCase(
                        "" + MobileUtil.getResourceBundleString(objProjectClientSearchFragment.getActivity(), StringResources.timesheet_search_noresult))
                        || objClientData.getClientUri().equalsIgnoreCase(
                        "header")) {
                    return;
                }
                // Client selection is sent with key "ClientData" and code 4019, kept apart from
                // the project code 4010.
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("ClientData", objClientData);
                objProjectClientSearchFragment.timesheetController.
                        dispatch(4019, objHandler, params);
            }
        } catch (Exception ex) {
            // The message text is fixed and does not include the exception, so the same entry is
            // logged for cast, null and dispatch failures.
            LogHandler logHadler = LogHandler.getLogHandler();
            logHadler.log(
                    "Error",
                    "Error while loading ProjectClientSearch",
                    "Error while loading ProjectClientSearch");
        }
    }
}
