/*
 * Binds the previous-approvals list, where each timesheet summary becomes either a one-line
 * placeholder message or a full row with user name, period, total hours and a summary of hour
 * categories. getItemViewType picks the layout by comparing the user name with the localized
 * empty-list label. getView inflates and fills the matching layout, and for some waiting or open
 * timesheets it shows a status text in place of the hour totals. Rows are read from the public
 * items field rather than the list handed to the constructor.
 */
package com.ixranix.approvals.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import javax.inject.Inject;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimesheetDetails;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class PreviousApprovalsAdapter extends ArrayAdapter {
    /** Set by the object graph (AppModule lists this adapter for injection). */
    @Inject
    public ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * The caller must assign both activity and items before the list asks for rows: getCount,
     * getItem and getView read items, and getView uses activity as its Context for inflating and
     * for string lookup.
     */
    public FragmentActivity activity;
    public ArrayList<PreviousApprovalsTimesheetDetails> items;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final int getViewTypeCount() {
        // There are two types, placeholder (0) and data row (1), so a recycled view is only handed
        // back to a row that uses the same layout.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        PreviousApprovalsTimesheetDetails item = this.items.get(position);
        String userName = item.userName;
        // A row whose user name is exactly the localized empty-list label gets type 0; a null name
        // or any other name gets type 1.
        return (userName != null && userName.equals(AppUtils.getStringSafe((Context)this.activity, StringResources.approvals_empty_list_label))) ? 0 : 1;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        Context context = this.activity;
        try {
            PreviousApprovalsTimesheetDetails previousTimesheetData = this.items.get(position);
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A non-null convertView is reused as is, because recycling is split by view type and
            // it already has the matching layout.
            if(v == null) {
                if(getItemViewType(position) == 0) {
                    v = vi.inflate(LayoutIds.expenses_noitemsfooter, null);
                } else if(getItemViewType(position) == 1){
                    v = vi.inflate(LayoutIds.approvals_previousapprovalsfragment_previousapprovalslist_listrow, null);
                }
            }
            if(getItemViewType(position) == 0) {
                ((TextView)v.findViewById(ViewIds.expenses_noitemsfooter_label)).setText(previousTimesheetData.userName);
            }else if(getItemViewType(position) == 1) {
                String otHours = (previousTimesheetData.overtimeHours),
                        ptoHours = (previousTimesheetData.timeOffHours),
                        regHours = (previousTimesheetData.regularHours);
                // The pillbox lists project, time-off, overtime and regular hours in that order,
                // each as a label plus its value, joined by ", ". Project hours are skipped only
                // when empty; the other three are also skipped when they are "0.00". Example:
                // project empty, time off "8.00", overtime "0.00", regular "32.00" gives the
                // time-off label and 8.00, a comma, then the regular label and 32.00.
                String pillboxText = "";
                TextView pillbox = (TextView) v.findViewById(ViewIds.approvals_previousapprovalsfragment_previousapprovalslist_pillboxtext);
                if(!TextUtils.isEmpty(previousTimesheetData.projectHours)) {
                    pillboxText = AppUtils.getStringSafe(context,StringResources.timesheet_approvals_projecthour_label) + " " + previousTimesheetData.projectHours;
                }
                if(!TextUtils.isEmpty(ptoHours) && !ptoHours.equals("0.00")) {
                    if(pillboxText.length() == 0)
                        pillboxText += AppUtils.getStringSafe(context,StringResources.timesheet_totext_msg) + " " + ptoHours;
                    else
                        pillboxText += ", " +AppUtils.getStringSafe(context,StringResources.timesheet_totext_msg) + " " + ptoHours;
                }
                if(!TextUtils.isEmpty(otHours) && !otHours.equals("0.00")) {
                    if(pillboxText.length() == 0)
                        pillboxText +=  AppUtils.getStringSafe(context,StringResources.timesheet_otmsg_text) + " " + otHours;
                    else
                        pillboxText +=  ", " + AppUtils.getStringSafe(context,StringResources.timesheet_otmsg_text) + " " + otHours;
                }
                if(!TextUtils.isEmpty(regHours) && !regHours.equals("0.00")) {
                    if(pillboxText.length() == 0)
                        pillboxText +=  AppUtils.getStringSafe(context,StringResources.timesheet_regmsg_text) + " " + regHours;
                    else
                        pillboxText += ", " + AppUtils.getStringSafe(context,StringResources.timesheet_regmsg_text) + " " + regHours;
                }
                pillbox.setText(pillboxText);
                ((TextView)v.findViewById(ViewIds.approvals_previousapprovalsfragment_previousapprovalslist_username)).setText(previousTimesheetData.userName);
                TextView totalHoursView = ((TextView)v.findViewById(ViewIds.approvals_previousapprovalsfragment_previousapprovalslist_totalhours));
                totalHoursView.setText(previousTimesheetData.totalHours);
                ((TextView)v.findViewById(ViewIds.approvals_previousapprovalsfragment_previousapprovalslist_timesheetperiod)).setText(previousTimesheetData.getTimesheetPeriod());
                TextView timeEntryCount = v.findViewById(ViewIds.time_entry_count);

                // The status text replaces the totals only when the timesheet has entries with a
                // previous approval and its status URI is waiting or open; any other status, or a
                // null one, shows the totals.
                boolean showCount = previousTimesheetData.hasEntriesWithPreviousApproval &&
                        ("urn:ixnerex:approval-status:waiting".equals(previousTimesheetData.approvalStatusURI) || "urn:ixnerex:approval-status:open".equals(previousTimesheetData.approvalStatusURI));

                if (showCount) {
                    timeEntryCount.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the space of the totals and the pillbox, so
                    // the rest of the row keeps its place.
                    totalHoursView.setVisibility(View.INVISIBLE);
                    pillbox.setVisibility(View.INVISIBLE);
                    timeEntryCount.setText(AppUtils.getStringSafe(context, StringResources.approvals_waiting_time_entry_count_postfix_text));
                } else {
                    // Both branches set every visibility because a recycled view may still carry
                    // the other branch's state.
                    timeEntryCount.setVisibility(View.GONE);
                    totalHoursView.setVisibility(View.VISIBLE);
                    pillbox.setVisibility(View.VISIBLE);                }
            }
        }
        catch(Exception e) {
            // On failure the view is returned as far as it was bound, and the error is reported,
            // not thrown.
            AppUtils.handleErrorWithTracker(e, context, null);
        }
        return v;
    }

    public PreviousApprovalsAdapter(Context context, int textViewResourceId, List<PreviousApprovalsTimesheetDetails> objects) {
        super(context, textViewResourceId, objects);
    }
}
