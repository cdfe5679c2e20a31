/*
 * Shows one timesheet's summary: a status badge, a validation banner, work, break and time-off
 * totals, a per-day list and a pay widget. When the view is created and the network is up, it asks
 * the timeline controller for the summary (reply 8986). The handler stores that summary, builds
 * the views and then requests the extras (reply 8985) for the same timesheet URI, which drive the
 * banner count, the pay widget and the action menu. The menu either submits directly (reply 4034)
 * or opens a comments screen whose RESULT_OK comes back through onActivityResult, and both paths
 * end in refreshScreen, which clears the cached data and runs the fetch chain again. The handler
 * and the fragment share timesheetSummaryWithTimeline, timelineExtras and
 * timelineRequestTriggered, and RefreshEvent messages on the EventBus go both to and from other
 * screens.
 */
package com.ixranix.brarotec.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtras;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtrasRequest;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetSummaryWithTimeline;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetSummaryWithTimelineRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.TimesheetFlowSummary1SubmitReSubmitReopenRequest;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetFlowSummary1Request;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.Strings;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.RefreshEvent;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import app.shared.TotalSummaryIncludeBinding;

import app.databinding.PayWidgetPagerBinding;
import app.databinding.TimesheetBreakBinding;
import app.databinding.PunchV2TimesheetSummaryBinding;
import app.databinding.TimesheetTimeoffBinding;
import app.databinding.TimesheetTotalWorkedBinding;

import app.events.TracedServiceException;

import com.ixranix.brarotec.activities.adapter.PayWidgetAdapter;
import com.ixranix.brarotec.activities.adapter.TimesheetOverviewAdapter;

