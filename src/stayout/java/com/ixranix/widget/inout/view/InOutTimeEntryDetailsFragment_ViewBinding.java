/*
 * Adds an optional reopen action to the shared time-entry details binding. After the base binding
 * runs, a view with the reopen id, if the layout has one, gets a debounced click listener that
 * calls reopenEntry. unbind removes that listener when one was set and then calls the base unbind.
 */
package com.ixranix.widget.inout.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;

import com.ixranix.R;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment_ViewBinding;

public class InOutTimeEntryDetailsFragment_ViewBinding extends TimeEntryDetailsBaseFragment_ViewBinding {
    private InOutTimeEntryDetailsFragment target;

    private View reopenClickableView;

    @UiThread
    public InOutTimeEntryDetailsFragment_ViewBinding(final InOutTimeEntryDetailsFragment target, View source) {
        super(target, source);

        this.target = target;

        // The reopen view is optional, so it is only bound when present.
        reopenClickableView = source.findViewById(R.id.reopen);
        if (reopenClickableView != null) {
            reopenClickableView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.reopenEntry();
                }
            });
        }
    }

    @Override
    public void unbind() {
        // This class keeps its own target reference, so this double-unbind guard is separate from
        // any check in the base class.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // The view is null when the layout had no reopen view, and then there is no listener to
        // remove.
        if (reopenClickableView != null) {
            reopenClickableView.setOnClickListener(null);
            reopenClickableView = null;
        }
        super.unbind();
    }
}
