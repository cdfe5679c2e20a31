/*
 * Binds ApprovalsWidgetPlatformTimesheetFragment's views from a root view by ID. It routes the
 * clicks of four buttons to the fragment's single onClick, which must tell them apart by the view
 * passed in. unbind reverses this: it clears the fragment's fields, removes the click listeners
 * and drops the references, and it may run only once per binding.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.view.ViewGroup;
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

public class ApprovalsWidgetPlatformTimesheetFragment_ViewBinding implements Unbinder {
  private ApprovalsWidgetPlatformTimesheetFragment target;

  /**
   * The four clickable views are kept so unbind can remove their listeners. The views in
   * clickView3 and clickView4 are bound for clicks only and have no matching fragment field.
   */
  private View approveButtonView;
  private View rejectButtonView;
  private View clickView3;
  private View clickView4;

  @UiThread
  public ApprovalsWidgetPlatformTimesheetFragment_ViewBinding(ApprovalsWidgetPlatformTimesheetFragment target,
      View source) {
    this.target = target;
    // findRequiredViewAsType throws if the ID is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.timesheeetPeriodView = Utils.findRequiredViewAsType(source, R.id.timesheetPeriodView, "field 'timesheeetPeriodView'", TextView.class);
    target.asteriskIndicator = Utils.findRequiredViewAsType(source, R.id.asterisk_time_indicator, "field 'asteriskIndicator'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dashboard_timesheet_approve_button, "field 'approveButton' and method 'onClick'");
    target.approveButton = Utils.castView(view, R.id.dashboard_timesheet_approve_button, "field 'approveButton'", Button.class);
    approveButtonView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_timesheet_reject_button, "field 'rejectButton' and method 'onClick'");
    target.rejectButton = Utils.castView(view, R.id.dashboard_timesheet_reject_button, "field 'rejectButton'", Button.class);
    rejectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.currentPeriod = Utils.findRequiredViewAsType(source, R.id.widgetCurrentPeriod, "field 'currentPeriod'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_platform_timesheet_approvals, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.dashboard_timesheet_scroll_view, "field 'scrollView'", ScrollView.class);
    target.summaryRootLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'summaryRootLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.widgetSubmitButton, "method 'onClick'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.widgetRejectButton, "method 'onClick'");
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalsWidgetPlatformTimesheetFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timesheeetPeriodView = null;
    target.asteriskIndicator = null;
    target.approveButton = null;
    target.rejectButton = null;
    target.currentPeriod = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
    target.summaryRootLayout = null;

    // Removing the listeners stops a late tap from reaching a fragment whose view fields are
    // already null.
    approveButtonView.setOnClickListener(null);
    approveButtonView = null;
    rejectButtonView.setOnClickListener(null);
    rejectButtonView = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
  }
}
