/*
 * When the sliding drawer opens, this listener shrinks the pending-approvals fragment's list
 * layout to make room for the drawer and switches the drawer's handle button to the
 * drawerdownhandle image. It works directly on view fields held by that fragment, so it must only
 * fire after those views exist.
 */
package com.ixranix.approvals.activities;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SlidingDrawer;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

class DrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {

	private ExpensesPendingApprovalsFragment expensesPendingApprovalsFragment;

	public DrawerOpenListener(ExpensesPendingApprovalsFragment pendingApprovalsFragment) {
		this.expensesPendingApprovalsFragment = pendingApprovalsFragment;
	}

	@Override
	public void onDrawerOpened() {
		try {
			ViewGroup.LayoutParams objLayoutParams = expensesPendingApprovalsFragment.expensePendingApprovalsListLayout.getLayoutParams();
			// The new height is the list's current height minus the drawer's height plus
			// Util.dpToPx(activity, 48). For example, if that call returns 96, then 800 − 300 + 96
			// gives 596 pixels.
			objLayoutParams.height = expensesPendingApprovalsFragment.expensePendingApprovalsListLayout.getHeight()
					- expensesPendingApprovalsFragment.slidingDrawer.getHeight()
					+ Util.dpToPx(expensesPendingApprovalsFragment.getActivity(), 48);
			expensesPendingApprovalsFragment.expensePendingApprovalsListLayout.setLayoutParams(objLayoutParams);
			((ImageButton) expensesPendingApprovalsFragment.slidingDrawer.findViewById(R.id.handle))
					.setImageResource(R.drawable.drawerdownhandle);
		} catch (Exception exception) {
			// Any failure, such as no view with the handle id, is logged and not rethrown.
			MobileUtil.logError(exception, expensesPendingApprovalsFragment.getActivity());
		}
	}
}
