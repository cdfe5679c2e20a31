/*
 * Binds a list of string-keyed maps to rows of a project summary list, choosing one of three
 * layouts per row from the map's "type" entry. getItemViewType maps "header" to 0, "footer" to 1
 * and anything else to 2. getView inflates the matching layout only when no recycled view is
 * passed in, then fills it from the map's "label" and "value" entries. Any exception while binding
 * goes to the app's error tracker, and whatever view was reached is still returned.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixranix.LayoutIds;
import app.resources.ids.StringIds;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import java.util.List;
import java.util.Map;

public class ApprovalsTimesheetProjectSummaryAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Each element is expected to be a Map with a String "type" entry; getItemViewType casts and
     * calls equals on it without checks, so a row without a type throws.
     */
    public final List items;

    public ApprovalsTimesheetProjectSummaryAdapter(Context context, List<Map> list) {
        this.context = context;
        this.items = list;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final long getItemId(int i) {
        // The position doubles as the id, so a row's id changes whenever rows before it are added
        // or removed.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Context context = this.context;
        try {
            Map map = (Map) this.items.get(i);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
            // A recycled view is reused as is; ListView hands back views of the same view type, so
            // its layout already matches this row.
            if (view == null) {
                if (getItemViewType(i) == 0) {
                    view = layoutInflater.inflate(LayoutIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_header, (ViewGroup) null);
                } else if (getItemViewType(i) == 1) {
                    view = layoutInflater.inflate(LayoutIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_footer, (ViewGroup) null);
                } else if (getItemViewType(i) == 2) {
                    view = layoutInflater.inflate(LayoutIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow, (ViewGroup) null);
                }
            }
            // Binding is skipped when no view was passed in or inflated.
            if (view != null) {
                if (getItemViewType(i) == 0) {
                    ((TextView) view.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_headerlabel)).setText((CharSequence) map.get("label"));
                } else if (getItemViewType(i) == 1) {
                    ((TextView) view.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_totalhoursvalue)).setText((CharSequence) map.get("value"));
                    // The footer caption is looked up with a null check, so a footer layout
                    // without this view still shows its total value.
                    TextView textView = (TextView) view.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_totalhours);
                    if (textView != null) {
                        textView.setText(AppUtils.getStringSafe(context, com.ixranix.StringResources.timesheet_footer_totalhourstext));
                    }
                } else {
                    ((TextView) view.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_label)).setText((CharSequence) map.get("label"));
                    ((TextView) view.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_hours)).setText((CharSequence) map.get("value"));
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, context, null);
        }
        return view;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getItemViewType(int i) {
        // Comparison is exact and case-sensitive. Example: {"type":"footer"} gives 1,
        // {"type":"project"} gives 2, and {"type":"Header"} also gives 2.
        return ((String) ((Map) this.items.get(i)).get("type")).equals("header") ? 0 : ((String) ((Map) this.items.get(i)).get("type")).equals("footer") ? 1 : 2;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getViewTypeCount() {
        return 4;
    }
}
