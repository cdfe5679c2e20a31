/*
 * List adapter that shows each time-off entry's type name in a single-text row. setTimeOffs
 * supplies the backing list. That list must be set before the list view asks for a count, since
 * getCount reads it directly. Item ids are the row positions.
 */
package com.ixranix.timesheet.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class TimeOffTypeAdapter extends BaseAdapter {
    public final android.content.Context context;
    /**
     * Raw list expected to hold TimeOff objects; getView casts each element.
     */
    public ArrayList timeOffs;

    public TimeOffTypeAdapter(android.content.Context context) {
        this.context = context;
    }

    public final void setTimeOffs(ArrayList list) {
        this.timeOffs = list;
    }

    @Override
    public final int getCount() {
        return timeOffs.size();
    }

    @Override
    public final Object getItem(int position) {
        return timeOffs.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        android.content.Context ctx = this.context;
        try {
            TimeOff objTO = (TimeOff) timeOffs.get(position);
            LayoutInflater inflater = (LayoutInflater) ctx
                    .getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {
                // Only a null convertView is inflated, and recycled rows are reused as they are.
                // Inflating without a parent drops the row root's XML layout params.
                convertView = inflater.inflate(LayoutIds.custom_listrow, null);
            }

            ((TextView) convertView.findViewById(ViewIds.timesheet_entryname))
                        .setText(objTO.getTimeOffType());
        }
        catch (Exception e) {
            // On failure the row is returned as it stands, which is null if inflation itself
            // failed.
            AppUtils.handleErrorWithTracker(e, ctx,null);
        }
        return convertView;
    }
}
