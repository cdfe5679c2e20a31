/*
 * Approves the single time-off request shown on the details screen. Its URI and stored approver
 * comment go to the fragment's approvals controller with action "approve", and an overlay is shown
 * while the request runs. Unlike the list screen, no comment rule is checked here.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class TimeOffDetailsApproveButtonClickListener implements
		View.OnClickListener {

	private ApprovalsTimeOffDetailsFragment fragment;
	private Handler handler;

	public TimeOffDetailsApproveButtonClickListener(
			ApprovalsTimeOffDetailsFragment fragment,
			Handler handler) {
		this.fragment = fragment;
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		try {

			MobileUtil.hideKeyboard(fragment.getActivity());
			fragment.approveButtonProgressBar.setVisibility(View.VISIBLE);
			final ArrayList<String> objTimeOffUris = new ArrayList<String>();
			// The list always holds exactly one URI, the request shown on this screen.
			objTimeOffUris.add(fragment.objPendingApprovalsTimeOffDetails.timeOffUri);
			String comments = fragment.objPendingApprovalsTimeOffDetails.approverComments;


			Map<String, Object> approve = new HashMap<String, Object>();
			approve.put("timeOffUris",objTimeOffUris);
			if (comments == null) {
				comments = "";
			}
			approve.put("comments", comments);
			approve.put("action","approve");
			// These two flags mark the request as sent from the details screen; the reject
			// listener there sets the same pair.
			approve.put("isTimeoffDetails", true);
			approve.put("fromTimeoffDetailsFragment", true);

			fragment.approvalsController.processAction(
					6030,
					handler, approve);

			OverlayHandler.getOverlayHandler().displayOverlay(
					fragment.getActivity());

		} catch (Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}
	}
}
