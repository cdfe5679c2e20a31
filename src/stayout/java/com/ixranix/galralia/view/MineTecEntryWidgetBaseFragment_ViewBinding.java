/*
 * Binds the views of a time entry widget fragment. Eight views go straight into
 * MineTecEntryWidgetBaseFragment fields, and the collapse arrow is bound both as a field and as a
 * click target that calls expandCollapseClick. unbind nulls all nine fields, then detaches the
 * arrow's listener through the reference kept in arrowIndicatorView.
 */
package com.ixranix.galralia.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.R;

public class MineTecEntryWidgetBaseFragment_ViewBinding implements Unbinder {
  private MineTecEntryWidgetBaseFragment target;

  /**
   * Holds the arrow view for unbind, because the fragment's arrowIndicator is nulled before the
   * listener is removed.
   */
  private View arrowIndicatorView;

  /**
   * Main thread only. A missing id or mismatched class throws IllegalStateException naming the
   * field, and fields assigned before that point stay set.
   */
  @UiThread
  public MineTecEntryWidgetBaseFragment_ViewBinding(final MineTecEntryWidgetBaseFragment target,
      View source) {
    this.target = target;

    View view;
    target.timeEntryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_timeentry, "field 'timeEntryRecyclerView'", RecyclerView.class);
    target.addTimeEntryBtn = Utils.findRequiredViewAsType(source, R.id.timesheet_add_time_entry_btn, "field 'addTimeEntryBtn'", Button.class);
    target.widgetTitle = Utils.findRequiredViewAsType(source, R.id.timesheet_widget_title, "field 'widgetTitle'", TextView.class);
    // Plain View lookup with no class requirement.
    target.divider = Utils.findRequiredView(source, R.id.offline_time_sheet_layout_divider, "field 'divider'");
    target.widgetMessageView = Utils.findRequiredViewAsType(source, R.id.time_entry_widget_message_view, "field 'widgetMessageView'", TextView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.crew_mass_action_summary_shimmer_view_layout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.shimmerImage = Utils.findRequiredViewAsType(source, R.id.crew_mass_action_summary_shimmer_image, "field 'shimmerImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.time_entry_widget_collapse_btn, "field 'arrowIndicator' and method 'expandCollapseClick'");
    target.arrowIndicator = Utils.castView(view, R.id.time_entry_widget_collapse_btn, "field 'arrowIndicator'", ImageView.class);
    arrowIndicatorView = view;
    // Debounced: rapid repeat taps reach expandCollapseClick once until the main thread re-enables
    // clicks. The listener captures target until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandCollapseClick();
      }
    });
    target.widgetEntryLayout = Utils.findRequiredViewAsType(source, R.id.time_entry_widget_collapse_layout, "field 'widgetEntryLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // One-shot: a second call finds target null and throws before touching any field or the arrow
    // view.
    MineTecEntryWidgetBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeEntryRecyclerView = null;
    target.addTimeEntryBtn = null;
    target.widgetTitle = null;
    target.divider = null;
    target.widgetMessageView = null;
    target.shimmerFrameLayout = null;
    target.shimmerImage = null;
    target.arrowIndicator = null;
    target.widgetEntryLayout = null;

    arrowIndicatorView.setOnClickListener(null);
    arrowIndicatorView = null;
  }
}
