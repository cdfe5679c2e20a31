/*
 * Keeps one pending-approval row's check state in step across three places: the row map in the
 * shared list, the matching ExpenseSheetData in the fragment's details map, and the fragment's
 * approve, reject and select-all controls. Each listener is bound to one position, so the list and
 * the position must still match when the box toggles. When the bottom-sheet flag is on, it also
 * works out the three-way select state and tells the bottom sheet whether any row is checked,
 * along with the comment rules.
 */
package com.ixranix.approvals.activities;

import android.widget.CompoundButton;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ExpensesPendingApprovalsListCheckBoxListener implements CompoundButton.OnCheckedChangeListener{
	/**
	 * Row maps shared with the adapter: header rows carry "type" set to "header", and item rows
	 * carry "uri", "dueDate" and a "checked" string of "true" or "false".
	 */
	private ArrayList<HashMap> list;
	private ExpensesPendingApprovalsFragment fragment;
	private int position;
	
	public ExpensesPendingApprovalsListCheckBoxListener(ArrayList<HashMap> list,
			int position, ExpensesPendingApprovalsFragment fragment) {
		this.list = list;
		this.position = position;
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Map lMap;
		try {
			// Sheets are grouped in the details map by due date, so the row's "dueDate" picks the
			// group and its "uri" picks the sheet inside it.
			lMap = (Map) list.get(position);
			if (fragment.getApprovalExpensesDetailsMap() != null) {
				ArrayList<ExpenseSheetData> lList = fragment
						.getApprovalExpensesDetailsMap().get(lMap.get("dueDate"));
				if (lList != null) {
					ExpenseSheetData lExpenseSheetData = null;
					for (int i = 0; i < lList.size(); i++) {
						lExpenseSheetData = lList.get(i);
						if (lExpenseSheetData.expenseSheetUri.equals(lMap.get("uri"))) {
							break;
						}
					}
					lExpenseSheetData.checked = isChecked;
				}
			}
			// Checking a row only adds to the selection, so approve and reject are enabled without
			// a scan; unchecking needs isCheckedLeastOne to decide.
			if (isChecked) {
				lMap.put("checked", "true");
				fragment.approveButton.setEnabled(true);
				fragment.rejectButton.setEnabled(true);
				if(isCheckedAll()) {
					if(fragment.checkClearAllButton != null && fragment.checkSelectAllButton != null) {
						fragment.checkClearAllButton.setVisible(false);
						fragment.checkSelectAllButton.setVisible(true);
					}
				}
			} else {
				lMap.put("checked", "false");
				// Any unchecked row means not every row is selected, so the clear-all item is
				// shown in place of select-all.
				if(fragment.checkClearAllButton != null && fragment.checkSelectAllButton != null) {
					fragment.checkClearAllButton.setVisible(true);
					fragment.checkSelectAllButton.setVisible(false);
				}
				if(isCheckedLeastOne()) {
					fragment.approveButton.setEnabled(true);
					fragment.rejectButton.setEnabled(true);
				} else {
					fragment.approveButton.setEnabled(false);
					fragment.rejectButton.setEnabled(false);
				}
			}
			boolean isApproveRejectCommentUIEnabled = fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled();
			if (isApproveRejectCommentUIEnabled) {
				// Three states: all rows checked shows select-all, some checked shows the
				// indeterminate item, and none checked shows clear-all.
				if (fragment.checkIndeterminateButton != null && fragment.checkClearAllButton != null && fragment.checkSelectAllButton != null) {
					if (isCheckedAll()) {
						fragment.checkIndeterminateButton.setVisible(false);
						fragment.checkClearAllButton.setVisible(false);
						fragment.checkSelectAllButton.setVisible(true);
					} else if (isCheckedLeastOne()) {
						fragment.checkIndeterminateButton.setVisible(true);
						fragment.checkClearAllButton.setVisible(false);
						fragment.checkSelectAllButton.setVisible(false);
					} else {
						fragment.checkIndeterminateButton.setVisible(false);
						fragment.checkClearAllButton.setVisible(true);
						fragment.checkSelectAllButton.setVisible(false);
					}
				}

				fragment.approvalBottomSheet.updateBottomSheetStateBasedOnPermission(
						isCheckedLeastOne(),
						SessionManagementHelper.homeSummaryDetails.getD().getUserSummary().isPromptApprovalCommentWhenRequired,
						fragment.expenseUtil.areRejectCommentsRequired(),
						fragment.expenseUtil.areApproveCommentRequired());
			}

		} catch (Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}
	}

	/**
	 * Header rows are skipped, so a list with no item rows returns true. The loop scans every row
	 * instead of stopping at the first unchecked one.
	 */
	private boolean isCheckedAll() {
		boolean isAllSelected = true;
		for (HashMap map : list) {
			if (!map.get("type").equals("header") && map.get("checked").equals("false")) {
				isAllSelected = false;
			}
		}
		return isAllSelected;
	}

	/**
	 * Stops at the first non-header row whose "checked" is "true"; returns false for an empty list
	 * or one holding only headers.
	 */
	private boolean isCheckedLeastOne() {
		boolean isAtLeastOneSelected = false;
		for (HashMap map : list) {
			if (!map.get("type").equals("header") && map.get("checked").equals("true")) {
				isAtLeastOneSelected = true;
				break;
			}
		}
		return isAtLeastOneSelected;
	}
}
