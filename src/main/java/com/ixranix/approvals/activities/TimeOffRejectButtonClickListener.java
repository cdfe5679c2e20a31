/*
 * Handles the reject button on the pending time-off list. It collects the URIs of all checked rows
 * and the comment, taken from the bottom sheet or, with the flag off, from the trimmed comments
 * field. If reject comments are required and the comment is empty, it flags the sheet or shows an
 * error dialog and sends nothing. Otherwise it sends the URIs, comment and action "reject" to the
 * approvals controller and shows the overlay.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.TextUtils;

class TimeOffRejectButtonClickListener implements
		View.OnClickListener {

	private PendingTimeoffApprovalsFragment fragment;
	private Handler handler;

	public TimeOffRejectButtonClickListener(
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
			if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
				comments = fragment.approvalBottomSheet.getTrimmedComments();
			} else {
				// The field text is trimmed here, so a comment of only spaces counts as empty in
				// the check below.
				comments = fragment.approverCommentsEditText.getText().toString().trim();
			}

			final ArrayList<String> objTimeOffUris = new ArrayList<String>();

			for (PendingApprovalsTimeOffDetails objPendingApprovalsTimeOffDetails : fragment.adapter.getData()) {
				if (objPendingApprovalsTimeOffDetails.isChecked) {
					objTimeOffUris.add(objPendingApprovalsTimeOffDetails.timeOffUri);
				}
			}

			// With no row checked, the click does nothing, even when a required comment is
			// missing.
			if (objTimeOffUris.size() > 0) {
				// Unlike approve, this check runs with the flag on or off; only the way the error
				// is shown depends on the flag.
				if (fragment.timeoffUtil.isRejectCommentRequired() &&  TextUtils.isEmpty(comments)) {
					if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
						fragment.approvalBottomSheet.showCommentError(false);
					} else {
						showCommentsRequiredDialog();
					}
				} else {
					triggerRejectRequest(objTimeOffUris, comments);
				}
			}
			} catch (Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}
	}


	private void triggerRejectRequest(ArrayList<String> objTimeOffUris, String comments) {
			fragment.rejectButtonProgressBar.setVisibility(View.VISIBLE);
			fragment.timeOffPendingListView.setVisibility(View.VISIBLE);

			ApprovalsController approvalController = ApprovalsController.getApprovalsController();

			// Same action code and map keys as the approve listener; only the action value
			// differs.
			Map<String, Object> reject = new HashMap<String, Object>();
			reject.put("timeOffUris",
					objTimeOffUris);
			reject.put("comments",
					comments);
			reject.put("action",
					"reject");

			approvalController
					.processAction(
							6030,
							handler, reject);
			OverlayHandler.getOverlayHandler().displayOverlay(
					fragment.getActivity());

			if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
				fragment.approvalBottomSheet.setApprovalBottomSheetStateCollapsed();
			}
	}


	/**
	 * Reached only with the flag off; without an attached activity, no dialog shows and the click
	 * ends silently.
	 */
	private void showCommentsRequiredDialog() {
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

			IxnerexAlertDialog alertDialog = IxnerexAlertDialog.getIxnerexAlertDialog(fragment.getActivity(), false, dialogParameters, "horizontal_button_mode");
			alertDialog.show();

		}
	}
}
