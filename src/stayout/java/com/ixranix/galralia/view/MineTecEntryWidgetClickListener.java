/*
 * Click listener for a MineTecEntryWidgetBaseFragment whose action code, fixed at construction,
 * picks one of two static handlers on the fragment to receive the clicked view.
 */
package com.ixranix.galralia.view;

import android.view.View;

public final class MineTecEntryWidgetClickListener implements View.OnClickListener {
    public final int action;

    public final MineTecEntryWidgetBaseFragment fragment;

    public MineTecEntryWidgetClickListener(MineTecEntryWidgetBaseFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MineTecEntryWidgetBaseFragment fragment = this.fragment;
        switch (i) {
            case 0:
                MineTecEntryWidgetBaseFragment.handleExpandCollapseClick(fragment, view);
                return;
            // Any action other than 0 is handled as an add-time-entry click.
            default:
                MineTecEntryWidgetBaseFragment.handleAddTimeEntryClick(fragment, view);
                return;
        }
    }
}
