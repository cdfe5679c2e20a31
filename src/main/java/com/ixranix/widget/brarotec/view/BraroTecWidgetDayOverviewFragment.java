/*
 * Shows one day's totals for work, break and time off above a child timeline fragment, taking the
 * data from the timeline the injected view model holds for that day. onCreateView binds the views
 * and registers this fragment as an observer of the view model. It then reads the permission set,
 * supervisor metadata and day from the arguments, fills the summary and commits the timeline
 * child. Later, update() refreshes the totals when a TimelineObservable fires and hides the
 * summary when a BraroTecActionObservable reports punch results. The observer is removed in
 * onDestroyView, and the back-stack listener added by setFragmentManagerListener is removed in
 * onDestroy.
 */
package com.ixranix.widget.brarotec.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import SharedDataHolder.FragmentTransactionHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecBulkResults1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecReference2;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecWidgetTimeline;
import com.ixranix.ColorIds;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecActionObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Timesheet Details
 */
@AndroidEntryPoint
public class BraroTecWidgetDayOverviewFragment extends Hilt_BraroTecWidgetDayOverviewFragment implements SwipeRefreshLayout.OnRefreshListener, Observer {

    /**
     * Set only in onAttach, and only when the host is a MainActivity. onRefresh, setUpData and
     * setTitle use it without a check, so they expect that host.
     */
    MainActivity mainActivity;

    /**
     * Tag that BackStackListener looks up with findFragmentByTag before scrolling. It is also
     * passed to the child timeline fragment.
     */
    public final static String TAG = BraroTecWidgetDayOverviewFragment.class.getSimpleName();

    /**
     * Bundle key for the Date1 day. newInstance writes it, and onCreateView reads it only when the
     * key is present.
     */
    public final static String DATE_ARG = "TimesheetActualsByDateSummary1";

    public final static String PUNCH_PERM_SET_ARG = "PunchPermissionSet";

    /**
     * Only newInstance writes this key, so the metadata can be null unless the factory was used.
     */
    private final static String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";

    /**
     * Root binding; onDestroyView sets it to null, and the methods that run after that point check
     * it first.
     */
    PunchTimesheetDetailsBinding binding;
    /**
     * The three partial bindings below are all bound to the same totalsContainer view.
     */
    TimesheetTimeoffBinding totalTimeoffSummaryPartialBinding;
    TimesheetTotalWorkedBinding totalWorkSummaryPartialBinding;
    TimesheetBreakBinding totalBreakSummaryPartialBinding;

    /**
     * Added by setFragmentManagerListener and removed in onDestroy.
     */
    public BackStackListener countingBackStackChangedListener;

    /**
     * Replaced in onCreateView by the argument value. Its hasBreakAccess flag decides whether the
     * break total can be shown.
     */
    PunchPermissionSet punchPermissionSet = new PunchPermissionSet();

    @Inject
    public BraroTecWidgetViewModel braroTecWidgetViewModel;

    @Inject
    WidgetPlatformUtil widgetPlatformUtil;

    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;

    SupervisorMetadata supervisorMetadata;

    /**
     * Stays null when the arguments lack DATE_ARG.
     */
    Date1 day;
    /**
     * The view model's entry for day, or null if it has none. Each display method checks it before
     * use.
     */
    Timeline timeline;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = PunchTimesheetDetailsBinding.inflate(inflater, container);
        // Binding the same container three times gives a separate typed view for the time-off,
        // work and break rows.
        totalTimeoffSummaryPartialBinding = TimesheetTimeoffBinding.bind((LinearLayout) binding.includeBinding.totalsContainer);
        totalWorkSummaryPartialBinding = TimesheetTotalWorkedBinding.bind((LinearLayout) binding.includeBinding.totalsContainer);
        totalBreakSummaryPartialBinding = TimesheetBreakBinding.bind((LinearLayout) binding.includeBinding.totalsContainer);

        // Registered here and unregistered in onDestroyView, so update() only runs while the
        // bindings exist.
        this.braroTecWidgetViewModel.registerObserver(this);

        Bundle args = getArguments();
        punchPermissionSet = args.getParcelable(PUNCH_PERM_SET_ARG);
        supervisorMetadata = args.getParcelable(SUPERVISOR_METADATA_ARG);
        if (args.containsKey(DATE_ARG)) {
            day = (Date1) args.get(DATE_ARG);
        }
        // Must come after day is read from the arguments, because setupViews looks up the timeline
        // by that day.
        setupViews();
        binding.root.setColorSchemeResources(ColorIds.new_brand_blue);
        binding.root.setOnRefreshListener(this);
        // The swipe gesture starts disabled, so onRefresh runs only while the layout is enabled.
        binding.root.setEnabled(false);
        return binding.root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onPause() {
        // Stops a running spinner so it is not still showing when the fragment comes back.
        if (binding.root != null) {
            binding.root.setRefreshing(false);
            binding.root.destroyDrawingCache();
            binding.root.clearAnimation();

        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is taken from the timeline's day, so it is set only once a timeline was found.
        setTitle();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            // Records this fragment as the activity's current fragment.
            mainActivity.currentFragment = this;
        }
    }

