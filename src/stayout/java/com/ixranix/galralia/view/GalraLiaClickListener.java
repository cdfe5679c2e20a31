/*
 * One click-listener class shared by several views of a GalraLiaFragment. The action code given at
 * construction picks which static handler on the fragment receives the click and the clicked view.
 */
package com.ixranix.galralia.view;

import android.view.View;

public final class GalraLiaClickListener implements View.OnClickListener {
    public final int action;

    public final GalraLiaFragment fragment;

    public GalraLiaClickListener(GalraLiaFragment galraLiaFragment, int i) {
        this.action = i;
        this.fragment = galraLiaFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        GalraLiaFragment galraLiaFragment = this.fragment;
        switch (i) {
            case 0:
                GalraLiaFragment.invokeSummaryCollapsibleClick(galraLiaFragment, view);
                return;
            case 1:
                GalraLiaFragment.invokeTimeoffExpandCollapse(galraLiaFragment, view);
                return;
            case 2:
                GalraLiaFragment.invokeCopyClick(galraLiaFragment, view);
                return;
            // Every action other than 0, 1 and 2, including codes outside that range, goes to the
            // remove-from-team handler.
            default:
                GalraLiaFragment.invokeRemoveFromTeamClick(galraLiaFragment, view);
                return;
        }
    }
}
