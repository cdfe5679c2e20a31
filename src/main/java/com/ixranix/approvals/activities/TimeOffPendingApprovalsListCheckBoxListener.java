/*
 * Keeps one row's checked flag in step with its checkbox, then refreshes the pending list's
 * controls from the state of the whole list. Each listener is bound to a row index into the shared
 * list. It writes isChecked on that item, then re-scans every item to decide whether the approve
 * and reject buttons are enabled and which of the select-all, clear-all and (with the bottom-sheet
 * flag) indeterminate menu items shows. Finally it tells the bottom sheet whether any row is
 * checked, along with the comment-prompt and comment-required settings.
 */
package com.ixranix.approvals.activities;

import android.widget.CompoundButton;

import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;

import app.network.SessionManager;

class TimeOffPendingApprovalsListCheckBoxListener implements
		CompoundButton.OnCheckedChangeListener {

	private ArrayList<PendingApprovalsTimeOffDetails> objPendingApprovalsTimeOffDetailsArray;
	/**
	 * The index is fixed when the listener is made; it must still point at the same item when the
	 * box changes, or another row's flag is set.
	 */
	private int position;
	private PendingTimeoffApprovalsFragment pendingTimeoffApprovalsFragment;

	public TimeOffPendingApprovalsListCheckBoxListener(ArrayList<PendingApprovalsTimeOffDetails> objPendingApprovalsTimeOffDetailsArray,
													   int position,
													   PendingTimeoffApprovalsFragment pendingTimeoffApprovalsFragment) {
		super();
		this.objPendingApprovalsTimeOffDetailsArray = objPendingApprovalsTimeOffDetailsArray;
		this.position = position;
		this.pendingTimeoffApprovalsFragment = pendingTimeoffApprovalsFragment;

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isCheckedFlag) {
		try {

			PendingApprovalsTimeOffDetails objPendingApprovalsTimeOffDetails = objPendingApprovalsTimeOffDetailsArray.get(position);

			// Checking a row always enables both buttons; unchecking disables them once no row is checked.
			if (isCheckedFlag) {
				objPendingApprovalsTimeOffDetails.isChecked=true;
				pendingTimeoffApprovalsFragment.approveButton.setEnabled(true);
				pendingTimeoffApprovalsFragment.rejectButton.setEnabled(true);
				// When this check completes the list, select-all shows and clear-all hides; the
				// menu items may be null before the menu exists, so both are checked first.
				if (isCheckedAll()) {
					if(pendingTimeoffApprovalsFragment.checkClearAllButton !=null && pendingTimeoffApprovalsFragment.checkSelectAllButton !=null){
					pendingTimeoffApprovalsFragment.checkClearAllButton.setVisible(false);
					pendingTimeoffApprovalsFragment.checkSelectAllButton.setVisible(true);}
				}
			} else {
				objPendingApprovalsTimeOffDetails.isChecked=false;

				if(pendingTimeoffApprovalsFragment.checkClearAllButton !=null && pendingTimeoffApprovalsFragment.checkSelectAllButton !=null){
				pendingTimeoffApprovalsFragment.checkClearAllButton.setVisible(true);
				pendingTimeoffApprovalsFragment.checkSelectAllButton.setVisible(false);}
				// Example: with rows 1 and 2 checked, unchecking row 1 leaves row 2, so both
				// buttons stay on; unchecking row 2 as well leaves none and turns them off.
				pendingTimeoffApprovalsFragment.approveButton.setEnabled(isCheckedLeastOne());
				pendingTimeoffApprovalsFragment.rejectButton.setEnabled(isCheckedLeastOne());
			}

			if (pendingTimeoffApprovalsFragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
				// With the flag on, this block overrides the select and clear settings made above
				// and adds a mixed state: all rows checked shows select-all, some checked shows
				// indeterminate, none checked shows clear-all.
				if(pendingTimeoffApprovalsFragment.checkIndeterminateButton != null && pendingTimeoffApprovalsFragment.checkClearAllButton !=null && pendingTimeoffApprovalsFragment.checkSelectAllButton !=null) {
					if(isCheckedAll()){
						pendingTimeoffApprovalsFragment.checkIndeterminateButton.setVisible(false);
						pendingTimeoffApprovalsFragment.checkClearAllButton.setVisible(false);
						pendingTimeoffApprovalsFragment.checkSelectAllButton.setVisible(true);
					}
					else if(isCheckedLeastOne()){
						pendingTimeoffApprovalsFragment.checkIndeterminateButton.setVisible(true);
						pendingTimeoffApprovalsFragment.checkClearAllButton.setVisible(false);
						pendingTimeoffApprovalsFragment.checkSelectAllButton.setVisible(false);
					}
					else{
						pendingTimeoffApprovalsFragment.checkIndeterminateButton.setVisible(false);
						pendingTimeoffApprovalsFragment.checkClearAllButton.setVisible(true);
						pendingTimeoffApprovalsFragment.checkSelectAllButton.setVisible(false);
					}
				}
			}
			// The approve and reject buttons read their comment from the bottom sheet, so it shows
			// while any row is checked. The session summary is read without null checks: a null there
			// throws, which is caught and logged, and the sheet is then left unchanged.
			pendingTimeoffApprovalsFragment.approvalBottomSheet.updateBottomSheetStateBasedOnPermission(isCheckedLeastOne(),
					SessionManager.homeSummary.getD().getUserSummary().isPromptApprovalCommentWhenRequired, pendingTimeoffApprovalsFragment.timeoffUtil.isRejectCommentRequired(),
					pendingTimeoffApprovalsFragment.timeoffUtil.isApproveCommentRequired());
		} catch (Exception e) {
			MobileUtil.logError(e, pendingTimeoffApprovalsFragment.getActivity());
		}
	}

	/**
	 * Returns true for a null list and for an empty one, since no unchecked item is found in
	 * either.
	 */
	private boolean isCheckedAll() {
		if (objPendingApprovalsTimeOffDetailsArray != null) {
			boolean isCheckAll = true;

			for (PendingApprovalsTimeOffDetails objPendingApprovalTimeOffDetails : objPendingApprovalsTimeOffDetailsArray) {
				if (!objPendingApprovalTimeOffDetails.isChecked) {
					isCheckAll = false;
					break;
				}
			}

			return isCheckAll;
		}
		return true;
	}

	/**
	 * Stops at the first checked item; an empty list gives false.
	 */
	private boolean isCheckedLeastOne() {
		boolean isCheckLeastOne = false;

		for (PendingApprovalsTimeOffDetails objPendingApprovalTimeOffDetails : objPendingApprovalsTimeOffDetailsArray) {
			if (objPendingApprovalTimeOffDetails.isChecked) {
				isCheckLeastOne = true;
				break;
			}
		}

		return isCheckLeastOne;
	}
}
