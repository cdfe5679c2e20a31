/*
 * Watches the task search box and runs a debounced search. Each text change logs a breadcrumb,
 * clears the fragment's default-search and pull-to-refresh flags, and stores the trimmed text in
 * the shared Util.SEARCH_TEXT. It also sets searchCheck when that text is non-empty and restarts a
 * 350 ms timer that calls the fragment's searchTasks for page 1. The search reads Util.SEARCH_TEXT
 * when the timer fires, so it always uses the latest text.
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

class TaskSearchPaneTextWatcher implements TextWatcher {


    private TaskSearchFragment objTaskSearchFragment;
    private String projectUri;

    private String timesheetUri;
    /**
     * Holds the pending timer. Each change cancels and replaces it, so only the last change within
     * 350 ms starts a search.
     */
    Timer objTimer;
    /**
     * Gets one "in-progress" entry for each text change and is passed to searchTasks; nothing here
     * clears it.
     */
    private ArrayList<String> callStack = new ArrayList<String>();

    /**
     * This is a constructor to get the objects declared
     *
     * @param objTaskSearchFragment    object of TaskSearchFragment
     * @param projectUri String containing projectUri value
     * @param timesheetUri String containing timesheetUri value
     * @param handler Handler object (not used)
     * @param objTimer Object of Timer class
     */

    public TaskSearchPaneTextWatcher(TaskSearchFragment objTaskSearchFragment, String projectUri, String timesheetUri, Handler handler, Timer objTimer) {
        this.objTaskSearchFragment = objTaskSearchFragment;
        this.projectUri = projectUri;
        this.timesheetUri = timesheetUri;
        this.objTimer = objTimer;
    }


    public void onTextChanged(final CharSequence s, int start, int before, int count) {

        class Local {
        }

        try {
            HashMap<String, String> map = new HashMap<String, String>();
            if (Local.class.getEnclosingMethod() != null) {
                final String methodName = Local.class.getEnclosingMethod().getName();
                map.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                MobileUtil.logBreadCrumb(map);
            }

            System.out.println("onTextChanged called..........................\ninput String ->" +s.toString());

            // These flags feed the rule in TaskSearchFragmentUIHandler that decides whether to add
            // the "None" row, and a typed change turns both off.
            objTaskSearchFragment.defaultSearch = false;
            objTaskSearchFragment.pullToRefresh = false;

            Util.SEARCH_TEXT=s.toString().trim();
            // Input of only spaces trims to empty and counts as no search, so searchCheck becomes
            // false.
            if(Util.SEARCH_TEXT.isEmpty()){
                objTaskSearchFragment.searchCheck = false;
            }else{
                objTaskSearchFragment.searchCheck = true;
            }
            callStack.add("in-progress");
            // Debounce: restart the delayed search on each keystroke
            if (null != objTimer) objTimer.cancel();
            // A cancelled Timer cannot schedule new tasks, so a new one is created for each
            // change.
            objTimer = new Timer();
            objTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer's own thread, not the main thread. It asks for page 1 and
                    // reads the shared text at the moment it fires.
                    objTaskSearchFragment.searchTasks(Util.SEARCH_TEXT, timesheetUri, projectUri, 1, callStack);
                }
            }, 350);
        } catch (Exception e) {
            MobileUtil.logError(e, objTaskSearchFragment.getActivity());
        }

    }


    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void afterTextChanged(Editable s) {
    }
}
