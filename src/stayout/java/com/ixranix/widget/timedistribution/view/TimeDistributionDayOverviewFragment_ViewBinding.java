/*
 * Connects TimeDistributionDayOverviewFragment fields and click handlers to views in a layout in
 * the Butter Knife style. The constructor looks each view up by id in source and stores it on the
 * fragment. Three views also get click listeners that call the add, submit and sort-order cancel
 * methods on the fragment. References to those clicked views are kept in this binding so unbind
 * can detach the listeners after clearing the fragment's fields. Every lookup here is required, so
 * a layout missing any of these ids fails while binding.
 */
package com.ixranix.widget.timedistribution.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;
import com.ixranix.customviews.DayTileView;

public class TimeDistributionDayOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private TimeDistributionDayOverviewFragment target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View addTimeEntryClickView;

  private View submitTimeEntryClickView;

  private View sortOrderCancelClickView;

  @UiThread
  public TimeDistributionDayOverviewFragment_ViewBinding(
      final TimeDistributionDayOverviewFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each view that carries a click binding.
    View view;
    // Looked up as a plain View, so no type cast can fail here.
    target.dummyFocusableView = Utils.findRequiredView(source, R.id.dummy_view, "field 'dummyFocusableView'");
    target.workHourView = Utils.findRequiredViewAsType(source, R.id.workHourValue, "field 'workHourView'", TextView.class);
    target.breakLayout = Utils.findRequiredViewAsType(source, R.id.timedistribution_break_layout, "field 'breakLayout'", ViewGroup.class);
    target.timeOffLayout = Utils.findRequiredViewAsType(source, R.id.timedistribution_timeoff_layout, "field 'timeOffLayout'", ViewGroup.class);
    target.timeOffHourView = Utils.findRequiredViewAsType(source, R.id.timeOffHourValue, "field 'timeOffHourView'", TextView.class);
    target.workView = Utils.findRequiredViewAsType(source, R.id.work_view, "field 'workView'", TextView.class);
    target.timeoffView = Utils.findRequiredViewAsType(source, R.id.timeoff_view, "field 'timeoffView'", TextView.class);
    target.workImage = Utils.findRequiredViewAsType(source, R.id.work_image, "field 'workImage'", ImageView.class);
    target.timeoffImage = Utils.findRequiredViewAsType(source, R.id.timeoff_image, "field 'timeoffImage'", ImageView.class);
    target.dayTileView = Utils.findRequiredViewAsType(source, R.id.dv_datetile, "field 'dayTileView'", DayTileView.class);
    target.validationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_time_distribution_validations, "field 'validationsRecyclerView'", RecyclerView.class);
    target.timeEntryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_time_entry, "field 'timeEntryRecyclerView'", RecyclerView.class);
    target.timeEntrySuggestionsLayout = Utils.findRequiredViewAsType(source, R.id.te_suggestions_layout, "field 'timeEntrySuggestionsLayout'", ViewGroup.class);
    target.timeEntrySuggestionsTitle = Utils.findRequiredViewAsType(source, R.id.te_suggestions_title, "field 'timeEntrySuggestionsTitle'", TextView.class);
    target.timeEntrySuggestionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_time_entry_suggestions, "field 'timeEntrySuggestionsRecyclerView'", RecyclerView.class);
    target.timeOffEntryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_time_off_entry, "field 'timeOffEntryRecyclerView'", RecyclerView.class);
    target.totalDurationLayout = Utils.findRequiredViewAsType(source, R.id.ll_total_duration_container, "field 'totalDurationLayout'", ViewGroup.class);
    target.holidayLayout = Utils.findRequiredViewAsType(source, R.id.ll_holiday_layout, "field 'holidayLayout'", ViewGroup.class);
    target.sortOrderLayout = Utils.findRequiredViewAsType(source, R.id.sort_order_layout, "field 'sortOrderLayout'", ViewGroup.class);
    target.sortOrderTextView = Utils.findRequiredViewAsType(source, R.id.sort_order_text, "field 'sortOrderTextView'", TextView.class);
    // One lookup serves both the field and the click method; the description names both so a
    // missing-view error points at each.
    view = Utils.findRequiredView(source, R.id.ll_add_time_entry_parent, "field 'addTimeEntryView' and method 'onAddTimeEntryClick'");
    // castView throws IllegalStateException if the view found is not a ViewGroup.
    target.addTimeEntryView = Utils.castView(view, R.id.ll_add_time_entry_parent, "field 'addTimeEntryView'", ViewGroup.class);
    addTimeEntryClickView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until its re-enable runs on
    // the main thread, so a fast double tap calls onAddTimeEntryClick once. The listener holds the
    // final target until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTimeEntryClick();
      }
    });
    // Same pattern as the add view: one required view gives both the submitTimeEntryView field and
    // the onSubmitTimeEntriesClick handler.
    view = Utils.findRequiredView(source, R.id.ll_submit_timeentry_layout, "field 'submitTimeEntryView' and method 'onSubmitTimeEntriesClick'");
    target.submitTimeEntryView = Utils.castView(view, R.id.ll_submit_timeentry_layout, "field 'submitTimeEntryView'", ViewGroup.class);
    submitTimeEntryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitTimeEntriesClick();
      }
    });
    target.resubmitTimeEntryMessage = Utils.findRequiredViewAsType(source, R.id.submit_message, "field 'resubmitTimeEntryMessage'", TextView.class);
    // This view has a click binding but no field, so only the listener holder keeps a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onSortOrderCancelClick'");
    sortOrderCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortOrderCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeDistributionDayOverviewFragment target = this.target;
    // A second unbind on the same binding throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment itself lives on.
    target.dummyFocusableView = null;
    target.workHourView = null;
    target.breakLayout = null;
    target.timeOffLayout = null;
    target.timeOffHourView = null;
    target.workView = null;
    target.timeoffView = null;
    target.workImage = null;
    target.timeoffImage = null;
    target.dayTileView = null;
    target.validationsRecyclerView = null;
    target.timeEntryRecyclerView = null;
    target.timeEntrySuggestionsLayout = null;
    target.timeEntrySuggestionsTitle = null;
    target.timeEntrySuggestionsRecyclerView = null;
    target.timeOffEntryRecyclerView = null;
    target.totalDurationLayout = null;
    target.holidayLayout = null;
    target.sortOrderLayout = null;
    target.sortOrderTextView = null;
    target.addTimeEntryView = null;
    target.submitTimeEntryView = null;
    target.resubmitTimeEntryMessage = null;

    // Detaching listeners stops later clicks from reaching the fragment through a binding that is
    // gone; this must come after the target check, because a repeat call would hit null holders.
    addTimeEntryClickView.setOnClickListener(null);
    addTimeEntryClickView = null;
    submitTimeEntryClickView.setOnClickListener(null);
    submitTimeEntryClickView = null;
    sortOrderCancelClickView.setOnClickListener(null);
    sortOrderCancelClickView = null;
  }
}
