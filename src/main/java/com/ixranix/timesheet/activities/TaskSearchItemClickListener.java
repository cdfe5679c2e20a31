/*
 * Handles taps on task search list rows. Each tap records a breadcrumb naming this class and the
 * click method, then sends the tapped TaskData to the fragment's timesheetController as code 4014
 * with the stored handler. The "no result" placeholder row is ignored, null rows or names are only
 * logged, and any exception is passed to AppUtils.handleErrorWithTracker with the fragment's
 * activity.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.StringResources;
import com.ixranix.timesheet.data.tos.TaskData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class TaskSearchItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The handler is passed through to the controller dispatch, so the reply to 4014 goes wherever
     * this handler points.
     */
    public final Handler handler;
    public final TaskSearchFragment fragment;

    public TaskSearchItemClickListener(Handler handler, TaskSearchFragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position,
                            long arg3) {
        TaskSearchFragment mTaskSearchScreen = this.fragment;
        try {
            HashMap<String, Object> params;

            HashMap<String, String> hm = new HashMap<String, String>();
            // breadcrumb names the method that declares the marker class
            class TaskSearchItemClickMarker {}
            // The local class is declared inside onItemClick, so getEnclosingMethod returns that
            // method and the breadcrumb reads like
            // "Class:...TaskSearchItemClickListener=======Method:onItemClick".
            if (TaskSearchItemClickMarker.class.getEnclosingMethod() != null) {
                String enclosingMethodName = TaskSearchItemClickMarker.class.getEnclosingMethod().getName();

                hm.put("breadCrumbText", "Class:" + getClass().getName() + "=======" + "Method:" + enclosingMethodName);
                AppUtils.addBreadcrumb(hm);
            }

            params = new HashMap<String, Object>();

            // The row comes from the adapter by position; a row that isn't a TaskData throws a
            // ClassCastException, which the catch hands to the error tracker.
            TaskData objTaskData = (TaskData) parent.getItemAtPosition(position);

            if (objTaskData != null && objTaskData.getTaskName() != null) {
                // The placeholder row's name equals the "no result" text (compared ignoring case),
                // so tapping it dispatches nothing.
                if (objTaskData.getTaskName().equalsIgnoreCase(AppUtils.getStringSafe(mTaskSearchScreen.getActivity(), StringResources.timesheet_search_noresult) + "")) {
                    return;
                }
                params.put("TaskData", objTaskData);
                // The controller receives the task under the key "TaskData" in the params map.
                mTaskSearchScreen.timesheetController.dispatch(
                        4014, handler,
                        params);
            } else {
                LogHandler
                        .getInstance()
                        .writeLog(
                                "ERROR",
                                TaskSearchFragment.TAG,
                                "objTaskData is null or objTaskData.getTaskName() in TaskSearchFragment");
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, mTaskSearchScreen.getActivity(), null);
        }
    }
}
