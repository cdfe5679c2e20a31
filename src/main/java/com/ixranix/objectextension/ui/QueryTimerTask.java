/*
 * Runs the debounced search for the fragment when its Timer fires.
 */
package com.ixranix.objectextension.ui;

import java.util.TimerTask;

public final class QueryTimerTask extends TimerTask {
    public final ObjectExtensionTagSelectionFragment fragment;

    public QueryTimerTask(ObjectExtensionTagSelectionFragment objectExtensionTagSelectionFragment) {
        this.fragment = objectExtensionTagSelectionFragment;
    }

    @Override
    public final void run() {
        ObjectExtensionTagSelectionFragment objectExtensionTagSelectionFragment = this.fragment;
        // Resetting to page 1 first makes every new query start from the first page.
        objectExtensionTagSelectionFragment.pageNumberForLoadNext = 1;
        ObjectExtensionTagSelectionFragment.refreshTagsForQuery(objectExtensionTagSelectionFragment, objectExtensionTagSelectionFragment.binding.searchView.getQuery());
    }
}
