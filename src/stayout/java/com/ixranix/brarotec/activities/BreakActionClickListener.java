/*
 * A click listener that forwards each click, with its view, to one of BreakActionFragment's static
 * handlers, chosen by the index fixed at construction.
 */
package com.ixranix.brarotec.activities;

import android.view.View;

// Routes clicks from the break action views to the fragment, selected by index.
public final class BreakActionClickListener implements View.OnClickListener {

    public final int action;
    public final BreakActionFragment fragment;

    public BreakActionClickListener(BreakActionFragment breakActionFragment, int action) {
        this.action = action;
        this.fragment = breakActionFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 2 pick the three break type handlers; every other index, negative ones
        // included, starts the break.
        switch (this.action) {
            case 0:
                BreakActionFragment.onBreakTypeClick0(this.fragment, view);
                return;
            case 1:
                BreakActionFragment.onBreakTypeClick1(this.fragment, view);
                return;
            case 2:
                BreakActionFragment.onBreakTypeClick2(this.fragment, view);
                return;
            default:
                BreakActionFragment.onStartBreakClick(this.fragment, view);
                return;
        }
    }
}
