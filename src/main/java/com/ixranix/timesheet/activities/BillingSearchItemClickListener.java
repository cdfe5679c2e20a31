/*
 * Handles taps on billing search results: after recording a breadcrumb, it takes the tapped
 * BillingData row and, unless it is the no-results placeholder or a header row, dispatches it to
 * the fragment's timesheetController with the listener's handler. Any exception is reported
 * through AppUtils.handleErrorWithTracker with the fragment's activity.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.StringResources;
import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class BillingSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final Handler handler;
    public final BillingSearchFragment billingSearchFragment;

    public BillingSearchItemClickListener(Handler handler, BillingSearchFragment billingSearchFragment) {
        this.handler = handler;
        this.billingSearchFragment = billingSearchFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        BillingSearchFragment fragment = billingSearchFragment;
        try {
            HashMap breadcrumb = new HashMap();
            // The local class exists only so getEnclosingMethod can report the running method
            // name, onItemClick, for the breadcrumb text; the breadcrumb is added only when that
            // method is found.
            class BillingSearchEnclosingMarker {}
            if (BillingSearchEnclosingMarker.class.getEnclosingMethod() != null) {
                String method = BillingSearchEnclosingMarker.class.getEnclosingMethod().getName();
                String classve = getClass().getName();
                breadcrumb.put("breadCrumbText", "Class:" + classve + "=======Method:" + method);
                AppUtils.addBreadcrumb(breadcrumb);
            }
            HashMap billingDataMap = new HashMap();
            BillingData nClickedObj = (BillingData) adapterView.getItemAtPosition(position);
            // The placeholder is matched case-insensitively against the localized no-results
            // string, and headers by the uri "header"; tapping either does nothing.
            if (!nClickedObj.getBillingName().equalsIgnoreCase("" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult)) &&
                    !nClickedObj.getBillingUri().equalsIgnoreCase("header")) {
                billingDataMap.put("BillingData", nClickedObj);
                // The selected row travels in the map under the key "BillingData".
                fragment.timesheetController.dispatch(4028, handler, billingDataMap);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
