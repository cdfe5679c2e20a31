/*
 * Binds ApprovalsTimeOffDetailsFragment's bookings RecyclerView from the inflated layout, failing
 * at bind time if the id is missing, and clears it again on unbind.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixranix.R;

public class ApprovalsTimeOffDetailsFragment_ViewBinding implements Unbinder {
  private ApprovalsTimeOffDetailsFragment target;

  @UiThread
  public ApprovalsTimeOffDetailsFragment_ViewBinding(ApprovalsTimeOffDetailsFragment target,
      View source) {
    this.target = target;

    target.timeoffBookingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeoff_booking_details_recycler_view, "field 'timeoffBookingsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalsTimeOffDetailsFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeoffBookingsRecyclerView = null;
  }
}
