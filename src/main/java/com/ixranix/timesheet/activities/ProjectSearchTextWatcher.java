/*
 * Debounces typing in the project search field. Each text change updates the fragment's search
 * flags, stores the trimmed text in the shared static ServiceUtils.lastResponseBody, cancels the
 * previous timer and schedules a DelayedSearchTask 350 ms later. As a result, only a change
 * followed by a pause of that length reaches the task. The task runs on the Timer's own background
 * thread, not the UI thread.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.common.ui.DelayedSearchTask;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class ProjectSearchTextWatcher implements TextWatcher {
    /**
     * Replaced on every change; the timer handed to the constructor is the first one to be
     * cancelled.
     */
    public Timer debounceTimer;
    public final String initialQuery;
    public final String placeholder;
    public final ArrayList<String> pendingQueries = new ArrayList<>();
    public final ProjectSearchFragment fragment;

    public ProjectSearchTextWatcher(ProjectSearchFragment fragment, String query, String placeholder, Handler handler, Timer timer) {
        this.fragment = fragment;
        this.initialQuery = query;
        this.placeholder = placeholder;
        this.debounceTimer = timer;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ProjectSearchFragment searchFragment = this.fragment;
        try {
            HashMap map = new HashMap();
            // An anonymous class reports onTextChanged as its enclosing method, which gives a
            // breadcrumb such as Class:<watcher class>=======Method:onTextChanged.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String name = new Object() {}.getClass().getEnclosingMethod().getName();
                StringBuilder sb = new StringBuilder();
                sb.append("Class:");
                sb.append(getClass().getName());
                sb.append("=======");
                sb.append("Method:");
                sb.append(name);
                map.put("breadCrumbText", sb.toString());
                AppUtils.addBreadcrumb(map);
            }
            System.out.println("onTextChanged called..........................\ninput String ->" + s.toString());
            searchFragment.defaultSearch = false;
            searchFragment.pullToRefresh = false;
            ServiceUtils.lastResponseBody = s.toString().trim();
            // Trimming comes first, so whitespace-only input such as "  " counts as empty and sets
            // searchCheck to false.
            if (ServiceUtils.lastResponseBody.isEmpty()) {
                searchFragment.searchCheck = false;
            } else {
                searchFragment.searchCheck = true;
            }
            this.pendingQueries.add("in-progress");
            // Restarts the debounce timer so the search runs only after typing pauses
            Timer timer = this.debounceTimer;
            if (timer != null) {
                timer.cancel();
            }
            // A cancelled Timer cannot schedule again, so a fresh one is created each time.
            this.debounceTimer = new Timer();
            // The task gets the untrimmed text s, while the trimmed copy sits in lastResponseBody.
            this.debounceTimer.schedule(new DelayedSearchTask(s, this, 7), 350);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, searchFragment.getActivity(), null);
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }
}
