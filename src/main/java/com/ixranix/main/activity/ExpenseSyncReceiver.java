/*
 * Broadcast receiver bound to MainActivity that reacts to the expense-entry sync-completed action
 * by clearing SyncBannerHelper's suppression flag and hiding the syncing banner. A broadcast that
 * arrives while the activity is paused, or with no added and visible current fragment, is dropped
 * and not kept for later.
 */
package com.ixranix.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.format.SyncBannerHelper;

public class ExpenseSyncReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public ExpenseSyncReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        if (activity == null || activity.isContainerActivityPaused) return;

        Fragment fragment = activity.currentFragment;
        if (fragment == null || !fragment.isAdded() || !fragment.isVisible()) return;

        if ("com.ixnerex.intent.action.EXPENSE_ENTRY_SAVE__SYNC_COMPLETED".equals(action)) {
            SyncBannerHelper.suppressed = false;
            SyncBannerHelper.hideSyncingBanner();
        }
    }
}
