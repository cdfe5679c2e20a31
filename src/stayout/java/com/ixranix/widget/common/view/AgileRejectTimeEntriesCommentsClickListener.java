/*
 * Forwards a view click to a static handler on AgileRejectTimeEntriesCommentsFragment, passing the
 * stored fragment and the clicked view.
 */
package com.ixranix.widget.common.view;

import android.view.View;

public final class AgileRejectTimeEntriesCommentsClickListener implements View.OnClickListener {
    public final int actionId;
    public final AgileRejectTimeEntriesCommentsFragment fragment;

    public AgileRejectTimeEntriesCommentsClickListener(AgileRejectTimeEntriesCommentsFragment agileRejectTimeEntriesCommentsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = agileRejectTimeEntriesCommentsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 calls onRejectClicked; 1 or any other id, even a negative one, calls
        // onCancelClicked.
        switch (this.actionId) {
            case 0:
                AgileRejectTimeEntriesCommentsFragment.onRejectClicked(this.fragment, view);
                return;
            default:
                AgileRejectTimeEntriesCommentsFragment.onCancelClicked(this.fragment, view);
                return;
        }
    }
}
