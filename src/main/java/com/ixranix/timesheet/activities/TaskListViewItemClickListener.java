/*
 * Handles a tap on a row of the task search list by passing the chosen task to the fragment's
 * timesheet controller. It logs a breadcrumb naming this method and reads the tapped TaskData from
 * the adapter. It then dispatches request 4014 with that task and the handler given at
 * construction, which TaskSearchFragmentUIHandler handles. Rows with no task or no task name, and
 * the "No results found" placeholder row, are ignored.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.timesheet.data.tos.TaskData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class TaskListViewItemClickListener implements
        AdapterView.OnItemClickListener {

    private Handler objHandler;
    private TaskSearchFragment objTaskSearchFragment;

    /**
     * This is a constructor to get the objects declared
     * @param objHandler    handler that receives the selected task
     * @param objTaskSearchFragment    object of TaskSearchFragment
     */

    public TaskListViewItemClickListener(Handler objHandler, TaskSearchFragment objTaskSearchFragment) {
        this.objHandler = objHandler;
        this.objTaskSearchFragment = objTaskSearchFragment;
    }

     @Override
     public void onItemClick(final AdapterView<?> parent, View view, int position, final long id)
     {

            // The empty local class exists only so that its enclosing method can be read by
            // reflection for the breadcrumb text.
            class Local {
            }

            try {
                HashMap<String, String> map = new HashMap<String, String>();
                if (Local.class.getEnclosingMethod() != null) {
                    final String methodName = Local.class.getEnclosingMethod().getName();
                    map.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                    MobileUtil.logBreadCrumb(map);
                }

                Map<String, Object> objDataHashMap = new HashMap<String, Object>();

                // The row object comes from the list's adapter, and the cast assumes every row is
                // a TaskData.
                TaskData objTaskData = (TaskData) parent.getItemAtPosition(position);
                if (null == objTaskData || null == objTaskData.getTaskName()) {
                    LogHandler.getLogHandler().log("ERROR", TaskSearchFragment.TAG,
                            "objTaskData is null or objTaskData.getTaskName() in TaskSearchFragment");
                    return;
                }

                // When a search returns nothing, a placeholder row is added whose name is the
                // localized "No results found" text. Comparing against that text, ignoring case,
                // keeps a tap on the placeholder from selecting a task.
                if (!objTaskData.getTaskName().equalsIgnoreCase("" + MobileUtil.getResourceBundleString(objTaskSearchFragment.getActivity(), com.ixranix.R.string.No_results_found))) {
                    objDataHashMap.put("TaskData", objTaskData);
                    // The map key "TaskData" matches what the 4014 branch of
                    // TaskSearchFragmentUIHandler reads from msg.obj.
                    objTaskSearchFragment.timesheetController.dispatch(4014, objHandler, objDataHashMap);
                } else {
                    return;
                }
            } catch (Exception e) {
                // Any exception, including a failed cast, is logged against the activity instead
                // of being thrown.
                MobileUtil.logError(e, objTaskSearchFragment.getActivity());
            }
    }

}
