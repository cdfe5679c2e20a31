/*
 * When the pending-expenses sliding drawer opens, shrinks the list layout above it and switches
 * the drawer handle's icon to the down-handle drawable.
 */
package com.ixranix.approvals.activities;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SlidingDrawer;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

public class ExpensesPendingDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {
    public final ExpensesPendingApprovalsFragment fragment;

    public ExpensesPendingDrawerOpenListener(ExpensesPendingApprovalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.SlidingDrawer.OnDrawerOpenListener
    public final void onDrawerOpened() {
        ExpensesPendingApprovalsFragment fragment = this.fragment;
        try {
            ViewGroup.LayoutParams layoutParams = fragment.expensePendingApprovalsListLayout.getLayoutParams();
            // The new height is the list's current height minus the drawer's height plus 48dp. For
            // example, 1200px - 600px + 48dp at a density of 2 (96px) gives 696px.
            layoutParams.height = fragment.expensePendingApprovalsListLayout.getHeight() - fragment.slidingDrawer.getHeight() + ServiceUtils.dpToPx(fragment.getActivity(), 48);
            fragment.expensePendingApprovalsListLayout.setLayoutParams(layoutParams);
            int i = ViewIds.handle;
            ((ImageButton) fragment.slidingDrawer.findViewById(i)).setImageResource(Drawables.drawerdownhandle);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
