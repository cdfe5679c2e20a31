/*
 * Reacts to the pending time-off drawer opening. It shrinks the pending list's layout to make room
 * for the drawer and sets the handle icon to the down arrow; unlike the close listener, it leaves
 * the keyboard alone. Any failure goes to the error tracker.
 */
package com.ixranix.approvals.activities;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SlidingDrawer;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.R;
import com.ixranix.utils.AppUtils;

public class PendingTimeoffDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {

    public final PendingTimeoffApprovalsFragment pendingTimeoffFragment;

    public PendingTimeoffDrawerOpenListener(PendingTimeoffApprovalsFragment pendingTimeoffFragment){
        this.pendingTimeoffFragment = pendingTimeoffFragment;
    }

    @Override
    public void onDrawerOpened() {
        try {
            final ViewGroup.LayoutParams params = pendingTimeoffFragment.timeOffPendingListViewLayout.getLayoutParams();
            // The list loses the drawer's height and gets back 48dp. E.g. 756px, a 300px drawer
            // and 144px give 600px, so open then close restores the height if the measured sizes
            // do not change.
            params.height = pendingTimeoffFragment.timeOffPendingListViewLayout.getHeight() - pendingTimeoffFragment.slidingDrawer.getHeight() + ServiceUtils.dpToPx(pendingTimeoffFragment.getActivity(), 48);
            pendingTimeoffFragment.timeOffPendingListViewLayout.setLayoutParams(params);
            final ImageButton handle = (ImageButton) pendingTimeoffFragment.slidingDrawer.findViewById(R.id.pendingtimeoffapprovalsfragmenthandlebutton);
            handle.setImageResource(R.drawable.drawerdownhandle);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, pendingTimeoffFragment.getActivity(), null);
        }
    }
}
