/*
 * Connects a TeamTimeOverviewListFragment to the views of its layout and later disconnects it. The
 * constructor looks up each view by id in the given root, writes it into the fragment's fields,
 * and wires the previous- and next-period buttons to the fragment's onClick. unbind reverses that:
 * it may run once only, clears every field it set and removes both click listeners.
 */
package com.ixranix.newteamtime.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixranix.R;
import com.ixranix.customviews.CirclePageIndicator;
import com.ixranix.customviews.WrappingViewPager;

public class TeamTimeOverviewListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private TeamTimeOverviewListFragment target;

  /**
   * Previous-period button, kept only so unbind can remove its click listener.
   */
  private View view7f080908;

  /**
   * Next-period button, kept for the same reason.
   */
  private View view7f08090a;

  @UiThread
  public TeamTimeOverviewListFragment_ViewBinding(final TeamTimeOverviewListFragment target,
      View source) {
    this.target = target;

    View view;
    target.timesheetPeriod = Utils.findRequiredViewAsType(source, R.id.timesheetPeriod, "field 'timesheetPeriod'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The view is fetched once and reused for the typed field, the listener and the stored
    // reference, since all three need the same button.
    view = Utils.findRequiredView(source, R.id.previousPeriod, "field 'previousPeriod' and method 'onClick'");
    target.previousPeriod = Utils.castView(view, R.id.previousPeriod, "field 'previousPeriod'", ImageButton.class);
    view7f080908 = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding to target.onClick,
    // which receives the tapped view so one method can serve both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextPeriod, "field 'nextPeriod' and method 'onClick'");
    target.nextPeriod = Utils.castView(view, R.id.nextPeriod, "field 'nextPeriod'", ImageButton.class);
    view7f08090a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.overtimeLayout = Utils.findRequiredViewAsType(source, R.id.overtimeLayout, "field 'overtimeLayout'", LinearLayout.class);
    // Assigned as a plain View, so no type check applies to this field.
    target.timesheetBreakLayoutSeparator = Utils.findRequiredView(source, R.id.timesheetBreakLayoutSeparator, "field 'timesheetBreakLayoutSeparator'");
    target.totalWorked = Utils.findRequiredViewAsType(source, R.id.totalWorked, "field 'totalWorked'", TextView.class);
    target.overTime = Utils.findRequiredViewAsType(source, R.id.overTime, "field 'overTime'", TextView.class);
    target.breakTime = Utils.findRequiredViewAsType(source, R.id.breakTime, "field 'breakTime'", TextView.class);
    target.summaryLayout = Utils.findRequiredViewAsType(source, R.id.summaryLayout, "field 'summaryLayout'", LinearLayout.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", LinearLayout.class);
    target.currentPeriod = Utils.findRequiredViewAsType(source, R.id.currentPeriod, "field 'currentPeriod'", TextView.class);
    target.noTimesheetsFound = Utils.findRequiredViewAsType(source, R.id.noTimesheetsFound, "field 'noTimesheetsFound'", TextView.class);
    // The only optional lookup: findViewById returns null when the layout has no such id, so the
    // fragment must allow empty to be null.
    target.empty = source.findViewById(R.id.empty);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrappingViewPager.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.circle_page_indicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
    target.goldenNonGoldenTimesheetTab = Utils.findRequiredViewAsType(source, R.id.golden_non_golden_timesheets_tab, "field 'goldenNonGoldenTimesheetTab'", TabLayout.class);
    target.nonGoldenFrameLayout = Utils.findRequiredViewAsType(source, R.id.non_golden_framelayout_container, "field 'nonGoldenFrameLayout'", FrameLayout.class);
    target.goldenFrameLayout = Utils.findRequiredViewAsType(source, R.id.golden_framelayout_container, "field 'goldenFrameLayout'", FrameLayout.class);
    target.teamTimeOverviewScrollView = Utils.findRequiredViewAsType(source, R.id.team_time_overview_scroll_view, "field 'teamTimeOverviewScrollView'", ScrollView.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.moreLayout, "field 'moreLayout'", RelativeLayout.class);
    target.goldenNonGoldenViewContainer = Utils.findRequiredViewAsType(source, R.id.golden_non_golden_view_container, "field 'goldenNonGoldenViewContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamTimeOverviewListFragment target = this.target;
    // Checked before anything is cleared, so a second call fails with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself no longer references the fragment.
    this.target = null;

    // Nulling the fields keeps the fragment from holding the old views after unbinding.
    target.timesheetPeriod = null;
    target.progressBar = null;
    target.previousPeriod = null;
    target.nextPeriod = null;
    target.overtimeLayout = null;
    target.timesheetBreakLayoutSeparator = null;
    target.totalWorked = null;
    target.overTime = null;
    target.breakTime = null;
    target.summaryLayout = null;
    target.payLayout = null;
    target.currentPeriod = null;
    target.noTimesheetsFound = null;
    target.empty = null;
    target.viewPager = null;
    target.circlePageIndicator = null;
    target.goldenNonGoldenTimesheetTab = null;
    target.nonGoldenFrameLayout = null;
    target.goldenFrameLayout = null;
    target.teamTimeOverviewScrollView = null;
    target.moreLayout = null;
    target.goldenNonGoldenViewContainer = null;

    // Both listeners capture target, so detaching them drops the buttons' references to the
    // fragment.
    view7f080908.setOnClickListener(null);
    view7f080908 = null;
    view7f08090a.setOnClickListener(null);
    view7f08090a = null;
  }
}
