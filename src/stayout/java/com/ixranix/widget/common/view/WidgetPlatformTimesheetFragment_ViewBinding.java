/*
 * Binds the timesheet widget fragment's period header, navigation arrows, and refresh and scroll
 * containers, and wires three click handlers. Tapping the period label calls
 * onTimesheetPeriodClick(), and the left and right arrows call getPreviousTimesheetPeriodData()
 * and getNextTimesheetPeriodData(). Every lookup is required, so a layout missing any of these ids
 * fails at construction. Each clickable view is also kept in its own field so unbind() can detach
 * its listener after the fragment fields are nulled. unbind() works only once.
 */
package com.ixranix.widget.common.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;

public class WidgetPlatformTimesheetFragment_ViewBinding implements Unbinder {
  private WidgetPlatformTimesheetFragment target;

  /**
   * Once target is cleared, these three fields are the only link to the click views, and unbind()
   * uses them to remove the listeners.
   */
  private View periodClickView;

  private View leftArrowClickView;

  private View rightArrowClickView;

  @UiThread
  public WidgetPlatformTimesheetFragment_ViewBinding(WidgetPlatformTimesheetFragment target,
      View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source: the view is found once, cast
    // into the field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.timesheet_period, "field 'punchTimesheetPeriod' and method 'onTimesheetPeriodClick'");
    target.punchTimesheetPeriod = Utils.castView(view, R.id.timesheet_period, "field 'punchTimesheetPeriod'", TextView.class);
    periodClickView = view;
    // Debounced: a tap that comes too soon after the previous one is dropped, so a quick double
    // tap calls the handler once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimesheetPeriodClick();
      }
    });
    target.asteriskIndicator = Utils.findRequiredViewAsType(source, R.id.asterisk_indicator, "field 'asteriskIndicator'", TextView.class);
    target.currentPeriodText = Utils.findRequiredViewAsType(source, R.id.punchCurrentPeriodView, "field 'currentPeriodText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonLeftArrow, "field 'leftArrow' and method 'getPreviousTimesheetPeriodData'");
    target.leftArrow = Utils.castView(view, R.id.buttonLeftArrow, "field 'leftArrow'", ImageButton.class);
    leftArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPreviousTimesheetPeriodData();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonRightArrow, "field 'rightArrow' and method 'getNextTimesheetPeriodData'");
    target.rightArrow = Utils.castView(view, R.id.buttonRightArrow, "field 'rightArrow'", ImageButton.class);
    rightArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getNextTimesheetPeriodData();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.noTimesheetPeriod = Utils.findRequiredViewAsType(source, R.id.no_timesheet_period_view, "field 'noTimesheetPeriod'", TextView.class);
    target.widgetSummaryContainerLayout = Utils.findRequiredViewAsType(source, R.id.widget_summary_layout, "field 'widgetSummaryContainerLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WidgetPlatformTimesheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.punchTimesheetPeriod = null;
    target.asteriskIndicator = null;
    target.currentPeriodText = null;
    target.leftArrow = null;
    target.rightArrow = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
    target.noTimesheetPeriod = null;
    target.widgetSummaryContainerLayout = null;

    // Each anonymous listener captured target, so removing the listeners keeps the views from
    // holding on to the fragment.
    periodClickView.setOnClickListener(null);
    periodClickView = null;
    leftArrowClickView.setOnClickListener(null);
    leftArrowClickView = null;
    rightArrowClickView.setOnClickListener(null);
    rightArrowClickView = null;
  }
}
