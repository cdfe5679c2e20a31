/*
 * Rejects the time-off requests ticked in the pending list. onClick hides the keyboard, takes the
 * trimmed comment from the approval bottom sheet, and gathers the timeOffUri of each checked
 * entry; with none checked nothing happens. When a comment is required and empty, the sheet shows
 * an error. Otherwise submitRejection shows the progress bar, sends a reject action with the uris
 * and comment through the controller, shows the overlay and hides the sheet.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.util.TextUtils;

/**
 * Reject handler for selected time-off requests. It follows the expense listener but reads the
 * selection from adapter.items.
 */
public class TimeoffRejectClickListener implements  View.OnClickListener {

    public final PendingTimeoffApprovalsFragment timeoffFragment;
    public final Handler handler;

    public TimeoffRejectClickListener(PendingTimeoffApprovalsFragment timeoffFragment, Handler handler){
        this.timeoffFragment = timeoffFragment;
        this.handler = handler;
    }

    // Sends the reject request for the given time-off uris and shows the progress overlay.
    public final void submitRejection(String rejectComment, ArrayList<String> timeOffUris) {
        timeoffFragment.rejectButtonProgressBar.setVisibility(View.VISIBLE);
        timeoffFragment.timeOffPendingListView.setVisibility(View.VISIBLE);
        // Only the uris, the comment and the action are sent; unlike the expense request, there is
        // no clear flag.
        HashMap<String, Object> params = new HashMap<>();
        params.put("timeOffUris", timeOffUris);
        params.put("comments", rejectComment);
        params.put("action", "reject");
        timeoffFragment.approvalsController.handleAction(6030, handler, params);
        OverlayHandler.getInstance().showOverlay(timeoffFragment.getActivity());
        timeoffFragment.approvalBottomSheet.hideSheet();
    }

    public void onClick(View v) {
        try {
            AppUtils.hideKeyboard(timeoffFragment.getActivity());
            String rejectComment = timeoffFragment.approvalBottomSheet.getTrimmedComments();
            ArrayList<String> timeOffUris = new ArrayList();
            // Entries are PendingApprovalsTimeOffDetails objects, so there are no header rows to
            // skip. Any other element type fails the cast inside the loop, and the catch reports
            // it.
            for (PendingApprovalsTimeOffDetails details : (ArrayList<PendingApprovalsTimeOffDetails>) timeoffFragment.adapter.items) {
                if (details.isChecked) {
                    timeOffUris.add(details.timeOffUri);
                }
            }
            // An empty selection returns silently, before the comment requirement is checked.
            if (timeOffUris.size() > 0) {
                if (timeoffFragment.timeoffUtil.isRejectCommentRequired() && TextUtils.isEmpty(rejectComment)) {
                    timeoffFragment.approvalBottomSheet.showCommentError(false);
                } else {
                    submitRejection(rejectComment, timeOffUris);

                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, timeoffFragment.getActivity(), null);
        }
    }
}
