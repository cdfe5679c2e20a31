/*
 * Binds the mass-timesheet views of a CrewMassTimesheetFragment and routes clicks on the arrow,
 * submit and copy views to the fragment's expand-collapse, submit and copy methods. It implements
 * Unbinder directly rather than extending another binding, and it marks unbind @CallSuper so any
 * subclass binding must call it. The three listener views are kept in fields so unbind can detach
 * them after clearing the fragment fields; a second unbind throws IllegalStateException.
 */
package com.ixranix.galralia.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CrewMassTimesheetFragment_ViewBinding implements Unbinder {
  private CrewMassTimesheetFragment target;

  private View arrowClickView;

  private View submitClickView;

  private View copyClickView;

  @UiThread
  public CrewMassTimesheetFragment_ViewBinding(final CrewMassTimesheetFragment target, View source) {
    this.target = target;

    View view;
    target.massTimesheetFrameLayout = Utils.findRequiredViewAsType(source, 2131231417, "field 'massTimesheetFrameLayout'", ViewGroup.class);
    // The arrow is both a field and a click source, so a single lookup is cast to ImageView and
    // reused for the listener.
    view = Utils.findRequiredView(source, 2131231427, "field 'arrowImage' and method 'expandCollapseArrowOnClick'");
    target.arrowImage = Utils.castView(view, 2131231427, "field 'arrowImage'", ImageView.class);
    arrowClickView = view;
    // Debounced like the other two listeners, so repeat taps before the main thread's next pass
    // are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandCollapseArrowOnClick();
      }
    });
    target.massAddCopyTimeLayout = Utils.findRequiredViewAsType(source, 2131231425, "field 'massAddCopyTimeLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, 2131231423, "field 'massSubmit' and method 'submitClick'");
    target.massSubmit = Utils.castView(view, 2131231423, "field 'massSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    target.massTimesheetAddLayout = Utils.findRequiredViewAsType(source, 2131231426, "field 'massTimesheetAddLayout'", ViewGroup.class);

    // The copy view must exist in the layout but is not stored on the fragment; only this binding
    // keeps it, for unbind.
    view = Utils.findRequiredView(source, 2131231418, "method 'copyClick'");
    copyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CrewMassTimesheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.massTimesheetFrameLayout = null;
    target.arrowImage = null;
    target.massAddCopyTimeLayout = null;
    target.massSubmit = null;
    target.massTimesheetAddLayout = null;

    // Listeners are detached after the fields are cleared; each anonymous listener holds the
    // fragment, so leaving one set would keep the fragment reachable from its view.
    arrowClickView.setOnClickListener(null);
    arrowClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    copyClickView.setOnClickListener(null);
    copyClickView = null;
  }
}