import SharedDataHolder.FragmentTransactionHelper;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class BraroTecTimesheetSummaryFragment extends Hilt_BraroTecTimesheetSummaryFragment {
    /**
     * These Bundle keys are written by newInstance. onCreate reads the permission set and
     * supervisor metadata with literal strings equal to PUNCH_PERM_SET_ARG and
     * SUPERVISOR_METADATA_ARG, so renaming a constant also means changing those literals.
     */
    private static final String TIMESHEET_ARG = "timesheetUri";
    private static final String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";
    /**
     * In getTimesheetSummaryWithTimeline a non-null value under this key wins over TIMESHEET_ARG,
     * so the request is then made by date even when a URI was also given.
     */
    public static final String DATE_ARG = "asOfDate";
    public static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";
    public static final String USER_ARG = "userUri";
    public static final String PUNCH_PERM_SET_ARG = "PunchPermissionSet";
    /**
     * Used as the log tag for the warning the handler writes when it skips a message.
     */
    public static final String TAG = BraroTecTimesheetSummaryFragment.class
            .getName();
    /**
     * Registered in onStart and unregistered in onStop, so RefreshEvent messages reach
     * onEventMainThread only while the fragment is started. The handler also posts through it
     * after onStop, because posting does not need registration.
     */
    @Inject
    public EventBus mEventBus;
    @Inject
    TimelineController timelineController;
    @Inject
    TimesheetController timesheetController;
    @Inject
    WidgetPlatformUtil widgetPlatformUtil;
    /**
     * Built by hand in onCreateView and set to null in onDestroyView. The handler checks it for
     * null before hiding the progress bar, because replies can arrive after the view is gone.
     */
    PunchV2TimesheetSummaryBinding binding;
    /**
     * This binding and the three partial bindings below wrap views of the same inflated layout and
     * are cleared together in onDestroyView.
     */
    PayWidgetPagerBinding payWidgetBinding;
    TimesheetTotalWorkedBinding totalWorkSummaryPartialBinding;
    TimesheetBreakBinding totalBreakSummaryPartialBinding;
    TimesheetTimeoffBinding totalTimeoffSummaryPartialBinding;
    /**
     * Created in onCreateView before the first request goes out. Every controller call in this
     * class passes it, so all replies, including failures, come back through
     * SummaryHandler.handleMessage.
     */
    SummaryHandler handler;
    /**
     * Set from the 8986 reply and cleared by refreshScreen. getTimelineExtras, onViolationClick
     * and the submit path read its timesheetUri, so they depend on that reply having arrived.
     */
    TimesheetSummaryWithTimeline timesheetSummaryWithTimeline;
    MainActivity mainActivity;
    /**
     * Set to true only when the summary is requested by a date, not by a URI. The handler uses it
     * to decide whether a data-access failure should post TimelineFetchFailed, and resets it after
     * every message.
     */
    boolean timelineRequestTriggered;
    /**
     * Set from the 8985 reply and cleared by refreshScreen. While it is null, the action menu
     * stays hidden and banner taps do nothing.
     */
    TimelineExtras timelineExtras;
    TimesheetOverviewAdapter timesheetOverviewAdapter;
    String containerFragmentTag;
    /**
     * Taken from the arguments but changed later: the 8985 reply copies
     * hasClientsAvailableForTimeAllocation into its hasClientAvailable field. setDurations reads
     * hasBreakAccess from it without a null check.
     */
    PunchPermissionSet punchPermissionSet;
    /**
     * Changes behaviour in two places. When it is null or fromTeamTime is set,
     * onPrepareOptionsMenu manages the action item. When it is non-null, setPayWidget takes the
     * pay permission from the app-wide home summary instead of from the extras.
     */
    SupervisorMetadata supervisorMetadata;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK &&
                requestCode == 1234517) {
            refreshScreen();
        }
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With any other host, mainActivity stays null, and setDurations passes that null to
        // formatDuration.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }
    /**
     * Only packs the arguments; all loading starts in onCreateView. The permission set must be
     * non-null because setDurations dereferences it.
     */
    public static BraroTecTimesheetSummaryFragment newInstance(SupervisorMetadata otherUserTimesheets, Date1 otherUserTimesheetDate, String timesheetUri, String userUri, @NonNull PunchPermissionSet punchPermissionSet, String containerFragmentTag) {
        BraroTecTimesheetSummaryFragment fragment = new BraroTecTimesheetSummaryFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATE_ARG, otherUserTimesheetDate);
        args.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag);
        args.putString(TIMESHEET_ARG,timesheetUri);
        args.putString(USER_ARG, userUri);
        args.putParcelable(PUNCH_PERM_SET_ARG, punchPermissionSet);
        args.putParcelable(SUPERVISOR_METADATA_ARG, otherUserTimesheets);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Being static, it holds no implicit reference to the fragment and reaches it through
     * getFragment(). showActivityErrors is turned off, so failures are handled only by the logic
     * below.
     */
    public static class SummaryHandler extends ActivityFragmentHandler {
        public SummaryHandler(BraroTecTimesheetSummaryFragment fragment) {
            super(fragment.getActivity(), fragment);
            showActivityErrors = false;
        }
        @Override
        public final void handleMessage(Message msg) {
            // The block after this runs for every message, whatever its what code. So each reply,
            // whether success or failure, clears the trigger flag, re-enables touch, rebuilds the
            // menu, hides the progress bar and ends any pull-to-refresh.
            super.handleMessage(msg);
            BraroTecTimesheetSummaryFragment fragment = (BraroTecTimesheetSummaryFragment) getFragment();
            if (fragment != null) {
                // A failed request delivers its exception in msg.obj
                if (1002 == msg.what && fragment.timelineRequestTriggered) {
                    TracedServiceException exception = (TracedServiceException) msg.obj;
                    // Only the "Data Access Error" code with error details that carry no failure
                    // URI posts TimelineFetchFailed. The cast assumes errorDetails is an
                    // ErrorResponse. Other failures, or failures of requests made by URI, only get
                    // the common cleanup.
                    if ("Data Access Error".equals(exception.errorCode) && exception.errorDetails != null && TextUtils.isEmpty(((ErrorResponse) exception.errorDetails).getFailureUri())) {
                        fragment.mEventBus.post(new RefreshEvent("TimelineFetchFailed"));
                    }
                }
                fragment.timelineRequestTriggered = false;
                fragment.enableTouch();
                // Rebuilds the menu so onPrepareOptionsMenu can act on any timelineExtras stored
                // by this message. After a submit this also drops the progress action view set in
                // onOptionsItemSelected.
                fragment.invalidateMenu();
                if (fragment.binding != null) {
                    fragment.binding.progressBar.setVisibility(View.GONE);
                }
                fragment.mEventBus.post(new RefreshEvent("PullToRefreshComplete"));
            }
            // The reply-specific work runs only if the base handler left messageHandled false and
            // both the activity and the fragment are still alive. Otherwise only the warning below
            // is logged.
            if (!messageHandled && isActivityAlive()
                    && isFragmentAlive()) {
                switch (msg.what) {
                    // Reply to getTimesheetSummaryWithTimeline. The views are built only when the
                    // summary has a timesheetPeriod, but the extras request below goes out either
                    // way.
                    case 8986:
                        if (msg.obj != null) {
                            TimesheetSummaryWithTimeline timesheetSummaryWithTimeline = (TimesheetSummaryWithTimeline) msg.obj;
                            fragment.timesheetSummaryWithTimeline = timesheetSummaryWithTimeline;
                            if(timesheetSummaryWithTimeline.timesheetPeriod != null) {
                                fragment.setUpViews();
                                fragment.mEventBus.post(new RefreshEvent("TimelineDataFetched", timesheetSummaryWithTimeline, null));
                            }
                            // The extras request needs the timesheetUri from this summary, so it
                            // can only be sent after this reply. getTimelineExtras does nothing if
                            // the summary is null.
                            fragment.getTimelineExtras();
                        }
                        break;
                    // Reply to getTimelineExtras. It copies the client flag into the permission
                    // set, replaces the banner count with the extras' count, builds the pay widget
                    // and posts UpdateUI carrying both objects.
                    case 8985:
                        if (msg.obj != null) {
                            TimelineExtras timelineExtras = (TimelineExtras) msg.obj;
                            fragment.timelineExtras = timelineExtras;
                            if(null != fragment.punchPermissionSet && null != timelineExtras.permittedActions) {
                                fragment.punchPermissionSet.hasClientAvailable = timelineExtras.permittedActions.hasClientsAvailableForTimeAllocation;
                            }
                            // This overrides the count that setUpViews took from the summary's
                            // period violations. For example, a summary count of 2 followed by an
                            // extras count of 5 leaves the banner at 5.
                            fragment.displayValidationMessages(timelineExtras.totalTimesheetPeriodValidationMessagesCount);
                            fragment.setPayWidget();
                            fragment.mEventBus.post(new RefreshEvent("UpdateUI", fragment.timesheetSummaryWithTimeline, fragment.timelineExtras));
                        }
                        break;

                    // Reply to the submit request from onOptionsItemSelected. The screen reloads
                    // only when the reply Bundle holds a non-null TimesheetFlowSummary. Otherwise
                    // touch and the menu are restored by the common cleanup above.
                    case 4034:
                        if((msg.getData() != null && msg.getData() != null && msg.getData().containsKey("TimesheetFlowSummary") && msg.getData().get("TimesheetFlowSummary") != null) ) {
                            fragment.refreshScreen();
                        }
                        break;
                }
            } else {
                LogHandler.getInstance().writeLog(
                        "WARN",
                        TAG,
                        "messageHandled: " + messageHandled
                                + ", hasActiveFragment: "
                                + isFragmentAlive());
            }

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        final Bundle args = getArguments();
        final String fragId = CONTAINER_FRAGMENT_TAG_ARG;
        containerFragmentTag = args.getString(fragId);
        punchPermissionSet = args.getParcelable("PunchPermissionSet");
        supervisorMetadata = args.getParcelable("SupervisorMetadata");
    }
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,android.view.ViewGroup container,android.os.Bundle savedInstanceState) {
        android.view.View root = inflater.inflate(LayoutIds.punch_v2_timesheet_summary,container,false);
        // Each required child view is looked up in turn; a missing one ends in the exception below
        int id = ViewIds.pay_widget_layout;
        LinearLayout payWidgetLayout = (LinearLayout) ViewFinder.findChildViewById(root,id);
        if (payWidgetLayout != null) {
            id = ViewIds.punch_timesheet_overview_days_recycleview;
            RecyclerView punchTimesheetOverviewDaysRecycleview = (RecyclerView) ViewFinder.findChildViewById(root,id);
            if (punchTimesheetOverviewDaysRecycleview != null) {
                id = ViewIds.punch_timesheet_summary_data;
                LinearLayout punchTimesheetSummaryData = (LinearLayout) ViewFinder.findChildViewById(root,id);
                if (punchTimesheetSummaryData != null) {
                    id = ViewIds.punch_timesheet_summary_progress;
                    ProgressBar punchTimesheetSummaryProgress = (ProgressBar) ViewFinder.findChildViewById(root,id);
                    if (punchTimesheetSummaryProgress != null) {
                        // The layout root must be a RelativeLayout, because the cast has no check
                        // and both the summary binding and the pay widget binding are built on it.
                        android.widget.RelativeLayout root2 = (android.widget.RelativeLayout) root;
                        id = ViewIds.punch_v2_timesheet_status;
                        TextView punchV2TimesheetStatus = (TextView) ViewFinder.findChildViewById(root,id);
                        if (punchV2TimesheetStatus != null) {
                            id = ViewIds.punch_v2_timesheet_status_violation_main_layout;
                            RelativeLayout punchV2TimesheetStatusViolationMainLayout = (RelativeLayout) ViewFinder.findChildViewById(root,id);
                            if (punchV2TimesheetStatusViolationMainLayout != null) {
                                id = ViewIds.punch_v2_timesheet_status_with_violation;
                                TextView punchV2TimesheetStatusWithViolation = (TextView) ViewFinder.findChildViewById(root,id);
                                if (punchV2TimesheetStatusWithViolation != null) {
                                    id = ViewIds.punch_v2_timesheet_violation;
                                    TextView punchV2TimesheetViolation = (TextView) ViewFinder.findChildViewById(root,id);
                                    if (punchV2TimesheetViolation != null) {
                                        id = ViewIds.punch_v2_timesheet_violation_count;
                                        TextView punchV2TimesheetViolationCount = (TextView) ViewFinder.findChildViewById(root,id);
                                        if (punchV2TimesheetViolationCount != null) {
                                            id = ViewIds.punch_v2_timesheet_violation_icon_layout;
                                            // The icon layout is only checked for presence. The
                                            // binding receives the violation layout found in the
                                            // next step.
                                            RelativeLayout punchV2TimesheetViolationLayout = (RelativeLayout) ViewFinder.findChildViewById(root,id);
                                            if(punchV2TimesheetViolationLayout != null){
                                                id = ViewIds.punch_v2_timesheet_violation_layout;
                                                RelativeLayout punchV2TimesheetViolationLayout2 = (RelativeLayout) ViewFinder.findChildViewById(root,id);
                                                if(punchV2TimesheetViolationLayout2 != null){
                                                    id = ViewIds.punch_v2_total_summary_include_layout;
                                                    View punchV2TotalSummaryInclude = ViewFinder.findChildViewById(root,id);
                                                    if(punchV2TotalSummaryInclude != null) {
                                                        TotalSummaryIncludeBinding summaryBinding = TotalSummaryIncludeBinding.bind(punchV2TotalSummaryInclude);
                                                        binding = new PunchV2TimesheetSummaryBinding(root2, payWidgetLayout, punchTimesheetOverviewDaysRecycleview, punchTimesheetSummaryData, punchTimesheetSummaryProgress, punchV2TimesheetStatus, punchV2TimesheetStatusViolationMainLayout, punchV2TimesheetStatusWithViolation, punchV2TimesheetViolation, punchV2TimesheetViolationCount, punchV2TimesheetViolationLayout2, summaryBinding);
                                                        // Bound on the whole root, so the pager and
                                                        // indicator are looked up anywhere in this layout.
                                                        payWidgetBinding = PayWidgetPagerBinding.bind(root2);
                                                        // All three partial bindings wrap the same totals
                                                        // layout, and each finds its own child views inside
                                                        // it.
                                                        totalWorkSummaryPartialBinding = TimesheetTotalWorkedBinding.bind((LinearLayout) binding.summaryBinding.totalsLayout);
                                                        totalBreakSummaryPartialBinding = TimesheetBreakBinding.bind((LinearLayout) binding.summaryBinding.totalsLayout);
                                                        totalTimeoffSummaryPartialBinding = TimesheetTimeoffBinding.bind((LinearLayout) binding.summaryBinding.totalsLayout);
                                                        // Before the extras arrive, or after a refresh
                                                        // clears them, onViolationClick does nothing, so
                                                        // early taps are ignored.
                                                        binding.bannerLayout.setOnClickListener(v -> onViolationClick());

                                                        getActivity().getIntent().removeExtra("FromApprovals");
                                                        getActivity().getIntent().removeExtra("FromTeamTime");
                                                        // The handler must exist before the first request,
                                                        // because the request passes it as the reply target.
                                                        handler = new SummaryHandler(this);
                                                        // When offline, no request is sent and the progress
                                                        // bar is hidden. Nothing loads until a RefreshEvent
                                                        // or a comments result calls refreshScreen.
                                                        if (!ServiceUtils
                                                                .isNetworkConnected()) {
                                                            binding.progressBar.setVisibility(View.GONE);
                                                        } else {
                                                            binding.progressBar.setVisibility(View.VISIBLE);
                                                            getTimesheetSummaryWithTimeline();
                                                        }
                                                        return binding.root;
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID of the missing view into its resource name for the
        // exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater) {
        // The action item's title and visibility are not set here but in onPrepareOptionsMenu,
        // which runs after each invalidateMenu.
        inflater.inflate(Menus.timesheet_action_menu,menu);
    }
    @Override
    public void onDestroyView() {
        // Touch is re-enabled before the view goes away, so a submit still pending from
        // disableTouch cannot leave touch blocked.
        enableTouch();
        super.onDestroyView();
        // Setting the bindings to null drops references to destroyed views. The handler's null
        // check on binding depends on this.
        binding = null;
        payWidgetBinding = null;
        totalWorkSummaryPartialBinding = null;
        totalBreakSummaryPartialBinding = null;
        totalTimeoffSummaryPartialBinding = null;
    }
    /**
     * EventBus calls this method on the main thread, found by its name, for each posted
     * RefreshEvent while the fragment is registered. Messages other than the two below are
     * ignored.
     */
    public void onEventMainThread(RefreshEvent refreshEvent) {
        if ("RefreshData".equals(refreshEvent.message)) {
            refreshScreen();
        } else if ("InvokePullToRefresh".equals(refreshEvent.message)) {
            refreshScreen();
            // Hides the progress bar that refreshScreen has just shown, so this path reloads
            // without the in-page spinner. The handler later posts PullToRefreshComplete.
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.timesheet_action) {
            LayoutInflater inflate = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            item.setActionView(inflate.inflate(
                    LayoutIds.actionbar_indeterminate_progress, null));
            String menuTitle = (String) item.getTitle();
            if (AppUtils.getStringSafe(getActivity(),
                    StringResources.submit).equals(menuTitle)) {
                // Input stays blocked until the handler calls enableTouch when the 4034 reply
                // arrives, whether it succeeds or fails.
                disableTouch();
                TimesheetFlowSummary1SubmitReSubmitReopenRequest request = new TimesheetFlowSummary1SubmitReSubmitReopenRequest();
                request.timesheetUri = timesheetSummaryWithTimeline.timesheetUri;
                // Each submit gets a new random unit-of-work ID.
                request.unitOfWorkID = ServiceUtils.randomUuid();
                HashMap<String, Object> requestMap = new HashMap<>();
                requestMap.put(TimesheetFlowSummary1Request.REQUEST_KEY,
                        request);
                timesheetController.processAction2(
                        4034,
                        handler, requestMap);
            } else if (AppUtils.getStringSafe(getActivity(),
                    StringResources.resubmit_timesheet).equals(
                    menuTitle)) {
                // Resubmit and reopen do not call the controller here. The comments screen does
                // the work, and its RESULT_OK is picked up by onActivityResult.
                navigateToCommentsEntryFragment("resubmit-action");
            } else if (AppUtils.getStringSafe(getActivity(),
                    StringResources.timesheet_reopen_timesheet).equals(
                    menuTitle)) {
                navigateToCommentsEntryFragment("reopen-action");
            }
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (menu != null) {
            // Only when supervisorMetadata is null or fromTeamTime is set does this code control
            // the item. Otherwise it keeps whatever state the inflated menu gives it.
            if (supervisorMetadata == null || supervisorMetadata.fromTeamTime) {
                MenuItem timesheetAction = menu.findItem(ViewIds.timesheet_action);
                if (timesheetAction != null) {
                    // The item is hidden first and shown only when the extras allow it, so it
                    // stays hidden while the extras are null, for example right after
                    // refreshScreen.
                    timesheetAction.setVisible(false);
                    if (timelineExtras != null && timelineExtras.permittedActions != null && timelineExtras.permittedApprovalActions != null) {
                        Boolean canSubmit = timelineExtras.permittedApprovalActions.canSubmit;
                        Boolean canResubmit = timelineExtras.permittedActions.displayResubmit;
                        if (canSubmit) {
                            if (canResubmit) {
                                timesheetAction.setVisible(true);
                                timesheetAction.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.resubmit_timesheet));
                            } else {
                                if (!timelineExtras.permittedActions.canAutoSubmitOnDueDate) {
                                    timesheetAction.setVisible(true);
                                    timesheetAction.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.submit));
                                }
                            }
                        } else {
                            if (timelineExtras.permittedApprovalActions.canReopen || timelineExtras.permittedApprovalActions.canUnsubmit) {
                                timesheetAction.setVisible(true);
                                timesheetAction.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_reopen_timesheet));
                            }
                        }
                    }
                }
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister call in onStop, so events are not delivered to a stopped
        // fragment.
        mEventBus.register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        mEventBus.unregister(this);
    }
    /**
     * Hides both the container fragment (when its tag is set) and this fragment, then adds the
     * violation screen to the back stack so that Back shows them again. The extras and the summary
     * are both present here because extras are only requested after a summary reply.
     */
    public void onViolationClick() {
        if (timelineExtras != null) {
            FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
            Fragment oldFragment = null;
            if (containerFragmentTag != null) {
                oldFragment = fragmentManager.findFragmentByTag(containerFragmentTag);
            }
            androidx.fragment.app.FragmentTransaction fragmentTransaction =
                    FragmentTransactionHelper.beginTransaction(fragmentManager,
                            fragmentManager);
            if (oldFragment != null) {
                fragmentTransaction.hide(oldFragment);
            }
            fragmentTransaction.hide(this);
            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main,
                    BraroTecTimesheetViolationFragment
                            .newInstance(
                                    timelineExtras,
                                    timesheetSummaryWithTimeline.timesheetUri, punchPermissionSet),
                    BraroTecTimesheetViolationFragment.TAG);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }
    /**
     * Clears both cached responses and rebuilds the menu so the action item disappears. It hides
     * every data section, shows the progress bar and restarts the two-step fetch. The 8986 and
     * 8985 replies then make the sections visible again.
     */
    private void refreshScreen() {
        timesheetSummaryWithTimeline = null;
        timelineExtras = null;
        invalidateMenu();
        binding.progressBar.setVisibility(View.GONE);
        binding.overlayLayout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.GONE);
        payWidgetBinding.viewPager.setVisibility(View.GONE);
        payWidgetBinding.indicator.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        getTimesheetSummaryWithTimeline();
    }
    /**
     * Chooses the request key in this order. A non-null date argument sets asOf and marks the
     * request as date-based. Otherwise a timesheet URI is used, which leaves
     * timelineRequestTriggered false. With neither, asOf is the current date and time and the
     * request is date-based. count is always 1.
     */
    private void getTimesheetSummaryWithTimeline() {
        HashMap<String, Object> requestMap = new HashMap<String, Object>();
        TimesheetSummaryWithTimelineRequest request = new TimesheetSummaryWithTimelineRequest();
        if (getArguments() != null) {
            if (getArguments().getParcelable(DATE_ARG) != null) {
                request.asOf = (Date1) getArguments().getParcelable(DATE_ARG);
                timelineRequestTriggered = true;
            } else if (getArguments().getString(TIMESHEET_ARG)
                    != null) {
                request.timesheetUri = getArguments().getString(TIMESHEET_ARG);
            } else {
                request.asOf = new Date1(Calendar.getInstance());
                timelineRequestTriggered = true;
            }
        }
        request.count = 1;
        requestMap.put(TimesheetSummaryWithTimelineRequest.REQUEST_KEY, request);
        timelineController.dispatch(
                8986, handler,
                requestMap);
    }
    /**
     * The request is keyed by the timesheetUri of the stored summary, and its reply comes back as
     * 8985.
     */
    private void getTimelineExtras() {
        if (timesheetSummaryWithTimeline != null) {
            HashMap<String, Object> requestMap = new HashMap<String, Object>();
            TimelineExtrasRequest request = new TimelineExtrasRequest();
            request.timesheetUri = timesheetSummaryWithTimeline.timesheetUri;
            requestMap.put(TimelineExtrasRequest.REQUEST_KEY, request);
            timelineController.dispatch(
                    8985, handler, requestMap);
        }
    }
    /**
     * setTimesheetStatus chooses between emptyText and titleText from the banner's visibility at
     * that moment. displayValidationMessages then forces titleText on and emptyText off whenever
     * the count is positive, and leaves the status choice alone when it is zero.
     */
    private void setUpViews() {
       binding.overlayLayout.setVisibility(View.VISIBLE);
       setTimesheetStatus();
       // Starts at zero when the summary has no period violations. The extras reply later replaces
       // this count.
       int totalErrorCount = 0;
        if(timesheetSummaryWithTimeline !=null && timesheetSummaryWithTimeline.timesheetPeriodViolations!=null){
            totalErrorCount = timesheetSummaryWithTimeline.timesheetPeriodViolations.totalTimesheetPeriodViolationMessagesCount;
        }
        displayValidationMessages(totalErrorCount);

        setDurations();
        setUpDaySummaryList();

    }
    /**
     * The count drives the banner. For example, 0 hides it, 5 shows the plural validation text for
     * 5 with "5" as the total, and 150 shows the capped string resource instead of the number.
     * Every call also hides the progress bar.
     */
    private void displayValidationMessages(int totalErrorCount) {
        binding.progressBar.setVisibility(View.GONE);
       if(totalErrorCount > 0){
           binding.bannerLayout.setVisibility(View.VISIBLE);
           Resources res = getResources();
           String str= res.getQuantityString(Strings.validations_msg,totalErrorCount,"");
           binding.subtitleText.setText(AppUtils.applyCustomTerms(str));
           String quantity;
           if (totalErrorCount > 99) {
               quantity = getString(StringResources.punch_v2_99_violation_count);
           } else {
               quantity = String.valueOf(totalErrorCount);
           }
           binding.totalText.setText(quantity);
           binding.titleText.setVisibility(View.VISIBLE);
           binding.emptyText.setVisibility(View.GONE);
       } else {
           binding.bannerLayout.setVisibility(View.GONE);
       }
    }
    /**
     * Maps the approval status URI to a label and a background. The waiting, approved and rejected
     * URIs each have their own pair, and any other URI falls back to "not submitted". Only the
     * rejected status uses white text. With no summary or no approvalStatus, nothing changes.
     */
    private void setTimesheetStatus() {
        String statusText;
        int textColor = ColorIds.black;
        int background;
        if (timesheetSummaryWithTimeline != null && timesheetSummaryWithTimeline.approvalStatus != null) {
            if (timesheetSummaryWithTimeline.approvalStatus.uri
                    .equals("urn:ixnerex:approval-status:waiting")) {
                statusText = getResources().getString(
                        StringResources.waitingforapproval_text);
                background = Drawables.waitingforapproval_status_background;
            } else if (timesheetSummaryWithTimeline.approvalStatus.uri
                    .equals("urn:ixnerex:approval-status:approved")) {
                statusText = getResources().getString(
                        StringResources.approved_text);
                background = Drawables.approved_status_background;
            } else if (timesheetSummaryWithTimeline.approvalStatus.uri
                    .equals("urn:ixnerex:approval-status:rejected")) {
                statusText = getResources().getString(
                        StringResources.rejected_text);
                background = Drawables.rejected_status_background;
                textColor = ColorIds.white;
            } else {
                statusText = getResources().getString(
                        StringResources.notsubmitted_text);
                background = Drawables.notsubmitted_status_background;
            }

            // The label and colours are written to both text views, so whichever one is visible,
            // or becomes visible later in displayValidationMessages, shows the same status.
            if (TextUtils.isEmpty(statusText)) {
                binding.emptyText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
            } else {
                if(binding.bannerLayout.getVisibility() == View.VISIBLE){
                   binding.titleText.setVisibility(View.VISIBLE);
                    binding.emptyText.setVisibility(View.GONE);
                } else {
                    binding.emptyText.setVisibility(View.VISIBLE);
                    binding.titleText.setVisibility(View.GONE);
                }

                binding.emptyText.setText(statusText);
                binding.emptyText.setBackgroundResource(background);
                binding.emptyText.setTextColor(getResources().getColor(
                        textColor));
                binding.titleText.setText(statusText);
                binding.titleText.setBackgroundResource(background);
                binding.titleText.setTextColor(getResources().getColor(
                        textColor));
            }
        }
    }
    /**
     * A new adapter is created each time the 8986 reply builds the views. Nested scrolling is
     * turned off so the list scrolls together with its parent instead of on its own.
     */
    private void setUpDaySummaryList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        timesheetOverviewAdapter = new TimesheetOverviewAdapter(getActivity(),containerFragmentTag,binding.recyclerView,punchPermissionSet, supervisorMetadata);
        binding.recyclerView.setAdapter(timesheetOverviewAdapter);
        updateDaySummaryList();
    }
    /**
     * Does nothing when the summary has no timeline, which leaves the list hidden. It expects
     * timesheetSummaryWithTimeline to be non-null.
     */
    private void updateDaySummaryList() {
        if (timesheetSummaryWithTimeline.timeline != null) {
           timesheetOverviewAdapter.timelines = timesheetSummaryWithTimeline.timeline;
            timesheetOverviewAdapter.notifyDataSetChanged();
            // Size the list to 70dp per row so it lays out fully inside the scrolling parent
            int heightInDP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, timesheetOverviewAdapter.activity.getResources().getDisplayMetrics());
            // For example, at a density of 2.0, 70dp gives 140 pixels, so 7 day rows give a list
            // height of 980 pixels.
            int totalHeight = heightInDP * timesheetOverviewAdapter.getItemCount();
            if (timesheetOverviewAdapter.recyclerView != null) {
               timesheetOverviewAdapter.recyclerView.getLayoutParams().height = totalHeight;
            }

            binding.recyclerView.setVisibility(View.VISIBLE);
            timesheetOverviewAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Work time is always shown. Whether the break row and the time-off row appear is decided by
     * widgetPlatformUtil.hasDuration: the break row passes the permission set's hasBreakAccess and
     * the time-off row passes false. The footer is shown afterwards either way.
     */
    private void setDurations() {
        totalWorkSummaryPartialBinding.workHourView.setText(widgetPlatformUtil.formatDuration(mainActivity,  timesheetSummaryWithTimeline.totalWorkDuration));
        if(widgetPlatformUtil.hasDuration(timesheetSummaryWithTimeline.totalBreakDuration, punchPermissionSet.hasBreakAccess)) {
            binding.summaryBinding.breakLayout.setVisibility(View.VISIBLE);
            totalBreakSummaryPartialBinding.hourView.setText(widgetPlatformUtil.formatDuration(mainActivity, timesheetSummaryWithTimeline.totalBreakDuration));
        }else {
            binding.summaryBinding.breakLayout.setVisibility(View.GONE);
        }
        if(widgetPlatformUtil.hasDuration(timesheetSummaryWithTimeline.totalTimeOffDuration, false)) {
            binding.summaryBinding.timeOffLayout.setVisibility(View.VISIBLE);
            totalTimeoffSummaryPartialBinding.hourView.setText(widgetPlatformUtil.formatDuration(mainActivity, timesheetSummaryWithTimeline.totalTimeOffDuration));
        }else{
            binding.summaryBinding.timeOffLayout.setVisibility(View.GONE);
        }
        binding.footerLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Starts by hiding the header, pager and indicator, so a call that finds no permission or no
     * pay-code data leaves them hidden. For a supervisor view, permission comes from the app-wide
     * home summary's canViewPayDetails. For the owner's own view, it comes from
     * canOwnerViewPayrollSummary in the extras.
     */
    public void setPayWidget() {
        boolean canViewPay = false;
        binding.headerLayout.setVisibility(View.GONE);
        payWidgetBinding.viewPager.setVisibility(View.GONE);
        handleViewPagerTouchEvent();
        payWidgetBinding.indicator.setVisibility(View.GONE);
        if(supervisorMetadata != null){
            if(IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD()!= null && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null
                    && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().managingCapabilities != null && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().managingCapabilities.canViewPayDetails ) {
                canViewPay = true;
            }
        } else {
            if (timelineExtras == null) {
                canViewPay = false;
            } else {
                if (timelineExtras.permittedActions != null && timelineExtras.permittedActions.canOwnerViewPayrollSummary)
                    canViewPay = true;
            }
        }
        // Amounts and the page indicator need displayPayAmount on top of view permission. For
        // example, with permission, displayPayAmount false and two pay codes, the header and pager
        // show, the indicator stays hidden and the adapter gets display set to false.
        boolean display = canViewPay && (timelineExtras.permittedActions != null && timelineExtras.permittedActions.displayPayAmount);
        if (canViewPay && timelineExtras != null) {
            ArrayList<TimesheetActualsByPayCodeSummary1> actualsPaycode = timelineExtras.actualsByPaycode;
            // A missing or empty pay-code list keeps the whole widget hidden, even when pay may be
            // viewed.
            if (actualsPaycode != null && !actualsPaycode.isEmpty()) {
                binding.headerLayout.setVisibility(View.VISIBLE);
               payWidgetBinding.viewPager.setVisibility(View.VISIBLE);
                PayWidgetAdapter adapter = new PayWidgetAdapter(getChildFragmentManager(), timelineExtras, display, true);
                payWidgetBinding.viewPager.setAdapter(adapter);
                if(display){
                    payWidgetBinding.indicator.setViewPager(payWidgetBinding.viewPager);
                    payWidgetBinding.indicator.setVisibility(View.VISIBLE);
                }
                payWidgetBinding.viewPager.getAdapter().notifyDataSetChanged();
            }
        }
    }
    /**
     * The target fragment and request code route the comments screen's result back to
     * onActivityResult. Unlike onViolationClick, this method hides only the container fragment and
     * keeps this fragment shown. Nothing happens until a summary has loaded.
     */
    public void navigateToCommentsEntryFragment(String commentsEntryAction) {
        if(timesheetSummaryWithTimeline != null) {
            TimesheetCommentsFragment timesheetCommentsFragment = TimesheetCommentsFragment.newInstance(timesheetSummaryWithTimeline.timesheetUri, commentsEntryAction);
            timesheetCommentsFragment.setTargetFragment(this, 1234517);
            FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
            if (!TextUtils.isEmpty(containerFragmentTag)) {
                Fragment oldFragment = fragmentManager.findFragmentByTag(containerFragmentTag);
                if (null != oldFragment) {
                    fragmentTransaction.hide(oldFragment);
                }
            }
            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, timesheetCommentsFragment, TimesheetCommentsFragment.TAG);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }
    private void handleViewPagerTouchEvent() {
        // getParentFragment() is null when this fragment is not nested, and it is passed to the
        // listener as it is. The listener is installed on every setPayWidget call, before any
        // adapter is set.
        Fragment fragment = getParentFragment();
       payWidgetBinding.viewPager.setOnTouchListener( new BraroTecSwipeRefreshTouchListener(fragment));
    }
}
