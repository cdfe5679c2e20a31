/*
 * Builds the search request on the timer thread and hands it to the fragment's dropdown controller
 * under code 17001. It passes the watcher's handler rather than the fragment's.
 */
package com.ixranix.timesheet.activities;

import java.util.HashMap;
import java.util.TimerTask;

/**
 * Requests the first page of OEF options matching the given search text.
 */
public final class OEFSearchTask extends TimerTask {
    public final OEFListFragment.SearchTextWatcher searchState;
    public final CharSequence searchText;

    public OEFSearchTask(
            OEFListFragment.SearchTextWatcher searchState, CharSequence searchText) {
        this.searchState = searchState;
        this.searchText = searchText;
    }

    @Override
    public final void run() {
        HashMap hashMap = new HashMap();
        // The task itself, not the fragment, is stored under the fragment key.
        hashMap.put("fragment", this);
        OEFListFragment.SearchTextWatcher searchState = this.searchState;
        hashMap.put(
                "objectExtensionTagDefinitionUri",
                OEFListFragment.getOefUriOf(searchState.fragment));
        String searchText = this.searchText.toString();
        // Always page 1, so each new search restarts paging.
        hashMap.put("page", "1");
        hashMap.put("textSearch", searchText);
        hashMap.put("pageSize", "10");
        hashMap.put("pulltorefresh", "false");
        OEFListFragment oEFListFragment = searchState.fragment;
        oEFListFragment.dropDownOEFOptionsController.handleRequest(17001, searchState.handler, hashMap);
    }
}
