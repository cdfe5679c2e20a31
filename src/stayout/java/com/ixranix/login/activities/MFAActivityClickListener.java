/*
 * Click listener for MFAActivity views that routes on the action code given at construction. A
 * value of 0 calls onFirstViewClicked, any other value calls onSecondViewClicked, and each call
 * receives the activity and the clicked view.
 */
package com.ixranix.login.activities;

import android.view.View;

public final class MFAActivityClickListener implements View.OnClickListener {
  public MFAActivityClickListener(MFAActivity activity, int i) {
    this.action = i;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        MFAActivity.onFirstViewClicked(activity, view);
        return;
      default:
        MFAActivity.onSecondViewClicked(activity, view);
        return;
    }
  }

  public final int action;

  public final MFAActivity activity;
}
