/*
 * When the drawer closes, hides the keyboard, grows the pending list's layout to take over the
 * drawer's height less 48 dp, and swaps the drawer handle's image. Any exception, such as the
 * handle not being found, is logged.
 */
package com.ixranix.approvals.activities;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SlidingDrawer;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

class TimeOffSlidingDrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {

	private PendingTimeoffApprovalsFragment pendingTimeoffApprovalsFragment;

	public TimeOffSlidingDrawerCloseListener(
			PendingTimeoffApprovalsFragment pendingTimeoffApprovalsFragment) {
		super();
		this.pendingTimeoffApprovalsFragment = pendingTimeoffApprovalsFragment;
	}

	@Override
	public void onDrawerClosed() {
		try {
			MobileUtil.hideKeyboard(pendingTimeoffApprovalsFragment
					.getActivity());

			ViewGroup.LayoutParams param = pendingTimeoffApprovalsFragment.timeOffPendingListViewLayout
					.getLayoutParams();
			// New height is list height plus drawer height minus 48 dp in pixels; for example, a
			// 600 px list, a 300 px drawer and 48 dp at 2x density (96 px) give 804 px.
			param.height = (pendingTimeoffApprovalsFragment.timeOffPendingListViewLayout.getHeight() +
					pendingTimeoffApprovalsFragment.slidingDrawer.getHeight())
					- Util.dpToPx(pendingTimeoffApprovalsFragment.getActivity(),48);
			pendingTimeoffApprovalsFragment.timeOffPendingListViewLayout.setLayoutParams(param);

			final ImageButton imageButton = (ImageButton) pendingTimeoffApprovalsFragment.slidingDrawer
					.findViewById(R.id.timeoffDrawerHandle);

			// The handle is looked up inside the drawer, so a layout without that id throws here
			// and the exception is logged.
			imageButton.setImageResource(R.drawable.draweruphandle);
		} catch (Exception e) {
			MobileUtil.logError(e, pendingTimeoffApprovalsFragment.getActivity());
		}
	}

}
