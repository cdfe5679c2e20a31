/*
 * One click listener class serves several controls of DashboardPreviousApprovalsFragment: each
 * instance carries a type and passes the clicked view to the matching static forwardClick method
 * of that fragment.
 */
package com.ixranix.dashboard.view;

import android.view.View;

public final class PreviousApprovalsClickListener implements View.OnClickListener {
  public final DashboardPreviousApprovalsFragment previousApprovalsFragment;
  public final int type;

  public PreviousApprovalsClickListener(
      DashboardPreviousApprovalsFragment previousApprovalsFragment,
      int type
  ) {
    this.type = type;
    this.previousApprovalsFragment = previousApprovalsFragment;
  }

  @Override
  public final void onClick(View view) {
      switch (type){
          case 0:
              DashboardPreviousApprovalsFragment.forwardClick0(((this.previousApprovalsFragment)), view);
          break;
          case 1:
              DashboardPreviousApprovalsFragment.forwardClick1(((this.previousApprovalsFragment)), view);
          break;
          case 2:
              DashboardPreviousApprovalsFragment.forwardClick2(((this.previousApprovalsFragment)), view);
          break;
          // Types 0 to 2 map one-to-one; every other value, including out-of-range ones, goes to
          // forwardClick3.
          default:
              DashboardPreviousApprovalsFragment.forwardClick3(((this.previousApprovalsFragment)), view);
      }
  }
}
