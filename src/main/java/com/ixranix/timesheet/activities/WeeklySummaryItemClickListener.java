/*
 * Handles taps on weekly summary rows by recording a breadcrumb, storing the tapped position and
 * the list size as extras on the hosting activity's intent, and dispatching action 4033 through
 * the fragment's timesheetController with no data. Any exception goes to
 * AppUtils.handleErrorWithTracker.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.utils.AppUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class WeeklySummaryItemClickListener implements AdapterView.OnItemClickListener {
    public final WeeklySummaryFragment weeklySummaryFragment;
    public final Handler handler;

    public WeeklySummaryItemClickListener(WeeklySummaryFragment fragment, Handler handler) {
        weeklySummaryFragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        WeeklySummaryFragment fragment = weeklySummaryFragment;
        try {
            Method enclosing = new Object() {}.getClass().getEnclosingMethod();
            if (enclosing != null) {
                String methodName = enclosing.getName();
                HashMap breadcrumb = new HashMap();
                String className = getClass().getName();
                breadcrumb.put("breadCrumbText", "Class:" + className + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(breadcrumb);
            }
            // Both position extras get pos - 1, so with 8 items tapping row 3 stores 2, 2 and
            // count 8, while row 0 would store -1; the extras are written before the dispatch.
            fragment.getActivity().getIntent().putExtra("position", pos - 1);
            fragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition", pos - 1);
            fragment.getActivity().getIntent().putExtra("count", adapterView.getCount());
            fragment.timesheetController.dispatch(4033, handler, null);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
