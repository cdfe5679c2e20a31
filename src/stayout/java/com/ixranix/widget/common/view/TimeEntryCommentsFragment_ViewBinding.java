/*
 * Adds three reopen-message views of a TimeEntryCommentsFragment, a container and two TextViews,
 * on top of the bindings that WidgetPlatformCommentsFragment_ViewBinding makes. No listeners are
 * attached. The super constructor runs first and super.unbind() runs last, so the base bindings
 * are in place for the whole time these three are set.
 */
package com.ixranix.widget.common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public final class TimeEntryCommentsFragment_ViewBinding extends WidgetPlatformCommentsFragment_ViewBinding {
  private TimeEntryCommentsFragment target;

  @UiThread
  public TimeEntryCommentsFragment_ViewBinding(TimeEntryCommentsFragment target, View source) {
    // Java requires the super call first; it gives the base binding its own target reference,
    // separate from the one stored below.
    super(target, source);

    this.target = target;

    target.reopenInfoContainer = Utils.findRequiredViewAsType(source, 2131232737, "field 'reopenInfoContainer'", ViewGroup.class);
    target.timeEntryReopenCommentsMsg1 = Utils.findRequiredViewAsType(source, 2131233154, "field 'timeEntryReopenCommentsMsg1'", TextView.class);
    target.timeEntryReopenCommentsMsg2 = Utils.findRequiredViewAsType(source, 2131233155, "field 'timeEntryReopenCommentsMsg2'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeEntryCommentsFragment target = this.target;
    // This check guards only this class's target; the base binding checks its own target again
    // inside super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reopenInfoContainer = null;
    target.timeEntryReopenCommentsMsg1 = null;
    target.timeEntryReopenCommentsMsg2 = null;

    super.unbind();
  }
}
