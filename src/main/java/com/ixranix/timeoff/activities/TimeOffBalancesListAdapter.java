/*
 * Builds the rows of a time-off balances list from a list of string maps, where each map's "type"
 * entry picks a header row or a balance row. The list arrives through setItems and must be set
 * before the list view asks for a count. getView then reads the map at the asked position,
 * inflates the matching layout and fills its text views. Balance values are formatted by unit,
 * using the injected config util to parse hours and TimeoffUtil to format them.
 */
package com.ixranix.timeoff.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.utils.AppUtils;

import java.util.List;
import java.util.Map;

public final class TimeOffBalancesListAdapter extends BaseAdapter {

    public final FragmentActivity activity;
    /**
     * Elements are cast to Map<String, String> in getView. setItems stores the caller's list
     * reference, so the adapter reads whatever that list holds when a row is drawn.
     */
    public List items;
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    public final TimeoffUtil timeoffUtil;

    public TimeOffBalancesListAdapter(FragmentActivity activity, ILaunchDarklyConfigUtil launchDarklyConfigUtil, TimeoffUtil timeoffUtil) {
        this.activity = activity;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
        this.timeoffUtil = timeoffUtil;
    }

    public final void setItems(List items) {
        this.items = items;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    /**
     * A new layout is inflated on every call, so the recycled row passed in is returned only if an
     * exception is thrown before inflation.
     */
    public final View getView(int position, View row, ViewGroup parent) {
        final Context context = activity;
        View view = row;
        try {
            Map<String, String> rowData = (Map) this.items.get(position);
            // A map with no "type" entry makes this call throw, which the catch below reports and
            // answers with the unchanged row.
            if (rowData.get("type").equals("header")) {
                view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.timeoff_timeoffbalancesfragment_timeoffbalanceslistrowheader, null);
                ((TextView) view.findViewById(ViewIds.timeoff_timeoffbalancesfragment_timeoffbalanceslistrowheader_type)).setText((CharSequence) rowData.get("label"));
            } else {
                view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.timeoff_timeoffbalancesfragment_timeoffbalanceslistrow, null);
                ((TextView) view.findViewById(ViewIds.timeoff_timeoffbalancesfragment_timeoffbalanceslistrow_label)).setText((CharSequence) rowData.get("label"));
                TextView valueTextView = (TextView) view.findViewById(ViewIds.timeoff_timeoffbalancesfragment_timeoffbalanceslistrow_value);
                // Work-days rows show the raw "value" string with a day or days word. Hours rows
                // parse "timeoffHour" and format it. Any other or missing unit leaves the value
                // text as the layout defines it.
                if (rowData.get("timeoffformatUri") == null || !rowData.get("timeoffformatUri").equals("urn:ixnerex:time-off-measurement-unit:work-days")) {
                    if (rowData.get("timeoffformatUri") != null) {
                        if (rowData.get("timeoffformatUri").equals("urn:ixnerex:time-off-measurement-unit:hours")) {
                            double tempVal = AppUtils.parseDoubleForConfig(rowData.get("timeoffHour"),launchDarklyConfigUtil);
                            valueTextView.setText(timeoffUtil.formatTimeOffDuration(context, tempVal));
                        }
                    }
                } else if (rowData.get("value") != null && !rowData.get("value").isEmpty()) {
                    // The number is parsed only to choose the word, and the text shown is the
                    // original string. For example "0.5" parses to 0.5, which is at most 1.0, so
                    // it reads "0.5" plus the single-day text, while "2" reads "2" plus the plural
                    // text.
                    double tempVal = AppUtils.parseLocalizedDouble(rowData.get("value"));
                    if (tempVal <= 1.0d) {
                        valueTextView.setText(rowData.get("value") + " " + AppUtils.getStringSafe(context, StringResources.timeoff_daytext));
                    } else {
                        valueTextView.setText(rowData.get("value") + " " + AppUtils.getStringSafe(context, StringResources.timeoff_daystext));
                    }
                }
            }
            return view;
        } catch (Exception ex) {
            // Any failure while building the row is reported, and the view built so far, or the
            // passed-in row, is returned so the list keeps drawing.
            AppUtils.handleErrorWithTracker(ex, context, null);
            return view;
        }
    }
}
