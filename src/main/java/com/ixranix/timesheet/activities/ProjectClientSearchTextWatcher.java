/*
 * Debounces typing in the project/client search field. beforeTextChanged stamps the fragment's
 * last type time. onTextChanged stores the trimmed text in the shared
 * ServiceUtils.lastResponseBody, clears the fragment's default and pull-to-refresh flags, and sets
 * searchCheck from whether the text is empty. It then replaces any pending timer with a new one
 * that runs a DelayedSearchTask after 350 ms. Only the last change inside that window reaches a
 * task, so typing "abc" quickly schedules one search.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.common.ui.DelayedSearchTask;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class ProjectClientSearchTextWatcher implements TextWatcher {

    public final ProjectClientSearchFragment fragment;
    /**
     * Holds the Timer for the latest scheduled search; each change cancels it and creates a new
     * one.
     */
    public Timer searchTimer;
    /**
     * Gets one "in-progress" entry per text change in this class and is handed to each
     * DelayedSearchTask through this watcher.
     */
    public final ArrayList<String> pendingSearches = new ArrayList<String>();

    public ProjectClientSearchTextWatcher(ProjectClientSearchFragment fragment, Timer searchTimer) {
        this.fragment = fragment;
        this.searchTimer = searchTimer;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Date currentTime = new Date();
        this.fragment._lastTypeTime = currentTime;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        try {
            HashMap<String, Object> params = new HashMap<>();
            // The anonymous class's enclosing method supplies the method name recorded in the
            // breadcrumb.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                params.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + new Object() {}.getClass().getEnclosingMethod().getName());
                AppUtils.addBreadcrumb(params);
            }
            fragment.defaultSearch = false;
            fragment.pullToRefresh = false;
            System.out.println("onTextChanged called..........................\n"
                    + "input String ->" + s.toString());
            ServiceUtils.lastResponseBody = s.toString().trim();

            if (ServiceUtils.lastResponseBody.isEmpty()) {
                fragment.searchCheck = false;
            } else {
                fragment.searchCheck = true;
            }
            pendingSearches.add("in-progress");
            // Timer.cancel discards the earlier unrun task, and a cancelled Timer cannot schedule
            // again, so a new Timer is created below.
            if (this.searchTimer != null) {
                this.searchTimer.cancel();
            }
            int DELAY_MILLIS = 350;
            this.searchTimer = new Timer();
            this.searchTimer.schedule(new DelayedSearchTask(s, this, 6), DELAY_MILLIS
            );
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this.fragment.getActivity(), null);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
