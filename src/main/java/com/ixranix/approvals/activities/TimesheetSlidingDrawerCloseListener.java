/*
 * Restores the pending timesheet list to full height when its sliding drawer closes, and swaps the
 * handle to the up-arrow image. It hides the soft keyboard first, so the keyboard does not stay up
 * after the drawer content is gone.
 */
package com.ixranix.approvals.activities;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SlidingDrawer;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

class TimesheetSlidingDrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {
private PendingApprovalsFragment objPendingApprovalsFragment;

	public TimesheetSlidingDrawerCloseListener(PendingApprovalsFragment object) {
		this.objPendingApprovalsFragment = object;
	}

	@Override
	public void onDrawerClosed() {
		try {
			MobileUtil.hideKeyboard(objPendingApprovalsFragment.getActivity());

			ViewGroup.LayoutParams newparams = objPendingApprovalsFragment.pendingListViewLayout
					.getLayoutParams();
			// Reverses the open listener's change: it adds the drawer height back and subtracts
			// 48dp. For example, 696 + 400 - 96 = 1000px, which returns the list to its pre-open
			// height.
			newparams.height = objPendingApprovalsFragment.pendingListViewLayout.getHeight()
					+ objPendingApprovalsFragment.slidingDrawer.getHeight()
					- Util.dpToPx(objPendingApprovalsFragment.getActivity(), 48);
			objPendingApprovalsFragment.pendingListViewLayout.setLayoutParams(newparams);

			((ImageButton) objPendingApprovalsFragment.slidingDrawer
					.findViewById(R.id.timesheet_pendingapprovalsfragment_hanle))
					.setImageResource(R.drawable.draweruphandle);

		} catch (Exception e) {
			// Failures are only logged; the list keeps its current height.
			MobileUtil.logError(e, objPendingApprovalsFragment.getActivity());
		}
	}
}
