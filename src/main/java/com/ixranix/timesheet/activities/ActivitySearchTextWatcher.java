/*
 * Reacts to each text change in the fragment's search box. It logs a breadcrumb and clears the
 * fragment's default-search and pull-to-refresh flags. It then records whether the query is
 * non-blank and restarts a single-shot timer, so the search task runs 350 ms after the latest
 * keystroke. The current Timer lives in searchTimer and is replaced on every change.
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

public class ActivitySearchTextWatcher implements TextWatcher {

    /**
     * The timer whose search task is still waiting; cancelling it before each replacement leaves
     * only the newest timer with an unrun task.
     */
    public Timer searchTimer;
    public final String query;
    public final ArrayList pendingStates = new ArrayList();
    public final ActivitySearchFragment fragment;

    public ActivitySearchTextWatcher(ActivitySearchFragment searchFragment, String str, Handler handler, Timer timer) {
        this.query = str;
        this.fragment = searchFragment;
        this.searchTimer = timer;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        ActivitySearchFragment f = this.fragment;
        try {
            HashMap hashMap = new HashMap();
            class SearchEnclosingMethodHolder {}
            // The local class exists only so reflection can find the enclosing method's name; the
            // breadcrumb then reads Class:<watcher class>=======Method:onTextChanged.
            if (SearchEnclosingMethodHolder.class.getEnclosingMethod() != null) {
                String name = SearchEnclosingMethodHolder.class.getEnclosingMethod().getName();
                StringBuilder sb2 = new StringBuilder("Class:");
                sb2.append(getClass().getName());
                String r = "=======Method:" + name;
                sb2.append(r);
                hashMap.put("breadCrumbText", sb2.toString());
                AppUtils.addBreadcrumb(hashMap);
            }
            f.defaultSearch = false;
            f.pullToRefresh = false;
            String obj = s.toString();
            // The trimmed text goes into a static field of ServiceUtils, which is shared
            // process-wide rather than held by this watcher.
            ServiceUtils.lastResponseBody = obj.trim();
            // Blank or whitespace-only input, such as "   ", clears searchCheck; any other text
            // sets it.
            if (obj.trim().isEmpty()) {
                f.searchCheck = false;
            } else {
                f.searchCheck = true;
            }
            this.pendingStates.add("in-progress");
            Timer timer = this.searchTimer;
            // The timer is null when the watcher was built without one, so there is nothing to
            // cancel.
            if (timer != null) {
                timer.cancel();
            }
            Timer timer2 = new Timer();
            this.searchTimer = timer2;
            // Debounce: run the search only after 350 ms without further typing
            timer2.schedule(new ActivityTaskSearchTimerTask(this, 0), 350L);
        } catch (Exception e) {
            // Any exception from the steps above is passed to the tracker instead of escaping to
            // the text view.
            AppUtils.handleErrorWithTracker(e, f.getActivity(), null);
        }
    }
}
