/*
 * Shows one day of a timesheet: a summary of worked, break and time-off durations above a nested
 * timeline fragment, with pull-to-refresh. newInstance packs the day's Timeline, permission set
 * and supervisor metadata into arguments. onCreateView unpacks them, fills the summary through
 * setUpData and setColor, and places the timeline fragment through displayStringOfPearls. Refresh
 * runs through the EventBus: onRefresh posts a "RefreshData" event that hides the summary, and a
 * later "UpdateUI" event swaps in the matching day's Timeline and redraws both parts. A back stack
 * listener on the activity's fragment manager scrolls the screen to the top once screens above it
 * are popped.
 */
package com.ixranix.brarotec.activities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.databinding.PunchTimesheetDetailsBinding;
import app.databinding.TimesheetBreakBinding;
import app.databinding.TimesheetTimeoffBinding;
import app.databinding.TimesheetTotalWorkedBinding;

import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.RefreshEvent;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import SharedDataHolder.FragmentTransactionHelper;

import javax.inject.Inject;

@AndroidEntryPoint
public class BraroTecTimesheetDailyDetailsFragment extends Hilt_BraroTecTimesheetDailyDetailsFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Tag under which FragmentDetachTask searches the activity's fragment manager for this screen;
     * it is also handed to the nested timeline fragment.
     */
    public static final String TAG = BraroTecTimesheetDailyDetailsFragment.class.getSimpleName();
    @Inject WidgetPlatformUtil widgetPlatformUtil;
    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    public static final String TIMESHEET_ACTUALS_BY_DATE_SUMMARY_ARGS = "TimesheetActualsByDateSummary1";
    private static final String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";
    /**
     * Non-null only from onCreateView to onDestroyView; the delayed back stack task checks it
     * before scrolling.
     */
    @Nullable PunchTimesheetDetailsBinding binding;
    /**
     * The three partial bindings all wrap the same summary container and are cleared together with
     * binding.
     */
    TimesheetTotalWorkedBinding totalWorkSummaryPartialBinding;
    TimesheetBreakBinding totalBreakSummaryPartialBinding;
    TimesheetTimeoffBinding totalTimeoffSummaryPartialBinding;
    Timeline timeline;
    MainActivity mainActivity;
    SupervisorMetadata supervisorMetadata;
    public static final String PUNCH_PERM_SET_ARG = "PunchPermissionSet";
    /**
     * Replaced in onCreateView by the argument value, which can be null, so readers check it
     * before use.
     */
    PunchPermissionSet punchPermissionSet = new PunchPermissionSet();
    BackStackListener countingBackStackChangedListener;
    @Inject TimesheetController timesheetController;
    @Inject public EventBus eventBus;

    /**
     * Fires on every change to the activity's back stack and acts only when the depth falls back
     * to or below the depth recorded at creation. Example: created at depth 2, a push to 3 does
     * nothing, and the pop back to 2 posts a FragmentDetachTask.
     */
    public class BackStackListener implements FragmentManager.OnBackStackChangedListener {
        // Back stack depth recorded when the listener was created
        public int backStackCount = 0;
        /**
         * The fragment must be attached to a MainActivity here, as getActivity is cast and
         * dereferenced.
         */
        public BackStackListener(){
            this.backStackCount = ((MainActivity)getActivity()).getSupportFragmentManager().getBackStackEntryCount();
        }
        @Override
        public final void onBackStackChanged() {
            if(getActivity() != null) {
                FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
                int newBackStackCount = fragmentManager.getBackStackEntryCount();
                if (newBackStackCount <= backStackCount) {
                    // The Handler is bound to the current thread's looper, and the task runs 100
                    // ms later, so it checks again at that time whether this fragment and its view
                    // still exist.
                    Handler settingResultsCloseHandler = new Handler();
                    settingResultsCloseHandler.postDelayed(new FragmentDetachTask(this, fragmentManager), 100);
                }
            }
        }
    }

    /**
     * Swaps a fresh timeline fragment into the container through the child fragment manager, so it
     * is tied to this fragment; replace leaves only the new one in the container. Nothing happens
     * when the activity is gone or the timeline has no day.
     */
    private void displayStringOfPearls(){

        if(getActivity() == null || !AppUtils.isActivityAlive(getActivity()))
            return;

        if(timeline != null && timeline.day != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction helper = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
            int replaceId = ViewIds.timesheet_daily_details_container_fragment;
            BraroTecWidgetTimelineFragment braroTecWidgetTimelineFragment = BraroTecWidgetTimelineFragment.newInstance(
                timeline, TAG, punchPermissionSet, supervisorMetadata);
            helper.replace(replaceId, braroTecWidgetTimelineFragment, BraroTecWidgetTimelineFragment.TAG);
            helper.commit();
        }
    }

    /**
     * Static entry that lets other code refresh the action bar title; it relies on mainActivity
     * having been set by onAttach.
     */
    public static void updateTitle(BraroTecTimesheetDailyDetailsFragment fragment) {
        fragment.setTitle();
    }

    /**
     * The data travels only in the arguments bundle, so it is still there when the fragment is
     * re-created; the permission set and metadata may be null and are then read back as null.
     */
    public static BraroTecTimesheetDailyDetailsFragment newInstance(@NonNull Timeline timeline, PunchPermissionSet punchPermissionSet, SupervisorMetadata supervisorMetadata) {
        BraroTecTimesheetDailyDetailsFragment braroTecTimesheetDailyDetailsFragment = new BraroTecTimesheetDailyDetailsFragment();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putParcelable(TIMESHEET_ACTUALS_BY_DATE_SUMMARY_ARGS, timeline);
        fragmentArgs.putParcelable(PUNCH_PERM_SET_ARG, punchPermissionSet);
        fragmentArgs.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
        braroTecTimesheetDailyDetailsFragment.setArguments(fragmentArgs);
        return braroTecTimesheetDailyDetailsFragment;
    }

    /**
     * Dims the summary only when isScheduledDay is explicitly false: day-off green, orange and
     * grey text with icons at half opacity. A null or true flag, or a null timeline, gives the
     * brand colours at full opacity. The partial bindings must already be bound, so this runs only
     * after onCreateView.
     */
    private void setColor(){
        Resources res = this.getResources();
        if(res == null)
            return;
        if (timeline != null && timeline.isScheduledDay!=null && !timeline.isScheduledDay) {
            totalWorkSummaryPartialBinding.hourView.setTextColor(res.getColor(ColorIds.punch_v2_daysoff_primary_green));
            totalWorkSummaryPartialBinding.workHourView.setTextColor(res.getColor(ColorIds.punch_v2_daysoff_primary_green));
            totalBreakSummaryPartialBinding.viewLabel.setTextColor(res.getColor(ColorIds.punch_v2_daysoff_primary_orange));
            totalBreakSummaryPartialBinding.hourView.setTextColor(res.getColor(ColorIds.punch_v2_daysoff_primary_orange));
            totalTimeoffSummaryPartialBinding.viewLabel.setTextColor(res.getColor(ColorIds.punch_v2_daysoff_primary_grey));
            totalTimeoffSummaryPartialBinding.hourView.setTextColor(res.getColor(ColorIds.punch_v2_daysoff_primary_grey));

            totalWorkSummaryPartialBinding.imageView.setAlpha((float)0.5);
            totalBreakSummaryPartialBinding.imageView.setAlpha((float)0.5);
            totalTimeoffSummaryPartialBinding.imageView.setAlpha((float)0.5);
        }
        else {
            totalWorkSummaryPartialBinding.hourView.setTextColor(res.getColor(ColorIds.new_brand_dark_green));
            totalWorkSummaryPartialBinding.workHourView.setTextColor(res.getColor(ColorIds.new_brand_dark_green));
            totalBreakSummaryPartialBinding.viewLabel.setTextColor(res.getColor(ColorIds.new_brand_gold));
            totalBreakSummaryPartialBinding.hourView.setTextColor(res.getColor(ColorIds.new_brand_gold));
            totalTimeoffSummaryPartialBinding.viewLabel.setTextColor(res.getColor(ColorIds.black));
            totalTimeoffSummaryPartialBinding.hourView.setTextColor(res.getColor(ColorIds.black));

            totalWorkSummaryPartialBinding.imageView.setAlpha(1);
            totalBreakSummaryPartialBinding.imageView.setAlpha(1);
            totalTimeoffSummaryPartialBinding.imageView.setAlpha(1);
        }
    }

    /**
     * Removes this fragment's previous listener before adding a new one, so at most one is
     * registered, and the new one takes the current back stack depth as its baseline.
     */
    public void setFragmentManagerListener(){
        FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
        if (countingBackStackChangedListener != null) {
            fm.removeOnBackStackChangedListener(countingBackStackChangedListener);
        }
        countingBackStackChangedListener = new BackStackListener();
        fm.addOnBackStackChangedListener(countingBackStackChangedListener);
    }

    /**
     * Uses mainActivity, which onAttach sets only when the host is a MainActivity.
     */
    private void setTitle() {
        if (timeline != null) {
            mainActivity.setTitle(widgetPlatformUtil.formatShortDate(timeline.day));
        }
    }

    private void setUpData() {

        // Made visible before the null check, so even without a timeline this undoes the hiding
        // done by a "RefreshData" event.
        binding.summaryLayout.setVisibility(View.VISIBLE);

        if (timeline == null || !isAdded()) {
            return;
        }

        // The break row shows only when hasDuration accepts the break duration together with break
        // access; a null permission set counts as no access.
        if (widgetPlatformUtil.hasDuration((timeline.totalBreakDuration), punchPermissionSet != null && punchPermissionSet.hasBreakAccess)) {
            ((RelativeLayout) binding.includeBinding.breakLayout).setVisibility(View.VISIBLE);
            totalBreakSummaryPartialBinding.hourView.setText(widgetPlatformUtil.formatDuration(mainActivity, timeline.totalBreakDuration));
        } else {
            ((RelativeLayout) binding.includeBinding.breakLayout).setVisibility(View.GONE);
        }

        // Time off passes false where the break row passes the permission flag.
        if (widgetPlatformUtil.hasDuration(timeline.totalTimeOffDuration, false)) {
            ((RelativeLayout) binding.includeBinding.timeOffLayout).setVisibility(View.VISIBLE);
            totalTimeoffSummaryPartialBinding.hourView.setText(widgetPlatformUtil.formatDuration(mainActivity, timeline.totalTimeOffDuration));
        } else {
            ((RelativeLayout) binding.includeBinding.timeOffLayout).setVisibility(View.GONE);
        }

        // Worked time is always written; only the break and time-off rows can be hidden.
        totalWorkSummaryPartialBinding.workHourView.setText(widgetPlatformUtil.formatDuration(mainActivity, timeline.totalWorkDuration));
        setColor();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With any other host mainActivity stays null.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            mainActivity.currentFragment = this;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the root is a SwipeRefreshLayout, returned as this fragment's
        // view.
        binding = PunchTimesheetDetailsBinding.inflate(inflater, null);
        totalWorkSummaryPartialBinding = TimesheetTotalWorkedBinding.bind((LinearLayout) binding.includeBinding.summaryContainer);
        totalBreakSummaryPartialBinding = TimesheetBreakBinding.bind((LinearLayout) binding.includeBinding.summaryContainer);
        totalTimeoffSummaryPartialBinding = TimesheetTimeoffBinding.bind((LinearLayout) binding.includeBinding.summaryContainer);

        // Registered here and unregistered in onDestroyView, so events arrive only while a view
        // exists.
        eventBus.register(this);
        // Arguments come from newInstance and are assumed present.
        Bundle bundle = getArguments();
        punchPermissionSet = (PunchPermissionSet) bundle.getParcelable(PUNCH_PERM_SET_ARG);
        supervisorMetadata = (SupervisorMetadata) bundle.getParcelable(SUPERVISOR_METADATA_ARG);

        // When the key is absent the timeline keeps its current value.
        if (bundle.containsKey(TIMESHEET_ACTUALS_BY_DATE_SUMMARY_ARGS)) {
            timeline = (Timeline) bundle.get(TIMESHEET_ACTUALS_BY_DATE_SUMMARY_ARGS);
        }
        // Data is read from the arguments before the summary and the timeline are drawn, which
        // both depend on it.
        setUpData();

        displayStringOfPearls();

        binding.root.setColorSchemeResources(ColorIds.new_brand_blue);
        binding.root.setOnRefreshListener(this);
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering comes before the bindings are cleared, so no event handler runs against a
        // null binding.
        eventBus.unregister(this);
        binding = null;
        totalWorkSummaryPartialBinding = null;
        totalBreakSummaryPartialBinding = null;
        totalTimeoffSummaryPartialBinding = null;
    }

    @Override
    public void onDestroy() {
        // The listener was added to the activity's manager, which outlives this fragment, so it is
        // removed here.
        if (countingBackStackChangedListener != null && getActivity() != null) {
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(countingBackStackChangedListener);
            countingBackStackChangedListener = null;
        }
        super.onDestroy();
    }

    /**
     * Posted by BackStackListener once the screens above this one are gone: when this screen is
     * still in the fragment manager, its list scrolls back to the top, as the day overview does.
     */
    public class FragmentDetachTask implements Runnable {
        public final BackStackListener listener;
        public final FragmentManager fragmentManager;

        public FragmentDetachTask(BackStackListener listener, FragmentManager fragmentManager) {
            this.listener = listener;
            this.fragmentManager = fragmentManager;
        }

        @Override
        public void run() {
            // The lookup uses the activity's fragment manager; binding is null once the view is
            // destroyed, which can happen in the 100 ms before this runs.
            if (fragmentManager.findFragmentByTag(TAG) != null && binding != null) {
                scrollToTopExplicitly();
            }
        }
    }

    /**
     * Called by EventBus on the main thread for each RefreshEvent while this fragment is
     * registered.
     */
    public void onEventMainThread(RefreshEvent refreshEvent) {
        // onRefresh posts this same event, so this fragment also hides its own summary until fresh
        // data arrives.
        if("RefreshData".equals(refreshEvent.message)) {
            binding.summaryLayout.setVisibility(View.GONE);
        }

        else if ("UpdateUI".equals(refreshEvent.message)) {
            binding.root.setRefreshing(false);
            // Client availability from the event is copied into the permission set shared with the
            // timeline fragment.
            if (punchPermissionSet != null && refreshEvent.timelineExtras!=null && refreshEvent.timelineExtras.permittedActions!=null){
                punchPermissionSet.hasClientAvailable = refreshEvent.timelineExtras.permittedActions.hasClientsAvailableForTimeAllocation;
            }
            if (refreshEvent.timesheetSummary == null) return;
            // Looks for the entry with the same day, month and year as the shown timeline; the
            // first match replaces it and redraws the summary and nested timeline. With no match
            // the summary stays hidden from the earlier refresh.
            for(Timeline timeline: refreshEvent.timesheetSummary.timeline){
                if (timeline == null) continue;
                if (this.timeline == null || this.timeline.day == null) continue;
                if (timeline.day== null) continue;
                if (timeline.day.day == this.timeline.day.day &&
                        timeline.day.month == this.timeline.day.month &&
                        timeline.day.year == this.timeline.day.year) {
                    this.timeline = timeline;
                    setUpData();
                    displayStringOfPearls();
                    break;
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden){
        // Each time the fragment is shown again, its content is scrolled to the top.
        if(!hidden){
            scrollToTopExplicitly();
        }
    }

    @Override
    public void onPause() {
        // Any refresh still in progress is stopped when the screen pauses.
        if(binding.root!=null){
            binding.root.setRefreshing(false);
            binding.root.destroyDrawingCache();
            binding.root.clearAnimation();
        }
        super.onPause();
    }

    /**
     * Broadcasts "RefreshData" and drops the nested timeline fragment, which displayStringOfPearls
     * adds back when an "UpdateUI" event matches this day.
     */
    @Override
    public void onRefresh() {
        eventBus.post(new RefreshEvent("RefreshData"));
        removeFragment(getChildFragmentManager(), BraroTecWidgetTimelineFragment.TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.disableDrawer();
        // Pull-to-refresh is enabled only if the network is connected at resume time, and is not
        // rechecked until the next resume.
        binding.root.setEnabled(ServiceUtils.isNetworkConnected());
        setTitle();
    }

    public void scrollToTopExplicitly(){
        // Posting to the scroll view's queue runs the action on the UI thread after the work
        // already queued there.
        binding.scrollView.post(new DelayedFragmentAction(this, 0));
    }
}
