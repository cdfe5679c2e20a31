/*
 * Runs when the pending approvals fragment's sliding drawer opens. It shrinks the fragment's list
 * container by the drawer's height and swaps the drawer's handle button to the drawerdownhandle
 * image; any failure goes to the error tracker.
 */
package com.ixranix.approvals.activities;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SlidingDrawer;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

public class PendingDrawerOpenedListener
        implements SlidingDrawer.OnDrawerOpenListener {
    public final PendingApprovalsFragment pendingFragment;

    public PendingDrawerOpenedListener(PendingApprovalsFragment pendingFragment) {
        this.pendingFragment = pendingFragment;
    }

    @Override
    public final void onDrawerOpened() {
        int adjustedHeight;
        try {
            ViewGroup.LayoutParams params = this.pendingFragment.pendingListViewLayout.getLayoutParams();
            // The new height is the container's current height minus the drawer's, plus 48 dp; for
            // example, a 900 px container, a 600 px drawer and 48 dp at 3x density (144 px) give
            // 444 px.
            adjustedHeight = this.pendingFragment.pendingListViewLayout.getHeight() - this.pendingFragment.slidingDrawer.getHeight() + ServiceUtils.dpToPx(this.pendingFragment.getActivity(), 48);
            params.height = adjustedHeight;
            this.pendingFragment.pendingListViewLayout.setLayoutParams(params);
            ((ImageButton)this.pendingFragment.slidingDrawer.findViewById(ViewIds.approvals_pendingapprovalsfragment_ui_handlebutton)).setImageResource(Drawables.drawerdownhandle);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this.pendingFragment.getActivity(), null);
        }

    }
}
