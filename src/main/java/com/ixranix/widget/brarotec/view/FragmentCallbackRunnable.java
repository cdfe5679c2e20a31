/*
 * Runs one of four deferred fragment callbacks, selected by the type given at construction. Types
 * 0 to 2 call onDateSet, onTimeSet or onBreakSelected on a punch base fragment, and any other type
 * scrolls a day overview fragment to the top. The cast happens only when run executes, so a wrong
 * pairing of type and fragment fails then, not at construction.
 */
package com.ixranix.widget.brarotec.view;

import com.ixranix.IxnerexBaseFragment;

import app.databinding.PunchTimesheetDetailsBinding;

public final class FragmentCallbackRunnable implements Runnable {
    public final int type;
    public final IxnerexBaseFragment fragment;

    public FragmentCallbackRunnable(IxnerexBaseFragment ixnerexBaseFragment, int i) {
        this.type = i;
        this.fragment = ixnerexBaseFragment;
    }

    @Override
    public final void run() {
        IxnerexBaseFragment ixnerexBaseFragment;
        // Types 0 to 2 cast the fragment to BraroTecWidgetPunchBaseFragment, and any other type
        // casts it to BraroTecWidgetDayOverviewFragment. A mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                ixnerexBaseFragment = this.fragment;
                ((BraroTecWidgetPunchBaseFragment) ixnerexBaseFragment).onDateSet();
                break;
            case 1:
                ixnerexBaseFragment = this.fragment;
                ((BraroTecWidgetPunchBaseFragment) ixnerexBaseFragment).onTimeSet();
                break;
            case 2:
                ixnerexBaseFragment = this.fragment;
                ((BraroTecWidgetPunchBaseFragment) ixnerexBaseFragment).onBreakSelected();
                break;
            default:
                BraroTecWidgetDayOverviewFragment braroTecWidgetDayOverviewFragment = (BraroTecWidgetDayOverviewFragment) this.fragment;
                PunchTimesheetDetailsBinding punchTimesheetDetailsBinding = braroTecWidgetDayOverviewFragment.binding;
                // When binding is null, the runnable does nothing. Otherwise the scroll view moves
                // to x 0, y 0.
                if (punchTimesheetDetailsBinding != null) {
                    punchTimesheetDetailsBinding.scrollView.scrollTo(0, 0);
                    break;
                }
                break;
        }
    }
}
