/*
 * Binds an AmbiguousTimeDialogFragment's two checkboxes, their two label TextViews and a third
 * clickable view. Both checkboxes send their clicks to the same target.onCheckBoxClick, which
 * receives the checkbox that was clicked. The third view calls target.setTime() with no argument
 * and has no field on the target. unbind carries @CallSuper, so any subclass binding that
 * overrides it must call this version.
 */
package com.ixranix.widget.common.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AmbiguousTimeDialogFragment_ViewBinding implements Unbinder {
  private AmbiguousTimeDialogFragment target;

  private View view7f080246;

  private View view7f080244;

  private View view7f080217;

  @UiThread
  public AmbiguousTimeDialogFragment_ViewBinding(final AmbiguousTimeDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131231302, "field 'standardTimeCheckBox' and method 'onCheckBoxClick'");
    target.standardTimeCheckBox = Utils.castView(view, 2131231302, "field 'standardTimeCheckBox'", CheckBox.class);
    view7f080246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the clicked view to CheckBox for the handler's first parameter and
        // throws a message naming doClick and onCheckBoxClick if the view is another type. Because
        // this listener is set on the view that was just cast to CheckBox, the check passes.
        target.onCheckBoxClick(Utils.<CheckBox>castParam(clicked, "doClick", 0, "onCheckBoxClick", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, 2131231300, "field 'daylightTimeCheckBox' and method 'onCheckBoxClick'");
    target.daylightTimeCheckBox = Utils.castView(view, 2131231300, "field 'daylightTimeCheckBox'", CheckBox.class);
    view7f080244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheckBoxClick(Utils.<CheckBox>castParam(clicked, "doClick", 0, "onCheckBoxClick", 0, CheckBox.class));
      }
    });
    target.standardTimeView = Utils.findRequiredViewAsType(source, 2131233067, "field 'standardTimeView'", TextView.class);
    target.daylightTimeView = Utils.findRequiredViewAsType(source, 2131233060, "field 'daylightTimeView'", TextView.class);
    // Only a listener is bound for this view, so the description names just the method; the target
    // has no field to fill.
    view = Utils.findRequiredView(source, 2131231255, "method 'setTime'");
    // This field is the only reference to the setTime view, so unbind needs it to clear that
    // view's listener.
    view7f080217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AmbiguousTimeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.standardTimeCheckBox = null;
    target.daylightTimeCheckBox = null;
    target.standardTimeView = null;
    target.daylightTimeView = null;

    // Each of the three stored views loses its listener, so a late click cannot reach the fragment
    // once the bindings are gone.
    view7f080246.setOnClickListener(null);
    view7f080246 = null;
    view7f080244.setOnClickListener(null);
    view7f080244 = null;
    view7f080217.setOnClickListener(null);
    view7f080217 = null;
  }
}
