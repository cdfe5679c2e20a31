/*
 * List adapter that shows one row per time-off entry, with that entry's time-off type as the row
 * text. setData supplies the list, which the adapter reads directly on every call.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;

public class TimeOffRowListAdapter extends BaseAdapter {
    /**
     * This is null until setData runs, and getCount does not catch, so setData must be called
     * before the adapter is attached to a view.
     */
    private ArrayList<TimeOff> objTimeOffArray;

    private Context mContext;

    public void setData(ArrayList<TimeOff> timeOffArray) {
        this.objTimeOffArray = timeOffArray;
    }

    @Override
    public int getCount() {
        return objTimeOffArray.size();
    }

    public TimeOffRowListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public Object getItem(int i) {
        return objTimeOffArray.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are simply positions, not values tied to a particular entry.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            final TimeOff timeOffRow = objTimeOffArray.get(position);
            final LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Recycled row views are reused; only a missing one is inflated from custom_listrow,
            // without a parent.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.custom_listrow, null);

            }

            TextView timeOffTypeTextView = (TextView) convertView
                    .findViewById(R.id.TimesheetDetailRow);
            timeOffTypeTextView.setText(timeOffRow.getTimeOffType());
        } catch (Exception e) {
            // On failure the error is logged and convertView is returned as it stands.
            MobileUtil.logError(e, mContext);
        }
        return convertView;
    }

}
