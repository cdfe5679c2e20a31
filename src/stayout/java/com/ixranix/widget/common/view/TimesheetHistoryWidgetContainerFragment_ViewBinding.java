/*
 * Binds the timesheet history container's tab bar, two history frame layouts, root layout and
 * loading shimmer from a source view. All five are required lookups, so a missing or mistyped view
 * aborts construction with IllegalStateException. The class is final and has only the two-argument
 * constructor, so callers must supply the root view. unbind() nulls the same five fields and
 * throws if called after an earlier unbind().
 */
package com.ixranix.widget.common.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixranix.R;

public final class TimesheetHistoryWidgetContainerFragment_ViewBinding implements Unbinder {
  private TimesheetHistoryWidgetContainerFragment target;

  @UiThread
  public TimesheetHistoryWidgetContainerFragment_ViewBinding(
      TimesheetHistoryWidgetContainerFragment target, View source) {
    this.target = target;

    target.timesheetHistoryTab = Utils.findRequiredViewAsType(source, R.id.timesheet_history_tab, "field 'timesheetHistoryTab'", TabLayout.class);
    target.approvalHistoryFrameLayout = Utils.findRequiredViewAsType(source, R.id.approval_history_frame_layout, "field 'approvalHistoryFrameLayout'", FrameLayout.class);
    target.modificationHistoryFrameLayout = Utils.findRequiredViewAsType(source, R.id.modification_history_frame_layout, "field 'modificationHistoryFrameLayout'", FrameLayout.class);
    // Taken as a plain View with no cast, so any view class at this id is accepted.
    target.timesheetHistoryWidgetRootlayout = Utils.findRequiredView(source, R.id.timesheet_history_widget_rootlayout, "field 'timesheetHistoryWidgetRootlayout'");
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.timesheet_history_shimmer_card_loading_layout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    TimesheetHistoryWidgetContainerFragment target = this.target;
    // target is nulled by the first unbind(), which makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timesheetHistoryTab = null;
    target.approvalHistoryFrameLayout = null;
    target.modificationHistoryFrameLayout = null;
    target.timesheetHistoryWidgetRootlayout = null;
    target.shimmerFrameLayout = null;
  }
}
