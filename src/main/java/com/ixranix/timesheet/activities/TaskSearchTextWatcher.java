/*
 * Debounces typing in task search. Each text change records a breadcrumb and resets the fragment's
 * default-search and pull-to-refresh flags. It stores the trimmed query in
 * ServiceUtils.lastResponseBody, sets searchCheck by whether that query is empty and restarts a
 * 350 ms timer. The timer's ActivityTaskSearchTimerTask runs only if no further change arrives
 * within that window.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class TaskSearchTextWatcher implements TextWatcher {

    /**
     * Replaced on every change, because a cancelled java.util.Timer cannot schedule again.
     */
    public Timer searchTimer;
    public final String initialQuery;
    public final String lastQuery;
    /**
     * Gets one "in-progress" entry per text change; nothing in this class removes entries.
     */
    public final ArrayList<String> progressStates = new ArrayList<String>();
    public final TaskSearchFragment fragment;

    public TaskSearchTextWatcher(TaskSearchFragment fragment, String initialQuery, String lastQuery, Handler handler, Timer searchTimer) {
        this.initialQuery = initialQuery;
        this.lastQuery = lastQuery;
        this.fragment = fragment;
        this.searchTimer = searchTimer;
    }

    @Override
    public final void afterTextChanged(Editable chgStrForProjName) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence chgStrForProjName, int start, int before, int count) {

        TaskSearchFragment fragment = this.fragment;
        try {
            HashMap breadCrumbMap = new HashMap();
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String content = new Object() {}.getClass().getEnclosingMethod().getName();
                breadCrumbMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + content);
                AppUtils.addBreadcrumb(breadCrumbMap);
            }

            System.out.println("onTextChanged called..........................\ninput String ->" + chgStrForProjName.toString());

            fragment.defaultSearch = false;
            fragment.pullToRefresh = false;

            ServiceUtils.lastResponseBody = chgStrForProjName.toString().trim();

            // Whitespace-only input such as "   " trims to "" and sets searchCheck false, while "
            // ab " becomes "ab" and sets it true.
            if (ServiceUtils.lastResponseBody.isEmpty()) {
                fragment.searchCheck = false;
            } else {
                fragment.searchCheck = true;
            }
            progressStates.add("in-progress");

            if (this.searchTimer != null) {
                searchTimer.cancel();
            }
            searchTimer = new Timer();
            searchTimer.schedule(new ActivityTaskSearchTimerTask(this, 1), 350);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }

    }

}
