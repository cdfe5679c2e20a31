/*
 * Shrinks the pending timesheet list when its sliding drawer opens, so it ends above the drawer,
 * and swaps the handle to the down-arrow image. It is undone by
 * TimesheetSlidingDrawerCloseListener, which applies the opposite height change.
 */
package com.ixranix.approvals.activities;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SlidingDrawer;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

class TimesheetSlidingDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {
private PendingApprovalsFragment objPendingApprovalsFragment;

	public TimesheetSlidingDrawerOpenListener(PendingApprovalsFragment object) {
		this.objPendingApprovalsFragment = object;
	}

	@Override
	public void onDrawerOpened() {
		try {
			ViewGroup.LayoutParams newparams = objPendingApprovalsFragment.pendingListViewLayout
					.getLayoutParams();
			// Height becomes current minus drawer height plus 48dp. For example, 1000 - 400 + 96 =
			// 696px, where 48dp is 96px.
			newparams.height = objPendingApprovalsFragment.pendingListViewLayout.getHeight()
					- objPendingApprovalsFragment.slidingDrawer.getHeight()
					+ Util.dpToPx(objPendingApprovalsFragment.getActivity(), 48);
			objPendingApprovalsFragment.pendingListViewLayout.setLayoutParams(newparams);

			((ImageButton) objPendingApprovalsFragment.slidingDrawer
					.findViewById(R.id.timesheet_pendingapprovalsfragment_hanle))
					.setImageResource(R.drawable.drawerdownhandle);

		} catch (Exception e) {
			// Failures are only logged and the layout is left unchanged.
			MobileUtil.logError(e, objPendingApprovalsFragment.getActivity());
		}
	}
}
