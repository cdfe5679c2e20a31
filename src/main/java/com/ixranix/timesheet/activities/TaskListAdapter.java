/*
 * Feeds a list of TaskData to a list view, one row per task, showing its name, full parent path
 * and code. The tasks field is not set by the constructor. It must be assigned before the list
 * asks for rows, because getCount reads its size directly. Row ids are just positions, and
 * recycled row views are reused when offered.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.TaskData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class TaskListAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Raw, public and mutable; callers replace it, and a null list makes getCount throw.
     */
    public ArrayList tasks;

    public TaskListAdapter(Context context) {
        this.context = context;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.tasks.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return this.tasks.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // Positions serve as ids, so ids are not stable when the list changes.
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        try {
            TaskData taskData = (TaskData) this.tasks.get(position);
            if (convertView == null) {
                // Inflates only when no recycled view is given; "layout_inflater" is the system
                // inflater service name, and the null root leaves layout params to the list.
                convertView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(LayoutIds.timesheet_tasksearchfragment_tasksearchview_tasksearchlistrow, null);
            }

            TextView parentPath = (TextView) convertView.findViewById(ViewIds.timesheet_tasksearchfragment_tasksearchview_tasksearchlistrow_taskparentpath);
            TextView subName = (TextView) convertView.findViewById(ViewIds.timesheet_tasksearchfragment_tasksearchview_tasksearchlistrow_taskname);
            TextView code = (TextView) convertView.findViewById(ViewIds.timesheet_tasksearchfragment_tasksearchview_tasksearchlistrow_taskcode);

            subName.setText(taskData.getTaskName());
            parentPath.setText(taskData.getTaskFullPath());
            // A null task code is shown as an empty string rather than the text "null".
            code.setText(taskData.getTaskCode() == null ? "" : taskData.getTaskCode());
        } catch (Exception e) {
            // On failure the view is returned as far as it got, which can be null if inflation
            // itself failed.
            AppUtils.handleErrorWithTracker(e, context, null);
        }
        return convertView;
    }
}
