/*
 * Lets one listener class serve two clickable views of PunchMainFragment. The click type fixed at
 * construction picks which of the fragment's two static click handlers receives the fragment and
 * the clicked view.
 */
package com.ixranix.brarotec.activities;

import android.view.View;

public final class PunchMainClickListener implements View.OnClickListener {
    /**
     * Set once per listener, so a fragment needs one instance for each handler it wants to reach.
     */
    public final int clickType;
    public final PunchMainFragment fragment;

    public PunchMainClickListener(PunchMainFragment punchMainFragment, int i) {
        this.clickType = i;
        this.fragment = punchMainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickType = this.clickType;
        PunchMainFragment punchMainFragment = this.fragment;
        // Type 0 goes to the first handler, every other type to the second
        switch (clickType) {
            case 0:
                PunchMainFragment.onFirstViewClicked(punchMainFragment, view);
                return;
            default:
                PunchMainFragment.onSecondViewClicked(punchMainFragment, view);
                return;
        }
    }
}
