/*
 * Timer task that hands a search query back to the UI: when the Timer fires, it posts a
 * GlobalSearchRunnable to the text watcher's handler instead of touching views on the timer
 * thread.
 */
package com.ixranix.common.ui;

import java.util.TimerTask;

public final class SearchTimerTask extends TimerTask {

    public final CharSequence query;
    public final GlobalSearchFragment.SearchTextWatcher searchHandler;

    public SearchTimerTask(GlobalSearchFragment.SearchTextWatcher searchHandler, CharSequence query) {
        this.searchHandler = searchHandler;
        this.query = query;
    }

    @Override
    public final void run() {
        searchHandler.handler.post(new GlobalSearchRunnable(this));
    }
}
