/*
 * Routes one click to a handler on CreatePunchCardFragment, chosen by the action id fixed when the
 * listener is built. This lets one listener class serve every clickable view of the screen: ids 0
 * to 8 cover the client, project and task fields, and any other id runs the create action.
 */
package com.ixranix.brarotec.activities;

import android.view.View;

public final class CreatePunchCardClickListener implements View.OnClickListener {
    public final int actionId;
    public final CreatePunchCardFragment fragment;

    public CreatePunchCardClickListener(CreatePunchCardFragment createPunchCardFragment, int i) {
        actionId = i;
        fragment = createPunchCardFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionId;
        CreatePunchCardFragment createPunchCardFragment = fragment;
        // Each field takes three ids in the order row, value, label: 0-2 for client, 3-5 for
        // project and 6-8 for task, e.g. 4 reaches onProjectValueClicked. An id outside 0-8, such
        // as 9 or -1, falls to the default and creates the punch card.
        switch (i) {
            case 0:
                CreatePunchCardFragment.onClientRowClicked(createPunchCardFragment, v);
                return;
            case 1:
                CreatePunchCardFragment.onClientValueClicked(createPunchCardFragment, v);
                return;
            case 2:
                CreatePunchCardFragment.onClientLabelClicked(createPunchCardFragment, v);
                return;
            case 3:
                CreatePunchCardFragment.onProjectRowClicked(createPunchCardFragment, v);
                return;
            case 4:
                CreatePunchCardFragment.onProjectValueClicked(createPunchCardFragment, v);
                return;
            case 5:
                CreatePunchCardFragment.onProjectLabelClicked(createPunchCardFragment, v);
                return;
            case 6:
                CreatePunchCardFragment.onTaskRowClicked(createPunchCardFragment, v);
                return;
            case 7:
                CreatePunchCardFragment.onTaskValueClicked(createPunchCardFragment, v);
                return;
            case 8:
                CreatePunchCardFragment.onTaskLabelClicked(createPunchCardFragment, v);
                return;
            default:
                CreatePunchCardFragment.onCreatePunchCardClicked(createPunchCardFragment, v);
                return;
        }
    }
}
