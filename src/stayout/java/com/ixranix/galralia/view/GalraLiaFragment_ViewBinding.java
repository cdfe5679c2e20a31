/*
 * Connects a GalraLiaFragment to its timesheet layout. The constructor assigns thirty views to the
 * fragment's fields and attaches four click handlers that forward to fragment methods for copy,
 * remove-from-team and the two collapse indicators. A view that is both a field and a click target
 * is fetched once untyped, cast for the field, and also kept in a private field here. That private
 * copy lets unbind detach the listener after the fragment fields are nulled. unbind may run only
 * once; afterwards the fragment holds no view references.
 */
package com.ixranix.galralia.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.R;

public class GalraLiaFragment_ViewBinding implements Unbinder {
  /**
   * Set until the first unbind. Null afterwards marks the binding as cleared.
   */
  private GalraLiaFragment target;

  /**
   * Raw references to the four clickable views, owned by this binding. They stay set until unbind,
   * whatever the fragment later does with its own fields.
   */
  private View copyEntriesBtnView;
  private View removeFromTeamView;
  private View summaryCollapsibleIndicatorView;
  private View timeOffCollapsibleIndicatorView;

  /**
   * Main thread only. Lookups run one by one, so a missing id or mismatched class throws
   * IllegalStateException partway through, and fields assigned before that point stay set on the
   * fragment.
   */
  @UiThread
  public GalraLiaFragment_ViewBinding(final GalraLiaFragment target, View source) {
    this.target = target;

    View view;
    target.shimmerFrameContainerLayout = Utils.findRequiredViewAsType(source, R.id.crew_loading_shimmer_frame_container, "field 'shimmerFrameContainerLayout'", ViewGroup.class);
    // The class check also covers the Shimmer library type, so the layout must use
    // ShimmerFrameLayout or a subclass here.
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.overall_view_controls_loader_shimmer_frame_layout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.shimmerImage = Utils.findRequiredViewAsType(source, R.id.overall_view_controls_geo_fence_loader_image, "field 'shimmerImage'", ImageView.class);
    target.galraLiaDataLayout = Utils.findRequiredViewAsType(source, R.id.crew_timesheet_user_layout, "field 'galraLiaDataLayout'", ScrollView.class);
    target.userLastName = Utils.findRequiredViewAsType(source, R.id.crew_user_info_last_name_label, "field 'userLastName'", TextView.class);
    target.userFirstName = Utils.findRequiredViewAsType(source, R.id.crew_user_info_first_name_label, "field 'userFirstName'", TextView.class);
    target.customDisplayName = Utils.findRequiredViewAsType(source, R.id.crew_user_info_custom_display_name, "field 'customDisplayName'", TextView.class);
    target.widgetsContainerLayout = Utils.findRequiredViewAsType(source, R.id.crew_timesheet_widgets_container_layout, "field 'widgetsContainerLayout'", ViewGroup.class);
    // The description names both the field and the handler, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.timesheet_copy_entries_btn, "field 'copyEntriesBtn' and method 'onCopyClick'");
    // castView checks the already-found view against ImageView. A wrong type throws
    // IllegalStateException even though the lookup itself succeeded.
    target.copyEntriesBtn = Utils.castView(view, R.id.timesheet_copy_entries_btn, "field 'copyEntriesBtn'", ImageView.class);
    copyEntriesBtnView = view;
    // Debounced: repeated taps before the main thread re-enables clicks reach onCopyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClick();
      }
    });
    target.validationsLayout = Utils.findRequiredViewAsType(source, R.id.crew_timesheet_collapse_layout, "field 'validationsLayout'", ViewGroup.class);
    target.validationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.crew_timesheet_summary_recycler_view, "field 'validationsRecyclerView'", RecyclerView.class);
    target.timesheetStatusImageView = Utils.findRequiredViewAsType(source, R.id.crew_summary_architecture_image, "field 'timesheetStatusImageView'", ImageView.class);
    target.totalsLayout = Utils.findRequiredViewAsType(source, R.id.total_layout, "field 'totalsLayout'", ViewGroup.class);
    target.breakLayout = Utils.findRequiredViewAsType(source, R.id.break_layout, "field 'breakLayout'", ViewGroup.class);
    // Typed as RelativeLayout rather than ViewGroup, so for the cast to pass the layout must keep
    // this view and the next one as RelativeLayout or a subclass.
    target.workLayout = Utils.findRequiredViewAsType(source, R.id.work_layout, "field 'workLayout'", RelativeLayout.class);
    target.timeOffTotalsLayout = Utils.findRequiredViewAsType(source, R.id.timeoff_layout, "field 'timeOffTotalsLayout'", RelativeLayout.class);
    target.workTitle = Utils.findRequiredViewAsType(source, R.id.work_title, "field 'workTitle'", TextView.class);
    target.workHoursView = Utils.findRequiredViewAsType(source, R.id.work_hours, "field 'workHoursView'", TextView.class);
    target.breakTitle = Utils.findRequiredViewAsType(source, R.id.break_title, "field 'breakTitle'", TextView.class);
    target.breakHoursView = Utils.findRequiredViewAsType(source, R.id.break_hours, "field 'breakHoursView'", TextView.class);
    target.timeOffTitle = Utils.findRequiredViewAsType(source, R.id.timeoff_title, "field 'timeOffTitle'", TextView.class);
    target.timeOffHoursView = Utils.findRequiredViewAsType(source, R.id.timeoff_hours, "field 'timeOffHoursView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remove_from_team_btn, "field 'removeFromTeam' and method 'onRemoveFromTeamClick'");
    // Cast to Button, so the layout view must be a Button or a subclass.
    target.removeFromTeam = Utils.castView(view, R.id.remove_from_team_btn, "field 'removeFromTeam'", Button.class);
    removeFromTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveFromTeamClick();
      }
    });
    target.timeOffLayout = Utils.findRequiredViewAsType(source, R.id.crew_timesheet_time_off_layout, "field 'timeOffLayout'", ViewGroup.class);
    target.timeOffEntryRecyclerView = Utils.findRequiredViewAsType(source, R.id.crew_timesheet_recycler_view_timeoff, "field 'timeOffEntryRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.timesheet_summary_collapse_btn, "field 'summaryCollapsibleIndicator' and method 'summaryCollapsibleIndicatorClick'");
    target.summaryCollapsibleIndicator = Utils.castView(view, R.id.timesheet_summary_collapse_btn, "field 'summaryCollapsibleIndicator'", ImageView.class);
    summaryCollapsibleIndicatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.summaryCollapsibleIndicatorClick();
      }
    });
    // The click calls timeoff_expand_collapse_arrow on the fragment. The description string only
    // feeds error messages.
    view = Utils.findRequiredView(source, R.id.crew_timesheet_time_off_collapse_btn, "field 'timeOffCollapsibleIndicator' and method 'timeoff_expand_collapse_arrow'");
    target.timeOffCollapsibleIndicator = Utils.castView(view, R.id.crew_timesheet_time_off_collapse_btn, "field 'timeOffCollapsibleIndicator'", ImageView.class);
    timeOffCollapsibleIndicatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeoff_expand_collapse_arrow();
      }
    });
    // Both dividers are bound as plain View with no class requirement.
    target.summaryDivider = Utils.findRequiredView(source, R.id.crew_timesheet_summary_divider, "field 'summaryDivider'");
    target.timeOffDivider = Utils.findRequiredView(source, R.id.crew_timesheet_time_off_divider, "field 'timeOffDivider'");
    target.summaryViolationIcon = Utils.findRequiredViewAsType(source, R.id.timesheet_summary_violation_icon, "field 'summaryViolationIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // One-shot: a second call finds target null and throws before clearing anything.
    GalraLiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every one of the thirty fields the constructor assigned, including the four clickable
    // ones, so the fragment cannot reach detached views through them.
    target.shimmerFrameContainerLayout = null;
    target.shimmerFrameLayout = null;
    target.shimmerImage = null;
    target.galraLiaDataLayout = null;
    target.userLastName = null;
    target.userFirstName = null;
    target.customDisplayName = null;
    target.widgetsContainerLayout = null;
    target.copyEntriesBtn = null;
    target.validationsLayout = null;
    target.validationsRecyclerView = null;
    target.timesheetStatusImageView = null;
    target.totalsLayout = null;
    target.breakLayout = null;
    target.workLayout = null;
    target.timeOffTotalsLayout = null;
    target.workTitle = null;
    target.workHoursView = null;
    target.breakTitle = null;
    target.breakHoursView = null;
    target.timeOffTitle = null;
    target.timeOffHoursView = null;
    target.removeFromTeam = null;
    target.timeOffLayout = null;
    target.timeOffEntryRecyclerView = null;
    target.summaryCollapsibleIndicator = null;
    target.timeOffCollapsibleIndicator = null;
    target.summaryDivider = null;
    target.timeOffDivider = null;
    target.summaryViolationIcon = null;

    // Listeners are removed through this binding's own references, because the matching fragment
    // fields were just nulled. Each anonymous listener captures target, so leaving one attached
    // would keep the fragment reachable from its view.
    copyEntriesBtnView.setOnClickListener(null);
    copyEntriesBtnView = null;
    removeFromTeamView.setOnClickListener(null);
    removeFromTeamView = null;
    summaryCollapsibleIndicatorView.setOnClickListener(null);
    summaryCollapsibleIndicatorView = null;
    timeOffCollapsibleIndicatorView.setOnClickListener(null);
    timeOffCollapsibleIndicatorView = null;
  }
}
