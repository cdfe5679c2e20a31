/*
 * List adapter for pending expense approvals, showing due-date header rows and expense sheet rows
 * built from maps of strings. The fragment's approve listener later scans the same items list and
 * uses each row's "checked" value. Each row's checkbox listener is given that list and the row
 * position.
 */
package com.ixranix.approvals.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import javax.inject.Inject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ExpensesPendingApprovalsAdapter extends BaseAdapter {
    /** Set by the object graph (AppModule lists this adapter for injection). */
    @Inject
    public ILaunchDarklyConfigUtil launchDarklyConfigUtil;


    public final ExpensesPendingApprovalsFragment fragment;
    /**
     * Each element is a map with a "type" key; header rows carry "dueDate", and other rows carry
     * "employeeName", "expensesheetDescription", "expensesheetDate", "checked" and "uri".
     */
    public ArrayList items;

    /**
     * The rows as shown, headers included.
     */
    public ArrayList getData() {
        return items;
    }
    /**
     * Holds only the checkbox of the most recently bound row, since every getView for a non-header
     * row overwrites it.
     */
    public CheckBox checkBox;

    public ExpensesPendingApprovalsAdapter(ExpensesPendingApprovalsFragment expensesPendingApprovalsFragment, ArrayList list) {
        this.fragment = expensesPendingApprovalsFragment;
        this.items = list;
    }

    public final void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        // Two types keep recycled views apart: 0 for headers and 1 for expense rows, matching
        // getItemViewType.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        Map<String, String> current = (Map<String, String>) items.get(position);
        // Any type other than "header" counts as an expense row.
        if (current.get("type").equals("header")) {
            return 0;
        }
        return 1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        final ExpensesPendingApprovalsFragment fragment = this.fragment;
        try {
            Map<String, String> item = (Map) items.get(position);
            // A recycled view is reused only for the same view type, because getViewTypeCount lets
            // the list recycle headers and rows separately.
            if (convertView == null) {
                if (getItemViewType(position) == 0) {
                    LayoutInflater vi = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = vi.inflate(LayoutIds.approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrowheader, null);
                } else if (getItemViewType(position) == 1) {
                    LayoutInflater vi = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = vi.inflate(LayoutIds.approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow, null);
                }
            }

            if (getItemViewType(position) == 0) {
                TextView dueDateTv = convertView.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrowheader_duedate);
                dueDateTv.setText(item.get("dueDate"));
            } else if (getItemViewType(position) == 1) {
                TextView employeeName = convertView.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_employeename);
                employeeName.setText(item.get("employeeName"));
                TextView expensesheetDesc = convertView.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_expensesheet_description);
                expensesheetDesc.setText(item.get("expensesheetDescription"));
                TextView expensesheetDate = convertView.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_expensedate);
                expensesheetDate.setText(item.get("expensesheetDate"));
                checkBox = convertView.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_checkBox);
                checkBox.setVisibility(View.VISIBLE);

                // The listener is replaced before setChecked, so a recycled checkbox's old
                // listener, bound to another position, never receives this row's state.
                checkBox.setOnCheckedChangeListener(new ExpenseCheckedChangeListener(this.items, position, fragment));
                // The box is checked only when the value is exactly "true"; a missing or other
                // value leaves it unchecked.
                checkBox.setChecked("true".equals(((HashMap) items.get(position)).get("checked")) ? true : false);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
        return convertView;
    }
}
