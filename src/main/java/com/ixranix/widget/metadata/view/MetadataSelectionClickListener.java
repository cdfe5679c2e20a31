/*
 * Forwards a view click to one of five static handlers on WBSMetadataSelectionFragment chosen by
 * type. Type 0 goes to allocation clients, 1 to client cancel, 2 to project cancel and 3 to
 * navigate-cancel task. Any other value goes to task cancel, and each handler receives the
 * fragment and the clicked view.
 */
package com.ixranix.widget.metadata.view;

import android.view.View;

public final class MetadataSelectionClickListener implements View.OnClickListener {
    public final int type;
    public final WBSMetadataSelectionFragment fragment;

    public MetadataSelectionClickListener(WBSMetadataSelectionFragment f, int t) {
        this.type = t;
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        // Type 4, or any value outside 0 to 3, reaches the task cancel handler.
        switch (this.type) {
            case 0:
                WBSMetadataSelectionFragment.onAllocationClientsClick(this.fragment, v);
                return;
            case 1:
                WBSMetadataSelectionFragment.onClientCancelClick(this.fragment, v);
                return;
            case 2:
                WBSMetadataSelectionFragment.onProjectCancelClick(this.fragment, v);
                return;
            case 3:
                WBSMetadataSelectionFragment.onNavigateCancelTaskClick(this.fragment, v);
                return;
            default:
                WBSMetadataSelectionFragment.onTaskCancelClick(this.fragment, v);
        }
    }
}
