/*
 * Turns each edit in a search field into one delayed search. Every text change records a
 * breadcrumb, clears the fragment's defaultSearch and pullToRefresh flags, stores the trimmed text
 * in the shared static ServiceUtils.lastResponseBody and sets searchCheck from whether that text
 * is empty. It then cancels any pending timer and schedules a DelayedSearchTask 350 ms later on a
 * new Timer, so only the last change in a burst of typing reaches the search.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.common.ui.DelayedSearchTask;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class BillingSearchTextWatcher implements TextWatcher {
    public final BillingSearchFragment fragment;
    public final String generateFilterQueryCallProc;
    public final String generateFilterQueryCall;
    public final String filter;
    /**
     * Replaced on every text change and kept so the next change can cancel the task still waiting
     * on it.
     */
    public Timer searchTimer;
    /**
     * Gains one "in-progress" entry per text change and is never cleared here.
     */
    public final ArrayList<String> progressLog = new ArrayList<String>();

    public BillingSearchTextWatcher(BillingSearchFragment pFragment, String pFilterQueryCallProc, String pFilterQueryCall, String pFilter, Handler pHandler, Timer pTimer) {
        fragment = pFragment;
        generateFilterQueryCallProc = pFilterQueryCallProc;
        generateFilterQueryCall = pFilterQueryCall;
        filter = pFilter;
        searchTimer = pTimer;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            HashMap<String, String> conditions = new HashMap<>();
            // The anonymous class's enclosing method is onTextChanged, so the breadcrumb names
            // this method without a hard-coded string.
            if(new Object(){}.getClass().getEnclosingMethod() != null) {
                String currentMethod = new Object(){}.getClass().getEnclosingMethod().getName();
                conditions.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + currentMethod);
                AppUtils.addBreadcrumb(conditions);
            }

            System.out.println("onTextChanged called..........................\n" + "input String ->" + s.toString());
            fragment.defaultSearch = false;
            fragment.pullToRefresh = false;

            // Trimming makes whitespace-only input count as empty: "  " gives "" and searchCheck
            // false.
            ServiceUtils.lastResponseBody = s.toString().trim();

            if (ServiceUtils.lastResponseBody.isEmpty()) {
                fragment.searchCheck = false;
            } else
                fragment.searchCheck = true;

            progressLog.add("in-progress");
            if ( searchTimer != null) searchTimer.cancel() ;

            // Delay the search until typing pauses
            searchTimer = new Timer();
            // Timer.cancel above discards the task still scheduled, so typing "a" then "ab" within
            // 350 ms runs only the search for "ab".
            searchTimer.schedule((new DelayedSearchTask(s, this, 5)), 350);


        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }
}
