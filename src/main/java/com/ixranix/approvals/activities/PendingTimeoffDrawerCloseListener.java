/*
 * Reacts to the pending time-off drawer closing. It hides the keyboard, grows the pending list's
 * layout to take back the drawer's space, and sets the handle icon to the up arrow. Any failure
 * goes to the error tracker.
 */
package com.ixranix.approvals.activities;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SlidingDrawer;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.R;
import com.ixranix.utils.AppUtils;

public class PendingTimeoffDrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {

    public final PendingTimeoffApprovalsFragment pendingTimeoffFragment;

    public PendingTimeoffDrawerCloseListener(PendingTimeoffApprovalsFragment pendingTimeoffFragment) {
        this.pendingTimeoffFragment = pendingTimeoffFragment;
    }

    public void onDrawerClosed() {
        try {
            AppUtils.hideKeyboard(pendingTimeoffFragment.getActivity());
            final ViewGroup.LayoutParams params = pendingTimeoffFragment.timeOffPendingListViewLayout.getLayoutParams();
            // The list grows by the drawer's height less 48dp, the reverse of the open listener.
            // E.g. a 600px list and a 300px drawer, with 48dp as 144px at 3x density, give 756px.
            params.height = pendingTimeoffFragment.timeOffPendingListViewLayout.getHeight() + pendingTimeoffFragment.slidingDrawer.getHeight() - ServiceUtils.dpToPx(pendingTimeoffFragment.getActivity(), 48);
            pendingTimeoffFragment.timeOffPendingListViewLayout.setLayoutParams(params);
            final ImageButton handle = (ImageButton) pendingTimeoffFragment.slidingDrawer.findViewById(R.id.pendingtimeoffapprovalsfragmenthandlebutton);
            handle.setImageResource(R.drawable.draweruphandle);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, pendingTimeoffFragment.getActivity(), null);
        }
    }
}
