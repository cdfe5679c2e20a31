/*
 * Collects an optional comment and rejects one timesheet. The URI arrives through the fragment
 * arguments; the reject button sends a reject request for that single URI with the typed comment,
 * and cancel just pops the back stack. When the user's timesheet approval capabilities require
 * reject comments, a blank comment shows an error dialog instead of a request. RejectHandler
 * receives the controller's reply, hides the loading overlay, updates the dashboard approval
 * counts, closes this screen and tells the target fragment the rejection succeeded.
 */
package com.ixranix.approvals.activities;

import androidx.appcompat.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.RejectCommentsBinding;
import app.widget.ui.DialogButtonAction;
import app.resources.ids.StringIds;
import app.network.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class RejectCommentsFragment extends Hilt_RejectCommentsFragment {
    public static final String TAG = RejectCommentsFragment.class.getName();
    RejectCommentsBinding binding;
    MainActivity mainActivity;
    /**
     * Read when the request is built; a null comment is sent as an empty string.
     */
    public String rejectComments;
    /**
     * Kept here because setTargetFragment is overridden without calling super; the handler uses
     * these fields to report RESULT_OK directly.
     */
    public Fragment targetFragment;
    public int targetRequestCode;
    public ActionBar actionBar;
    /**
     * Created in onCreateView, so it exists before any click can dispatch with it.
     */
    public RejectHandler handler;
    public static final String REJECT_TIMESHEET_URI = "RejectTimeSheetUri";
    String rejectTimesheetUri;
    /**
     * Filled by Hilt through the Hilt_ base class; the handler still checks dashboardViewModel for
     * null before using it.
     */
    @Inject
    ApprovalsController approvalsController;
    @Inject
    DashboardViewModel dashboardViewModel;

    /**
     * The URI goes into the arguments Bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static RejectCommentsFragment newInstance(String rejectTimesheetUri) {
        RejectCommentsFragment fragment = new RejectCommentsFragment();
        Bundle args = new Bundle();
        args.putString(REJECT_TIMESHEET_URI,rejectTimesheetUri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            rejectTimesheetUri = (String) getArguments().get(REJECT_TIMESHEET_URI);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        handler = new RejectHandler(this);

        binding = RejectCommentsBinding.inflate(inflater, container);
        binding.rejectButton.setOnClickListener(this::onClick);
        binding.cancelButton.setOnClickListener(this::onClick);
        binding.commentsEdit.addTextChangedListener(new RejectCommentsWatcher(this));

        return binding.root;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a MainActivity host gets the title, the drawer lock and the currentFragment
        // pointer; with any other host mainActivity stays null and these steps are skipped.
        if(context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            mainActivity.currentFragment = this;
        }
        if(mainActivity != null) {
            mainActivity.getSupportActionBar().setTitle(StringResources.add_comment);
            mainActivity.disableDrawer();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after they are destroyed; onCreateView inflates a
        // new binding.
        binding = null;
    }


    private void triggerRejectRequest(){
        // A one-element list, because this screen rejects exactly one timesheet.
        ArrayList<String> timesheetUrisList = new ArrayList<>();
        timesheetUrisList.add(rejectTimesheetUri);
        HashMap<String, Object> inParams = new HashMap<>();
        inParams.put("timesheetUris", timesheetUrisList);
        inParams.put("action", "reject");
        inParams.put("comments", rejectComments == null ? "" : rejectComments);

        // The overlay is shown after dispatching, and RejectHandler hides it when any message
        // arrives.
        approvalsController.dispatch(6047, handler, inParams);
        OverlayHandler.getInstance().showOverlay(getActivity());
    }

    public void onClick(View v) {
        AppUtils.hideKeyboard(getActivity());

        if (v.getId() == ViewIds.reject_comments_reject_button) {
            // Comments are enforced only when every link of the capability chain is present and
            // isAreRejectCommentsRequired is true; if any link is null, the request is sent
            // without checking the comment.
            if(SessionManager.homeSummary != null && SessionManager.homeSummary.getD() != null && SessionManager.homeSummary.getD().getUserSummary() != null
                    && com.google.common.base.StringListHelpers.approvalCapabilities(SessionManager.homeSummary) != null
                    && SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities() != null){
                if(SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities().isAreRejectCommentsRequired()) {
                    // An empty or whitespace-only string counts as missing.
                    if(rejectComments != null && !rejectComments.trim().isEmpty()){
                        triggerRejectRequest();
                    } else {
                        showCommentsRequiredDialog();
                    }
                } else {
                    triggerRejectRequest();
                }
            } else {
                triggerRejectRequest();
            }
        } else if (v.getId() == ViewIds.reject_comments_cancel_button) {
            // Cancel sends nothing and just leaves the screen.
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public void setTargetFragment(Fragment fragment, int requestCode) {
        targetFragment = fragment;
        targetRequestCode = requestCode;
    }

    private void showCommentsRequiredDialog() {
        // Skipped when the fragment is detached, since the dialog needs an activity.
        if (getActivity() != null) {
            HashMap<String, Object> messageMap = new HashMap<>();
            messageMap.put("Message",
                    AppUtils.getStringSafe(getActivity(), StringResources.reject_comments_required));
            messageMap.put("Title",
                    AppUtils.getStringSafe(getActivity(), StringResources.error_msg_text));
            messageMap.put("PositiveButtonLabel",
                    AppUtils.getStringSafe(getActivity(), StringIds.dialog_ok_msg_text));
            messageMap.put("PositiveButtonListener",
                    new DialogButtonAction(4));

            IxnerexAlertDialog f = IxnerexAlertDialog.show(getActivity(), false, messageMap,
                    "horizontal_button_mode");
            f.showDialog();
        }
    }

    public static class RejectHandler extends ActivityFragmentHandler {

        public RejectHandler(RejectCommentsFragment fragment) {
            super(fragment.getActivity(), fragment);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The overlay is hidden before the liveness checks, so it is cleared even when the
            // fragment is gone.
            OverlayHandler.getInstance().hideOverlay();

            if (!messageHandled && isActivityAlive() && isFragmentAlive()) {
                RejectCommentsFragment fragment = (RejectCommentsFragment) getFragment();
                switch(msg.what) {
                    case 6047:
                        // Counts are updated only when the reply is an ApprovalsResponse, but any
                        // 6047 message closes the screen and notifies the target.
                        if(msg.obj instanceof ApprovalsResponse) {
                            if(fragment.dashboardViewModel != null) {
                                fragment.dashboardViewModel.updateApprovalCounts((ApprovalsResponse) msg.obj, 1);
                            }
                        }
                        fragment.getParentFragmentManager().popBackStack();
                        if(fragment.targetFragment != null) {
                            fragment.targetFragment.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, null);
                        }
                }
            } else {
                // A reply that arrives after the fragment or activity has gone, or that the base
                // class already handled, is only logged.
                LogHandler.getInstance().writeLog(
                        "WARN",
                        TAG,
                        "messageHandled: " + messageHandled
                                + ", hasActiveActivity: " + isActivityAlive()
                                + ", hasActiveFragment: " + isFragmentAlive()
                );
            }
        }
    }
}
