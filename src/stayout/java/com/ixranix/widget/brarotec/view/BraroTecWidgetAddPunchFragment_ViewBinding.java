/*
 * Binds the add-punch fragment's break, date and time views, its punch action image and its clock
 * label, on top of the views bound by the base punch binding. The break layout, date view and time
 * view are each both a field and a click source, routed to onSelectBreakClick, onDateClick and
 * onTimeClick. unbind clears these fields and listeners and then hands off to the base unbind.
 */
package com.ixranix.widget.brarotec.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;

public class BraroTecWidgetAddPunchFragment_ViewBinding extends BraroTecWidgetPunchBaseFragment_ViewBinding {
  /**
   * Typed as the subclass so the added fields can be set; the base binding keeps its own target.
   */
  private BraroTecWidgetAddPunchFragment target;

  private View view7f080084;

  private View view7f080089;

  private View view7f080094;

  @UiThread
  public BraroTecWidgetAddPunchFragment_ViewBinding(
      final BraroTecWidgetAddPunchFragment target, View source) {
    // The base class binds its views first, so its fields are set before the subclass fields.
    super(target, source);

    this.target = target;

    View view;
    // The view is looked up once and then checked with castView, so a wrong type throws
    // IllegalStateException naming breakMainLayout.
    view = Utils.findRequiredView(source, R.id.idtpwBreakMainLayout, "field 'breakMainLayout' and method 'onSelectBreakClick'");
    target.breakMainLayout = Utils.castView(view, R.id.idtpwBreakMainLayout, "field 'breakMainLayout'", LinearLayout.class);
    // The clickable views are kept in fields so unbind can detach their listeners.
    view7f080084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectBreakClick();
      }
    });
    target.breakView = Utils.findRequiredViewAsType(source, R.id.idtpwBreakLayout, "field 'breakView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.idtpwDateTextView, "field 'dateView' and method 'onDateClick'");
    target.dateView = Utils.castView(view, R.id.idtpwDateTextView, "field 'dateView'", TextView.class);
    view7f080089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onDateClick receives the clicked view itself, while the break and time handlers take no
        // argument.
        target.onDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idtpwTimeTextView, "field 'timeView' and method 'onTimeClick'");
    target.timeView = Utils.castView(view, R.id.idtpwTimeTextView, "field 'timeView'", TextView.class);
    view7f080094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    // Required, like every view here, so a layout without it fails when the binding is built.
    target.punchActionView = Utils.findRequiredViewAsType(source, R.id.idtpwPunchActionView, "field 'punchActionView'", ImageView.class);
    target.clockActionView = Utils.findRequiredViewAsType(source, R.id.idtpwPunchTextView, "field 'clockActionView'", TextView.class);
  }

  @Override
  public void unbind() {
    BraroTecWidgetAddPunchFragment target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breakMainLayout = null;
    target.breakView = null;
    target.dateView = null;
    target.timeView = null;
    target.punchActionView = null;
    target.clockActionView = null;

    view7f080084.setOnClickListener(null);
    view7f080084 = null;
    view7f080089.setOnClickListener(null);
    view7f080089 = null;
    view7f080094.setOnClickListener(null);
    view7f080094 = null;

    // The base unbind runs last, after this binding's own fields and listeners are cleared.
    super.unbind();
  }
}
