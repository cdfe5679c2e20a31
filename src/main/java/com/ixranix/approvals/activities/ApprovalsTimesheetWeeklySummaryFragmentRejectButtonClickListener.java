/*
 * Handles the Reject tap on the weekly timesheet summary. It reads the approver's trimmed comments
 * and wraps the one timesheet URI in a list. It then either sends a reject request through the
 * fragment's approvals controller, or shows a dialog when the session's timesheet approval
 * capabilities require comments and none were typed. Replies go to the supplied UI handler. The
 * fragment's comments box, progress bar and controller are read directly, so they must be set
 * before a tap.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**************************************************************************
 * Table of Content :
 * 
 * On Approvals Timesheets Page -> Weekly Summary tab selection -> Reject button click listener
 * 
 **************************************************************************/

class ApprovalsTimesheetWeeklySummaryFragmentRejectButtonClickListener implements View.OnClickListener {

	private ApprovalsTimesheetWeeklySummaryFragment fragment;
	private Handler objUIHandler;
	private TimesheetData objTimesheet;

	/**
	 * The handler is stored as a plain Handler but can only be a WeeklySummaryFragmentUIHandler,
	 * since that is the only type this constructor accepts; it receives the controller's reply.
	 */
	public ApprovalsTimesheetWeeklySummaryFragmentRejectButtonClickListener(ApprovalsTimesheetWeeklySummaryFragment fragment, final WeeklySummaryFragmentUIHandler objUIHandler, final TimesheetData objTimesheet) {
		this.fragment = fragment;
		this.objUIHandler = objUIHandler;
		this.objTimesheet = objTimesheet;
	}

	@Override
	public void onClick(View v) {
		try {
			MobileUtil.hideKeyboard(fragment.getActivity());
			// The text is trimmed here, so the required-comments test and the request both see it
			// without surrounding spaces; for example, "  late  " is sent as "late".
			String rejectComments = fragment.approverCommentsEditText.getText().toString().trim();
			ArrayList<String> timesheetUris = new ArrayList<String>();
			String uri = objTimesheet.getTimesheetURI();
			timesheetUris.add(uri);
			if (timesheetUris.size() > 0) {
				// Each link of the session summary chain is null-checked. If any link is missing,
				// the capability is unknown and the reject goes ahead without the comments check,
				// as in the last else.
				if(SessionManagementHelper.homeSummaryDetails != null
                        && SessionManagementHelper.homeSummaryDetails.getD() != null
                        && SessionManagementHelper.homeSummaryDetails.getD().getUserSummary() != null
                        && SessionManagementHelper.homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities() != null
                        && SessionManagementHelper.homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities() !=null ){
                    if (SessionManagementHelper.homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities().isAreRejectCommentsRequired()) {
                        // Comments made only of spaces count as empty.
                        if (rejectComments==null||rejectComments.isEmpty()){
                            showCommentsRequiredDialog();
                        } else{
                            triggerRejectRequest(timesheetUris,rejectComments);
                        }
                    } else {
                        triggerRejectRequest(timesheetUris,rejectComments);
                    }
                } else {
                    triggerRejectRequest(timesheetUris,rejectComments);
                }

			}
		} catch (Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}
	}

    /**
     * Shows the reject progress bar, then sends one request under code 6047 with the URI list, the
     * comments (an empty string in place of null) and the action "reject". The approve listener
     * uses the same code; the reply is delivered to objUIHandler, and the overlay is displayed
     * after dispatch.
     */
    private void triggerRejectRequest(final ArrayList<String> timesheetUris,final String rejectComments){
        fragment.rejectButtonProgressBar.setVisibility(View.VISIBLE);
        Map map = new HashMap();
        map.put("timesheetUris", timesheetUris);
        map.put("comments", (rejectComments==null)?"":rejectComments);
        map.put("action", "reject");
        fragment.approvalsController.processAction(6047, objUIHandler,map);
        OverlayHandler.getOverlayHandler().displayOverlay(fragment.getActivity());
    }

    /**
     * Shown in place of the request, so nothing is sent and the progress bar stays hidden until
     * the user types comments and taps Reject again. Nothing happens when the fragment or its
     * activity is gone, and the OK button only dismisses the dialog.
     */
    private void showCommentsRequiredDialog() {
            if(fragment!=null){
                if(fragment.getActivity()!=null){
                    Map<String,Object> mapReason = new HashMap<>();
                    mapReason.put("Message", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.StringResources.reject_comments_required));
                    mapReason.put("Title", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.StringResources.error_msg_text));
                    mapReason.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.StringIds.dialog_ok_msg_text));
                    mapReason.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                        @Override
                        public void onClick(IxnerexAlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }
                    });
                    IxnerexAlertDialog alert =
                            IxnerexAlertDialog.getIxnerexAlertDialog(fragment.getActivity(), false, mapReason, "horizontal_button_mode");
                    alert.show();
                }
            }

    }

}
