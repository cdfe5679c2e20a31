/*
 * Handles the approve button on the pending time-off list. It gathers the URIs of every checked
 * row and the approver's comment, then hands them to the approvals controller with the given
 * handler, so the reply is delivered there. The comment comes from the bottom sheet when that flag
 * is on, and from the plain comments field otherwise. Nothing is sent when no row is checked, and
 * any exception is logged rather than thrown.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.TextUtils;

class TimeOffApproveButtonClickListener implements
		View.OnClickListener {

	private PendingTimeoffApprovalsFragment fragment;
	private Handler handler;

	public TimeOffApproveButtonClickListener(
			PendingTimeoffApprovalsFragment fragment,
			Handler handler) {
		this.fragment = fragment;
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		try {

			MobileUtil.hideKeyboard(fragment.getActivity());
			String comments = "";

			// The same flag is read again below: it decides both where the comment comes from and
			// whether a required-comment check runs.
			if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
				comments = fragment.approvalBottomSheet.getTrimmedComments();
			} else {
				comments = fragment.approverCommentsEditText.getText().toString();

			}

			final ArrayList<String> objTimeOffUris = new ArrayList<String>();

			for (PendingApprovalsTimeOffDetails objPendingApprovalsTimeOffDetails : fragment.adapter.getData()) {
				if (objPendingApprovalsTimeOffDetails.isChecked) {
					objTimeOffUris.add(objPendingApprovalsTimeOffDetails.timeOffUri);
				}
			}

			// An empty selection ends the click silently, with no request, no overlay and no
			// error.
			if (objTimeOffUris.size() > 0) {
				if(fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()){
					// Only the bottom-sheet path checks for a required approve comment; the
					// plain-field path sends whatever text the field holds, untrimmed.
					if (fragment.timeoffUtil.isApproveCommentRequired() && TextUtils.isEmpty(comments)) {
						fragment.approvalBottomSheet.showCommentError(true);
							return;
					}
					else {
						triggerRequestApprove(objTimeOffUris, comments);
					}}
				else {
					triggerRequestApprove(objTimeOffUris, comments);
				}
				}

		} catch (Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}
	}

	public void triggerRequestApprove(ArrayList<String> objTimeOffUris, String comments) {
		fragment.approveButtonProgressBar.setVisibility(View.VISIBLE);
		fragment.timeOffPendingListView.setVisibility(View.VISIBLE);

		ApprovalsController approvalController = ApprovalsController.getApprovalsController();

		// The request map holds the URIs, the comment (null becomes empty) and action "approve";
		// the reject listener sends the same action code and keys with action "reject".
		Map<String, Object> approve = new HashMap<String, Object>();
		approve.put("timeOffUris",objTimeOffUris);
		if (comments == null)
			comments = "";
		approve.put("comments", comments);
		approve.put("action","approve");

		approvalController.processAction(6030,handler, approve);
		// Nothing in this class hides the overlay or the progress bar again.
		OverlayHandler.getOverlayHandler().displayOverlay(fragment.getActivity());

		if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
			fragment.approvalBottomSheet.setApprovalBottomSheetStateCollapsed();
		}
	}
}
