/*
 * When the pending-expenses sliding drawer closes, hides the keyboard and makes the approvals list
 * layout tall enough to take over the drawer's space. It then switches the drawer handle to the
 * up-handle image. Exceptions are reported through AppUtils.handleErrorWithTracker.
 */
package com.ixranix.approvals.activities;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SlidingDrawer;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

public class PendingExpensesDrawerListener implements SlidingDrawer.OnDrawerCloseListener {
	public final ExpensesPendingApprovalsFragment fragment;
	
	public PendingExpensesDrawerListener(ExpensesPendingApprovalsFragment fragment)
	{
		this.fragment=fragment;
	}
	
	@Override
	public final void onDrawerClosed() {
		try{
			ExpensesPendingApprovalsFragment eee = this.fragment;
			AppUtils.hideKeyboard(eee.getActivity());
			ViewGroup.LayoutParams params = eee.expensePendingApprovalsListLayout.getLayoutParams();
			// New height is the list height plus the drawer height minus 48 dp. For example, a 600
			// px list and a 400 px drawer, with dpToPx giving 96 for 48 dp, end at 904 px.
			params.height = eee.expensePendingApprovalsListLayout.getHeight() + eee.slidingDrawer.getHeight() - ServiceUtils.dpToPx(eee.getActivity(), 48) ;
			eee.expensePendingApprovalsListLayout.setLayoutParams(params);
			ImageButton image = (ImageButton) eee.slidingDrawer.findViewById(ViewIds.handle);
			image.setImageResource(Drawables.draweruphandle);
		}
		catch(Exception e)
		{
			AppUtils.handleErrorWithTracker(e,this.fragment.getActivity(),null);
		}
	}
}
