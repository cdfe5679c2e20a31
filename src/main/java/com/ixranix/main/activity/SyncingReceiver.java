/*
 * Listens for broadcasts on behalf of a MainActivity. On the expense-entry save sync-completed
 * action it clears BannerUtil's shared sync-started flag and hides the syncing banner. Broadcasts
 * are ignored unless the activity is not paused and its current fragment is added and visible, so
 * the flag stays set otherwise.
 */
package com.ixranix.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixranix.utils.BannerUtil;

public class SyncingReceiver extends BroadcastReceiver {

    MainActivity mainActivity;

   public SyncingReceiver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (null != action) {
            if (null!= mainActivity && !mainActivity.isContainerActivityPaused
                    && null!= mainActivity.currentFragment && mainActivity.currentFragment.isAdded() && mainActivity.currentFragment.isVisible()) {

                if("com.ixnerex.intent.action.EXPENSE_ENTRY_SAVE__SYNC_COMPLETED".equals(action)) {
                    BannerUtil.isExpenseEntrySaveSyncingStarted = false;
                    BannerUtil.hideSyncingBanner();
                }
            }
        }

    }


}
