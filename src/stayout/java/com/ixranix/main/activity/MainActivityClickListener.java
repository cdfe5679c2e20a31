/*
 * One click listener class shared by several MainActivity views: the action code fixed at
 * construction picks which static MainActivity handler receives the activity and the clicked view.
 */
package com.ixranix.main.activity;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MainActivity activity = this.activity;
        switch (i) {
            case 0:
                MainActivity.invokeMultiUserLogoutClick(activity, view);
                return;
            case 1:
                MainActivity.invokeBannerCancelClick(activity, view);
                return;
            case 2:
                MainActivity.invokeSetupErrorBannerClick(activity, view);
                return;
            case 3:
                MainActivity.invokeCreateBannerCancel(activity, view);
                return;
            // Codes 0 to 3 map to the cases above; 4 and every other value, negatives included, go
            // to invokeErrorBannerClick.
            default:
                MainActivity.invokeErrorBannerClick(activity, view);
                return;
        }
    }
}
