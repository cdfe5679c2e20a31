/*
 * Debounces typing in the activity search box. Each text change stores the trimmed text in the
 * shared Util.SEARCH_TEXT, resets the fragment's search flags, and restarts a 350 ms timer whose
 * task asks the fragment for page 1 of matching activities. Only the last change within 350 ms
 * leads to a search, and that search starts on the Timer's background thread.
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

class ActivitySearchPaneTextWatcher implements TextWatcher {

    private String timesheetUri;
    private ActivitySearchFragment objActivitySearchFragment;
    /**
     * Gets one "in-progress" entry per text change, and the same list is passed to every search
     * call.
     */
    private ArrayList<String> callStack = new ArrayList<String>();
    private Timer objTimer;
    public ActivitySearchPaneTextWatcher(
            ActivitySearchFragment activitySearchFragment,
            String timesheetUri,
            Handler objHandler,
            Timer objTimer) {
        this.timesheetUri = timesheetUri;
        this.objActivitySearchFragment = activitySearchFragment;
        this.objTimer = objTimer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before,
                              int count) {
        try {

            HashMap<Object, Object> crashlyticsMap = new HashMap<Object, Object>();
            String strMethodName = new Object() {
            }.getClass().getEnclosingMethod().getName();
            crashlyticsMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + strMethodName);
            MobileUtil.logBreadCrumb(crashlyticsMap);
            // Typing ends default and pull-to-refresh mode; searchCheck records whether any text
            // remains, which the UI handler checks before adding its "None" row.
            objActivitySearchFragment.defaultSearch = false;
            objActivitySearchFragment.pullToRefresh = false;
            Util.SEARCH_TEXT = s.toString().trim();
            if (Util.SEARCH_TEXT.isEmpty()) {
                objActivitySearchFragment.searchCheck = false;
            } else {
                objActivitySearchFragment.searchCheck = true;
            }
            callStack.add("in-progress");
            // Cancelling the previous Timer drops its pending search; a fresh Timer is made
            // because a cancelled one cannot schedule again.
            if (this.objTimer != null)
                this.objTimer.cancel();
            this.objTimer = new Timer();
            this.objTimer.schedule(new TimerTask() {
                @Override
                public void run() {

                    // The task reads Util.SEARCH_TEXT when it runs, not when it was scheduled, so
                    // it always searches the latest text.
                    objActivitySearchFragment.searchActivities(Util.SEARCH_TEXT,
                            timesheetUri, 1, callStack);

                }
            }, 350);
        } catch (Exception e) {
            MobileUtil.logError(e, objActivitySearchFragment.getActivity());
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
