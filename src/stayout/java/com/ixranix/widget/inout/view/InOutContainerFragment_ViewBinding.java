/*
 * Binds the in/out container fragment's views onto its fields and clears them again on unbind.
 * Required lookups must find their id in the inflated layout. Optional lookups leave a field null
 * when the id is absent, so the fragment has to check those fields before use. No click listeners
 * are bound here, so unbind only nulls the fields after guarding against a second call.
 */
package com.ixranix.widget.inout.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.R;

public class InOutContainerFragment_ViewBinding implements Unbinder {
    private InOutContainerFragment target;

    @UiThread
    public InOutContainerFragment_ViewBinding(InOutContainerFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has the wrong class, so a bad
        // layout fails when it is bound rather than later.
        target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        target.inOutMainLayout = Utils.findRequiredViewAsType(source, R.id.inOutMainLayout, "field 'inOutMainLayout'", ViewGroup.class);
        target.inOutRecyclerView = Utils.findRequiredViewAsType(source, R.id.inOutRecyclerView, "field 'inOutRecyclerView'", RecyclerView.class);

        // totalWorkedHourView is bound from the workHourView id; it is optional and stays null
        // when the layout lacks that id.
        target.totalWorkedHourView = Utils.findOptionalViewAsType(source, R.id.workHourView, "field 'totalWorkedHourView'", TextView.class);
        // The break and time-off layouts use the InOut-suffixed ids, the same ids the day overview
        // binding looks up as required.
        target.breakLayout = Utils.findOptionalViewAsType(source, R.id.breakLayoutInOut, "field 'breakLayout'", ViewGroup.class);
        target.timeOffLayout = Utils.findOptionalViewAsType(source, R.id.timeOffLayoutInOut, "field 'timeOffLayout'", ViewGroup.class);
        target.timeOffHourView = Utils.findOptionalViewAsType(source, R.id.timeOffHourView, "field 'timeOffHourView'", TextView.class);
        // Unlike the other hour views, breakHourView is required, so every layout must include it
        // even where the break and time-off layouts are absent.
        target.breakHourView = Utils.findRequiredViewAsType(source, R.id.breakHourView, "field 'breakHourView'", TextView.class);
        target.totalHoursRootLayout = Utils.findRequiredViewAsType(source, R.id.totalHoursRootLayout, "field 'totalHoursRootLayout'", ViewGroup.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.inOutTitle, "field 'titleTextView'", TextView.class);
        // The three rejected-entry views are each optional, so code showing a rejected count must
        // handle any one of them being null on its own.
        target.rejectedEntryCountContainer = Utils.findOptionalViewAsType(source, R.id.rejectedEntryCountContainer, "field 'rejectedEntryCountContainer'", ViewGroup.class);
        target.rejectedEntryCount = Utils.findOptionalViewAsType(source, R.id.rejectedEntryCount, "field 'rejectedEntryCount'", TextView.class);
        target.rejectedEntryCountLabel = Utils.findOptionalViewAsType(source, R.id.rejectedEntryCountLabel, "field 'rejectedEntryCountLabel'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InOutContainerFragment target = this.target;
        // A second call finds target already null and throws, instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shimmerFrameLayout = null;
        target.inOutMainLayout = null;
        target.inOutRecyclerView = null;
        target.totalWorkedHourView = null;
        target.breakLayout = null;
        target.timeOffLayout = null;
        target.timeOffHourView = null;
        target.breakHourView = null;
        target.totalHoursRootLayout = null;
        target.titleTextView = null;
        target.rejectedEntryCountContainer = null;
        target.rejectedEntryCount = null;
        target.rejectedEntryCountLabel = null;
    }
}
