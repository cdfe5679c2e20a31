/*
 * Binds the time picker dialog's picker, title and clear button, and sends clicks on the clear
 * button to clearTime through a debounced listener. The one-argument constructor binds against the
 * decor view of the dialog's window, so getWindow must return a window when it is called. unbind
 * nulls the three fields, detaches the clear listener and throws if it is called a second time.
 */
package com.ixranix.widget.inout.view;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;

public class InOutTimePickerDialog_ViewBinding implements Unbinder {
    private InOutTimePickerDialog target;

    private View clearClickableView;

    @UiThread
    public InOutTimePickerDialog_ViewBinding(InOutTimePickerDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InOutTimePickerDialog_ViewBinding(final InOutTimePickerDialog target, View source) {
        this.target = target;

        target.timePicker = Utils.findRequiredViewAsType(source, R.id.inOutDateTimePicker, "field 'timePicker'", TimePicker.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.inOutTimePickerTitle, "field 'titleView'", TextView.class);

        // The clear view is kept separately so unbind can still reach it after target.clear is
        // nulled; castView then checks that it is a TextView.
        clearClickableView = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'clearTime'");
        target.clear = Utils.castView(clearClickableView, R.id.clear, "field 'clear'", TextView.class);

        clearClickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearTime();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        InOutTimePickerDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.timePicker = null;
        target.titleView = null;
        target.clear = null;

        // This runs after the fields are nulled and uses the stored reference, since target.clear
        // is already null.
        clearClickableView.setOnClickListener(null);
        clearClickableView = null;
    }
}
