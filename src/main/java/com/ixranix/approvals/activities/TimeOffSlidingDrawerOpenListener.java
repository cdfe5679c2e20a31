/*
 * Shrinks the pending time-off list layout when its sliding drawer opens, so the list ends above
 * the opened drawer, and swaps the drawer handle to the down-arrow image. It reads its views
 * through the fragment's fields, so it must not open before the fragment has laid them out.
 */
package com.ixranix.approvals.activities;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SlidingDrawer;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

class TimeOffSlidingDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {
/**
 * Owning fragment whose list layout, drawer and activity are read on each open; set once in the
 * constructor.
 */
private PendingTimeoffApprovalsFragment pendingTimeoffApprovalsFragment;

	public TimeOffSlidingDrawerOpenListener(PendingTimeoffApprovalsFragment object) {
		this.pendingTimeoffApprovalsFragment = object;
	}

	@Override
	public void onDrawerOpened() {
		try {

			ViewGroup.LayoutParams newparams = pendingTimeoffApprovalsFragment.timeOffPendingListViewLayout
					.getLayoutParams();
			// New height is the list's current height minus the drawer's height plus 48dp. For
			// example, with a 1000px list, a 400px drawer and 48dp equal to 96px, it becomes 1000
			// - 400 + 96 = 696px.
			newparams.height = pendingTimeoffApprovalsFragment.timeOffPendingListViewLayout
					.getHeight()
					- pendingTimeoffApprovalsFragment.slidingDrawer.getHeight()
					+ Util.dpToPx(pendingTimeoffApprovalsFragment.getActivity(), 48);
			pendingTimeoffApprovalsFragment.timeOffPendingListViewLayout.setLayoutParams(newparams);

			((ImageButton) pendingTimeoffApprovalsFragment.slidingDrawer
					.findViewById(R.id.timeoff_pendingapprovalsfragment_handle))
					.setImageResource(R.drawable.drawerdownhandle);
		} catch (Exception e) {
			// Any failure, such as a detached fragment with a null activity, is only logged. The
			// list keeps its old height and the handle image is not changed.
			MobileUtil.logError(e, pendingTimeoffApprovalsFragment.getActivity());
		}
	}
}
