/*
 * Shows one day's punches as a vertical timeline list inside a host fragment, along with an
 * add-punch entry and an empty state. newInstance packs the arguments, onCreate reads them back,
 * and onCreateView checks every required child view, builds the binding and runs setUp. setUp
 * chooses between the list and the empty state, creates the adapter once per view and requests
 * punch audits through the timeline controller. The audit results come back on AuditHandler, which
 * copies the audit records onto the punches by uri and passes them to the adapter. While the
 * fragment is started and its host is not a PunchMainFragment, it observes two view models:
 * timeline changes reload the day, punch actions show a loading view, and bulk OEF data rebuilds
 * the adapter.
 */
package com.ixranix.widget.brarotec.view;

import SharedDataHolder.FragmentTransactionHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PunchStringOfPearlsBinding;
import app.network.SessionManager;
import app.punch.overview.PunchTimelineAdapter;

import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.UsersBulkOefDataMapper;
import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelinePunchAudit;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelinePunchAuditRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecBulkResults1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecReference2;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecWidgetTimeline;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.newteamtime.viewmodel.observable.TeamTimesheetsObservable;
import com.ixranix.brarotec.activities.DispatchingClickListener;
import com.ixranix.brarotec.activities.PunchMainFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragment;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecActionObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class BraroTecWidgetTimelineFragment extends Hilt_BraroTecWidgetTimelineFragment implements Observer {


    /**
     * Used as the log tag when AuditHandler drops a message.
     */
    public static final String TAG = BraroTecWidgetTimelineFragment.class.getSimpleName();

    /**
     * Bundle key that holds the host fragment's tag, which later goes to findFragmentByTag and is
     * compared with PunchMainFragment.TAG.
     */
    public static final String STRING_OF_PEARLS_CONTAINER_FRAGMENT_TAG =
            "StringOfPearlsContainerFragment";
    /**
     * Bundle key for the Timeline parcelable of the day being shown.
     */
    public static final String STRING_OF_PEARLS_DATE_ARGS = "StringOfPearlsDate";
    /**
     * Null until setUpTimelineView creates it. onDestroyView and bulk OEF updates clear it, so the
     * next setUp builds a new adapter.
     */
    PunchTimelineAdapter braroTecWidgetTimelineAdapter;
    /**
     * Replaced by the view model's copy of the same day in handleTimelineChange. Its hasAuditData
     * flag decides whether setUpPostTimelineRequest asks for audits.
     */
    Timeline timeline;
    /**
     * Refers to the same list as timeline.timePunches, so records assigned to its entries also
     * change the timeline's punches.
     */
    ArrayList<BraroTecV2> brarotecDetails3List;
    /**
     * Empty string when the argument is missing, which makes both the tag lookup and the
     * PunchMainFragment checks fail.
     */
    String containerFragment;
    /**
     * Set only when the attached context is a MainActivity; otherwise it stays null.
     */
    MainActivity mainActivity;

    private static final String PUNCH_PERM_SET_ARG = "punchPermissionSet";
    private static final String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";

    @Inject
    BraroTecWidgetViewModel braroTecWidgetViewModel;

    @Inject
    TimelineController timelineController;
    /**
     * Created in onCreate and passed to the controller so that audit responses arrive on it.
     */
    AuditHandler handler;


    /**
     * Holds the audits from the last response. It is null until one arrives, and showLoadingView
     * resets it so stale audits are not merged again.
     */
    ArrayList<TimelinePunchAudit> timelinePunchAudits;
    PunchStringOfPearlsBinding binding;

    /**
     * Static bridge that runs the add-punch flow on the given instance.
     */
    public static void onAddPunchClicked(BraroTecWidgetTimelineFragment extensions,
            View view){
        extensions.handleAddPunchClick(view);
    }

    private void handleAddPunchClick(View view) {
        addPunchClick();
    }

    /**
     * The argument read in onCreate overwrites this default and may be null, so setUpAddPunch
     * checks for null.
     */
    PunchPermissionSet punchPermissionSet = new PunchPermissionSet();

    /**
     * Static bridge that AuditHandler uses to merge the audits it has just stored.
     */
    public static void assignPunchAuditsFromHandler(
            BraroTecWidgetTimelineFragment extensions) {
        extensions.assignAuditRecordsToPunches();
    }

    @Inject
    TeamTimesheetsViewmodel teamTimesheetsViewmodel;


    @Inject
    PunchUtil punchUtil;

    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;

    @Inject
    DstTimeUtil dstTimeUtil;

    /**
     * Null outside supervisor flows. In that case addPunchClick takes the user uri from
     * SessionManager and the timezone from the home summary.
     */
    private SupervisorMetadata supervisorMetadata;

    @Inject
    WidgetPlatformUtil widgetPlatformUtil;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Keeps all inputs in the argument Bundle so they survive fragment re-creation. onCreate reads
     * them back with the same keys.
     */
    public static BraroTecWidgetTimelineFragment newInstance(Timeline timeline,
            String containerFragment, PunchPermissionSet punchPermissionSet, SupervisorMetadata supervisorMetadata) {
        BraroTecWidgetTimelineFragment braroTecWidgetTimelineFragment =
                new BraroTecWidgetTimelineFragment();
        Bundle args = new Bundle();
        args.putParcelable(STRING_OF_PEARLS_DATE_ARGS, timeline);
        args.putString(STRING_OF_PEARLS_CONTAINER_FRAGMENT_TAG, containerFragment);
        args.putParcelable(PUNCH_PERM_SET_ARG,punchPermissionSet);
        args.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
        braroTecWidgetTimelineFragment.setArguments(args);
        return braroTecWidgetTimelineFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, timeline and the punch list stay null, so setUp shows the empty
        // state, and handler is never created.
        if (getArguments() == null) {
            return;
        }
        Bundle args = getArguments();
        timeline = args.getParcelable(STRING_OF_PEARLS_DATE_ARGS);
        containerFragment = args.getString(STRING_OF_PEARLS_CONTAINER_FRAGMENT_TAG, "");
        if (timeline != null) {
            brarotecDetails3List = timeline.timePunches;
        }
        // May be null if the caller passed null, which replaces the non-null default.
        punchPermissionSet = args.getParcelable(PUNCH_PERM_SET_ARG);
        supervisorMetadata = args.getParcelable(SUPERVISOR_METADATA_ARG);
        // Created here, after attach, because the AuditHandler constructor reads getActivity().
        handler = new AuditHandler(this);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Before each lookup, id is set to the view about to be checked, so a failed lookup leaves
        // that view's id for the exception below. For example, a missing recycler view reports
        // string_of_pearls_recyclerview.
        View view = inflater.inflate(LayoutIds.punch_v2_string_of_pearls, container, false);
        int id = ViewIds.add_punch_btn;
        Button addPunchBtn = (Button) ViewFinder.findChildViewById(view, id);
        if (addPunchBtn != null) {
            id = ViewIds.add_punch_layout;
            LinearLayout addPunchLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (addPunchLayout != null) {
                id = ViewIds.empty_image_view;
                ImageView emptyImageView = (ImageView) ViewFinder.findChildViewById(view, id);
                if (emptyImageView != null) {
                    id = ViewIds.empty_state;
                    RelativeLayout emptyStateLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                    if (emptyStateLayout != null) {
                        id = ViewIds.punch_data_layout;
                        RelativeLayout punchDataLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                        if (punchDataLayout != null) {
                            id = ViewIds.string_of_pearls_divider;
                            View stringOfPearlsDivider = ViewFinder.findChildViewById(view, id);
                            if (stringOfPearlsDivider != null) {
                                id = ViewIds.string_of_pearls_recyclerview;
                                RecyclerView stringOfPearlsRecyclerView =
                                        (RecyclerView) ViewFinder.findChildViewById(view, id);
                                if (stringOfPearlsRecyclerView != null) {
                                    id = ViewIds.string_of_pearls_waiting_progress;
                                    ProgressBar punchProgressBar =
                                            (ProgressBar) ViewFinder.findChildViewById(view, id);
                                    if (punchProgressBar != null) {
                                        id = ViewIds.text_line_1;
                                        TextView isCheckInOutField =
                                                (TextView) ViewFinder.findChildViewById(view, id);
                                        // text_line_1 is only checked for presence and is not
                                        // stored in the binding.
                                        if (isCheckInOutField != null) {
                                            binding =
                                                    new PunchStringOfPearlsBinding((RelativeLayout) view, addPunchBtn,
                                                            addPunchLayout, emptyStateLayout, stringOfPearlsDivider,
                                                            stringOfPearlsRecyclerView, punchProgressBar);
                                            // Outside verbose mode the progress bar is hidden at
                                            // once. setUp hides it again in either case.
                                            if(!ServiceUtils.isVerbose()){
                                                binding.stringOfPearlsWaitingProgress.setVisibility(View.GONE);
                                            }
                                            // setUp reads binding views, so it must run after the
                                            // binding is assigned.
                                            setUp();
                                            binding.addPunchBtn.setOnClickListener(new DispatchingClickListener(this, 13));
                                            return binding.rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private void onClick(View view) {
        addPunchClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases view references once the view is gone. Nulling the adapter makes the next
        // view's setUp create an adapter tied to the new RecyclerView.
        binding = null;
        braroTecWidgetTimelineAdapter = null;
    }

    /**
     * Callers must pass a non-null supervisorMetadata. Any missing link in the home summary chain
     * counts as no capability. Approval views accept either capability, team time needs
     * canViewBraroTec, and any other origin returns false.
     */
    private boolean canLoadOEFDetails() {
        boolean canApproverViewBraroTec =     IxraNixApp.objHomeSummaryDetails != null &&
                IxraNixApp.objHomeSummaryDetails.getD() != null &&
                IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null &&
                IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().managingCapabilities != null &&
                IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().managingCapabilities.canApproverViewBraroTec;

        boolean canViewBraroTec = IxraNixApp.objHomeSummaryDetails != null &&
                IxraNixApp.objHomeSummaryDetails.getD() != null &&
                IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null &&
                IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().managingCapabilities != null &&
                IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().managingCapabilities.canViewBraroTec;


            // Example: a fromTeamTime caller whose user has only canApproverViewBraroTec gets
            // false, so setUpTimelineView attaches the adapter without fetching OEF data.
            if (supervisorMetadata.fromPendingApprovals || supervisorMetadata.fromPreviousApprovals) {
                return true && (canViewBraroTec || canApproverViewBraroTec);

            } else if (supervisorMetadata.fromTeamTime) {
                return true && canViewBraroTec;
            }
        return false;
    }

    /**
     * Requires a non-null adapter; it is called only from setUpTimelineView, after the adapter is
     * created.
     */
    private void setDisplayTransferFieldBindingswithOutPunch() {
        if(teamTimesheetsViewmodel.getUserUris() != null) {
            ArrayList<UsersBulkOefDataMapper.UserOefData> userOefDataList = teamTimesheetsViewmodel.getUserUris();
            // Matches against the supervised timesheet user when there is supervisor context,
            // otherwise against the cached session user.
            String defaultUserUri = supervisorMetadata != null ? supervisorMetadata.timesheetUserUri : SessionManager.getCachedUserUri();
            // If several entries match, the last one's uris win. If none match, transferFieldUris
            // keeps its previous value.
            for (UsersBulkOefDataMapper.UserOefData userOefDetails : userOefDataList) {
                if (userOefDetails != null
                        && !TextUtils.isEmpty(defaultUserUri)
                        && defaultUserUri.equals(userOefDetails.userUri)) {
                    braroTecWidgetTimelineAdapter.transferFieldUris =  userOefDetails.displayTransferFieldBindingswithOutPunchUris;
                }
            }
        }
    }

    /**
     * Runs when the view is created, after each timeline change, and when bulk OEF data arrives.
     * setUpAddPunch runs on both branches.
     */
    private void setUp() {
        binding.stringOfPearlsWaitingProgress.setVisibility(View.GONE);
        if(hasPunchesForDay()) {
            binding.stringOfPearlsRecyclerview.setVisibility(View.VISIBLE);
            binding.emptyState.setVisibility(View.GONE);
            // Must come before setUpPostTimelineRequest, which calls setPunches on the adapter
            // created here.
            setUpTimelineView();
            setUpPostTimelineRequest();
        } else {
            binding.emptyState.setVisibility(View.VISIBLE);
            // Under the daily timesheet host the empty state is hidden as well, leaving only the
            // add-punch area when editing is allowed.
            if (PunchMainFragment.TAG.equals(containerFragment)) {
                binding.emptyState.setVisibility(View.GONE);
            }
            binding.stringOfPearlsRecyclerview.setVisibility(View.GONE);
        }
        setUpAddPunch();
    }

    private void setUpAddPunch() {
        // The add-punch area is shown only with a non-null permission set whose canEditPunch is
        // true.
        if (punchPermissionSet != null && punchPermissionSet.canEditPunch) {
            binding.addPunchLayout.setVisibility(View.VISIBLE);
        } else {
            binding.addPunchLayout.setVisibility(View.GONE);
        }
    }

    private void setUpPostTimelineRequest() {
        // An adapter still waiting for OEF data is not attached yet, so the loading view stays.
        boolean waitingForAdapter = binding.stringOfPearlsRecyclerview.getAdapter() == null;
        if (!waitingForAdapter) {
            binding.stringOfPearlsWaitingProgress.setVisibility(View.GONE);
        }
        boolean fromDailyTimeSheet = !TextUtils.isEmpty(containerFragment) &&
                containerFragment.equals(PunchMainFragment.TAG);
        // The adapter receives the punches even while it is not attached to the RecyclerView.
        braroTecWidgetTimelineAdapter.setPunches(brarotecDetails3List);
        // Audits are requested only while the timeline lacks the flag that
        // assignAuditRecordsToPunches sets once audits have been merged.
        if (!timeline.hasAuditData) {
            getAuditForPunches();
        }
        binding.stringOfPearlsRecyclerview.setVisibility(waitingForAdapter ? View.GONE : View.VISIBLE);
        // The divider is shown only when the host tag equals PunchMainFragment.TAG.
        if (fromDailyTimeSheet) {
            binding.stringOfPearlsDivider.setVisibility(View.VISIBLE);
        } else {
            binding.stringOfPearlsDivider.setVisibility(View.GONE);
        }
    }


    private void setUpTimelineView() {
        // The adapter is built only once per view, or again after it has been nulled. Later setUp
        // calls reuse it and only refresh the punches.
        if (braroTecWidgetTimelineAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            binding.stringOfPearlsRecyclerview.setLayoutManager(linearLayoutManager);
            // Nested scrolling is turned off so the list scrolls as part of the surrounding
            // layout.
            binding.stringOfPearlsRecyclerview.setNestedScrollingEnabled(false);

            PunchTimelineAdapter braroTecWidgetTimelineAdapter = new
                    PunchTimelineAdapter(getActivity(), containerFragment,
                    binding.stringOfPearlsRecyclerview, punchPermissionSet, braroTecTimesheetUtil, punchUtil, widgetPlatformUtil, launchDarklyConfigUtil,
                    dstTimeUtil);
            this.braroTecWidgetTimelineAdapter = braroTecWidgetTimelineAdapter;

                // Supervisor flows need OEF transfer field data. Cached data is applied, then the
                // adapter is attached. If nothing is cached but the user may load it, the data is
                // fetched and the adapter is left unattached until update() rebuilds it. Otherwise
                // the adapter is attached without transfer fields.
                if(supervisorMetadata != null &&
                        (supervisorMetadata.fromTeamTime || supervisorMetadata.fromPendingApprovals ||
                         supervisorMetadata.fromPreviousApprovals)) {
                    if(teamTimesheetsViewmodel.getUserUris() != null){
                        setDisplayTransferFieldBindingswithOutPunch();
                        binding.stringOfPearlsRecyclerview.setAdapter(braroTecWidgetTimelineAdapter);
                    } else if (canLoadOEFDetails()){
                        ArrayList<String> punchUris = new ArrayList<>();
                        // The list holds the timesheet user's uri, not punch uris, despite the
                        // variable name.
                        punchUris.add(supervisorMetadata.timesheetUserUri);
                        teamTimesheetsViewmodel.fetchUsersBulkOef(punchUris);
                        // showLoadingView also clears the stored audits. setUpAddPunch, which runs
                        // later in setUp, can show the add-punch area again.
                        showLoadingView();
                    } else {
                        binding.stringOfPearlsRecyclerview.setAdapter(braroTecWidgetTimelineAdapter);
                    }
                } else {
                    binding.stringOfPearlsRecyclerview.setAdapter(braroTecWidgetTimelineAdapter);
                }
        }
    }

    public void addPunchClick() {
        // Falls back to today when there is no timeline.
        Calendar day = Calendar.getInstance();
        if (timeline != null) {
            // The month is reduced by one to fit Calendar's zero-based months. For example,
            // timeline month 3 becomes index 2, which is March.
            day.set(timeline.day.year, timeline.day.month - 1, timeline.day.day);
        }
        String timesheetUserUri = supervisorMetadata != null ? supervisorMetadata.timesheetUserUri : SessionManager.getCachedUserUri();
        TimeZoneReference1 defaultTimezone;
        if (supervisorMetadata != null) {
            TimelineObservable timelineObservable = braroTecWidgetViewModel.timelineObservable;
            BraroTecWidgetTimeline widgetTimeline;
            // Reads the observable's timeline reference while holding the observable's lock.
            synchronized (timelineObservable) {
                widgetTimeline = timelineObservable.timeline;
            }
            // Assumes the widget observable already holds a timeline, because its defaultTimezone
            // is read without a null check.
            defaultTimezone = widgetTimeline.defaultTimezone;
        } else {
            // Assumes the home summary and its display settings are loaded.
            defaultTimezone = IxraNixApp.objHomeSummaryDetails.getD().displaySettings.defaultTimezone;
        }
        BraroTecWidgetAddPunchFragment addPunchFragment = BraroTecWidgetAddPunchFragment.newInstance(timesheetUserUri, day, punchPermissionSet, defaultTimezone);
        // Assumes the hosting activity is a MainActivity.
        FragmentManager fragmentManager = ((MainActivity)getActivity()).getSupportFragmentManager();
        Fragment fragment =!TextUtils.isEmpty(containerFragment) ? fragmentManager
                .findFragmentByTag(containerFragment) : null;
        androidx.fragment.app.FragmentTransaction fragmentTransaction =
                FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
        // The host is hidden rather than replaced, so it keeps its state and reappears when the
        // back stack pops. The two known host types also get their fragment manager listener set.
        if (fragment != null) {
            fragmentTransaction.hide(fragment);
            if (fragment instanceof BraroTecWidgetDayOverviewFragment) {
                ((BraroTecWidgetDayOverviewFragment) fragment).setFragmentManagerListener();
            }
            if (fragment instanceof BraroTecTimesheetDailyDetailsFragment) {
                ((BraroTecTimesheetDailyDetailsFragment) fragment).setFragmentManagerListener();
            }
        }
        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main,
                addPunchFragment, BraroTecWidgetAddPunchFragment.TAG);
        // Adding the transaction to the back stack lets back navigation remove the add-punch
        // screen and show the host again.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Only BraroTecWidgetTimeline responses for a known day take effect; exceptions and other
     * types are ignored. The day is looked up again in the view model to get its fresh punches.
     */
    private void handleTimelineChange(Object response) {
        if (response != null) {
            if (response instanceof BraroTecWidgetTimeline) {
                if (timeline != null) {
                    timeline = braroTecWidgetViewModel.findTimelineForDay(timeline.day);
                    if (timeline != null) {
                        brarotecDetails3List = timeline.timePunches;
                        // Merging any held audits first marks the new timeline as having audit
                        // data, so setUp does not request them again. If showLoadingView cleared
                        // the audits, setUp sends a new request instead.
                        assignAuditRecordsToPunches();
                        setUp();
                        if (hasPunchesForDay()) {
                            if (braroTecWidgetTimelineAdapter != null) {
                                braroTecWidgetTimelineAdapter.setAudits(timelinePunchAudits);
                            }
                        }
                    } else {
                        // The view is not updated here, so it keeps showing the previous state
                        // until the next setUp.
                        brarotecDetails3List = null;
                    }
                }
            } else if (response instanceof Exception) {
            }
        }
    }

    /**
     * Shows the loading view when a punch action reports progress: a String, a non-empty result
     * list whose first entry has a punchReference, or a creation result with at least one
     * reference. Only the first list entry is checked, and the cast assumes every element is a
     * PutBraroTecBulkResults1.
     */
    private void handlePunchActionChange(Object response) {
        if (response != null) {
            if (response instanceof String) {
                showLoadingView();
            } else if (response instanceof List) {
                List<PutBraroTecBulkResults1> putBraroTecBulkResultsObjects =
                        ((List<PutBraroTecBulkResults1>) response);
                if (!putBraroTecBulkResultsObjects.isEmpty() &&
                        putBraroTecBulkResultsObjects.get(0).punchReference != null) {
                    showLoadingView();
                }
            }
            if(response instanceof  PunchWithCreatedAtTimeBulkResults2) {
                List<BraroTecReference2> createdResponse = ((PunchWithCreatedAtTimeBulkResults2)
                        response).punchReferences;
                if (createdResponse != null && !createdResponse.isEmpty()) {
                    showLoadingView();
                }
            }
            else if (response instanceof Exception) {
            }
        }
    }

    /**
     * Hides everything except the progress bar. It also drops the stored audits so that the next
     * timeline change requests them again.
     */
    private void showLoadingView() {
        binding.stringOfPearlsWaitingProgress.setVisibility(View.VISIBLE);
        binding.stringOfPearlsRecyclerview.setVisibility(View.GONE);
        binding.emptyState.setVisibility(View.GONE);
        binding.addPunchLayout.setVisibility(View.GONE);
        this.timelinePunchAudits = null;
    }

    /**
     * Returns true as soon as one punch has a non-empty uri. A list holding only entries without a
     * uri counts as empty.
     */
    public boolean hasPunchesForDay() {
       if(this.brarotecDetails3List != null && !this.brarotecDetails3List.isEmpty()) {
           for (BraroTecV2 punches : this.brarotecDetails3List) {
               if(!TextUtils.isEmpty(punches.uri))
                   return true;
           }
       }
        return false;
    }

    /**
     * Gives each punch with a uri the records of the audit with the same uri. If two audits share
     * a uri, the later one wins, and unmatched punches keep their records. Any non-null audit
     * list, even an empty one, marks the timeline as having audit data.
     */
    private void assignAuditRecordsToPunches() {
        if(timelinePunchAudits != null) {
            if(this.timeline != null) {
                timeline.hasAuditData = true;
            }
            if(this.brarotecDetails3List != null && !this.brarotecDetails3List.isEmpty()) {
                for (BraroTecV2 punches : this.brarotecDetails3List) {
                    if(!TextUtils.isEmpty(punches.uri)) {
                       for(TimelinePunchAudit timelinePunchAudit : this.timelinePunchAudits) {
                           if(punches.uri.equals(timelinePunchAudit.uri)){
                               punches.records = timelinePunchAudit.records;
                           }
                       }
                    }
                }
            }
        }
    }


    /**
     * Receives audit responses for the fragment. Error display is turned on only when the host is
     * a MainActivity whose active tab differs from StringResources.timepunches.
     */
    public static class AuditHandler extends ActivityFragmentHandler {
        public AuditHandler(
                @NonNull  BraroTecWidgetTimelineFragment braroTecWidgetTimelineFragment) {
            super(braroTecWidgetTimelineFragment.getActivity(), braroTecWidgetTimelineFragment);
            showActivityErrors = false;
            FragmentActivity act = braroTecWidgetTimelineFragment.getActivity();
            if(act instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) act;
                showActivityErrors = !mainActivity.activeTab.equals(StringResources.timepunches);

            }
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages are processed only when the base handler did not consume them and both the
            // activity and the fragment are still alive. Otherwise the three flags are logged.
            if (!messageHandled && this.isActivityAlive() && this.isFragmentAlive()) {
                    BraroTecWidgetTimelineFragment fragment = (BraroTecWidgetTimelineFragment) this.getFragment();
                    // The case value is the same code getAuditForPunches dispatches with, which
                    // links the request to this branch.
                    switch (msg.what) {
                        // punch audit response
                        case 8984: {
                            if(msg.obj != null) {
                                fragment.timelinePunchAudits =
                                        (ArrayList<TimelinePunchAudit>)msg.obj;
                                // The audits are merged into the punches before the adapter
                                // receives them.
                                assignPunchAuditsFromHandler(fragment);
                                // The adapter exists here when the request came from
                                // setUpPostTimelineRequest, which creates it first, unless the
                                // view has been destroyed since.
                                if (fragment.braroTecWidgetTimelineAdapter != null) {
                                    fragment.braroTecWidgetTimelineAdapter.setAudits(
                                            fragment.timelinePunchAudits);
                                }
                            }
                        }
                    }
            } else {
                LogHandler.getInstance().writeLog("WARN", TAG, "messageHandled: " + messageHandled
                        + ", hasActiveActivity: " + isActivityAlive()
                        + ", hasActiveFragment: " + isFragmentAlive());
            }
        }
    }


    /**
     * Sends one request carrying the non-empty uri of each punch, keyed under REQUEST_KEY. Days
     * with no uri-bearing punch send nothing.
     */
    public void getAuditForPunches() {
        if(hasPunchesForDay()) {
            HashMap<String, Object> mapAuditRequest = new HashMap<String, Object>();
            TimelinePunchAuditRequest auditRequest = new TimelinePunchAuditRequest();
            auditRequest.braroTecUris = new ArrayList<String>();
            for (BraroTecV2 punch : brarotecDetails3List) {
                if(!(TextUtils.isEmpty(punch.uri))) {
                    auditRequest.braroTecUris.add(punch.uri);
                }
            }
            mapAuditRequest.put(TimelinePunchAuditRequest.REQUEST_KEY, auditRequest);
            timelineController.dispatch(8984, handler,
                    mapAuditRequest);
        }
    }

    /**
     * Checks the actual type of the fragment found under the host tag, while setUp only compares
     * tag strings. Assumes the activity is a MainActivity.
     */
    public boolean isFromPunchMainFragment() {
        if(!TextUtils.isEmpty(containerFragment)) {
            Fragment fragment = ((MainActivity) getActivity()).getSupportFragmentManager()
                    .findFragmentByTag(containerFragment);
            if(fragment != null && fragment instanceof PunchMainFragment)
                return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hosts that are a PunchMainFragment never register, so update() is not called for them.
        // Registration also clears the team view model's user uris.
        if(!isFromPunchMainFragment()) {
            braroTecWidgetViewModel.registerObserver(this);
            teamTimesheetsViewmodel.addObserver(this);
            teamTimesheetsViewmodel.clearUserUris();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The same check as in onStart, so each registration has a matching unregistration.
        if(!isFromPunchMainFragment()) {
            braroTecWidgetViewModel.unregisterObserver(this);
            teamTimesheetsViewmodel.clearUserUris();
            teamTimesheetsViewmodel.removeObserver(this);
        }
    }

    @Override
    public void update(Observable brarotecObservable, Object response) {
        // Updates are ignored while the fragment is being removed. Otherwise they are routed by
        // the type of observable that sent them.
        if (!isFragmentRemoving() && brarotecObservable != null) {

            if (brarotecObservable instanceof BraroTecActionObservable) {
                handlePunchActionChange(response);
            } else if (brarotecObservable instanceof TimelineObservable) {
                handleTimelineChange(response);
            } else if (brarotecObservable instanceof TeamTimesheetsObservable) {
                if(response instanceof  UsersBulkOefDataMapper) {
                    // Dropping the adapter makes setUp run setUpTimelineView's OEF branch again,
                    // now with the data the view model just received.
                    braroTecWidgetTimelineAdapter = null;
                    setUp();
                }
            }
        }
    }
}
