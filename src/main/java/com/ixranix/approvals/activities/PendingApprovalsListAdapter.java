/*
 * Shows pending timesheets grouped under due-date headers, where each row is a HashMap with a
 * "type" entry and "header" marks a group heading. The adapter keeps two lists: items, the rows as
 * shown, and nonHeaderItems, which the constructor and updateItems rebuild from items. The item
 * click listener reads nonHeaderItems to index timesheets. getView binds header or timesheet
 * layouts and gives every timesheet checkbox a new PendingApprovalsCheckChangeListener over the
 * same items list. Checkbox changes therefore write back into the row maps this adapter renders.
 */
package com.ixranix.approvals.activities;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixranix.LayoutIds;
import app.resources.ids.StringIds;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PendingApprovalsListAdapter extends ArrayAdapter {
    /**
     * This is the checkbox last bound by getView; it is overwritten each time a timesheet row is
     * bound.
     */
    public CheckBox checkBox;
    public PendingApprovalsFragment fragment;
    public ArrayList items;
    /**
     * This list holds items without headers. When it already exists it is cleared and refilled in
     * place, so code holding the old reference, such as the fragment's timesheetsSummaryList, sees
     * the new contents.
     */
    public ArrayList nonHeaderItems;

    /**
     * The rows as shown, headers included.
     */
    public ArrayList<HashMap<String, Object>> getData() {
        return items;
    }

    public PendingApprovalsListAdapter(PendingApprovalsFragment pendingApprovalsFragment, ArrayList arrayList) {
        // The superclass also receives the list, but the overridden count, item and view methods
        // read this adapter's own items field, which updateItems replaces.
        super(pendingApprovalsFragment.getActivity(), LayoutIds.approvals_pendingapprovalsfragment_pendingapprovalslist_listrow, arrayList);
        try {
            this.fragment = pendingApprovalsFragment;
            this.items = arrayList;
            ArrayList currentNonHeaderItems = this.nonHeaderItems;
            if (currentNonHeaderItems == null) {
                this.nonHeaderItems = new ArrayList();
            } else {
                currentNonHeaderItems.clear();
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                HashMap hashMap = (HashMap) it.next();
                // Every row must have a non-null "type"; otherwise the exception goes to the error
                // tracker and nonHeaderItems keeps only the rows added before the failure.
                if (!hashMap.get("type").equals("header")) {
                    this.nonHeaderItems.add(hashMap);
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this.fragment.getActivity(), null);
        }
    }

    /**
     * Swaps the backing list and rebuilds nonHeaderItems in place. No change notification is sent
     * here, so the list redraws only once one is sent elsewhere.
     */
    public void updateItems(ArrayList arrayList) {
        this.items = arrayList;
        ArrayList currentNonHeaderItems = this.nonHeaderItems;
        if (currentNonHeaderItems == null) {
            this.nonHeaderItems = new ArrayList();
        } else {
            currentNonHeaderItems.clear();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            HashMap hashMap = (HashMap) it.next();
            if (!hashMap.get("type").equals("header")) {
                this.nonHeaderItems.add(hashMap);
            }
        }
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return (HashMap) this.items.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public int getItemViewType(int i) {
        // Gives 0 for header rows and 1 for all others, matching the two view types reported by
        // getViewTypeCount.
        return ((String) ((Map) this.items.get(i)).get("type")).equals("header") ? 0 : 1;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        PendingApprovalsFragment pendingApprovalsFragment = this.fragment;
        try {
            Map map = (Map) this.items.get(i);
            // Views are inflated only when none is recycled; ListView recycles per view type, so a
            // reused view already has the right layout.
            if (view == null) {
                if (getItemViewType(i) == 0) {
                    view = ((LayoutInflater) pendingApprovalsFragment.getActivity().getSystemService("layout_inflater")).inflate(LayoutIds.approvals_approvalsfragment_approvalslist_listrowheader, (ViewGroup) null);
                } else if (getItemViewType(i) == 1) {
                    view = ((LayoutInflater) pendingApprovalsFragment.getActivity().getSystemService("layout_inflater")).inflate(LayoutIds.approvals_pendingapprovalsfragment_pendingapprovalslist_listrow, (ViewGroup) null);
                }
            }
            if (getItemViewType(i) == 0) {
                ((TextView) view.findViewById(ViewIds.approvals_approvalsfragment_approvalslist_listrowheader_label)).setText((CharSequence) map.get("dueDate"));
            } else if (getItemViewType(i) == 1) {
                ((TextView) view.findViewById(ViewIds.approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_employeeName)).setText((CharSequence) map.get("employeeName"));
                ((TextView) view.findViewById(ViewIds.approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_timesheetperiod)).setText((CharSequence) map.get("timeSheetPeriod"));
                TextView textView = (TextView) view.findViewById(ViewIds.approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_totalhours);
                textView.setText((CharSequence) map.get("totalHours"));
                TextView textView2 = (TextView) view.findViewById(ViewIds.approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_timesplit);
                // The time split line is hidden when empty, so a recycled row does not keep
                // showing the previous row's split.
                if (!TextUtils.isEmpty((CharSequence) map.get("timeSplit"))) {
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText((CharSequence) map.get("timeSplit"));
                } else {
                    textView2.setVisibility(View.GONE);
                }
                CheckBox checkBox2 = (CheckBox) view.findViewById(ViewIds.approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_checkBox);
                this.checkBox = checkBox2;
                checkBox2.setVisibility(View.VISIBLE);
                // The listener is replaced before setChecked. Any state change from rebinding a
                // recycled checkbox then reaches this row's listener, which writes the same value
                // back and refreshes the buttons, instead of reaching the previous row's listener.
                this.checkBox.setOnCheckedChangeListener(new PendingApprovalsCheckChangeListener(this.items, i, pendingApprovalsFragment));
                this.checkBox.setChecked(((HashMap) this.items.get(i)).get("checked") == "true");
                TextView textView3 = (TextView) view.findViewById(ViewIds.time_entry_count);
                // A nonzero waiting count puts the row in time-entry mode: the count label shows,
                // hours come from "totalTimeEntryHours" when present, and the split line is
                // hidden. Example: a count of "2" shows "2 " followed by the postfix string.
                if (textView3 != null && map.containsKey("waitingTimeEntryCount") && !TextUtils.isEmpty((CharSequence) map.get("waitingTimeEntryCount")) && !"0".equals(map.get("waitingTimeEntryCount"))) {
                    textView3.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty((CharSequence) map.get("totalTimeEntryHours"))) {
                        textView.setText((CharSequence) map.get("totalTimeEntryHours"));
                    }
                    textView2.setVisibility(View.GONE);
                    textView3.setText(((String) map.get("waitingTimeEntryCount")) + " " + pendingApprovalsFragment.getString(com.ixranix.StringResources.approvals_waiting_time_entry_count_postfix_text));
                } else {
                    textView3.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, pendingApprovalsFragment.getActivity(), null);
        }
        return view;
    }

    public int getViewTypeCount() {
        return 2;
    }
}
