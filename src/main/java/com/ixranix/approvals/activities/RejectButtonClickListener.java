/*
 * Handles a tap on the reject button of the pending approvals list. It reads the approver comment
 * from the bottom sheet when the agile approval bottom sheet is enabled, and from the comments
 * field otherwise. It then collects the uri of each checked non-header row of the fragment's
 * adapter. Next it either reports a missing required comment or sends a reject action through the
 * fragment's approvals controller, whose result goes to the Handler given at construction. Every
 * step reads the fragment's fields directly, so they must be set before the first click.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * Rejects the checked pending approval items
 **/

class RejectButtonClickListener implements View.OnClickListener{

    /**
     * Receives the controller's reply to the reject request; it is passed unchanged to
     * processAction.
     */
    private Handler handler;

    public RejectButtonClickListener(PendingApprovalsFragment pendingApprovalsFragment, Handler handler) {
        this.fragment = pendingApprovalsFragment;
        this.handler = handler;
    }

    private PendingApprovalsFragment fragment;

    /**
     * Does nothing when no row is checked. Any exception, for example a row without a type or
     * checked entry, is logged with the fragment's activity instead of being thrown.
     */
    public void onClick(View v) {
        try {
            MobileUtil.hideKeyboard(fragment.getActivity());
            ArrayList<String> uris = new ArrayList<String>();
            String comment="";
            // The same bottom-sheet check is made again below, so the comment source, the error
            // display and the final collapse always follow one setting.
            if(fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()){
                comment = fragment.approvalBottomSheet.getTrimmedComments();
            }else{
                comment = fragment.approverCommentsEditText.getText().toString().trim();
            }
            for (HashMap<String, Object> item : fragment.getAdapter().getData()) {

                // Header rows are skipped before checked or uri is read. Checked is compared with
                // the string "true", so a Boolean true stored there would not count as checked.
                if(!item.get("type").equals("header")){
                    if(item.get("checked").equals("true")){
                        uris.add(item.get("uri").toString());
                    }
                }
            }
            if(uris.size()>0) {
                // A comment is needed only when the platform setting asks for one, and
                // whitespace-only input already trimmed to empty counts as missing. With the
                // bottom sheet on, the error is shown inline in the sheet; otherwise a modal
                // dialog is shown.
                if (fragment.widgetPlatformUtil.isRejectCommentRequired() && TextUtils.isEmpty(comment)) {
                    if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
                        fragment.approvalBottomSheet.showCommentError(false);
                    } else {
                        showCommentsRequiredDialog();
                    }
                } else {
                    triggerRejectRequest(uris, comment);
                }
            }
        }catch(Exception e) {
            MobileUtil.logError(e, fragment.getActivity());
        }
    }

    private void showCommentsRequiredDialog() {
        // Skips the dialog when the fragment or its activity is gone, since the activity supplies
        // both the strings and the dialog's context.
        if(fragment!=null && fragment.getActivity()!=null) {
            Map<String, Object> commentsDialogContentParms = new HashMap<>();
            // The OK button only dismisses the dialog; nothing is sent, so the user must add a
            // comment and tap reject again.
            IxnerexAlertDialog.IxnerexAlertDialogClickListener listener = new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                @Override
                public void onClick(IxnerexAlertDialog ixnerexAlertDialog) {
                    ixnerexAlertDialog.dismiss();
                }
            };
            commentsDialogContentParms.put("Message", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.StringResources.reject_comments_required));
            commentsDialogContentParms.put("Title", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.StringResources.error_msg_text));
            commentsDialogContentParms.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.StringIds.dialog_ok_msg_text));
            commentsDialogContentParms.put("PositiveButtonListener", listener);
            IxnerexAlertDialog ixnerexAlertDialog = IxnerexAlertDialog.getIxnerexAlertDialog(fragment.getActivity(), false, commentsDialogContentParms, "horizontal_button_mode");
            ixnerexAlertDialog.show();
        }
    }

    private void triggerRejectRequest(ArrayList<String> uris, String comment) {
        // Progress is shown before the request goes out.
        fragment.rejectButtonProgressBar.setVisibility(LinearLayout.VISIBLE);
        fragment.pendingListView.setVisibility(LinearLayout.VISIBLE);
        Map<String, Object> paramSet = new HashMap<String, Object>();
        paramSet.put("timesheetUris", uris);
        paramSet.put("comments", comment);
        paramSet.put("action", "reject");

        // the coordinated approval service uses its own action
        int serviceTpe = 6005;
        // Stays at 6005 when homeSummaryDetails or its getD() result is null; 6053 is used only
        // when that flag is set.
        if (SessionManagementHelper.homeSummaryDetails != null && SessionManagementHelper.homeSummaryDetails.getD() != null && SessionManagementHelper.homeSummaryDetails.getD().useTimesheetTimeEntryCoordinatedApprovalService){
            serviceTpe = 6053;
        }
        // The overlay is displayed after processAction returns, and collapsing the bottom sheet
        // comes last.
        fragment.mApprovalsController.processAction(serviceTpe, handler, paramSet);
        OverlayHandler.getOverlayHandler().displayOverlay(fragment.getActivity());
        if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
            fragment.approvalBottomSheet.setApprovalBottomSheetStateCollapsed();
        }
    }

}
