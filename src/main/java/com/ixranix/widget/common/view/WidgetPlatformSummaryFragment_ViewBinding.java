/*
 * Wires the summary fragment's fields to views under a source root and attaches the violation
 * click handler. Most fields use optional lookups and stay null when the layout lacks them, so
 * fragment code must check them. punchIssueLayout, overlay and overlayWidgetContainer are
 * required, and construction fails without them. The click view is kept in its own field so
 * unbind() can remove the listener after nulling every bound field. unbind() may run only once.
 */
package com.ixranix.widget.common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;

public class WidgetPlatformSummaryFragment_ViewBinding implements Unbinder {
  private WidgetPlatformSummaryFragment target;

  /**
   * Held apart from target so unbind() can still detach the listener after target is cleared.
   */
  private View punchIssueLayoutClickView;

  @UiThread
  public WidgetPlatformSummaryFragment_ViewBinding(WidgetPlatformSummaryFragment target,
      View source) {
    this.target = target;

    // This is a plain findViewById, with no type check and no failure when the view is missing, so
    // the field is null if the id is absent.
    target.punchTimesheetSummaryView = source.findViewById(R.id.punch_timesheet_summary_view);
    // The optional lookup returns null when the id is missing, but a view of the wrong type still
    // fails the cast with IllegalStateException.
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.timesheetStatusView = Utils.findOptionalViewAsType(source, R.id.timesheetStatusView, "field 'timesheetStatusView'", TextView.class);
    target.timesheetStatusWithViolation = Utils.findOptionalViewAsType(source, R.id.timesheetStatusWithViolationView, "field 'timesheetStatusWithViolation'", TextView.class);
    target.violationsMsg = Utils.findOptionalViewAsType(source, R.id.no_violations_msg, "field 'violationsMsg'", TextView.class);
    target.totalWorkedHourView = Utils.findOptionalViewAsType(source, R.id.totalWorkedHourView, "field 'totalWorkedHourView'", TextView.class);
    target.breakLayout = Utils.findOptionalViewAsType(source, R.id.breakLayout, "field 'breakLayout'", ViewGroup.class);
    target.breakHourView = Utils.findOptionalViewAsType(source, R.id.breakHourView, "field 'breakHourView'", TextView.class);
    target.timeOffLayout = Utils.findOptionalViewAsType(source, R.id.timeOffWrapper, "field 'timeOffLayout'", ViewGroup.class);
    target.timeOffHourView = Utils.findOptionalViewAsType(source, R.id.timeOffHoursView, "field 'timeOffHourView'", TextView.class);
    // Required, because this one view both fills punchIssueLayout and carries the click handler;
    // if it is missing, IllegalStateException is thrown.
    View view = Utils.findRequiredView(source, R.id.punch_issue_layout, "method 'onViolationClick'");
    target.punchIssueLayout = Utils.castView(view, R.id.punch_issue_layout, "field 'punchIssueLayout'", ViewGroup.class);
    punchIssueLayoutClickView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap calls onViolationClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViolationClick();
      }
    });
    target.violationCount = Utils.findOptionalViewAsType(source, R.id.violationCount, "field 'violationCount'", TextView.class);
    target.violationLayout = Utils.findOptionalViewAsType(source, R.id.violationWrapper, "field 'violationLayout'", ViewGroup.class);
    target.dataAsOfView = Utils.findOptionalViewAsType(source, R.id.dataAsOfView, "field 'dataAsOfView'", TextView.class);
    // Unlike the views around them, overlay and overlayWidgetContainer are required lookups.
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.overlayWidgetContainer = Utils.findRequiredViewAsType(source, R.id.overlayWidgetContainer, "field 'overlayWidgetContainer'", RelativeLayout.class);
    target.widgetsContainerLayout = Utils.findOptionalViewAsType(source, R.id.widgetsContainerLayout, "field 'widgetsContainerLayout'", ViewGroup.class);
    target.bannerContainer = Utils.findOptionalViewAsType(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WidgetPlatformSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.punchTimesheetSummaryView = null;
    target.progressBar = null;
    target.timesheetStatusView = null;
    target.timesheetStatusWithViolation = null;
    target.violationsMsg = null;
    target.totalWorkedHourView = null;
    target.breakLayout = null;
    target.breakHourView = null;
    target.timeOffLayout = null;
    target.timeOffHourView = null;
    target.punchIssueLayout = null;
    target.violationCount = null;
    target.violationLayout = null;
    target.dataAsOfView = null;
    target.overlay = null;
    target.overlayWidgetContainer = null;
    target.widgetsContainerLayout = null;
    target.bannerContainer = null;

    // The anonymous listener captured target, so detaching it stops the view from keeping a
    // reference to the fragment.
    punchIssueLayoutClickView.setOnClickListener(null);
    punchIssueLayoutClickView = null;
  }
}
