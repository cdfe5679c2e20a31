/*
 * List adapter for previous time-off approvals that renders two row kinds. A placeholder row is
 * used when an item's userName equals the localized empty-list label; every other item gets a
 * detail row with name, amount, period and type. getItemViewType chooses the kind by comparing
 * text, and getView inflates the matching layout when no recycled view is given before filling it.
 * The caller must set activity and detailsList before the list asks for rows, because getCount
 * reads detailsList directly.
 */
package com.ixranix.approvals.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimeoffDetails;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public final class PreviousTimeoffApprovalsAdapter extends BaseAdapter {
    public FragmentActivity activity;
    /**
     * Raw list whose items are cast to PreviousApprovalsTimeoffDetails when read; an item of any
     * other type throws ClassCastException.
     */
    public ArrayList detailsList;

    @Override
    public final int getCount() {
        return this.detailsList.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.detailsList.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position is used as the id, so an item's id changes when items before it are added
        // or removed.
        return i;
    }

    @Override
    public final int getViewTypeCount() {
        // Two types give ListView separate recycle pools, so a placeholder view is never handed
        // back for a detail row. getItemViewType must return only 0 or 1.
        return 2;
    }

    @Override
    public final int getItemViewType(int i) {
        PreviousApprovalsTimeoffDetails previousApprovalsTimeoffDetails = (PreviousApprovalsTimeoffDetails) this.detailsList.get(i);
        // An item whose userName equals the empty-list label returns 0. A null item, a null
        // userName or any other name returns 1.
        return (previousApprovalsTimeoffDetails != null && previousApprovalsTimeoffDetails.userName != null && previousApprovalsTimeoffDetails.userName.equals(AppUtils.getStringSafe(this.activity, StringResources.timeoff_approvals_empty_list_label))) ? 0 : 1;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = view;
        String str;
        FragmentActivity fragmentActivity = this.activity;
        try {
            PreviousApprovalsTimeoffDetails previousApprovalsTimeoffDetails = (PreviousApprovalsTimeoffDetails) this.detailsList.get(i);
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
            LayoutInflater layoutInflater = (LayoutInflater) fragmentActivity.getSystemService("layout_inflater");
            // A recycled view comes from the same type pool, so it already has the layout this row
            // needs and is only refilled.
            if (view == null) {
                if (getItemViewType(i) == 0) {
                    // Inflating with a null parent drops the root element's layout params from the
                    // XML.
                    view2 = layoutInflater.inflate(LayoutIds.expenses_noitemsfooter, (ViewGroup) null);
                } else if (getItemViewType(i) == 1) {
                    view2 = layoutInflater.inflate(LayoutIds.approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_listrow, (ViewGroup) null);
                }
            }
            if (getItemViewType(i) == 0) {
                ((TextView) view2.findViewById(ViewIds.expenses_noitemsfooter_label)).setText(previousApprovalsTimeoffDetails.userName);
            } else if (getItemViewType(i) == 1) {
                TextView textView = (TextView) view2.findViewById(ViewIds.approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_username);
                textView.setText(previousApprovalsTimeoffDetails.userName);
                TextView textView2 = (TextView) view2.findViewById(ViewIds.approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_numdays);
                // For work-day units, numDays of 1.0 or less takes the singular day label and 1.5
                // takes the plural label. The plural branch first fixes the value to two decimals
                // before formatting it.
                if (previousApprovalsTimeoffDetails.timeOffTypeDisplayFormatUri != null && previousApprovalsTimeoffDetails.timeOffTypeDisplayFormatUri.equals("urn:ixnerex:time-off-measurement-unit:work-days")) {
                    if (previousApprovalsTimeoffDetails.numDays <= 1.0f) {
                        str = AppUtils.formatCurrencyTwoDecimals(Double.toString(previousApprovalsTimeoffDetails.numDays)) + " " + AppUtils.getStringSafe(this.activity, StringResources.timeoff_daytext);
                    } else {
                        str = AppUtils.formatCurrencyTwoDecimals(String.valueOf(AppUtils.formatFixedDecimals(2, previousApprovalsTimeoffDetails.numDays))) + " " + AppUtils.getStringSafe(this.activity, StringResources.timeoff_daystext);
                    }
                    textView2.setText(str);
                } else if (previousApprovalsTimeoffDetails.timeOffTypeDisplayFormatUri != null && previousApprovalsTimeoffDetails.timeOffTypeDisplayFormatUri.equals("urn:ixnerex:time-off-measurement-unit:hours")) {
                    textView2.setText(AppUtils.formatCurrencyTwoDecimals(Double.toString(previousApprovalsTimeoffDetails.numHours)) + " " + AppUtils.getStringSafe(this.activity, StringResources.timeoff_hourstext));
                }
                ((TextView) view2.findViewById(ViewIds.approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_timeoffperiod)).setText(previousApprovalsTimeoffDetails.getTimeoffStartDate() + " - " + previousApprovalsTimeoffDetails.getTimeoffEndDate());
                ((TextView) view2.findViewById(ViewIds.approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_timeofftype)).setText(previousApprovalsTimeoffDetails.timeoffType);
            }
            return view2;
        } catch (Exception e) {
            // The error is reported, and whatever view was inflated, possibly only partly filled,
            // is still returned.
            AppUtils.handleErrorWithTracker(e, this.activity, null);
            return view2;
        }
    }
}
