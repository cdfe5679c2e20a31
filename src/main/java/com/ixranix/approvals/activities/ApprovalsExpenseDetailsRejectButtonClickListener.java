/*
 * Handles the reject button on the expense details screen. It reads the approver's comments,
 * applies the required-comments rule and, if that passes, sends a reject request for the one
 * displayed expense. The same flag chooses both the comment source and the error display, so the
 * bottom-sheet layout and the plain edit-text layout each report a missing comment in their own
 * UI. The request goes through ApprovalsController, and the fragment's handler receives the reply.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ApprovalsExpenseDetailsRejectButtonClickListener implements View.OnClickListener {
    private ApprovalsExpenseDetailsFragment fragment;
    private Handler handler;
    private ExpenseData objExpenseData;

    public ApprovalsExpenseDetailsRejectButtonClickListener(
            ApprovalsExpenseDetailsFragment objFragment, Handler objHandler,
            ExpenseData objExpenseData) {
        this.fragment = objFragment;
        this.handler = objHandler;
        this.objExpenseData = objExpenseData;
    }

    @Override
    public void onClick(View view) {
        try{
            String approverComments = "";

            MobileUtil.hideKeyboard(fragment.getActivity());
            if(fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()){
                approverComments = fragment.approvalBottomSheet.getTrimmedComments();
            }else{
                approverComments = fragment.approverCommentsEditText.getText().toString().trim();
            }

            // The request takes a list of uris, but this listener adds only the displayed expense,
            // so the list holds exactly one entry.
            ArrayList<String> expenseUris = new ArrayList<String>();
            expenseUris.add(objExpenseData.expenseUri);
            if (expenseUris.size() > 0) {
                // TextUtils.isEmpty treats both null and the empty string as empty. Both comment
                // sources are trimmed, so a comment made only of spaces also fails the rule.
                if(fragment.expenseUtil.areRejectCommentsRequired()
                        && TextUtils.isEmpty(approverComments)){
                    if(fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()){
                        fragment.approvalBottomSheet.showCommentError(false);
                    }else{
                        showCommentsRequiredDialog();
                    }
                }else{
                    triggerRejectRequest(expenseUris, approverComments);
                }

            }
        }catch (Exception e){
            MobileUtil.logError(e, fragment.getActivity());
        }
    }

    /**
     * Shows the reject button's progress bar, then posts action 6040 with the keys expenseUris,
     * comments and action set to reject. After the request is sent, a screen overlay is displayed
     * over the fragment's activity.
     */
    private void triggerRejectRequest(ArrayList<String> expenseUris, String approverComments){
        fragment.rejectButtonProgressBar.setVisibility(View.VISIBLE);
        ApprovalsController approvalsController = ApprovalsController.getApprovalsController();
        Map<String, Object> rejectMap = new HashMap<>();
        rejectMap.put("expenseUris", expenseUris);
        rejectMap
                .put("comments", approverComments == null ? "" : approverComments);
        rejectMap.put("action", "reject");
        approvalsController.processAction(6040, handler, rejectMap);
        OverlayHandler.getOverlayHandler().displayOverlay(fragment.getActivity());
    }

    private void showCommentsRequiredDialog(){
        // The dialog needs a live activity, so nothing is shown once the fragment is no longer
        // attached.
        if( fragment != null && fragment.getActivity() != null ) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("Message", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.StringResources.reject_comments_required));
            map.put("Title", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.StringResources.error_msg_text));
            map.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.StringIds.dialog_ok_msg_text));
            // The only button just dismisses the dialog, leaving the user on the screen to enter a
            // comment and tap reject again.
            map.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                @Override
                public void onClick(IxnerexAlertDialog ixnerexAlertDialog) {
                    ixnerexAlertDialog.dismiss();
                }
            });
            IxnerexAlertDialog dialog = IxnerexAlertDialog.getIxnerexAlertDialog(fragment.getActivity(),
                    false, map, "horizontal_button_mode");
            dialog.show();
        }
    }
}
