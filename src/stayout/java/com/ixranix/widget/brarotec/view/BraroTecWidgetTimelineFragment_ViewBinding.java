/*
 * Binds the timeline fragment's divider, list, progress bar, empty-state view and add-punch
 * container from the inflated layout, and sends debounced taps on the add-punch button to
 * addPunchClick. The button itself is not stored on the fragment. Only this binding holds it, so
 * unbind can remove its listener after nulling the five fields. A second unbind call throws
 * IllegalStateException.
 */
package com.ixranix.widget.brarotec.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;

public class BraroTecWidgetTimelineFragment_ViewBinding implements Unbinder {
  private BraroTecWidgetTimelineFragment target;

  private View addPunchView;

  @UiThread
  public BraroTecWidgetTimelineFragment_ViewBinding(final BraroTecWidgetTimelineFragment target,
      View source) {
    this.target = target;

    View view;
    target.timelineDivider = Utils.findRequiredView(source, R.id.timeline_divider, "field 'timelineDivider'");
    target.timelineView = Utils.findRequiredViewAsType(source, R.id.timeline_recycler, "field 'timelineView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.time_punch_progress, "field 'progressBar'", ProgressBar.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_state_view, "field 'emptyStateView'", ViewGroup.class);
    target.addPunchLayout = Utils.findRequiredViewAsType(source, R.id.add_punch_layout, "field 'addPunchLayout'", ViewGroup.class);
    // add_punch_button must exist even though no field receives it. It is separate from
    // addPunchLayout, which is bound above by its own id.
    view = Utils.findRequiredView(source, R.id.add_punch_button, "method 'addPunchClick'");
    addPunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPunchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BraroTecWidgetTimelineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timelineDivider = null;
    target.timelineView = null;
    target.progressBar = null;
    target.emptyStateView = null;
    target.addPunchLayout = null;

    // Removing the listener drops the button's reference to the captured fragment. addPunchView
    // cannot be null here, because the constructor always sets it.
    addPunchView.setOnClickListener(null);
    addPunchView = null;
  }
}
