/*
 * Extends the base time-entry details binding with a click handler on reopen_entry that calls
 * reopenEntry on the fragment. The superclass binds its own views first. unbind checks and clears
 * this class's state, removes the listener, then hands off to the superclass.
 */
package com.ixranix.widget.timedistribution.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment_ViewBinding;

public class TimeDistributionTimeEntryDetailsFragment_ViewBinding extends TimeEntryDetailsBaseFragment_ViewBinding {
  /**
   * Separate from any target reference the superclass keeps; it is used for this subclass's
   * once-only unbind check.
   */
  private TimeDistributionTimeEntryDetailsFragment target;

  private View reopenEntryView;

  @UiThread
  public TimeDistributionTimeEntryDetailsFragment_ViewBinding(
      final TimeDistributionTimeEntryDetailsFragment target, View source) {
    // Runs first so the inherited bindings exist before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reopen_entry, "method 'reopenEntry'");
    reopenEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reopenEntry();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here before the superclass is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    reopenEntryView.setOnClickListener(null);
    reopenEntryView = null;

    // Called last so the superclass clears its bindings after this subclass's listener is gone.
    super.unbind();
  }
}