    /**
     * Scrolls to top of that screen programmatically
     */
    public void scrollToTopExplicitly() {
        if(binding != null) {
            // Posting to the scroll view runs the work after any pending layout. The binding check
            // skips calls made after onDestroyView cleared it.
            binding.scrollView.post(new FragmentCallbackRunnable(this, 3));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Scrolls only when the fragment becomes visible again while still attached.
        if (!hidden && getActivity() != null && isAdded()) {
            scrollToTopExplicitly();
        }
    }

    /**
     * @see SwipeRefreshLayout.OnRefreshListener
     */
    @Override
    public void onRefresh() {
        // An empty or null URI means there is nothing to reload, so the spinner is stopped at
        // once. Otherwise handleTimelineChange stops it when the reload is reported.
        String timesheetUri = timesheetWidgetsViewModel.getTimesheetUri();
        if (!TextUtils.isEmpty(timesheetUri)) {
            braroTecWidgetViewModel.loadTimesheet(mainActivity, timesheetUri);
        } else {
            binding.root.setRefreshing(false);
        }
    }

    private void setUpData() {
        // Shown again on every fill; handlePunchActionChange is what hides it.
        binding.summaryLayout.setVisibility(View.VISIBLE);
        if (timeline != null) {
            if (isAdded()) {
                // The break row appears only when hasDuration accepts the duration together with
                // the break-access flag. The time-off check below always passes false for that
                // second argument.
                if (widgetPlatformUtil.hasDuration(timeline.totalBreakDuration, punchPermissionSet.hasBreakAccess)) {
                    ((RelativeLayout) binding.includeBinding.breakContainer).setVisibility(View.VISIBLE);
                    totalBreakSummaryPartialBinding.hourView.setText(widgetPlatformUtil.formatDuration(mainActivity, timeline.totalBreakDuration));
                } else {
                    ((RelativeLayout) binding.includeBinding.breakContainer).setVisibility(View.GONE);
                }
                if (widgetPlatformUtil.hasDuration(timeline.totalTimeOffDuration, false)) {
                    ((RelativeLayout) binding.includeBinding.timeoffContainer).setVisibility(View.VISIBLE);
                    totalTimeoffSummaryPartialBinding.hourView.setText(widgetPlatformUtil.formatDuration(mainActivity, timeline.totalTimeOffDuration));
                } else {
                    ((RelativeLayout) binding.includeBinding.timeoffContainer).setVisibility(View.GONE);
                }
                // The work total is always written, with no duration check.
                totalWorkSummaryPartialBinding.workHourView.setText(widgetPlatformUtil.formatDuration(mainActivity, timeline.totalWorkDuration));
                // Runs after the texts are set, so the alpha covers the freshly filled rows.
                setColor();
            }
        }
    }

    private void displayTimeline() {
        // Commits no fragment transaction once the activity is gone.
        if (getActivity() == null || !AppUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (timeline != null && timeline.day != null) {
            FragmentManager fragMgr = UIUtil.getFragmentManagerFor(this, true);
            androidx.fragment.app.FragmentTransaction fTx = FragmentTransactionHelper.beginTransaction(fragMgr, fragMgr);
            BraroTecWidgetTimelineFragment detailFragment = BraroTecWidgetTimelineFragment.newInstance(timeline, TAG, punchPermissionSet, supervisorMetadata);
            // Replace swaps out any earlier timeline child, so calling this again leaves one child
            // in the container.
            fTx.replace(ViewIds.timesheet_daily_details_container_fragment, detailFragment, BraroTecWidgetTimelineFragment.TAG);
            fTx.commit();
        }
    }

    /**
     * Factory that packs the three values into arguments for onCreateView to read.
     */
    public static BraroTecWidgetDayOverviewFragment newInstance(@NonNull Date1 value, PunchPermissionSet punchPermSet, SupervisorMetadata supervisorMetadata) {
        BraroTecWidgetDayOverviewFragment details = new BraroTecWidgetDayOverviewFragment();
        Bundle args = new Bundle();
        args.putParcelable(DATE_ARG, value);
        args.putParcelable(PUNCH_PERM_SET_ARG, punchPermSet);
        args.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
        details.setArguments(args);
        return details;
    }

    private void setupViews() {
        // If no timeline exists for the day, nothing is filled and no child fragment is added.
        timeline = braroTecWidgetViewModel.findTimelineForDay(day);
        if (timeline != null) {
            setUpData();
            displayTimeline();
        }
    }

    /**
     * Applies one alpha, taken from isScheduledDay, to the labels, values and icons of all three
     * totals. A null flag leaves the alphas unchanged.
     */
    private void setColor() {
        if (getActivity() == null) {
            return;
        }
        if (timeline != null && timeline.isScheduledDay != null) {
            float alpha = widgetPlatformUtil.getAlphaForEnabled(timeline.isScheduledDay);
            totalWorkSummaryPartialBinding.hourView.setAlpha(alpha);
            totalWorkSummaryPartialBinding.workHourView.setAlpha(alpha);
            totalBreakSummaryPartialBinding.viewLabel.setAlpha(alpha);
            totalBreakSummaryPartialBinding.hourView.setAlpha(alpha);
            totalTimeoffSummaryPartialBinding.viewLabel.setAlpha(alpha);
            totalTimeoffSummaryPartialBinding.hourView.setAlpha(alpha);
            totalWorkSummaryPartialBinding.imageView.setAlpha(alpha);
            totalBreakSummaryPartialBinding.imageView.setAlpha(alpha);
            totalTimeoffSummaryPartialBinding.imageView.setAlpha(alpha);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Touch is re-enabled for every notification, even when the fragment is no longer active.
        this.enableTouch();
        if (isFragmentActive() && observable != null) {
            if (observable instanceof TimelineObservable) {
                handleTimelineChange(data);
            } else if (observable instanceof BraroTecActionObservable) {
                handlePunchActionChange(data);
            }
        }
    }

    /**
     * Hides the summary when data is a String, a list whose first element has a punchReference, or
     * a bulk result with a non-empty punchReferences list. For example, an empty list or a null
     * first punchReference leaves the summary visible.
     */
    private void handlePunchActionChange(Object data) {
        if (data == null) {
            return;
        }
        if (data instanceof String) {
            binding.summaryLayout.setVisibility(View.GONE);
        } else if (data instanceof List) {
            List<?> punchBulkResults = (List<?>) data;
            // Only the first element is checked, and it is cast to PutBraroTecBulkResults1, so
            // lists are expected to hold that type.
            if (!punchBulkResults.isEmpty() && ((PutBraroTecBulkResults1) punchBulkResults.get(0)).punchReference != null) {
                binding.summaryLayout.setVisibility(View.GONE);
            }
        }
        // This check is independent of the chain above, so a value of this type is tested here
        // only.
        if (data instanceof PunchWithCreatedAtTimeBulkResults2) {
            List<BraroTecReference2> punchReferences = ((PunchWithCreatedAtTimeBulkResults2) data).punchReferences;
            if (punchReferences != null && !punchReferences.isEmpty()) {
                binding.summaryLayout.setVisibility(View.GONE);
            }
        } else if (data instanceof Exception) {
            // errors need no update here
        }
    }

    private void handleTimelineChange(Object data) {
        // The spinner stops for every timeline notification, including null data and errors.
        binding.root.setRefreshing(false);
        if (data == null) {
            return;
        }
        if (data instanceof BraroTecWidgetTimeline) {
            // data only signals a change; the day's timeline is looked up again from the view
            // model.
            timeline = braroTecWidgetViewModel.findTimelineForDay(day);
            setUpData();
        } else if (data instanceof Exception) {
            // errors need no update here
        }
    }

    /**
     * Stores the back-stack size at construction. When the size later falls to that value or
     * below, it scrolls this fragment to the top. For example, built at 2 entries: a push to 3
     * does nothing, and a pop back to 2 scrolls.
     */
    public class BackStackListener implements FragmentManager.OnBackStackChangedListener {
        public int backStackEntryCount = 0;

        public BackStackListener() {
            // Requires an attached MainActivity when constructed.
            backStackEntryCount = ((MainActivity) getActivity()).getSupportFragmentManager().getBackStackEntryCount();
        }

        @Override
        public final void onBackStackChanged() {
            if ((getActivity()) != null) {
                FragmentManager fragMgr = ((MainActivity) getActivity()).getSupportFragmentManager();
                int incomingCount = fragMgr.getBackStackEntryCount();
                if (incomingCount <= backStackEntryCount) {
                    Handler handler = new Handler();
                    // The scroll runs 100 ms later, and the tag is checked again at that time.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (fragMgr.findFragmentByTag(TAG) != null) {
                                BraroTecWidgetDayOverviewFragment.this.scrollToTopExplicitly();
                            }
                        }
                    }, 100L);
                }
            }
        }
    }

    public void setFragmentManagerListener() {
        // Requires an attached MainActivity; each call builds a new listener that replaces the
        // stored one.
        FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
        // Removing the old listener first keeps only one listener on the manager.
        if (countingBackStackChangedListener != null) {
            fragmentManager.removeOnBackStackChangedListener(countingBackStackChangedListener);
        }
        countingBackStackChangedListener = new BackStackListener();
        fragmentManager.addOnBackStackChangedListener(countingBackStackChangedListener);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the bindings are nulled stops updates from reaching null views.
        this.braroTecWidgetViewModel.unregisterObserver(this);
        super.onDestroyView();
        binding = null;
        totalTimeoffSummaryPartialBinding = null;
        totalWorkSummaryPartialBinding = null;
        totalBreakSummaryPartialBinding = null;
    }

    @Override
    public void onDestroy() {
        if (countingBackStackChangedListener != null && getActivity() != null) {
            // Detaches the listener so the manager no longer calls back into this fragment.
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(countingBackStackChangedListener);
            countingBackStackChangedListener = null;
        }
        super.onDestroy();
    }

    private void setTitle() {
        if (timeline != null) {
            // The title shows the timeline's day in short date format.
            mainActivity.setTitle(widgetPlatformUtil.formatShortDate(timeline.day));
        }
    }
}
