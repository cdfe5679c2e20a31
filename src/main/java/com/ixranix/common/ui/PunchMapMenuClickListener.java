/*
 * Click handler for a menu item's view, with the action chosen by actionType. Value 0 hides the
 * item and the punch info panel and shows the fragment's user list. Any other value passes the
 * item to the fragment's onOptionsItemSelected, as if it were picked from the menu.
 */
package com.ixranix.common.ui;

import android.view.MenuItem;
import android.view.View;

public final class PunchMapMenuClickListener implements View.OnClickListener {
    public final int actionType;
    public final MenuItem menuItem;
    public final PunchMapFragment fragment;

    public PunchMapMenuClickListener(PunchMapFragment punchMapFragment, MenuItem menuItem, int i) {
        this.actionType = i;
        this.fragment = punchMapFragment;
        this.menuItem = menuItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                this.menuItem.setVisible(false);
                PunchMapFragment punchMapFragment = this.fragment;
                // The panel is removed from layout before the user list is drawn.
                punchMapFragment.binding.punchInfoRecyclerView.setVisibility(View.GONE);
                // The list passed in is the fragment's usersList field as it stands at click time.
                punchMapFragment.setupPunchUserList(punchMapFragment.usersList);
                return;
            default:
                this.fragment.onOptionsItemSelected(this.menuItem);
                return;
        }
    }
}
