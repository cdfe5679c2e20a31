/*
 * Adds the copy option, date and previous-day option views of a CrewCopyFragment to the base
 * crew-copy binding, and routes clicks on each of those three views to a fragment method. Each
 * clickable view is found once and then cast for its field, so the same object serves as both the
 * field and the click source. unbind clears the fields, detaches the three listeners and then lets
 * the base clear its shared fields.
 */
package com.ixranix.galralia.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CrewCopyFragment_ViewBinding extends CrewCopyBaseFragment_ViewBinding {
  private CrewCopyFragment target;

  /**
   * The three click views are kept so unbind can remove their listeners.
   */
  private View copyOptionsClickView;

  private View dateClickView;

  private View copyPreviousDayOptionClickView;

  @UiThread
  public CrewCopyFragment_ViewBinding(final CrewCopyFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.copyOptionsValue = Utils.findRequiredViewAsType(source, 2131231377, "field 'copyOptionsValue'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both so a
    // failure message points to either use.
    view = Utils.findRequiredView(source, 2131231376, "field 'copyOptionsLayout' and method 'onCopyOptionsClick'");
    // castView throws if the found view is not a ViewGroup.
    target.copyOptionsLayout = Utils.castView(view, 2131231376, "field 'copyOptionsLayout'", ViewGroup.class);
    copyOptionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyOptionsClick();
      }
    });
    // Bound but not clickable here; only the option, date and previous-day option views get
    // listeners.
    target.copyPreviousDayLayout = Utils.findRequiredViewAsType(source, 2131231379, "field 'copyPreviousDayLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, 2131231378, "field 'dateView' and method 'onDateClick'");
    target.dateView = Utils.castView(view, 2131231378, "field 'dateView'", TextView.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    view = Utils.findRequiredView(source, 2131231380, "field 'copyPreviousDayOption' and method 'onCopyPreviousDayOptionsClick'");
    target.copyPreviousDayOption = Utils.castView(view, 2131231380, "field 'copyPreviousDayOption'", TextView.class);
    copyPreviousDayOptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyPreviousDayOptionsClick();
      }
    });
  }

  @Override
  public void unbind() {
    CrewCopyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.copyOptionsValue = null;
    target.copyOptionsLayout = null;
    target.copyPreviousDayLayout = null;
    target.dateView = null;
    target.copyPreviousDayOption = null;

    // Removing each listener drops the view's reference to the fragment captured by that listener.
    copyOptionsClickView.setOnClickListener(null);
    copyOptionsClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    copyPreviousDayOptionClickView.setOnClickListener(null);
    copyPreviousDayOptionClickView = null;

    // Must come last: the base unbind is marked @CallSuper and clears the shared fields.
    super.unbind();
  }
}
