/*
 * Debounces typing in the Time Off search pane: each change toggles the clear button, resets
 * paging to page 1 with paging enabled, and reschedules a SearchDebounceTask 350 ms out.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Search pane watcher for the Time Off list. Holds the search-debounce
 * timer, restarted on every keystroke, and the call stack that
 * {@link SearchDebounceTask} appends to and sends with each request.
 */
public final class TimeOffSearchTextWatcher implements TextWatcher {

    public final ExtAddTimesheetEntryFragment fragment;
    public final ArrayList<String> callStack;
    /**
     * Replaced on every keystroke; null until the first change.
     */
    public Timer searchTimer;

    public TimeOffSearchTextWatcher(ExtAddTimesheetEntryFragment fragment) {
        this.fragment = fragment;
        this.callStack = new ArrayList<>();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ExtAddTimesheetEntryFragment f = fragment;
        try {
            ExtAddTimesheetEntryFragment.logBreadCrumbFromFragment(f, "TimeOffSearchPaneTextWatcher", "onTextChanged");
            // Trimmed, so text of only spaces hides the clear button.
            if (s.toString().trim().length() > 0) {
                ExtAddTimesheetEntryFragment.getClearBreakText(f).setVisibility(View.VISIBLE);
            } else {
                ExtAddTimesheetEntryFragment.getClearBreakText(f).setVisibility(View.GONE);
            }
            ExtAddTimesheetEntryFragment.setPageCheck(f, true);

            ExtAddTimesheetEntryFragment.setPageCount(f, 1);
            // Cancelling the previous Timer drops its pending task, so only the last change in a
            // burst runs: typing a then b within 350 ms sends one request, 350 ms after b, on the
            // Timer's own thread.
            if (searchTimer != null) {
                searchTimer.cancel();
            }

            searchTimer = new Timer();
            searchTimer.schedule(new SearchDebounceTask(this), 350);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, f.getActivity(), null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
