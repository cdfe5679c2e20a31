/*
 * Binds the views specific to the work and break tabs onto the add-time-entry fragment, after the
 * base binding has bound the shared ones. The constructor looks up each required view by id and
 * stores it in the target's fields. It also attaches debounced click listeners that call
 * setUpWorkTab and setUpBreakTab. unbind clears the target's fields, detaches the listeners from
 * the two stored tab views and then calls the base unbind. A second unbind call throws.
 */
package com.ixranix.widget.inout.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;
import com.ixranix.widget.common.view.AddTimeEntryBaseFragment_ViewBinding;

public class InOutAddTimeEntryFragment_ViewBinding extends AddTimeEntryBaseFragment_ViewBinding {
    private InOutAddTimeEntryFragment target;

    /**
     * Kept so unbind can remove the work tab's click listener; viewSource12 does the same for the
     * break tab.
     */
    private View viewSource11;

    private View viewSource12;

    @UiThread
    public InOutAddTimeEntryFragment_ViewBinding(final InOutAddTimeEntryFragment target, View source) {
        super(target, source);
        this.target = target;

        target.workBreakTabSelector = Utils.findRequiredViewAsType(source, R.id.workBreakTabSelector, "field 'workBreakTabSelector'", ViewGroup.class);
        // findRequiredView throws when the id is missing from the layout. The same view is kept in
        // viewSource11 and cast to ViewGroup for the field, and the description names both the
        // field and the click method so a failure reports both.
        target.workTab = Utils.castView(this.viewSource11 = Utils.findRequiredView(source, R.id.workTab, "field 'workTab' and method 'setUpWorkTab'"), R.id.workTab, "field 'workTab'", ViewGroup.class);
        this.viewSource11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setUpWorkTab();
            }
        });
        target.workTabText = Utils.findRequiredViewAsType(source, R.id.workTabText, "field 'workTabText'", TextView.class);
        target.breakTab = Utils.castView(this.viewSource12 = Utils.findRequiredView(source, R.id.breakTab, "field 'breakTab' and method 'setUpBreakTab'"), R.id.breakTab, "field 'breakTab'", ViewGroup.class);
        this.viewSource12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setUpBreakTab();
            }
        });
        target.breakTabText = Utils.findRequiredViewAsType(source, R.id.breakTabText, "field 'breakTabText'", TextView.class);
        target.multipleDaysSwitchText = Utils.findRequiredViewAsType(source, R.id.multipleDaysSwitchText, "field 'multipleDaysSwitchText'", TextView.class);
    }

    @Override
    public void unbind() {
        InOutAddTimeEntryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind call throw, so the fields
        // are released only once.
        this.target = null;

        target.workBreakTabSelector = null;
        target.workTab = null;
        target.workTabText = null;
        target.breakTab = null;
        target.breakTabText = null;
        target.multipleDaysSwitchText = null;

        this.viewSource11.setOnClickListener(null);
        this.viewSource11 = null;
        this.viewSource12.setOnClickListener(null);
        this.viewSource12 = null;
        // The base unbind runs last, after this class has released its own views and listeners.
        super.unbind();
    }
}
