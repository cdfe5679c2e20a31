/*
 * Resizes the pending approvals list when its sliding drawer closes. The list takes over the
 * closed drawer's height, minus a fixed 48 dp, and the handle icon is changed. Any failure is
 * reported through the shared error handler, not thrown.
 */
package com.ixranix.approvals.activities;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SlidingDrawer;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

public class PendingApprovalsDrawerCloseListener implements
        SlidingDrawer.OnDrawerCloseListener {
    public final PendingApprovalsFragment fragment;

    public PendingApprovalsDrawerCloseListener(PendingApprovalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDrawerClosed() {
        try {
            AppUtils.hideKeyboard(fragment.getActivity());
            ViewGroup.LayoutParams params = fragment.pendingListViewLayout
                    .getLayoutParams();
            // Heights read at close time: a 600 px list and a 400 px drawer at 2× density give 600
            // + 400 − 96 = 904 px.
            params.height = fragment.pendingListViewLayout.getHeight()
                    + fragment.slidingDrawer.getHeight()
                    - ServiceUtils.dpToPx(fragment.getActivity(), 48);
            // The new height applies only once the params are set back on the view.
            fragment.pendingListViewLayout.setLayoutParams(params);
            ((ImageButton) fragment.slidingDrawer.findViewById(ViewIds.approvals_pendingapprovalsfragment_ui_handlebutton))
                    .setImageResource(Drawables.draweruphandle);
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, fragment.getActivity(), null);
        }
    }
}
