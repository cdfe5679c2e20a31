/*
 * Rejects the single time-off request on the details screen. It reads the stored approver comment
 * and checks the session's time-off approval capabilities. When reject comments are required and
 * the comment is blank, it shows an error dialog and sends nothing. Otherwise, including when any
 * part of that capability chain is missing, the request goes to the fragment's approvals
 * controller with action "reject", the reject progress bar shows and an overlay covers the screen.
 * Exceptions are logged, not thrown.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class TimeOffDetailsRejectButtonClickListener implements
		View.OnClickListener {

	private ApprovalsTimeOffDetailsFragment fragment;
	private Handler handler;

	public TimeOffDetailsRejectButtonClickListener(
			ApprovalsTimeOffDetailsFragment fragment,
			Handler handler) {
		this.fragment = fragment;
		this.handler = handler;

	}

	@Override
	public void onClick(View v) {
		try {

			MobileUtil.hideKeyboard(fragment.getActivity());

			final ArrayList<String> objTimeOffUris = new ArrayList<String>();
			objTimeOffUris.add(fragment.objPendingApprovalsTimeOffDetails.timeOffUri);
			String comments =fragment.objPendingApprovalsTimeOffDetails.approverComments;

			// Each link of the session summary chain is checked for null; if any link is missing,
			// the comment rule cannot be read and the reject is sent without it.
			if (SessionManagementHelper.homeSummaryDetails != null && SessionManagementHelper.homeSummaryDetails.getD() != null
					&& SessionManagementHelper.homeSummaryDetails.getD().getUserSummary() != null
					&& SessionManagementHelper.homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities() != null
					&& SessionManagementHelper.homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().getTimeoffApprovalCapabilities() != null) {

				boolean areRejectCommentRequired = SessionManagementHelper.homeSummaryDetails.getD()
						.getUserSummary().getApprovalCapabilities()
						.getTimeoffApprovalCapabilities().isAreRejectCommentsRequired();

				if (areRejectCommentRequired) {
					// Null, empty and whitespace-only text all count as missing.
					if (comments == null || comments.trim().isEmpty()) {
						showCommentsRequiredDialog();
					} else {
						triggerRejectRequest(objTimeOffUris, comments);
					}
				} else {
					triggerRejectRequest(objTimeOffUris, comments);
				}
			} else {
				triggerRejectRequest(objTimeOffUris, comments);
			}


		} catch (Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}
	}

	/**
	 * Builds the same map as the details approve listener, differing only in the action; a null
	 * comment is sent as an empty string.
	 */
	private void triggerRejectRequest(ArrayList<String> objTimeOffUris, String comments) {
		fragment.rejectButtonProgressBar.setVisibility(View.VISIBLE);

		Map<String, Object> approve = new HashMap<String, Object>();
		approve.put("timeOffUris", objTimeOffUris);
		if (comments == null) {
			comments = "";
		}
		approve.put("comments", comments);
		approve.put("action", "reject");
		approve.put("isTimeoffDetails", true);
		approve.put("fromTimeoffDetailsFragment", true);

		fragment.approvalsController.processAction(
				6030,
				handler, approve);

		OverlayHandler.getOverlayHandler().displayOverlay(fragment.getActivity());
	}

	private void showCommentsRequiredDialog() {
		// The dialog needs an attached activity; when there is none, the blank comment ends the
		// click silently, with no dialog and no request.
		if (fragment != null && fragment.getActivity() != null) {
			Map<String, Object> dialogParameters = new HashMap<String, Object>();

			dialogParameters.put("Message", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.StringResources.reject_comments_required));
			dialogParameters.put("Title", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.StringResources.error_msg_text));
			dialogParameters.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.StringIds.dialog_ok_msg_text));
			dialogParameters.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
				@Override
				public void onClick(IxnerexAlertDialog dialog) {
					dialog.dismiss();
				}
			});

			// The dialog's single button only dismisses it, leaving the user on the screen to add
			// a comment.
			IxnerexAlertDialog alertDialog = IxnerexAlertDialog.getIxnerexAlertDialog(fragment.getActivity(), false, dialogParameters, "horizontal_button_mode");
			alertDialog.show();

		}
	}
}
