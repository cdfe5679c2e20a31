/*
 * Approves the expense sheets selected in the pending approvals list when the approve button is
 * clicked. onClick reads the comments from the bottom sheet or from the plain comments field,
 * depending on isAgileApprovalBottomSheetEnabled. It collects the URIs of checked non-header rows
 * and hands them to triggerRequestApprove. That method sends an approve action through
 * ApprovalsController, with the stored handler receiving the result. Nothing is sent when no row
 * is checked.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ExpensesApproveButtonClickListener implements View.OnClickListener {

	private ExpensesPendingApprovalsFragment fragment;
	private Handler handler;

	public ExpensesApproveButtonClickListener(ExpensesPendingApprovalsFragment fragment, Handler handler) {
		this.fragment = fragment;
		this.handler = handler;
	}

	@Override
	public void onClick(View view) {
		try {

			MobileUtil.hideKeyboard(fragment.getActivity());

			String comments;
			// The bottom sheet returns trimmed comments, while the plain field's text is used
			// exactly as typed.
			if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
				comments = fragment.approvalBottomSheet.getTrimmedComments();
			} else {
				comments = fragment.approverCommentsEditText.getText().toString();
			}

			ArrayList<String> expenseUris = new ArrayList<String>();
			ArrayList<HashMap<String, String>> expenseSheets = fragment.getAdapter().getData();
			// A row counts only when its type is not header and its checked value is exactly true.
			// A row missing type, checked or uri throws NullPointerException, which the catch
			// below logs.
			for (HashMap<String, String> map : expenseSheets) {
				if (!map.get("type").equals("header")) {
					if (map.get("checked").equals("true")) {
						expenseUris.add(map.get("uri").toString());
					}
				}
			}

			if (expenseUris.size() > 0) {

				if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
					// On the bottom sheet path, an empty comment blocks approval and shows an
					// error only when comments are required. The plain field path never checks
					// this.
					if (fragment.expenseUtil.areApproveCommentRequired() && TextUtils.isEmpty(comments)) {
						 fragment.approvalBottomSheet.showCommentError(true);
					} else {
						triggerRequestApprove(expenseUris, comments);
					}
				} else {
					triggerRequestApprove(expenseUris, comments);
				}
			}
		} catch (Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}

	}

	private void triggerRequestApprove(ArrayList<String> expenseUris, String comments) {
		fragment.approveButtonProgressBar.setVisibility(View.VISIBLE);
		fragment.expensesPendingApprovalsList.setVisibility(View.VISIBLE);

		ApprovalsController controller = ApprovalsController.getApprovalsController();
		Map<String, Object> requestParamMap = new HashMap<String, Object>();
		requestParamMap.put("expenseUris", expenseUris);
		// A null comment is sent as an empty string, and clearExpensesheetsFromDb is sent as the
		// string true.
		requestParamMap.put("comments", comments == null ? "" : comments);
		requestParamMap.put("action", "approve");
		requestParamMap.put("clearExpensesheetsFromDb", "true");
		// Request 6021 runs through the controller, which reports back to the handler. The overlay
		// is shown right after dispatch.
		controller.processAction(6021, handler, requestParamMap);
		OverlayHandler.getOverlayHandler().displayOverlay(fragment.getActivity());

		if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
			fragment.approvalBottomSheet.setApprovalBottomSheetStateCollapsed();
		}
	}

}
