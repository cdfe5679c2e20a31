/*
 * Rejects the expenses the approver has checked in the pending list, with optional comments. A
 * feature flag decides where the comments come from: the approval bottom sheet or the plain
 * comments text box. It also decides how a missing required comment is reported: an inline error
 * on the sheet or a modal dialog. When comments are allowed or present, it sends a reject request
 * to the approvals controller on the given handler and shows a blocking overlay.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.Fragment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ExpensesRejectButtonClickListener implements View.OnClickListener {
    private ExpensesPendingApprovalsFragment fragment = null;
    private Handler handler = null;

    public ExpensesRejectButtonClickListener(ExpensesPendingApprovalsFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        // Stays empty if reading the comments throws, but in that case the catch below ends the
        // click anyway.
        String comments = "";
        try {
            MobileUtil.hideKeyboard(fragment.getActivity());
            if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
                comments = fragment.approvalBottomSheet.getTrimmedComments();
            } else {
                // Both branches trim the text, so a comment made only of whitespace counts as
                // empty in the required-comments check.
                comments = fragment.approverCommentsEditText.getText().toString().trim();
            }
            ArrayList<String> rejectData = new ArrayList<String>();
            ArrayList<HashMap> pendingExpenseData = fragment.getAdapter().getData();
            // Each adapter row is a map whose "type", "checked" and "uri" values are compared as
            // strings. Header rows carry no selection and are skipped.
            for (HashMap map : pendingExpenseData) {
                if (!map.get("type").equals("header")) {
                    if (map.get("checked").equals("true"))
                        rejectData.add(map.get("uri").toString());
                }
            }
            // A click with nothing checked does nothing and shows no message.
            if (rejectData.size() > 0) {
                // The request is blocked only when rejection comments are required and the trimmed
                // text is empty. Otherwise an empty comment is sent as it is.
                if (fragment.expenseUtil.areRejectCommentsRequired() && TextUtils.isEmpty(comments)) {
                    if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
                        fragment.approvalBottomSheet.showCommentError(false);
                    } else {
                        showCommentsRequiredDialog();
                    }
                } else {
                    triggerRejectRequest(rejectData, comments);
                }
            }
        } catch (Exception e) {
            MobileUtil.logError(e, fragment.getActivity());
        }
    }

    /**
     * Sends the reject request for the given expense URIs. It shows the progress indicator and the
     * overlay while the controller works, and the result comes back on the handler passed to the
     * constructor.
     */
    private void triggerRejectRequest(ArrayList<String> rejectData, String comments) {
        fragment.rejectButtonProgressBar.setVisibility(View.VISIBLE);
        fragment.expensesPendingApprovalsList.setVisibility(View.VISIBLE);
        ApprovalsController approvalsController = ApprovalsController.getApprovalsController();
        Map<String, Object> requestFiltersMap = new HashMap<String, Object>();
        requestFiltersMap.put("expenseUris", rejectData);
        requestFiltersMap.put("comments", comments);
        requestFiltersMap.put("action", "reject");
        // The flag is the string "true", not a Boolean, in keeping with the other string-valued
        // request entries.
        requestFiltersMap.put("clearExpensesheetsFromDb", "true");
        approvalsController.processAction(6021, handler, requestFiltersMap);
        OverlayHandler.getOverlayHandler().displayOverlay(fragment.getActivity());
        if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
            // The sheet is collapsed only after the request and overlay are under way, so it does
            // not stay open over the overlay.
            fragment.approvalBottomSheet.setApprovalBottomSheetStateCollapsed();
        }
    }

    private void showCommentsRequiredDialog(){
        Fragment fragment = this.fragment;
        // Does nothing when the fragment is missing or detached, since the dialog and its strings
        // need the activity.
        if(fragment !=null && fragment.getActivity()!=null){

            Map<String, Object> dialogParams = new HashMap<String, Object>();
            dialogParams.put("Message", MobileUtil.getResourceBundleString(this.fragment.getActivity(), com.ixranix.StringResources.reject_comments_required));
            dialogParams.put("Title", MobileUtil.getResourceBundleString(this.fragment.getActivity(), com.ixranix.StringResources.error_msg_text));
            dialogParams.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(this.fragment.getActivity(), com.ixranix.StringIds.dialog_ok_msg_text));
            // The OK button only closes the dialog. The selection and comments stay as they were,
            // so the user can add a comment and click again.
            dialogParams.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                @Override
                public void onClick(IxnerexAlertDialog Dialog) {
                    Dialog.dismiss();
                }
            });

            IxnerexAlertDialog objDialog = IxnerexAlertDialog.getIxnerexAlertDialog(this.fragment.getActivity(), false, dialogParams, "horizontal_button_mode");
            objDialog.show();
        }
    }
}
