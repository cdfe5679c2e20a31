/*
 * List adapter over a raw list of HashMaps that draws two kinds of row. A map whose type is HEADER
 * becomes a section header; every other map becomes a row with a name, a date and an optional
 * duration. Rows are recycled by view type, so getViewTypeCount and getItemViewType must agree
 * with the layouts that getView inflates.
 */
package com.ixranix.timeoff.activities;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

public final class TimeoffListAdapter extends BaseAdapter {

    public final Context context;
    /**
     * Each element must be a HashMap. The label, value and durationType entries are read through
     * String.valueOf, so a missing label or value shows as "null".
     */
    public ArrayList items;

    public TimeoffListAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only swaps the reference and does not tell the list to redraw, so the caller must notify the
     * adapter itself.
     */
    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than HEADER gives row type 1, including a missing type, which
        // String.valueOf turns into "null".
        HashMap map = (HashMap) items.get(position);
        String type = String.valueOf(map.get("type"));
        if (type.equals("HEADER")) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            LayoutInflater inflater = null;
            HashMap map = (HashMap) items.get(position);

            {
                // A recycled view is reused as it is, because the ListView only passes back a view
                // of the same view type, so its layout matches.
                if (convertView == null) {
                    if (getItemViewType(position) == 0) {
                        inflater = (LayoutInflater) this.context
                                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                        convertView = inflater
                                .inflate(
                                        LayoutIds.approvals_approvalsfragment_approvalslist_listrowheader,
                                        null);
                    } else {
                        inflater = (LayoutInflater) this.context
                                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                        convertView = inflater
                                .inflate(
                                        LayoutIds.timeoff_timeoffholidayslist_listrow,
                                        null);
                    }

                }

                if (getItemViewType(position) == 0) {

                    TextView timeoffsdatelabel = (TextView) convertView
                            .findViewById(ViewIds.approvals_approvalsfragment_approvalslist_listrowheader_label);

                    timeoffsdatelabel.setText(String
                            .valueOf(map.get("label")));
                } else {
                    TextView timeoffName = (TextView) convertView
                            .findViewById(ViewIds.timeoff_timeoffholidayslist_listrow_timeoffholidayname);

                    timeoffName.setText(String.valueOf(map.get("label")));

                    TextView timeoffDate = (TextView) convertView
                            .findViewById(ViewIds.timeoff_timeoffholidayslist_listrow_timeoffdate);
                    timeoffDate.setText(String.valueOf(map.get("value")));

                    TextView daysEntry = (TextView) convertView
                            .findViewById(ViewIds.timeoff_timeoffholidayslist_listrow_durationType);
                    // Both the visibility and the text are reset in each branch, because a
                    // recycled row may still show an earlier item's duration.
                    if (map.get("durationType") != null) {
                        daysEntry.setVisibility(View.VISIBLE);
                        daysEntry.setText(String.valueOf(map
                                .get("durationType")));
                    } else {
                        daysEntry.setVisibility(View.GONE);
                        daysEntry.setText("");
                    }

                }

            }

        } catch (Exception e) {
            // On failure the error is reported and the view is returned as far as it got, which is
            // null if inflation failed.
            AppUtils.handleErrorWithTracker(e, context, null);
        }
        return convertView;
    }

}
