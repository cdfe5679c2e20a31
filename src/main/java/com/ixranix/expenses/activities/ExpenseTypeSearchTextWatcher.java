/*
 * Debounces typing in the expense-type search box. Each change stores the trimmed query in
 * ServiceUtils.lastResponseBody, cancels the pending timer, and schedules a new DelayedSearchTask
 * after 350 ms with the text, this watcher and the value 4. ExpenseTypeSearchHandler later reads
 * lastResponseBody to decide whether the section index and fast scroll apply.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.common.ui.DelayedSearchTask;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class ExpenseTypeSearchTextWatcher implements TextWatcher {
    public final String searchKey;
    public final String searchValue;

    /**
     * Gains one "in-progress" entry for each text change, and is visible to the scheduled task
     * because the watcher is passed to it.
     */
    public final ArrayList<String> pendingStatuses = new ArrayList<>();

    public Timer searchTimer;
    public final ExpenseTypeSearchFragment fragment;


    public ExpenseTypeSearchTextWatcher(ExpenseTypeSearchFragment fragment, String searchKey, String searchValue, Handler handler, Timer searchTimer) {
        this.fragment = fragment;
        this.searchKey = searchKey;
        this.searchValue = searchValue;
        this.searchTimer = searchTimer;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            if (new Object(){}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object(){}.getClass().getEnclosingMethod().getName();
                String text = "Class:" + getClass().getName() + "=======" + "Method:" + methodName;
                map.put("breadCrumbText", text);
                AppUtils.addBreadcrumb(map);
            }
            System.out.println("onTextChanged called..........................\ninput String ->"+s.toString());
            // Set straight away rather than when the search runs, so results that arrive late are
            // judged against the latest text.
            ServiceUtils.lastResponseBody = s.toString().trim();

            pendingStatuses.add("in-progress");

            // Cancelling the old timer means only the last change within 350 ms leads to a search.
            // For example, typing "taxi" with short gaps between keys runs a single search.
            if (searchTimer != null) {
                searchTimer.cancel();
            }

            // Restart the delay so the search runs only after typing pauses
            searchTimer = new Timer();
            searchTimer.schedule(new DelayedSearchTask(s, this, 4), 350);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(),null);
        }
    }

    @Override
    public final void afterTextChanged(Editable newText) {
    }
}
