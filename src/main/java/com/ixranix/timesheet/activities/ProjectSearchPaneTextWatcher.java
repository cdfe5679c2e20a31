/*
 * Runs a project search as the user types in the search pane, after the typing pauses. Each text
 * change logs a breadcrumb and resets the fragment's defaultSearch and pullToRefresh flags. It
 * stores the trimmed text in the global Util.SEARCH_TEXT, which ProjectSearchFragmentUIHandler
 * reads to decide on section headers. It also sets searchCheck from whether that text is empty. A
 * Timer is then restarted so that only the last change within 350 ms calls searchProjects for page
 * 1.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Handles ProjectSearchPaneTextWatcher events
 *
 */
class ProjectSearchPaneTextWatcher implements TextWatcher {

    private ProjectSearchFragment objProjectSearchFragment;
    /**
     * Both URIs are fixed at construction and passed to every search.
     */
    private String clientUri;
    private String timesheetUri;
    /**
     * Replaced on each change; the old Timer is cancelled first, so at most one pending search
     * exists per watcher.
     */
    Timer objTimer;
    /**
     * One "in-progress" entry is added per text change, and this same list is handed to every
     * searchProjects call.
     */
    private ArrayList<String> callStack = new ArrayList<>();
    /**
     * handles text change event
     *
     * @param projectSearchFragment
     * @param clientUri             String
     * @param timesheetUri             String
     * @param handler Handler
     * @param objTimer   Timer
     */
    public ProjectSearchPaneTextWatcher(ProjectSearchFragment projectSearchFragment,
                                        String clientUri, String timesheetUri, Handler handler, Timer objTimer) {
        this.objProjectSearchFragment = projectSearchFragment;
        this.clientUri = clientUri;
        this.timesheetUri = timesheetUri;
        this.objTimer = objTimer;

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before,
                              int count) {
        try {
            HashMap<String, String> breadCrumbMap = new HashMap<String, String>();

            if (new Object() {
            }.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {
                }.getClass().getEnclosingMethod().getName();
                breadCrumbMap.put("breadCrumbText",
                        "Class:" + getClass().getName() + "=======" + "Method:" + methodName);
                MobileUtil.logBreadCrumb(breadCrumbMap);
            }

            System.out.println("onTextChanged called.."
                    + "........................\ninput String ->"
                    + s.toString());
            // Clearing both flags means the next first-page reply only adds the noselection row
            // when the search text is empty.
            objProjectSearchFragment.defaultSearch = false;
            objProjectSearchFragment.pullToRefresh = false;
            // Trimmed, so a query of only spaces counts as empty and sets searchCheck false.
            Util.SEARCH_TEXT = s.toString().trim();

            if (Util.SEARCH_TEXT.isEmpty()) {
                objProjectSearchFragment.searchCheck = false;
            } else {
                objProjectSearchFragment.searchCheck = true;
            }
            callStack.add("in-progress");
            // debounce: only search once typing pauses
            if (objTimer != null) {
                // Debounce example: typing "a" then "b" 100 ms apart cancels the timer for "a", so
                // a single search runs about 350 ms after "b".
                objTimer.cancel();
            }
            objTimer = new Timer();
            objTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread, not the UI thread, and always asks
                    // for page 1 with the untrimmed text.
                    objProjectSearchFragment.searchProjects(s, timesheetUri, clientUri, 1,callStack);
                }
            }, 350);
        } catch (Exception ex) {
            MobileUtil.logError(ex, objProjectSearchFragment.getActivity());
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
