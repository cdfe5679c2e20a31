/*
 * Shows one punch timesheet to a supervisor and lets them approve or reject it. newInstance packs
 * the timesheet and supervisor metadata into arguments, onCreate reads them back, and onCreateView
 * fills in the header and embeds a BraroTecTimesheetSummaryFragment through the child fragment
 * manager. Approve goes to ApprovalsController.dispatch with an ApprovalsHandler, and so does
 * reject when no comments are required. A reject that needs comments opens RejectCommentsFragment
 * instead, and its OK result comes back through onActivityResult. Both paths can end in
 * navigateToPendingApprovalsFragment, which posts an ApprovalsEvent and pops the back stack, while
 * refresh state is shared with the child through RefreshEvent messages on the EventBus.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.FragmentTransaction;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ApprovalsPunchSummaryBinding;
import SharedDataHolder.FragmentTransactionHelper;
import app.inout.NavigationClickListener;
import app.shared.DispatchRunnable;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.events.ApprovalsEvent;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragment;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.RefreshEvent;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Shows one punch timesheet for approval. It embeds a BraroTecTimesheetSummaryFragment as a child
 * and adds approve and reject buttons, which appear only when the supervisor metadata says the
 * sheet was opened from pending approvals.
 */
@AndroidEntryPoint
public class ApprovalsPunchTimesheetSummaryFragment extends Hilt_ApprovalsPunchTimesheetSummaryFragment implements
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Used as the log tag, and also as both the fragment tag and the caller argument for the
     * embedded child summary.
     */
    public static String TAG = "ApprovalsPunchTimesheetSummaryFragment";
    /**
     * Request code that links the reject comments screen's result to onActivityResult;
     * displayRejectCommentsFragment sets it as the target request code.
     */
    final static int REJECT_COMMENT_FRAGMENT = 1015;
    MainActivity mainActivity;
    private static String TIMESHEETDATA_ARG = "TimesheetData";
    private static String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";
    private TimesheetData timesheetData;
    SupervisorMetadata supervisorMetadata;
    /**
     * Created in onCreateView only when the screen is not being popped because of isGoBack; it
     * receives the approve and reject responses.
     */
    public ApprovalsHandler handler;

    /**
     * Non-null only between onCreateView and onDestroyView, which is why most view helpers check
     * it before use.
     */
    ApprovalsPunchSummaryBinding binding;
    /**
     * Defaults to an empty set, and newInstance overwrites it only with a non-null value. It lives
     * only in this field, not in the arguments bundle.
     */
    PunchPermissionSet punchPermissionSet = new PunchPermissionSet();
    public BraroTecTimesheetSummaryFragment braroTecTimesheetSummaryFragment;
    @Inject
    public EventBus mEventBus;
    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;
    @Inject
    ApprovalsController approvalsController;
    @Inject
    DashboardViewModel dashboardViewModel;

    public ApprovalsPunchTimesheetSummaryFragment() {
    }

    /**
     * Action bar title; it stays empty when the supervisor metadata has no timesheet user name.
     */
    String userName = "";

    // Handles the result of the approve/reject request sent to the approvals controller.
    public static class ApprovalsHandler extends ActivityFragmentHandler {

        public ApprovalsHandler(ApprovalsPunchTimesheetSummaryFragment approvalsPunchTimesheetSummaryFragment) {
            super(approvalsPunchTimesheetSummaryFragment.getActivity(), approvalsPunchTimesheetSummaryFragment);
        }

        @Override
        public final void handleMessage(Message msg) {
            // The base class runs first, and its messageHandled flag together with the alive
            // checks decides whether this handler does anything more.
            super.handleMessage(msg);

            // When the base class has already handled the message, the only work is refreshing the
            // options menu, and only if activity and fragment are still alive.
            if (messageHandled && isActivityAlive() && isFragmentAlive()) {
                getActivity().invalidateOptionsMenu();
            }

            // Stops here for handled messages or when the activity or fragment is gone, so the
            // cast and UI calls below never reach a dead fragment.
            if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
                LogHandler.getInstance().writeLog("WARN", TAG, "messageHandled: " + messageHandled
                        + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: "
                        + isFragmentAlive());
                return;
            }

            final ApprovalsPunchTimesheetSummaryFragment approvalsPunchTimesheetSummaryFragment = (ApprovalsPunchTimesheetSummaryFragment) getFragment();
            // Hides the overlay that onClick shows when it dispatches an approve or reject
            // request.
            OverlayHandler.getInstance().hideOverlay();

            switch (msg.what) {
                // onClick dispatches this same code for both approve and reject. When the response
                // is an ApprovalsResponse, it first updates the dashboard approval counts, passing
                // 1 along with the response.
                case 6047:
                    if (msg.obj instanceof ApprovalsResponse) {
                        ApprovalsResponse approvalsResp = (ApprovalsResponse) msg.obj;
                        DashboardViewModel dashboardViewModel1 = ((ApprovalsPunchTimesheetSummaryFragment) fragmentRef.get()).dashboardViewModel;
                        if (dashboardViewModel1 != null) {
                            dashboardViewModel1.updateApprovalCounts(approvalsResp, 1);
                        }
                    }
                    // Runs even when msg.obj is not an ApprovalsResponse, so for this code the
                    // screen is always left.
                    invokeNavigateToPendingApprovals(approvalsPunchTimesheetSummaryFragment);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Static entry point that forwards to the private scrollToTop.
     */
    public static void invokeScrollToTop(
            ApprovalsPunchTimesheetSummaryFragment summaryFragment) {
        summaryFragment.scrollToTop();
    }

    /**
     * Static entry point that ApprovalsHandler uses to leave the screen after a response arrives.
     */
    public static void invokeNavigateToPendingApprovals(
            ApprovalsPunchTimesheetSummaryFragment summaryFragment) {
        summaryFragment.navigateToPendingApprovalsFragment();
    }

    private void scrollToTop() {
        if (binding != null) {
            binding.scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Posts ApprovalsApprovedOrRejectedEvent so other subscribers can react, then pops the parent
     * back stack to return to the previous screen. It is reached from the handler and from an OK
     * result of the reject comments screen.
     */
    private void navigateToPendingApprovalsFragment() {
        ApprovalsEvent event = new ApprovalsEvent("ApprovalsApprovedOrRejectedEvent");
        mEventBus.post(event);
        FragmentManager fm = getParentFragmentManager();
        fm.popBackStack();
    }

    /**
     * timesheetData is stored as a Serializable and supervisorMetadata as a Parcelable in the
     * arguments, so both are there again when onCreate runs. A null punchPermissionSet keeps the
     * default empty set.
     */
    public static ApprovalsPunchTimesheetSummaryFragment newInstance(
            @NonNull TimesheetData timesheetData,SupervisorMetadata supervisorMetadata,
            PunchPermissionSet punchPermissionSet) {
        ApprovalsPunchTimesheetSummaryFragment fragment = new ApprovalsPunchTimesheetSummaryFragment();
        Bundle args = new Bundle();
        args.putSerializable(TIMESHEETDATA_ARG, timesheetData);
        args.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
        fragment.setArguments(args);
        if (punchPermissionSet != null) {
            fragment.punchPermissionSet = punchPermissionSet;
        }
        return fragment;
    }

    /**
     * Needs mainActivity from onAttach. It runs from onResume and whenever the fragment is shown
     * again after being hidden.
     */
    private void setTitle() {
        if (mainActivity != null) {
            mainActivity.getSupportActionBar().setTitle(userName);
            mainActivity.disableDrawer();
        }
    }

    /**
     * Only ever makes the buttons visible, and only for sheets opened from pending approvals;
     * onRefresh is what hides them.
     */
    private void showApproveAndRejectBtn() {
        if(supervisorMetadata != null && supervisorMetadata.fromPendingApprovals){
            binding.approveButton.setVisibility(View.VISIBLE);
            binding.rejectButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Public switch for swipe refresh. The matching enable below still depends on the network, so
     * with no connection the refresh stays off.
     */
    public void disableSwipeToRefresh() {
        if (binding != null) {
            binding.refreshLayout.setEnabled(false);
        }
    }

    public void enableSwipeToRefresh() {
        if (binding != null) {
            binding.refreshLayout.setEnabled(ServiceUtils.isNetworkConnected());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the reject comments screen leaves the page; any other result
        // keeps the sheet open.
        if (REJECT_COMMENT_FRAGMENT == requestCode
                && Activity.RESULT_OK == resultCode) {
            navigateToPendingApprovalsFragment();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            // Records this as the activity's current fragment; onDetach clears it again.
            mainActivity.currentFragment = this;
        }
        super.onAttach(context);
    }

    /**
     * Click handler for both buttons. Each builds a request map whose timesheetUris list holds
     * only this sheet's URI.
     */
    public void onClick(View view) {
        ArrayList<String> timesheetUris;
        AppUtils.hideKeyboard(getActivity());
        timesheetUris = new ArrayList<String>();
        timesheetUris.add(timesheetData.getTimesheetURI());
        HashMap<String, Object> additionalData = new HashMap<String, Object>();
        additionalData.put("timesheetUris", timesheetUris);
        if (view.getId() == ViewIds.approve_button) {
            additionalData.put("action", "approve");
            additionalData.put("comments", "");
            // Passes handler so the response reaches ApprovalsHandler; the overlay shown next
            // stays up until the handler hides it.
            approvalsController.dispatch(6047, handler, additionalData);
            OverlayHandler overlayHandler = OverlayHandler.getInstance();
            overlayHandler.showOverlay(braroTecTimesheetSummaryFragment.getActivity());
        } else if (view.getId() == ViewIds.reject_button) {
            HomeSummaryDetails appSummaryDetails = IxraNixApp.objHomeSummaryDetails;
            // Comments are required only when the whole capability chain is present and
            // isAreRejectCommentsRequired returns true. If any link is null, the expression falls
            // back to true and the rejection is sent without comments.
            boolean rejectWithoutComments = appSummaryDetails != null && appSummaryDetails.getD() != null
                    && appSummaryDetails.getD().getUserSummary() != null
                    && com.google.common.base.StringListHelpers.approvalCapabilities(appSummaryDetails) != null
                    && appSummaryDetails.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities() != null
                    ? !appSummaryDetails.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities().isAreRejectCommentsRequired()
                    : true;

            if (rejectWithoutComments) {
                additionalData.put("action", "reject");
                additionalData.put("comments", "");
                approvalsController.dispatch(6047, handler, additionalData);
                OverlayHandler overlayHandler = OverlayHandler.getInstance();
                overlayHandler.showOverlay(braroTecTimesheetSummaryFragment.getActivity());
            } else {
                // Sends nothing yet and opens the comments screen instead; the outcome returns
                // through onActivityResult.
                displayRejectCommentsFragment(timesheetData.getTimesheetURI());
            }

        }
    }

    private void displayRejectCommentsFragment(String timesheetUri) {
        RejectCommentsFragment rejectCommentsFragment = RejectCommentsFragment.newInstance(timesheetUri);
        // The target fragment and request code let the comments screen report back to
        // onActivityResult here.
        rejectCommentsFragment.setTargetFragment(this, REJECT_COMMENT_FRAGMENT);
        FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hides this fragment rather than replacing it, so its view survives. The back stack entry
        // lets Back show it again, and onHiddenChanged then restores the title and menu.
        transaction.hide(this);
        transaction.add(ViewIds.ixranix_containeractivity_fragment_main, rejectCommentsFragment, RejectCommentsFragment.TAG);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Expects arguments from newInstance; without them getArguments returns null and this line
        // throws.
        Bundle argument = getArguments();
        timesheetData = (TimesheetData) argument.getSerializable(TIMESHEETDATA_ARG);
        supervisorMetadata = (SupervisorMetadata) argument.getParcelable(SUPERVISOR_METADATA_ARG);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroyView, so each created view
        // registers exactly once.
        binding = ApprovalsPunchSummaryBinding.inflate(inflater, container);
        mEventBus.register(this);
        // The isGoBack extra is reset before popping, so only the first fragment to see it leaves.
        // In this branch no handler is created and no summary is shown.
        if (getActivity().getIntent().getBooleanExtra("isGoBack", false)) {
            getActivity().getIntent().putExtra("isGoBack", false);
            FragmentManager fm = getParentFragmentManager();
            fm.popBackStack();
        } else {
            setHasOptionsMenu(true);
            handler = new ApprovalsHandler(this);
            userName = "";
            if (supervisorMetadata != null && !TextUtils.isEmpty(supervisorMetadata.timesheetUserName)) {
                userName = supervisorMetadata.timesheetUserName;
            }
            // Header shows the period as start to end, each as abbreviated weekday, month and day
            // of month. It is skipped if either date is missing.
            if (timesheetData.getStartDate() != null && timesheetData.getEndDate() != null) {
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.clear();
                startCalendar.setTime(timesheetData.getStartDate());
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.clear();
                endCalendar.setTime(timesheetData.getEndDate());
                binding.periodView.setText(ServiceUtils.formatDate("E MMM d", startCalendar) + " - "
                        + ServiceUtils.formatDate("E MMM d", endCalendar));
            }
            setCurrentPeriodText(timesheetData);
            displayTimesheetSummary();
        }
        // These listeners are set in both branches above.
        binding.refreshLayout.setColorSchemeResources(ColorIds.new_brand_blue);
        binding.refreshLayout.setOnRefreshListener(this);
        // Both buttons send their clicks through NavigationClickListener with this fragment;
        // onClick tells them apart by view id.
        binding.approveButton.setOnClickListener(new NavigationClickListener(this, 16));
        binding.rejectButton.setOnClickListener(new NavigationClickListener(this, 16));
        return binding.root;
    }

    /**
     * Uses replace in the child manager, so a repeated call swaps out the old child instead of
     * stacking a new one. The child receives the same permission set and this fragment's TAG.
     */
    private void displayTimesheetSummary() {
        braroTecTimesheetSummaryFragment = BraroTecTimesheetSummaryFragment
                .newInstance(supervisorMetadata,
                        null,
                        timesheetData.getUserUri(),
                        timesheetData.getTimesheetURI(),
                        punchPermissionSet,
                        TAG);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = FragmentTransactionHelper.newTransaction(fm, fm);
        transaction.replace(ViewIds.punch_timesheet_summary_fragment_container, braroTecTimesheetSummaryFragment,
                TAG);
        transaction.commit();
    }

    @Override
    public void onDestroyView() {
        // Unregisters to pair with onCreateView, then clears binding so the helpers that check it
        // do nothing once the view is gone.
        super.onDestroyView();
        mEventBus.unregister(this);
        binding = null;
    }

    @Override
    public void onDetach() {
        final MainActivity activity = (MainActivity) getActivity();
        // Clears currentFragment only if it still points here, so a fragment attached later is not
        // wiped out.
        if (activity.currentFragment == this) {
            activity.currentFragment = null;
        }
        super.onDetach();
    }

    /**
     * EventBus delivers this on the main thread. "UpdateUI" only shows the buttons, while
     * "PullToRefreshComplete" ends a refresh.
     */
    public void onEventMainThread(RefreshEvent event) {
        if ("UpdateUI".equals(event.message)) {
            showApproveAndRejectBtn();
        } else if ("PullToRefreshComplete".equals(event.message)) {
            // Scrolls to the top only if a pull refresh was in progress, then stops the spinner
            // and shows the buttons that onRefresh hid.
            if (binding.refreshLayout.isRefreshing()) {
                scrollToTopExplicitly();
            }
            binding.refreshLayout.setRefreshing(false);
            showApproveAndRejectBtn();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again, for example after the reject comments screen is
        // popped, this restores the title and the options menu.
        if (!hidden) {
            setTitle();
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onPause() {
        // Stops any running refresh animation so it is not left spinning when the fragment comes
        // back.
        super.onPause();
        if (binding != null) {
            binding.refreshLayout.setRefreshing(false);
            binding.refreshLayout.destroyDrawingCache();
            binding.refreshLayout.clearAnimation();
        }
    }

    @Override
    public void onRefresh() {
        // Asks the child to reload through InvokePullToRefresh. The buttons stay hidden until an
        // UpdateUI or PullToRefreshComplete event shows them again.
        mEventBus.post(new RefreshEvent("InvokePullToRefresh"));
        if (binding != null) {
            binding.approveButton.setVisibility(View.GONE);
            binding.rejectButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        setTitle();
        // Swipe refresh is enabled only while the network is connected.
        binding.refreshLayout.setEnabled(ServiceUtils.isNetworkConnected());
        super.onResume();
    }

    public void scrollToTopExplicitly() {
        if (binding != null) {
            // Posted to the scroll view's queue, so it runs later on the UI thread instead of
            // inside the event callback.
            binding.scrollView.post(new DispatchRunnable(this, 11));
        }
    }

    /**
     * Shows the current period label when the current time falls between start and end, both ends
     * included. Example: with start 1000 ms and end 5000 ms, a current time of 5000 shows the
     * label and 5001 hides it. Missing data or a missing date also hides it.
     */
    public void setCurrentPeriodText(TimesheetData timesheetData) {
        if (timesheetData != null && timesheetData.getStartDate() != null
                && timesheetData.getEndDate() != null) {
            Calendar cal = Calendar.getInstance();
            long currentTime = cal.getTimeInMillis();
            cal.clear();
            cal.setTimeInMillis(timesheetData.getStartDate().getTime());
            long startTime = cal.getTimeInMillis();
            cal.clear();
            cal.setTimeInMillis(timesheetData.getEndDate().getTime());
            long endTime = cal.getTimeInMillis();
            if (currentTime >= startTime && currentTime <= endTime) {
                binding.currentPeriodText.setVisibility(View.VISIBLE);
                binding.currentPeriodText.setText(getResources().
                        getString(StringResources.punch_timesheet_current_period));
            } else {
                binding.currentPeriodText.setVisibility(View.GONE);
            }
        } else {
            binding.currentPeriodText.setVisibility(View.GONE);
        }
    }
}
