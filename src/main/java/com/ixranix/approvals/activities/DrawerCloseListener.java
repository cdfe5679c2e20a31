/*
 * When the expense approvals sliding drawer closes, this makes the list layout taller by the
 * drawer's height less 48dp, and sets the handle button's image to draweruphandle.
 */
package com.ixranix.approvals.activities;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SlidingDrawer;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

class DrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {

	private ExpensesPendingApprovalsFragment expensesPendingApprovalsFragment;

	public DrawerCloseListener(ExpensesPendingApprovalsFragment expensesPendingApprovalsFragment) {
		super();
		this.expensesPendingApprovalsFragment = expensesPendingApprovalsFragment;
	}

	@Override
	public void onDrawerClosed() {
		try {
			MobileUtil.hideKeyboard(this.expensesPendingApprovalsFragment.getActivity());
			ViewGroup.LayoutParams layoutParams = this.expensesPendingApprovalsFragment.expensePendingApprovalsListLayout.getLayoutParams();
			// The new height is the current list height plus the drawer height, minus 48dp
			// converted to pixels. If 48dp comes to 96px, a 1000px list and a 400px drawer give
			// 1304px. Both heights are read at close time, so both views must already be laid out.
			layoutParams.height = this.expensesPendingApprovalsFragment.expensePendingApprovalsListLayout.getHeight() + this.expensesPendingApprovalsFragment.slidingDrawer.getHeight()
					- Util.dpToPx(this.expensesPendingApprovalsFragment.getActivity(), 48);
			this.expensesPendingApprovalsFragment.expensePendingApprovalsListLayout.setLayoutParams(layoutParams);

			ImageButton drawerImageButton = this.expensesPendingApprovalsFragment.slidingDrawer.findViewById(R.id.drawerImageButton);
			drawerImageButton.setImageResource(R.drawable.draweruphandle);

		} catch (Exception e) {
			MobileUtil.logError(e, this.expensesPendingApprovalsFragment.getActivity());
		}
	}

}
