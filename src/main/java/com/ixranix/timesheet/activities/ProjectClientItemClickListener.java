/*
 * Handles taps on the project/client search list and forwards the tapped row to the timesheet
 * controller, with the supplied handler taking the reply. The shared ServiceUtils.isCacheEnabled
 * flag decides how rows are read. When it is set they are ProjectData sent as request 4010 under
 * "ProjectData"; otherwise they are ClientData sent as 4019 under "ClientData". Rows showing the
 * no-result text or carrying the URI "header" are ignored, and any failure is only written to the
 * log.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.R;
import com.ixranix.timesheet.data.tos.ClientData;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class ProjectClientItemClickListener implements AdapterView.OnItemClickListener {

    public final ProjectClientSearchFragment fragment;
    public final Handler handler;

    public ProjectClientItemClickListener(ProjectClientSearchFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            HashMap<String, String> hMap = new HashMap<>();
            // The anonymous class's enclosing method resolves to onItemClick, which names this
            // method in the breadcrumb.
            if(new Object() {}.getClass().getEnclosingMethod() != null) {
                String currentMethod = new Object() {}.getClass().getEnclosingMethod().getName();
                hMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + currentMethod);
                AppUtils.addBreadcrumb(hMap);
            }

            // The adapter's items must match this flag; a ClientData row read while it is set
            // fails the cast, and that exception ends up only in the log below.
            if (ServiceUtils.isCacheEnabled) {
                ProjectClientSearchFragment projectsearchfragmentVar = fragment;

                ProjectData itemRow = (ProjectData) adapterView
                        .getItemAtPosition(i);

                // Both comparisons ignore case, so a URI of "HEADER" is skipped the same as
                // "header"; a null name or URI throws and is only logged.
                if (!itemRow
                        .getProjectName()

                        .equalsIgnoreCase(
                                "" + AppUtils.getStringSafe(projectsearchfragmentVar.getActivity(), R.string.timesheet_search_noresult))

                        && !itemRow.getProjectUri().equalsIgnoreCase(
                        "header")) {

                    Map<String, ProjectData> params = new HashMap<String, ProjectData>();
                    params.put("ProjectData", itemRow);
                    projectsearchfragmentVar.timesheetController
                            .dispatch(4010, handler,
                                    params);
                }


            }
            else {
                ProjectClientSearchFragment projectClientSearchFragment = fragment;

                ClientData itemRow = (ClientData) adapterView
                        .getItemAtPosition(i);

                if (!itemRow
                        .getClientName()
                        .equalsIgnoreCase(
                                ""+AppUtils.getStringSafe(projectClientSearchFragment.getActivity(), R.string.timesheet_search_noresult))

                        && !itemRow.getClientUri().equalsIgnoreCase(
                        "header")) {

                    Map<String, ClientData> params = new HashMap<String, ClientData>();
                    params.put("ClientData", itemRow);
                    projectClientSearchFragment.timesheetController
                            .dispatch(4019, handler,
                                    params);
                }
            }


        } catch (Exception exception) {
            // No message reaches the user, so the tap has no visible effect apart from this log
            // entry.
            LogHandler.getInstance().
                    writeLog("Error", "Error while loading ProjectClientSearch", Log.getStackTraceString(exception));
        }
    }
}
