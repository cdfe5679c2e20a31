/*
 * Binds the time-entry dialog's three pickers, sign layout and focus placeholder from the inflated
 * view, and routes the Cancel and Set buttons to onCancel and onHoursMinutesSet. The constructor
 * does all binding at once. unbind undoes it exactly once, clearing the fields and detaching both
 * click listeners.
 */
package com.ixranix.widget.timedistribution.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;

public class TimeEntryHoursMinutesDialogFragment_ViewBinding implements Unbinder {
  private TimeEntryHoursMinutesDialogFragment target;

  private View view7f08068b;

  private View view7f08068c;

  @UiThread
  public TimeEntryHoursMinutesDialogFragment_ViewBinding(
      final TimeEntryHoursMinutesDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the described field, when the id
    // is missing or the view has the wrong type.
    target.hoursPicker = Utils.findRequiredViewAsType(source, R.id.hours_picker, "field 'hoursPicker'", NumberPicker.class);
    target.minutesPicker = Utils.findRequiredViewAsType(source, R.id.mins_picker, "field 'minutesPicker'", NumberPicker.class);
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.negative_time_entry_layout, "field 'signLayout'", ViewGroup.class);
    target.signPicker = Utils.findRequiredViewAsType(source, R.id.sign_picker, "field 'signPicker'", NumberPicker.class);
    target.dummyFocusableView = Utils.findRequiredView(source, R.id.dummyFocusableView, "field 'dummyFocusableView'");
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    // The button is kept in a field only so unbind can remove its listener later.
    view7f08068b = view;
    // A debouncing listener ignores a quick second tap until the main thread re-enables clicks, so
    // a double tap does not reach the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.set, "method 'onHoursMinutesSet'");
    view7f08068c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHoursMinutesSet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeEntryHoursMinutesDialogFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hoursPicker = null;
    target.minutesPicker = null;
    target.signLayout = null;
    target.signPicker = null;
    target.dummyFocusableView = null;

    // Removing the listeners stops the buttons from holding the fragment after unbind.
    view7f08068b.setOnClickListener(null);
    view7f08068b = null;
    view7f08068c.setOnClickListener(null);
    view7f08068c = null;
  }
}
