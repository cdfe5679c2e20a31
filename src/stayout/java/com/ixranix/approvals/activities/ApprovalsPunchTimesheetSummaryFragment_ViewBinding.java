/*
 * Binds ApprovalsPunchTimesheetSummaryFragment's view fields from an inflated layout and routes
 * the approve and reject buttons to the fragment's onClick. The constructor looks up each view by
 * id and stores it in the target. unbind reverses every assignment and detaches both click
 * listeners. It runs on the UI thread after the layout exists, and unbind may be called only once.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;

public class ApprovalsPunchTimesheetSummaryFragment_ViewBinding implements Unbinder {
  private ApprovalsPunchTimesheetSummaryFragment target;

  /**
   * Kept so unbind can remove the click listener set on this button. The field below does the same
   * for the other button.
   */
  private View view2131231133;

  private View view2131232721;

  @UiThread
  public ApprovalsPunchTimesheetSummaryFragment_ViewBinding(
      final ApprovalsPunchTimesheetSummaryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // views fails at bind time, not later when the field is used.
    target.timesheeetPeriodView = Utils.findRequiredViewAsType(source, R.id.approvalspunchtimesheetsfragment_approvalspunchtimesheetdetails_period, "field 'timesheeetPeriodView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.approvalspunchtimesheetsfragment_approvalspunchtimesheetdetails_approve_button, "field 'approveButton' and method 'onClick'");
    target.approveButton = Utils.castView(view, R.id.approvalspunchtimesheetsfragment_approvalspunchtimesheetdetails_approve_button, "field 'approveButton'", Button.class);
    view2131231133 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approvalsexpensesdetailsfragment_approvalsexpensedetails_reject_button, "field 'rejectButton' and method 'onClick'");
    target.rejectButton = Utils.castView(view, R.id.approvalsexpensesdetailsfragment_approvalsexpensedetails_reject_button, "field 'rejectButton'", Button.class);
    view2131232721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.currentPeriod = Utils.findRequiredViewAsType(source, R.id.approvalspunchtimesheetsfragment_approvalspunchtimesheetdetails_currentperiod_label_textview, "field 'currentPeriod'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.approvalspunchtimesheetsfragment_approvalspunchtimesheetdetails_scrollview, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalsPunchTimesheetSummaryFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a destroyed layout.
    target.timesheeetPeriodView = null;
    target.approveButton = null;
    target.rejectButton = null;
    target.currentPeriod = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;

    // Removing the listeners drops their references to the fragment held through the anonymous
    // classes.
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131232721.setOnClickListener(null);
    view2131232721 = null;
  }
}
