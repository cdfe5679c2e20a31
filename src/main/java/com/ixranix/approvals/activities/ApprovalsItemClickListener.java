/*
 * Turns a tap on an approvals list row into a controller action. The row's map supplies a type and
 * a state, and each of six type and state pairs sends its own action code through the fragment's
 * approvalsController, with the stored handler and no parameters. Header rows and rows that are
 * not HashMaps do nothing. Any exception, such as a missing type or state key, goes to the app's
 * error tracker and does not escape the click.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ApprovalsItemClickListener implements AdapterView.OnItemClickListener {

    public final ApprovalsFragment approvalsFragment;
    public final Handler handler;

    public ApprovalsItemClickListener(ApprovalsFragment approvalsFragment, Handler handler){
        this.approvalsFragment = approvalsFragment;
        this.handler = handler;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            HashMap listitem = null;
            // getItemAtPosition returns the adapter's row object; anything other than a HashMap
            // leaves listitem null, so the tap is ignored.
            if (parent.getItemAtPosition(position) instanceof HashMap) {
                listitem = (HashMap) parent.getItemAtPosition(position);
            }
            if (listitem != null) {
                // Headers are excluded first, so only non-header rows reach the state comparisons
                // below.
                if (((String) listitem.get("type")).equals("header")) {
                    return;
                } else {
                    // A row whose type or state matches none of these pairs, e.g. type timesheets
                    // with any state other than pending or previous, takes no branch and the tap
                    // does nothing.
                    if (((String) listitem.get("type")).equals("timesheets") && ((String) listitem.get("state")).equals("pending")) {
                        approvalsFragment.approvalsController.handleAction(6002, handler, null); // Timesheet Pending Clicked
                    } else if (((String) listitem.get("type")).equals("timesheets") && ((String) listitem.get("state")).equals("previous")) {
                        approvalsFragment.approvalsController.handleAction(6006, handler, null); // TimesheetPrevious Clicked
                    } else if (((String) listitem.get("type")).equals("expenses") && ((String) listitem.get("state")).equals("pending")) {
                        approvalsFragment.approvalsController.handleAction(6011, handler, null); // Expense Pending Clicked
                    } else if (((String) listitem.get("type")).equals("expenses") && ((String) listitem.get("state")).equals("previous")) {
                        approvalsFragment.approvalsController.handleAction(6013, handler, null); // Expense Previous Clicked
                    } else if (((String) listitem.get("type")).equals("timeoff") && ((String) listitem.get("state")).equals("pending")) {
                        approvalsFragment.approvalsController.handleAction(6026, handler, null); // Time-off Approvals Pending Clicked
                    } else if (((String) listitem.get("type")).equals("timeoff") && ((String) listitem.get("state")).equals("previous")) {
                        approvalsFragment.approvalsController.handleAction(6022, handler, null); // Time-off Approvals Previous Clicked
                    }
                }
            }
        } catch (Exception e) {
            // A missing type or state key reaches equals on null; that exception, like any other,
            // is reported here.
            AppUtils.handleErrorWithTracker(e, approvalsFragment.getActivity(), null);
        }
    }
}
