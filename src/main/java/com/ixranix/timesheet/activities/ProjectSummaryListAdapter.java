/*
 * Feeds the project summary list from a list of maps, where each map's "type" key picks one of
 * three row layouts. A header row shows its "label" entry. A footer row shows its "value" entry
 * next to the localized total-hours text. Any other type shows both "label" and "value". Rows are
 * reused through convertView, and the view type keeps headers, footers and plain rows from being
 * recycled into each other. Errors while binding go to the error tracker, and whatever view exists
 * at that point is returned.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import java.util.List;
import java.util.Map;

public class ProjectSummaryListAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Holds the caller's list itself rather than a copy, so later changes to it show after the
     * list is refreshed.
     */
    public final List items;

    public ProjectSummaryListAdapter(Context context, List<Map> arryProjectHours) {
        this.context = context;
        this.items = arryProjectHours;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getViewTypeCount() {
        // Must be larger than every value getItemViewType returns, which here is 0 to 2.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item needs a non-null String under "type"; a missing one throws a
        // NullPointerException here.
        Map map = (Map) this.items.get(position);
        if (((String) map.get("type")).equals("header")) {
            return 0;
        }
        if (((String) map.get("type")).equals("footer")) {
            return 1;
        }
        // Any type other than header or footer, for example "project", gives 2.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        try {
            Map item = (Map) this.items.get(position);
            // The string is the standard layout inflater service name.
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
            // A recycled view is reused as it is and only rebound below.
            if (convertView == null) {
                if (getItemViewType(position) == 0) {
                    // Inflating with a null parent ignores the root layout parameters in the row
                    // XML.
                    convertView = layoutInflater.inflate(LayoutIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_header, null);
                } else if (getItemViewType(position) == 1) {
                    convertView = layoutInflater.inflate(LayoutIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_footer, null);
                } else if (getItemViewType(position) == 2) {
                    convertView = layoutInflater.inflate(LayoutIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow, null);
                }
            }

            // Binding reads "label" and "value" as CharSequence, so a value of another type throws
            // and is reported by the catch below.
            if (convertView != null) {
                if (getItemViewType(position) == 0) {
                    ((TextView) convertView.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_headerlabel)).setText((CharSequence) item.get("label"));
                } else if (getItemViewType(position) == 1) {
                    ((TextView) convertView.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_totalhoursvalue)).setText((CharSequence) item.get("value"));
                    // The footer's total-hours label is optional in the layout and is filled only
                    // when present.
                    TextView txtTotalProjectsummaryhours = (TextView) convertView.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_totalhours);
                    if (txtTotalProjectsummaryhours != null) {
                        txtTotalProjectsummaryhours.setText(AppUtils.getStringSafe(context, StringResources.timesheet_footer_totalhourstext));
                    }
                } else {
                    ((TextView) convertView.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_label)).setText((CharSequence) item.get("label"));
                    ((TextView) convertView.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_hours)).setText((CharSequence) item.get("value"));
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, context, null);
        }

        // Can return null if an exception came before any view was inflated.
        return convertView;
    }
}
