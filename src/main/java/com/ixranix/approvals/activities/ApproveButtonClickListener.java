/*
 * Approves every timesheet the user has ticked in the pending approvals list. A feature flag
 * decides whether comments come from the approval bottom sheet or the plain comments box. The URIs
 * of checked rows are gathered from the fragment's adapter and sent in one approve request through
 * the fragment's controller, with the handler given at construction. When the bottom sheet is on
 * and the platform requires approve comments, empty comments show an error on the sheet instead of
 * sending.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ApproveButtonClickListener implements View.OnClickListener {

	private PendingApprovalsFragment fragment;
	private Handler handler;

	public ApproveButtonClickListener(PendingApprovalsFragment fragment, Handler handler) {
		super();
		this.fragment = fragment;
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		try {
			MobileUtil.hideKeyboard(fragment.getActivity());
			String approveComments = null;

			if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
				approveComments = fragment.approvalBottomSheet.getTrimmedComments();
			} else {
				approveComments = fragment.approverCommentsEditText.getText().toString();
			}

			ArrayList<String> timesheetUris = new ArrayList<String>();
			ArrayList<HashMap<String, Object>> list = fragment.getAdapter().getData();
			// Header rows are skipped, and a row counts only when its "checked" value equals the
			// string "true", so a Boolean true would not match. For rows [header, A checked
			// "true", B checked "false"], only A's uri is sent. A row lacking "type" or "checked"
			// throws, and the error is logged below.
			for (HashMap numberHashMap : list) {

				if(!numberHashMap.get("type").equals("header")) {
					if(numberHashMap.get("checked").equals("true")){
						timesheetUris.add(numberHashMap.get("uri").toString());
					}
				}

			}

			// With nothing ticked, no request is sent and nothing changes on screen.
			if (timesheetUris.size() > 0) {
				if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
					// Check if comments are Mandatory
					if (fragment.widgetPlatformUtil.isApproveCommentRequired() && TextUtils.isEmpty(approveComments)) {
						// Show error
						fragment.approvalBottomSheet.showCommentError(true);
					} else {
						triggerRequestApprove(timesheetUris, approveComments);
					}
				} else {
					triggerRequestApprove(timesheetUris, approveComments);
				}
			}
		} catch (Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}
	}

	public void triggerRequestApprove(ArrayList<String> timesheetUris, String approveComments) {
		fragment.approveButtonProgressBar.setVisibility(View.VISIBLE);
		fragment.pendingListView.setVisibility(View.VISIBLE);

		Map map = new HashMap();
		map.put("timesheetUris", timesheetUris);
		map.put("comments", (approveComments == null) ? "" : approveComments);
		map.put("action", "approve");

		// The code is 6053 only when the session summary and its data exist and the
		// useTimesheetTimeEntryCoordinatedApprovalService flag is set; otherwise it is 6005.
		int ACTION_FetchData = 0;
		if (SessionManagementHelper.homeSummaryDetails != null && SessionManagementHelper.homeSummaryDetails.getD() != null
				&& SessionManagementHelper.homeSummaryDetails.getD().useTimesheetTimeEntryCoordinatedApprovalService) {
			ACTION_FetchData = 6053;
		} else {
			ACTION_FetchData = 6005;
		}

		fragment.mApprovalsController.processAction(ACTION_FetchData, handler, map);

		OverlayHandler.getOverlayHandler().displayOverlay(fragment.getActivity());
		if(fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
			fragment.approvalBottomSheet.setApprovalBottomSheetStateCollapsed();
		}
	}
}
