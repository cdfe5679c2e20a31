/*
 * Keeps the time-off approver comments in step with the text box. After each edit it stores the
 * trimmed text on the fragment's pending details object and puts the fragment's details array into
 * the shared map under "ApprovalTimeoffArray". It then puts that map on the activity's intent as
 * "ApprovalTimeoffArrayMap", so the intent carries the latest comments.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class ApproverCommentsOnTextChangeListener implements TextWatcher {

	HashMap<String, Object> objApprovalsTimeOffDetailsMap;
	ApprovalsTimeOffDetailsFragment approvalsTimeOffDetailsFragment;

	public ApproverCommentsOnTextChangeListener(HashMap<String, Object> objApprovalsTimeOffDetailsMap, ApprovalsTimeOffDetailsFragment approvalsTimeOffDetailsFragment) {
		this.objApprovalsTimeOffDetailsMap = objApprovalsTimeOffDetailsMap;
		this.approvalsTimeOffDetailsFragment = approvalsTimeOffDetailsFragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		try {
			// Every change rewrites all three values; any error, such as a missing activity, is
			// only logged.
			this.approvalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetails.approverComments = s.toString().trim();
			objApprovalsTimeOffDetailsMap.put("ApprovalTimeoffArray", this.approvalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetailsArray);
			this.approvalsTimeOffDetailsFragment.getActivity().getIntent().putExtra("ApprovalTimeoffArrayMap", objApprovalsTimeOffDetailsMap);
		} catch (Exception e) {
			MobileUtil.logError(e, this.approvalsTimeOffDetailsFragment.getActivity());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
