/*
 * Debounces typing in the project/client search box. Each text change stores the trimmed query in
 * the global Util.SEARCH_TEXT, sets the fragment's searchCheck from it, and restarts a 350 ms
 * timer whose expiry calls the fragment's searchProjectOrClient for page 1. beforeTextChanged
 * stamps the fragment's last typing time.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

class ProjectClientSearchPaneTextWatcher implements TextWatcher {

    /**
     * Gains one "in-progress" entry per text change and is passed to every search call; nothing in
     * this class removes entries.
     */
    private ArrayList<String> callStack = new ArrayList<>();
    /**
     * Replaced on every change; the timer passed to the constructor is cancelled by the first
     * keystroke.
     */
    Timer objTimer;
    private ProjectClientSearchFragment objProjectClientSearchFragment;

    public ProjectClientSearchPaneTextWatcher(ProjectClientSearchFragment projectClientSearchFragment, Timer timers) {
        objProjectClientSearchFragment = projectClientSearchFragment;
        objTimer = timers;
    }

    public void afterTextChanged(Editable s) {

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        objProjectClientSearchFragment._lastTypeTime = new Date();
    }

    /**
     * Typing "ab" quickly cancels the timer set for "a", so only one search runs, 350 ms after
     * "b".
     */
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        try {
        	/*This block is for BreadCrumb Logging*/
            HashMap<String, Object> breadCrumbs = new HashMap<String, Object>();
            class local {
            }
            ;
            // The breadcrumb names the enclosing method, found through the local class.
            if (local.class.getEnclosingMethod() != null) {
                String methodName = local.class.getEnclosingMethod().getName();
                breadCrumbs.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                MobileUtil.logBreadCrumb(breadCrumbs);
            }
            
            //Typing turns off default search and pull-to-refresh mode
            objProjectClientSearchFragment.defaultSearch = false;
            objProjectClientSearchFragment.pullToRefresh = false;

            System.out.println("onTextChanged called.........................." + "\n" + "input String ->" + s.toString());
            // The text is trimmed, so text of only spaces counts as empty and clears searchCheck.
            Util.SEARCH_TEXT = s.toString().trim();
            if (Util.SEARCH_TEXT.isEmpty())
                objProjectClientSearchFragment.searchCheck = false;
            else
                objProjectClientSearchFragment.searchCheck = true;
            callStack.add("in-progress");
            if (null != objTimer) {
                objTimer.cancel();
            }
            // A cancelled Timer accepts no new tasks, so a fresh one is made for each change.
            objTimer = new Timer();
            objTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    // Runs on the Timer's background thread rather than the UI thread.
                    objProjectClientSearchFragment.searchProjectOrClient(s, 1, callStack);
                }
            }, 350);

        } catch (Exception e) {
            MobileUtil.logError(e, objProjectClientSearchFragment.getActivity());
        }
    }
}
