/*
 * Connects TimeDistributionContainerFragment fields to views in a layout in the Butter Knife
 * style. The constructor looks each view up by id in source and stores it on the fragment. unbind
 * clears those fields and may run only once per binding.
 */
package com.ixranix.widget.timedistribution.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.R;

public class TimeDistributionContainerFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private TimeDistributionContainerFragment target;

  @UiThread
  public TimeDistributionContainerFragment_ViewBinding(TimeDistributionContainerFragment target,
      View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the field if the id is missing from
    // source or the view is not of the requested type, so binding fails at once instead of leaving
    // a null field.
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.timeDistributionMainLayout = Utils.findRequiredViewAsType(source, R.id.timedistribution_calendar_layout, "field 'timeDistributionMainLayout'", ViewGroup.class);
    target.timeDistributionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_time_distribution, "field 'timeDistributionRecyclerView'", RecyclerView.class);
    // An optional lookup leaves the field null when the layout lacks this id, so fragment code
    // must null-check this field and the other optional ones (breakLayout, timeOffLayout,
    // timeOffHourView and the rejected-entry views).
    target.totalWorkedHourView = Utils.findOptionalViewAsType(source, R.id.workHourValue, "field 'totalWorkedHourView'", TextView.class);
    target.breakLayout = Utils.findOptionalViewAsType(source, R.id.timedistribution_break_layout, "field 'breakLayout'", ViewGroup.class);
    target.timeOffLayout = Utils.findOptionalViewAsType(source, R.id.timedistribution_timeoff_layout, "field 'timeOffLayout'", ViewGroup.class);
    target.timeOffHourView = Utils.findOptionalViewAsType(source, R.id.timeOffHourValue, "field 'timeOffHourView'", TextView.class);
    target.totalHoursRootLayout = Utils.findRequiredViewAsType(source, R.id.total_hours_layout, "field 'totalHoursRootLayout'", ViewGroup.class);
    target.percentLayout = Utils.findRequiredViewAsType(source, R.id.percent_layout, "field 'percentLayout'", ViewGroup.class);
    // The view must be a SwitchCompat, otherwise the cast fails with IllegalStateException.
    target.percentTimeToggle = Utils.findRequiredViewAsType(source, R.id.percent_time_toggle, "field 'percentTimeToggle'", SwitchCompat.class);
    target.rejectedEntryCountContainer = Utils.findOptionalViewAsType(source, R.id.ll_rejected_entries_container, "field 'rejectedEntryCountContainer'", ViewGroup.class);
    target.rejectedEntryCount = Utils.findOptionalViewAsType(source, R.id.tv_rejected_entries_count, "field 'rejectedEntryCount'", TextView.class);
    target.rejectedEntryCountLabel = Utils.findOptionalViewAsType(source, R.id.tv_rejected_entries_label, "field 'rejectedEntryCountLabel'", TextView.class);
    target.daysTimeEntryLayout = Utils.findRequiredViewAsType(source, R.id.days_time_entry_layout, "field 'daysTimeEntryLayout'", ViewGroup.class);
    target.daysTimeEntryToggle = Utils.findRequiredViewAsType(source, R.id.days_time_entry_toggle, "field 'daysTimeEntryToggle'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeDistributionContainerFragment target = this.target;
    // A second unbind on the same binding throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment itself lives on.
    target.shimmerFrameLayout = null;
    target.timeDistributionMainLayout = null;
    target.timeDistributionRecyclerView = null;
    target.totalWorkedHourView = null;
    target.breakLayout = null;
    target.timeOffLayout = null;
    target.timeOffHourView = null;
    target.totalHoursRootLayout = null;
    target.percentLayout = null;
    target.percentTimeToggle = null;
    target.rejectedEntryCountContainer = null;
    target.rejectedEntryCount = null;
    target.rejectedEntryCountLabel = null;
    target.daysTimeEntryLayout = null;
    target.daysTimeEntryToggle = null;
  }
}
