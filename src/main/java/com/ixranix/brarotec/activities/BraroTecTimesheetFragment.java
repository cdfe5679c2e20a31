/*
 * Shows the signed-in user's timesheet for one pay period, with arrows to move to the next or
 * previous period and pull-to-refresh. onCreateView builds the binding by hand, registers on the
 * EventBus, sets asOfDate to today when no period is known yet, and puts a child summary fragment
 * for asOfDate into the container. RefreshEvent messages from the bus drive what follows:
 * "TimelineDataFetched" sets the shown period and currentDateRange, "PullToRefreshComplete" ends a
 * refresh, and "TimelineFetchFailed" undoes the last summary swap. The arrows read
 * currentDateRange to pick a new asOfDate and load a fresh summary. binding is null outside the
 * span from onCreateView to onDestroyView.
 */
package com.ixranix.brarotec.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lifecycle.task.SingleViewLayoutBinding;
import databinding.PunchTimesheetLayoutBinding;
import app.network.SessionManager;
import banner.NavigationNextArrowBinding;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetSummaryWithTimeline;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.RefreshEvent;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

import javax.inject.Inject;

@AndroidEntryPoint
public class BraroTecTimesheetFragment extends Hilt_BraroTecTimesheetFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Also passed as the last argument when the child summary fragment is created.
     */
    public static final String TAG = BraroTecTimesheetFragment.class.getName();
    
    /**
     * Registered in onCreateView and unregistered in onDestroyView, so RefreshEvents reach this
     * fragment only while its view exists.
     */
    @Inject
    public EventBus mEventBus;

    @Inject
    TimesheetController timesheetController;

    /**
     * Set in onAttach only when the host is a MainActivity; onResume and onHiddenChanged call it
     * directly and so rely on that host.
     */
    MainActivity mainActivity;

    /**
     * Built by hand in onCreateView from views looked up by id, and cleared in onDestroyView.
     */
    PunchTimesheetLayoutBinding binding;

    /**
     * Starts as a default set; newInstance replaces it only with a non-null argument.
     * hasPunchAccess decides the drawer state, and the set is handed to every summary fragment.
     */
    PunchPermissionSet punchPermissionSet = new PunchPermissionSet();

    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;

    @Inject
    TimelineController timelineController;

    /**
     * Last period shown, from a "TimelineDataFetched" event; it stays null until the first one
     * arrives, and until then both arrow handlers do nothing.
     */
    DateRangeDetails1 currentDateRange;

    /**
     * Date the next summary fragment is built for: today on first view creation, or one day
     * outside currentDateRange after an arrow tap.
     */
    Date1 asOfDate = null;

    /**
     * Stores the range for later arrow taps, then shows the period text. A range that contains now
     * shows the current-period label and hides the next arrow. INVISIBLE rather than GONE keeps
     * the arrow's space, so the period text does not shift.
     */
    private void displayTimesheetPeriod(DateRangeDetails1 dateRangeDetails) {
        currentDateRange = dateRangeDetails;
        if (braroTecTimesheetUtil.isNowInDateRange(dateRangeDetails)) {
            binding.currentPeriodText.setVisibility(View.VISIBLE);
            ((ImageButton) binding.nextArrow.button).setVisibility(View.INVISIBLE);
            ((ImageButton) binding.previousArrow.button).setVisibility(View.VISIBLE);
        } else {
            binding.currentPeriodText.setVisibility(View.GONE);
            ((ImageButton) binding.nextArrow.button).setVisibility(View.VISIBLE);
            ((ImageButton) binding.previousArrow.button).setVisibility(View.VISIBLE);
        }
        // The util formats the range from its start and end dates. This call also undoes the
        // hidden period text set by handleTimesheetNavigation.
        binding.periodText.setText(braroTecTimesheetUtil.formatDateRange(dateRangeDetails.startDate, dateRangeDetails.endDate));
        binding.periodText.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new summary fragment for asOfDate and the cached user URI, then swaps it into the
     * container. The transaction goes on the child back stack, so popBackStack on
     * "TimelineFetchFailed" brings back the summary that was shown before.
     */
    private void displayTimesheetSummary() {
        BraroTecTimesheetSummaryFragment braroTecTimesheetSummaryFragment = BraroTecTimesheetSummaryFragment.newInstance(
                null,
                asOfDate,
                SessionManager.getCachedUserUri(),
                null,
                punchPermissionSet,
                TAG);
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager != null) {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(ViewIds.timesheet_summary_container_fragment, braroTecTimesheetSummaryFragment,
                    BraroTecTimesheetSummaryFragment.TAG);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Moves asOfDate one day from a boundary of the shown range and loads a new summary. The
     * period text and both arrows stay hidden until displayTimesheetPeriod shows them for the new
     * period, so no second tap can land in between.
     */
    private void handleTimesheetNavigation(Date1 date, int dayOffset) {
        binding.currentPeriodText.setVisibility(View.GONE);
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, so the result is midnight with no leftover time of day from
        // getInstance().
        calendar.clear();
        // Date1.month is taken as one-based here, and one is subtracted for Calendar's zero-based
        // month.
        calendar.set(date.year, date.month - 1, date.day);
        // Adding to DAY_OF_YEAR rolls over month and year ends. Day 31 of month 12 plus 1 becomes
        // day 1 of month 1 of the next year, and day 1 of month 3 minus 1 becomes the last day of
        // month 2.
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        asOfDate = new Date1(calendar.getTimeInMillis());
        binding.periodText.setVisibility(View.GONE);
        ((ImageButton) binding.nextArrow.button).setVisibility(View.INVISIBLE);
        ((ImageButton) binding.previousArrow.button).setVisibility(View.INVISIBLE);
        displayTimesheetSummary();
    }

    /**
     * A null permission set keeps the default one made at field creation.
     */
    public static BraroTecTimesheetFragment newInstance(PunchPermissionSet punchPermissionSet) {
        BraroTecTimesheetFragment fragment = new BraroTecTimesheetFragment();
        if (punchPermissionSet != null) {
            fragment.punchPermissionSet = punchPermissionSet;
        }
        return fragment;
    }

    private void setTitle() {
        if (getActivity() != null) {
            getActivity().setTitle(getResources().getString(StringResources.punch_my_timesheet));
        }
    }

    public void disableSwipeToRefresh() {
        binding.swipeRefresh.setEnabled(false);
    }

    /**
     * Turns refresh back on only while the network is connected; with no connection it stays
     * disabled.
     */
    public void enableSwipeToRefresh() {
        binding.swipeRefresh.setEnabled(ServiceUtils.isNetworkConnected());
    }

    /**
     * Asks for the period that contains the day after the shown range ends.
     */
    public void getNextTimesheetPeriodData() {
        if (currentDateRange != null && currentDateRange.endDate != null) {
            handleTimesheetNavigation(currentDateRange.endDate, 1);
        }
    }

    /**
     * Asks for the period that contains the day before the shown range starts.
     */
    public void getPreviousTimesheetPeriodData() {
        if (currentDateRange != null && currentDateRange.startDate != null) {
            handleTimesheetNavigation(currentDateRange.startDate, -1);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            // Records this fragment as the activity's current fragment as soon as it is attached.
            mainActivity.currentFragment = this;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.punch_v2_timesheet, container, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below
        int id = ViewIds.punch_timesheet_current_period;
        TextView timesheetHistoryTv = (TextView) ViewFinder.findView(view, id);
        if (timesheetHistoryTv != null) {
            id = ViewIds.punch_timesheet_period_layout;
            LinearLayout periodLayout = (LinearLayout) ViewFinder.findView(view, id);
            if (periodLayout != null) {
                id = ViewIds.punch_timesheet_period_left_arrow_view;
                View leftArrow = ViewFinder.findView(view, id);
                if (leftArrow != null) {
                    ImageButton leftArrowView = (ImageButton) leftArrow;
                    // The left arrow is wrapped so that later code reaches it as
                    // binding.previousArrow.button.
                    SingleViewLayoutBinding previousArrowSwitcher = new SingleViewLayoutBinding(leftArrowView, 25);
                    id = ViewIds.punch_timesheet_period_right_arrow_view;
                    View rightArrow = ViewFinder.findView(view, id);
                    if (rightArrow != null) {
                        // The right arrow is wrapped the same way and reached as
                        // binding.nextArrow.button.
                        NavigationNextArrowBinding nextArrowWrapper = new NavigationNextArrowBinding((ImageButton) rightArrow, 24);
                        id = ViewIds.punch_timesheet_period_view;
                        TextView periodText = (TextView) ViewFinder.findView(view, id);
                        if (periodText != null) {
                            id = ViewIds.punch_timesheet_root_layout;
                            ScrollView scrollView = (ScrollView) ViewFinder.findView(view, id);
                            if (scrollView != null) {
                                id = ViewIds.timesheet_summary_container_fragment;
                                FrameLayout timesheetSummaryFragmentContainer = (FrameLayout) ViewFinder.findView(view, id);
                                if (timesheetSummaryFragmentContainer != null) {
                                    // The inflated root itself is the SwipeRefreshLayout. It fills
                                    // both the root and the swipeRefresh slots of the binding.
                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
                                    binding = new PunchTimesheetLayoutBinding(swipeRefresh, timesheetHistoryTv,
                                            previousArrowSwitcher, nextArrowWrapper, periodText, scrollView, swipeRefresh);
                                    View.OnClickListener clickListener = v -> getPreviousTimesheetPeriodData();
                                    leftArrowView.setOnClickListener(clickListener);
                                    View.OnClickListener nextClickListener = v -> getNextTimesheetPeriodData();
                                    ((ImageButton) binding.nextArrow.button).setOnClickListener(nextClickListener);
                                    setHasOptionsMenu(true);
                                    // Registration comes after the binding is complete, because
                                    // every event handler reads binding.
                                    mEventBus.register(this);
                                    // On a recreated view with a known range, the last asOfDate is
                                    // kept, so the same period opens again instead of today's.
                                    if (currentDateRange == null) {
                                        asOfDate = new Date1(Calendar.getInstance());
                                    }
                                    displayTimesheetSummary();
                                    binding.swipeRefresh.setColorSchemeResources(ColorIds.new_brand_blue);
                                    binding.swipeRefresh.setOnRefreshListener(this);
                                    return binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, which is the first view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before binding is cleared stops any later event from reaching a handler
        // that reads the null binding.
        mEventBus.unregister(this);
        binding = null;
    }

    /**
     * EventBus calls this on the main thread for each posted RefreshEvent; the message string
     * picks the action, and other messages are ignored.
     */
    public void onEventMainThread(RefreshEvent refreshEvent) {
        String str = refreshEvent.message;
        if ("PullToRefreshComplete".equals(str)) {
            ((ImageButton) binding.previousArrow.button).setEnabled(true);
            ((ImageButton) binding.nextArrow.button).setEnabled(true);
            // Scrolls to the top only when a pull gesture is still showing its spinner, checked
            // before the spinner is turned off.
            if (binding.swipeRefresh.isRefreshing()) {
                scrollToTopExplicitly();
            }
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        if ("TimelineDataFetched".equals(refreshEvent.message)) {
            TimesheetSummaryWithTimeline timesheetSummaryWithTimeline = refreshEvent.timesheetSummary;
            // The period is shown only when the summary, its timesheetPeriod and its
            // dateRangeValue are all present; otherwise the event is dropped and the arrows stay
            // as they were.
            if (timesheetSummaryWithTimeline != null && timesheetSummaryWithTimeline.timesheetPeriod != null && timesheetSummaryWithTimeline.timesheetPeriod.dateRangeValue != null) {
                scrollToTopExplicitly();
                displayTimesheetPeriod(timesheetSummaryWithTimeline.timesheetPeriod.dateRangeValue);
                return;
            }
            return;
        }
        if ("TimelineFetchFailed".equals(refreshEvent.message)) {
            // Undoes the last summary replace. After the first load, this leaves the container
            // empty.
            getChildFragmentManager().popBackStack();
        }
    }

    /**
     * When the fragment is shown again, resets the title and enables the drawer for users without
     * punch access. Unlike onResume, it never disables the drawer.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && !isDetached()) {
            setTitle();
            if (!punchPermissionSet.hasPunchAccess) {
                mainActivity.enableDrawer();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefresh;
        if (swipeRefreshLayout != null) {
            // Stops any spinner left running, so it does not still be turning when the fragment
            // comes back.
            swipeRefreshLayout.setRefreshing(false);
            binding.swipeRefresh.destroyDrawingCache();
            binding.swipeRefresh.clearAnimation();
        }
    }

    /**
     * Both arrows stay disabled until "PullToRefreshComplete" turns them back on. The reload
     * itself is left to whichever listener handles "InvokePullToRefresh".
     */
    @Override
    public void onRefresh() {
        ((ImageButton) binding.previousArrow.button).setEnabled(false);
        ((ImageButton) binding.nextArrow.button).setEnabled(false);
        mEventBus.post(new RefreshEvent("InvokePullToRefresh"));
    }

    @Override
    public void onResume() {
        setTitle();
        // Users without punch access get the navigation drawer; others have it disabled.
        if (!punchPermissionSet.hasPunchAccess) {
            mainActivity.enableDrawer();
        } else {
            mainActivity.disableDrawer();
        }
        // Pull-to-refresh is offered only while the network is connected.
        binding.swipeRefresh.setEnabled(ServiceUtils.isNetworkConnected());
        super.onResume();
    }

    public void scrollToTopExplicitly() {
        // Posting to the scroll view's queue runs the action after work already queued on it, such
        // as layout for new content.
        binding.scrollView.post(new DelayedFragmentAction(this, 1));
    }
}
