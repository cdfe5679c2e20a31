/*
 * Binds the container fragment's views from the inflated layout, without click handlers. The
 * shimmer layout, title and main layout are required. The overview day list and the worked-hour,
 * break and time-off views are optional, so the fragment must allow for them being null. unbind
 * clears every field once and throws if called again.
 */
package com.ixranix.widget.brarotec.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.R;

public class BraroTecWidgetContainerFragment_ViewBinding implements Unbinder {
  private BraroTecWidgetContainerFragment target;

  @UiThread
  public BraroTecWidgetContainerFragment_ViewBinding(
      final BraroTecWidgetContainerFragment target, View source) {
    this.target = target;

    // Optional lookup: the field stays null when the layout has no view with this id, and a view
    // of the wrong type throws.
    target.braroTecOverviewDaysView = Utils.findOptionalViewAsType(source, R.id.recycler_braroTecOverviewDays, "field 'braroTecOverviewDaysView'", RecyclerView.class);
    // Required lookups throw IllegalStateException naming the field when the view is missing.
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.idtpwContainerShimmerLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.braroTecWidgetTitle = Utils.findRequiredViewAsType(source, R.id.idtpwContainerTitleTextView, "field 'braroTecWidgetTitle'", TextView.class);
    target.braroTecMainLayout = Utils.findRequiredViewAsType(source, R.id.idtpwContainerMainLayout, "field 'braroTecMainLayout'", LinearLayout.class);
    // The worked-hour, break and time-off views below are optional, so layouts without a totals
    // section still bind.
    target.totalWorkedHourView = Utils.findOptionalViewAsType(source, R.id.idtpwContainerWorkedHourView, "field 'totalWorkedHourView'", TextView.class);
    target.breakLayout = Utils.findOptionalViewAsType(source, R.id.idtpwContainerBreakLayout, "field 'breakLayout'", ViewGroup.class);
    target.breakHourView = Utils.findOptionalViewAsType(source, R.id.idtpwContainerBreakHourView, "field 'breakHourView'", TextView.class);
    target.timeOffLayout = Utils.findOptionalViewAsType(source, R.id.idtpwContainerTimeOffLayout, "field 'timeOffLayout'", ViewGroup.class);
    target.timeOffHourView = Utils.findOptionalViewAsType(source, R.id.idtpwContainerTimeOffHourView, "field 'timeOffHourView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BraroTecWidgetContainerFragment target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, including optional ones that were never found.
    target.braroTecOverviewDaysView = null;
    target.shimmerFrameLayout = null;
    target.braroTecWidgetTitle = null;
    target.braroTecMainLayout = null;
    target.totalWorkedHourView = null;
    target.breakLayout = null;
    target.breakHourView = null;
    target.timeOffLayout = null;
    target.timeOffHourView = null;
  }
}
