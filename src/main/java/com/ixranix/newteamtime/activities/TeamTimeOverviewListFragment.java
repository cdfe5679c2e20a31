/*
 * Shows a manager's team timesheets for one period as two tabbed, paged lists, with a worked and
 * break hours summary and an optional pay pager above them. Requests go through
 * TeamTimesheetsViewmodel. Its observable calls update() with either an overview matrix or a page
 * of timesheets. Each page is appended to per-list state and fed into sectioned adapters, which
 * child TimesheetOverviewFragments host. Arrow buttons move to the previous or next period,
 * reaching the bottom of the scroll view loads the next page of the visible tab, and a refresh
 * event reloads the period the next time the fragment is shown. Controller replies to
 * determineTimesheet and getTimesheetDetails arrive at TeamTimeOverviewListFragmentHandler, which
 * opens the matching detail screen.
 */
package com.ixranix.newteamtime.activities;

import SharedDataHolder.FragmentTransactionHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.Paging;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetDetails1;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetOverviewMatrix;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetPeriodDetails1;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheets;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetsOverviewMatrixRequest;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetsRequest;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.UsersBulkOefDataMapper;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetPolicy;
import com.ixranix.LayoutIds;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment;
import com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment;
import com.ixranix.common.ui.TimesheetOverviewFragment;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.dashboard.view.ApprovalRowBinding;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.activities.adapter.TeamTimeOverviewListAdapter;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.newteamtime.viewmodel.observable.TeamTimesheetsObservable;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.RefreshEvent;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.timesheet.activities.WeeklySummaryFragment;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecOEFObservable;

import app.databinding.PayWidgetPagerBinding;
import app.databinding.TeamTimeOverviewUiBinding;
import app.lifecycle.task.SingleViewLayoutBinding;
import banner.NavigationNextArrowBinding;
import app.network.SessionManager;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;


import chart.TimesheetWtRtBtLayoutBinding;

import listeners.ItemClickListener;
import com.ixranix.newteamtime.activities.adapter.TeamTimePayWidgetAdapter;
import adapters.SectionedAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Observes the viewmodel, listens to the tab bar and listens to scrolling of the root ScrollView,
 * all wired in onCreateView. The view binding exists only between onCreateView and onDestroyView,
 * which sets it to null. update(), the scroll and tab callbacks and the list setup methods all
 * dereference it, so they must only run while a view exists.
 */
@AndroidEntryPoint
public class TeamTimeOverviewListFragment extends Hilt_TeamTimeOverviewListFragment implements Observer, TabLayout.OnTabSelectedListener, View.OnScrollChangeListener {
    /**
     * Static, so one value is shared by every instance of this fragment. The handler's 4091 case
     * copies it into SupervisorMetadata.timesheetUserName when it opens the punch summary.
     */
    public static String owner_Name = "";
    /**
     * Tab positions in goldenNonGoldenTimesheetTab. Position 1 holds the golden list and position
     * 0 the non-golden list. Position 0 is also the tab that resetViewToRequestMode selects.
     * setupTabs labels position 0 with_violations and position 1 with_out_violations.
     */
    public static final int GOLDEN_TIMESHEET_TAB = 1;
    private static final int NON_GOLDEN_TIMESHEET_TAB = 0;
    /**
     * Static and shared by every instance. The handler's 4091 case stamps it onto each received
     * TimesheetData as its user URI. On the punch path that value then becomes
     * SupervisorMetadata.timesheetUserUri.
     */
    public static String user_uri = "";
    /**
     * Used as the log tag when the handler writes its WARN entry for a dropped message.
     */
    public static String TAG = "TeamTimeOverviewListFragment";
    /**
     * Set when onScrollChange asks for another golden page and cleared when update() receives a
     * golden page. While it is set, further bottom scrolls do not request again, and onTabSelected
     * keeps the loading row visible on the golden tab.
     */
    boolean isGoldenTimesheetLoadMoreInProgress;
    boolean isNonGoldenTimesheetLoadMoreInProgress;
    /**
     * True only when the last golden page held exactly 10 timesheets, which is the page size every
     * request here uses. onScrollChange asks for the next golden page only while this is true.
     */
    boolean loadMoreGoldenTimesheet;
    boolean loadMoreNonGoldenTimesheet;
    /**
     * Set in onAttach only when the host context is a MainActivity, and null otherwise.
     * setTitleOfTheActionBar and onHiddenChanged check it before use.
     */
    MainActivity mainActivity;
    @Inject
    MasterTracker masterTracker;
    /**
     * The child list fragments for the two tabs. Each setup of a tab's list view creates a new
     * TimesheetOverviewFragment whose adapter is the matching sectioned adapter, and stores it
     * here.
     */
    public TimesheetOverviewFragment overviewListFragment;
    public TimesheetOverviewFragment overviewListFragmentNonGolden;
    /**
     * Set by a RefreshEvent with message "RefreshData". It is consumed and reset by
     * onHiddenChanged the next time the fragment is shown.
     */
    boolean refreshScreen;
    /**
     * Sectioned wrappers around the two list adapters that insert date headers between periods.
     * They are built in initializeAdapter and given their sections by
     * setDateSectionHeadersForGoldenOrNonGoldenTimesheets.
     */
    SectionedAdapter simpleSectionedRecyclerViewAdapterGolden;
    SectionedAdapter simpleSectionedRecyclerViewAdapterNonGolden;
    TeamTimeOverviewListAdapter teamTimeOverviewListAdapter;
    TeamTimeOverviewListAdapter teamTimeOverviewListAdapterNonGolden;
    /**
     * Built by hand in onCreateView from the inflated layout rather than through an inflate call.
     * It is null after onDestroyView.
     */
    TeamTimeOverviewUiBinding binding;
    PayWidgetPagerBinding payWidgetBinding;
    @Inject
    TeamTimeController teamTimeController;
    @Inject
    TimesheetController timesheetController;
    @Inject
    EventBus eventBus;
    /**
     * Target for controller replies. It is created in onCreateView, and getTimesheetDetails does
     * not dispatch while it is still null.
     */
    public TeamTimeOverviewListFragmentHandler handler;
    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;
    /**
     * Supplies the overview matrix and timesheet pages. It notifies this fragment through update()
     * from the time onCreateView registers it until onDestroyView removes it.
     */
    @Inject
    TeamTimesheetsViewmodel teamTimesheetsViewmodel;
    /**
     * The overview request of the period shown now. getSelectedTeamTimeOverviewSummary reloads it
     * on refresh. onClick replaces it, with null when no target period was found. When it is null,
     * a refresh builds a new request with null start and end dates.
     */
    TeamTimesheetsOverviewMatrixRequest currentTeamTimesheetsOverviewMatrixRequest;
    /**
     * One-based number of the last requested page for each list. resetViewToRequestMode sets both
     * to 1, and onScrollChange increments one before each load-more request.
     */
    int goldenTimesheetPageCount = 1;
    int nonGoldenTimesheetPageCount = 1;
    /**
     * Position of the selected tab. It starts at 0, the non-golden tab, and is set by
     * onTabSelected. It gates both list view setups and decides which list onScrollChange loads
     * more of.
     */
    int selectedTabIndex;
    /**
     * Accumulated timesheets across all pages of the current period. They are null until
     * onCreateView sets empty lists, and resetViewToRequestMode replaces them with fresh lists.
     * Each list adapter's timesheets field is pointed at the same list object.
     */
    List<TeamTimesheetDetails1> timesheetListGolden = null;
    List<TeamTimesheetDetails1> timesheetListNonGolden = null;
    /**
     * One entry per period block received, in arrival order. The same period can appear twice when
     * it spans a page boundary. These lists are used only to compute the date section headers.
     */
    List<TeamTimesheetPeriodDetails1> periodListGolden = new ArrayList<>();
    List<TeamTimesheetPeriodDetails1> periodListNonGolden = new ArrayList<>();
    @Inject
    WidgetController widgetController;
    @Inject
    WidgetPlatformUtil widgetPlatformUtil;
    @Inject
    BraroTecWidgetViewModel braroTecWidgetViewModel;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     * newInstance uses this constructor too.
     */
    public TeamTimeOverviewListFragment() {
    }

    /**
     * Reloads page 1 of both lists and the overview for the last requested period. The reset must
     * run first, because it clears the lists and sets both page counts back to 1 before the
     * requests below read those counts.
     */
    private void getSelectedTeamTimeOverviewSummary() {
        resetViewToRequestMode();
        if (currentTeamTimesheetsOverviewMatrixRequest == null) {
            currentTeamTimesheetsOverviewMatrixRequest = getTeamTimesheetsOverviewMatrixRequest(null, null);
        }

        teamTimesheetsViewmodel.fetchOverviewMatrix(currentTeamTimesheetsOverviewMatrixRequest);
        // Both list requests reuse the start and end dates of the stored overview request. Those
        // dates are null when that request was built from null dates.
        teamTimesheetsViewmodel.fetchTeamTimesheets(getTeamTimesheetsRequest(goldenTimesheetPageCount, 10, currentTeamTimesheetsOverviewMatrixRequest.range.startDate, currentTeamTimesheetsOverviewMatrixRequest.range.endDate), true);
        teamTimesheetsViewmodel.fetchTeamTimesheets(getTeamTimesheetsRequest(nonGoldenTimesheetPageCount, 10, currentTeamTimesheetsOverviewMatrixRequest.range.startDate, currentTeamTimesheetsOverviewMatrixRequest.range.endDate), false);
    }

    /**
     * Builds an overview request for an explicit start and end date. Null dates are passed through
     * unchanged, which is what loadInitialData and a missing current request rely on. The relative
     * range fields are always null, so only the absolute dates describe the range.
     */
    private TeamTimesheetsOverviewMatrixRequest getTeamTimesheetsOverviewMatrixRequest(Date1 startDate, Date1 endDate) {
        TeamTimesheetsOverviewMatrixRequest teamTimesheetsOverviewMatrixRequest = new TeamTimesheetsOverviewMatrixRequest();
        DateRangeParameter1 dateRangeParameter = new DateRangeParameter1();
        teamTimesheetsOverviewMatrixRequest.range = dateRangeParameter;
        dateRangeParameter.startDate = startDate;
        dateRangeParameter.endDate = endDate;
        dateRangeParameter.relativeDateRangeUri = null;
        dateRangeParameter.relativeDateRangeAsOfDate = null;
        return teamTimesheetsOverviewMatrixRequest;

    }

    /**
     * Same date range shape as the overview request, plus paging. Every caller passes page size
     * 10, the count that setUpGoldenOverviewList and setUpNonGoldenOverviewList compare a received
     * page against to decide whether more pages exist.
     */
    private TeamTimesheetsRequest getTeamTimesheetsRequest(int page, int pagesize, Date1 startDate, Date1 endDate) {
        TeamTimesheetsRequest teamTimesheetsRequest = new TeamTimesheetsRequest();
        Paging paging = new Paging();
        teamTimesheetsRequest.paging = paging;
        paging.page = page;
        paging.pagesize = pagesize;

        DateRangeParameter1 dateRangeParameter = new DateRangeParameter1();
        teamTimesheetsRequest.range = dateRangeParameter;
        dateRangeParameter.startDate = startDate;
        dateRangeParameter.endDate = endDate;
        dateRangeParameter.relativeDateRangeUri = null;
        dateRangeParameter.relativeDateRangeAsOfDate = null;

        return teamTimesheetsRequest;
    }

    /**
     * teamTimeOverviewUiTimesheetPeriodLeftArrowView wraps the left arrow button, so onClick() sees the left-arrow id and loads
     * the previous period.
     */
    private void handleLeftArrowClick(View view) {
        this.onClick((ImageButton) this.binding.teamTimeOverviewUiTimesheetPeriodLeftArrowView.button);
    }

    /**
     * teamTimeOverviewUiTimesheetPeriodRightArrowView wraps the right arrow button, so onClick() sees the right-arrow id and loads the
     * next period.
     */
    private void handleRightArrowClick(View view) {
        this.onClick((ImageButton) this.binding.teamTimeOverviewUiTimesheetPeriodRightArrowView.button);
    }

    /**
     * Takes no arguments, because all data comes from requests made once the view is created.
     */
    public static TeamTimeOverviewListFragment newInstance() {
        return new TeamTimeOverviewListFragment();
    }

    /**
     * Puts the screen into its loading state before any new period or refresh request. It hides
     * the summary, pay layout, loading row, empty text and tab container, shows the period spinner
     * and empties all list state. The adapters are cleared before the lists are replaced, so no
     * adapter keeps drawing rows from a discarded list.
     */
    private void resetViewToRequestMode() {
        // update() shows the tab container again only when both getTeamTimesheets() and
        // getTeamTimesheetsCopy() return non-null.
        teamTimesheetsViewmodel.clearTeamTimesheets();

        binding.teamTimeOverviewUiSummaryData.setVisibility(View.GONE);
        binding.teamTimeOverviewUiPayLayout.setVisibility(View.GONE);
        AppUtils.hideKeyboard(getActivity());
        // The period label stays blank until update() receives the next overview matrix.
        binding.teamTimeOverviewUiTimesheetPeriodView.setText(" ");
        this.notifyDataSetChangedToAllAdapters();
        this.timesheetListGolden = new ArrayList();
        this.timesheetListNonGolden = new ArrayList();
        this.periodListGolden = new ArrayList<>();
        this.periodListNonGolden = new ArrayList<>();
        this.loadMoreNonGoldenTimesheet = false;
        this.loadMoreGoldenTimesheet = false;
        // Page counts go back to 1, so the requests that follow a reset start from the first page
        // of each list.
        this.goldenTimesheetPageCount = 1;
        this.nonGoldenTimesheetPageCount = 1;
        ((RelativeLayout) binding.customMoreIncludeLayout.content).setVisibility(View.GONE);
        binding.noTimesheetsFoundTextView.setVisibility(View.GONE);
        // INVISIBLE hides the tab container but keeps its layout space, unlike the GONE used for
        // the views above.
        binding.goldenNonGoldenViewContainer.setVisibility(View.INVISIBLE);
        // Makes the non-golden tab current. If tab 1 was showing, TabLayout reports onTabSelected
        // for tab 0, which swaps the child list fragment.
        binding.goldenNonGoldenTimesheetTab.getTabAt(0).select();
        binding.teamTimeOverviewUiTimesheetPeriodLoading.setVisibility(View.VISIBLE);
    }

    /**
     * The label comes from the matrix's currentPeriod start and end, formatted by
     * BraroTecTimesheetUtil.formatDateRange.
     */
    private void setCurrentTimesheetPeriod(TeamTimesheetOverviewMatrix teamTimesheetOverviewMatrix) {
        binding.teamTimeOverviewUiTimesheetPeriodView.setText(BraroTecTimesheetUtil.formatDateRange(teamTimesheetOverviewMatrix.currentPeriod.startDate, teamTimesheetOverviewMatrix.currentPeriod.endDate));
    }

    /**
     * Appends one received page of golden timesheets and decides whether another page exists. The
     * page holds period blocks. Each non-null block adds its timesheets to timesheetListGolden and
     * itself to periodListGolden, while timsheetDetailsList counts only this page. Example: blocks
     * of 6 and 4 timesheets give 10, so loadMoreGoldenTimesheet becomes true; a page of 7 sets it
     * false. If the total is an exact multiple of 10, one more request returns nothing and then
     * sets it false.
     */
    private void setUpGoldenOverviewList(TeamTimesheets teamTimesheets) {

        List<TeamTimesheetPeriodDetails1> timesheetsDetails = teamTimesheets.timesheets;

        ArrayList<TeamTimesheetDetails1> timsheetDetailsList = new ArrayList();
        if (timesheetsDetails != null) {
            for (TeamTimesheetPeriodDetails1 periodDetails : timesheetsDetails) {
                if (periodDetails != null) {
                    this.timesheetListGolden.addAll(periodDetails.timesheets);
                    this.periodListGolden.add(periodDetails);
                    timsheetDetailsList.addAll(periodDetails.timesheets);
                }
            }
        }
        if (timsheetDetailsList.size() == 10) {
            this.loadMoreGoldenTimesheet = true;
        } else {
            this.loadMoreGoldenTimesheet = false;
        }

        // Assigning the reference, not a copy, means later pages appended to timesheetListGolden
        // show up in the adapter after the next notify.
        this.teamTimeOverviewListAdapter.timesheets = this.timesheetListGolden;
        this.teamTimeOverviewListAdapter.notifyDataSetChanged();
        teamTimeOverviewListAdapter.notifyDataSetChanged();

        // Headers are recomputed over every period received so far. Their positions index into the
        // accumulated list, so this must follow the append above.
        this.setDateSectionHeadersForGoldenOrNonGoldenTimesheets(this.periodListGolden, true);

        // Passes the whole accumulated list, so the bulk request for each page covers every golden
        // timesheet loaded so far, not just the new page.
        callForBulkOefData(this.timesheetListGolden);

    }

    /**
     * Same as setUpGoldenOverviewList for the non-golden list. It uses the same block-by-block
     * append, the same exactly-10 rule, here for loadMoreNonGoldenTimesheet, and the same header
     * and bulk data steps, all on the non-golden fields and adapter.
     */
    private void setUpNonGoldenOverviewList(TeamTimesheets teamTimesheets) {

        List<TeamTimesheetPeriodDetails1> timesheetsDetails = teamTimesheets.timesheets;

        ArrayList<TeamTimesheetDetails1> timsheetDetailsList = new ArrayList();
        if (timesheetsDetails != null) {
            for (TeamTimesheetPeriodDetails1 periodDetails : timesheetsDetails) {
                if (periodDetails != null) {
                    this.timesheetListNonGolden.addAll(periodDetails.timesheets);
                    this.periodListNonGolden.add(periodDetails);
                    timsheetDetailsList.addAll(periodDetails.timesheets);
                }
            }
        }
        if (timsheetDetailsList.size() == 10) {
            this.loadMoreNonGoldenTimesheet = true;
        } else {
            this.loadMoreNonGoldenTimesheet = false;
        }

        this.teamTimeOverviewListAdapterNonGolden.timesheets = this.timesheetListNonGolden;
        this.teamTimeOverviewListAdapterNonGolden.notifyDataSetChanged();
        teamTimeOverviewListAdapterNonGolden.notifyDataSetChanged();

        this.setDateSectionHeadersForGoldenOrNonGoldenTimesheets(this.periodListNonGolden, false);

        callForBulkOefData(this.timesheetListNonGolden);
    }


    /**
     * Acts only while the non-golden tab is selected. update() calls it after every non-golden
     * page, but it adds a list fragment only when none carries the non-golden tag, so one fragment
     * serves all pages. The empty message is re-evaluated on every call.
     */
    private void setUpNonGoldenTimesheetListView() {


        if (selectedTabIndex == NON_GOLDEN_TIMESHEET_TAB) {
            FragmentManager fragmentManager = getChildFragmentManager();
            Fragment nonGoldenTimesheetFragment = fragmentManager.findFragmentByTag(TimesheetOverviewFragment.nonGoldenTimesheetTag);
            // The non-golden list fragment is added only once, and only while this fragment is
            // attached and its child manager has not saved state. commit() does not
            // allow state loss, so committing after the state is saved would throw.
            if (nonGoldenTimesheetFragment == null && isAdded() && !fragmentManager.isStateSaved()) {
                // The click listener is attached to the list adapter before the fragment that
                // shows it is added.
                teamTimeOverviewListAdapterNonGolden.itemListener = getViewClickListenerForTeamTimeOverviewListAdapterNonGolden(this);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment goldenTimesheetFragment = fragmentManager.findFragmentByTag(TimesheetOverviewFragment.goldenTimesheetTag);
                TimesheetOverviewFragment timesheetOverviewFragment = new TimesheetOverviewFragment();
                timesheetOverviewFragment.adapter = simpleSectionedRecyclerViewAdapterNonGolden;
                overviewListFragmentNonGolden = timesheetOverviewFragment;
                // Removing the golden list fragment in the same transaction keeps at most one of
                // the two list fragments attached.
                if (goldenTimesheetFragment != null) {
                    fragmentTransaction.remove(goldenTimesheetFragment);
                }
                binding.teamTimeOverviewUiListfragmentContainerGolden.setVisibility(View.INVISIBLE);
                binding.teamTimeOverviewUiListfragmentContainerNonGolden.setVisibility(View.VISIBLE);

                fragmentTransaction.add(ViewIds.team_time_overview_ui_listfragment_container_non_golden, overviewListFragmentNonGolden, TimesheetOverviewFragment.nonGoldenTimesheetTag);
                fragmentTransaction.commit();

            }
            // Checked on every call, after the latest page has been appended, so the message
            // disappears once any non-golden timesheet has arrived.
            if (timesheetListNonGolden.isEmpty()) {
                binding.noTimesheetsFoundTextView.setVisibility(View.VISIBLE);
                binding.noTimesheetsFoundTextView.setText(StringResources.no_timesheets_found_with_violations_or_overtime);
            } else {
                binding.noTimesheetsFoundTextView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Fills the summary block from an overview matrix. It sets the current period label, the total
     * worked and break hours and, when allowed, the pay pager. The summary block is always made
     * visible here, while the pay views start hidden and are shown again only when every pay
     * condition below holds.
     */
    private void setUpPaySummaryLayout(TeamTimesheetOverviewMatrix teamTimesheetOverviewMatrix) {

        // Hiding the pay views first means a period without paycode actuals, or a user without
        // canViewPayDetails, never keeps the pager of an earlier period.
        binding.teamTimeOverviewUiPayLayout.setVisibility(View.GONE);
        payWidgetBinding.viewPager.setVisibility(View.GONE);
        payWidgetBinding.indicator.setVisibility(View.GONE);
        binding.teamTimeOverviewUiSummaryData.setVisibility(View.VISIBLE);

        Calendar calendar = Calendar.getInstance();
        // The current time is captured before the calendar is cleared and reused for the period
        // bounds.
        long now = calendar.getTimeInMillis();


        // clear() zeroes every field, so set(year, month, day) yields local midnight. The month is
        // reduced by one because Calendar months count from 0, so month 1 becomes index 0.
        calendar.clear();
        calendar.set(
                teamTimesheetOverviewMatrix.currentPeriod.startDate.year,
                teamTimesheetOverviewMatrix.currentPeriod.startDate.month - 1,
                teamTimesheetOverviewMatrix.currentPeriod.startDate.day);
        long currentSelectedPeriodMillisecondFromDate = calendar.getTimeInMillis();
        calendar.clear();
        calendar.set(
                teamTimesheetOverviewMatrix.currentPeriod.endDate.year,
                teamTimesheetOverviewMatrix.currentPeriod.endDate.month - 1,
                teamTimesheetOverviewMatrix.currentPeriod.endDate.day);
        // Adding one day rolls month and year as needed. Example: an end of month 12 day 31
        // becomes midnight of month 1 day 1 of the following year.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long currentSelectedPeriodMillisecondToDate = calendar.getTimeInMillis();

        // Both bounds are local midnight. The end bound is the midnight after the end day, so the
        // label is set from the start day's midnight until the end day is over.
        if (now >= currentSelectedPeriodMillisecondFromDate &&
                now < currentSelectedPeriodMillisecondToDate) {
            binding.teamTimeOverviewUiTimesheetCurrentPeriod
                    .setText(AppUtils.getStringSafe(getActivity(),
                            StringResources.punch_timesheet_current_period));
        } else {
            binding.teamTimeOverviewUiTimesheetCurrentPeriod.setText("");
        }
        // Durations are formatted with mainActivity as the context.
        binding.timesheetWtRtBtIncludeLayout.timesheetTotalWorkedHourView.setText(
                WidgetPlatformUtil.formatDuration(mainActivity,
                        teamTimesheetOverviewMatrix.totalWorkingHours));
        binding.timesheetWtRtBtIncludeLayout.timesheetBreakHourView.setText(
                WidgetPlatformUtil.formatDuration(mainActivity,
                        teamTimesheetOverviewMatrix.totalBreakHours));

        // The pay pager appears only when the user's managingCapabilities allow canViewPayDetails
        // and the matrix carries at least one paycode actual. Every null along the capability
        // chain keeps it hidden.
        if (IxraNixApp.objHomeSummaryDetails.getD() != null
                && IxraNixApp.objHomeSummaryDetails.getD()
                .getUserSummary() != null
                && IxraNixApp.objHomeSummaryDetails
                .getD()
                .getUserSummary().managingCapabilities != null
                && IxraNixApp.objHomeSummaryDetails
                .getD()
                .getUserSummary().managingCapabilities.canViewPayDetails && teamTimesheetOverviewMatrix.actualsByPaycode != null && !teamTimesheetOverviewMatrix.actualsByPaycode.isEmpty()) {

            binding.teamTimeOverviewUiPayLayout.setVisibility(View.VISIBLE);
            payWidgetBinding.viewPager.setVisibility(View.VISIBLE);
            // A new adapter is built from each matrix, so the pager's pages always come from the
            // current period's data.
            payWidgetBinding.viewPager.setAdapter(new TeamTimePayWidgetAdapter(getChildFragmentManager(), teamTimesheetOverviewMatrix));

            // The page indicator is bound and shown only when the matrix displays both payable
            // hours and payable amount details. Otherwise it stays hidden from the reset at the
            // top of this method.
            if (teamTimesheetOverviewMatrix.displayPayableHoursDetails && teamTimesheetOverviewMatrix.displayPayableAmountDetails) {
                payWidgetBinding.indicator.setViewPager(payWidgetBinding.viewPager);
                payWidgetBinding.indicator.setVisibility(View.VISIBLE);
            }
            payWidgetBinding.viewPager.getAdapter().notifyDataSetChanged();
        }

    }


    /**
     * Collects the owner URI of every timesheet in the given list, in order and with repeats when
     * one owner has several timesheets. It then dispatches code 17002 to the team time controller
     * with this fragment's handler, and the reply lands in the handler's 17002 case. Each
     * timesheet must have a non-null owner, since its uri is read directly.
     */
    public void callForBulkOEFDataForRespectiveUsers(List<TeamTimesheetDetails1> timeSheetDetails) {
        ArrayList<String> userUriList = new ArrayList<>();
        for (int i = 0; i < timeSheetDetails.size(); i++) {
            userUriList.add(timeSheetDetails.get(i).owner.uri);
        }
        HashMap<String, Object> inputs = new HashMap<>();
        inputs.put("userUriList", userUriList);
        this.teamTimeController.dispatch(17002, this.handler, inputs);
    }

    /**
     * Sends the bulk request only when the logged-in user's managingCapabilities allow
     * canViewBraroTec. Any null along the IxraNixApp.objHomeSummaryDetails chain means no request
     * is sent.
     */
    public void callForBulkOefData(List<TeamTimesheetDetails1> timeSheetDetails) {
        if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails
                .getD() != null
                && IxraNixApp.objHomeSummaryDetails.getD()
                .getUserSummary() != null
                && IxraNixApp.objHomeSummaryDetails
                .getD()
                .getUserSummary().managingCapabilities != null
                && IxraNixApp.objHomeSummaryDetails
                .getD()
                .getUserSummary().managingCapabilities.canViewBraroTec) {
            callForBulkOEFDataForRespectiveUsers(timeSheetDetails);
        }
    }


    /**
     * First step of opening a team member's timesheet. It dispatches code 8979 with the timesheet
     * URI wrapped in a TimesheetBaseRequest and the full details under TeamTimesheetDetails1.KEY.
     * The handler's 8979 case reads the details back from the message bundle under that same key,
     * and the returned TimesheetPolicy's format decides the next screen.
     */
    public void determineTimesheet(TeamTimesheetDetails1 timeSheetDetail) {
        HashMap<String, Object> inputs = new HashMap();
        TimesheetBaseRequest request = new TimesheetBaseRequest();
        request.timesheetUri = timeSheetDetail.timesheet.uri;
        inputs.put(TimesheetBaseRequest.REQUEST_KEY, request);
        inputs.put(TeamTimesheetDetails1.KEY, timeSheetDetail);
        this.widgetController.dispatchWithoutDelay(8979, this.handler, inputs);
    }


    /**
     * Turns a timesheet's period into a TimesheetData holding local-midnight start and end Dates
     * plus the timesheet URI. Unlike setUpPaySummaryLayout, no day is added to the end, so both
     * Dates fall on the period's own first and last days. Example: month 3 day 1 to month 3 day 7
     * sets Calendar month index 2 and gives 00:00 on day 1 and on day 7.
     */
    public TimesheetData getRequestObject(TeamTimesheetDetails1 timeSheetDetails) {
        TimesheetData timesheetData = new TimesheetData();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(
                timeSheetDetails.timesheetPeriod.startDate.year,
                timeSheetDetails.timesheetPeriod.startDate.month - 1,
                timeSheetDetails.timesheetPeriod.startDate.day);
        timesheetData.setStartDate(calendar.getTime());
        Calendar calendarEndDate = Calendar.getInstance();
        calendarEndDate.clear();
        calendarEndDate.set(timeSheetDetails.timesheetPeriod.endDate.year,
                timeSheetDetails.timesheetPeriod.endDate.month - 1,
                timeSheetDetails.timesheetPeriod.endDate.day);
        timesheetData.setEndDate(calendarEndDate.getTime());
        timesheetData.setTimesheetURI(timeSheetDetails.timesheet.uri);

        return timesheetData;

    }


    /**
     * Second step for timesheets whose policy format is not the gen4 URI, called from the 8979
     * case. It dispatches code 4091 to the timesheet controller, and the reply lands in the
     * handler's 4091 case. The flags mark the request as coming from previous approvals and not
     * from an approver. With null details the map stays empty but is still dispatched. Nothing is
     * sent while handler is null, which is the case before onCreateView.
     */
    public void getTimesheetDetails(TeamTimesheetDetails1 timeSheetDetails) {
        HashMap<String, Object> inputs = new HashMap<>();
        if (timeSheetDetails != null) {
            inputs.put("TimesheetData", getRequestObject(timeSheetDetails));
            inputs.put("fromPrevious", true);
            inputs.put("isFromApprover", false);
            inputs.put("isFromPreviousApprovals", true);
            inputs.put("isBack", false);
        }

        if (this.handler != null) {
            this.timesheetController.dispatch(4091, this.handler, inputs);
        }
    }

    /**
     * Each adapter gets its own SectionItemClickHandler bound to this fragment; the golden one is
     * created with 0 and the non-golden one with 1.
     */
    public ItemClickListener getViewClickListenerForTeamTimeOverviewListAdapterGolden(TeamTimeOverviewListFragment fragment) {
        return new SectionItemClickHandler(this, fragment, 0);
    }

    public ItemClickListener getViewClickListenerForTeamTimeOverviewListAdapterNonGolden(TeamTimeOverviewListFragment fragment) {
        return new SectionItemClickHandler(this, fragment, 1);
    }


    /**
     * Both list adapters start with no timesheets, and each is wrapped by a SectionedAdapter that
     * uses the same date header layout and header view id. They must exist before
     * resetViewToRequestMode or any setup method runs, since those dereference them; onCreateView
     * therefore calls this before loadInitialData.
     */
    public void initializeAdapter() {
        this.teamTimeOverviewListAdapter = new TeamTimeOverviewListAdapter(getActivity(), null, this.braroTecTimesheetUtil);
        this.teamTimeOverviewListAdapterNonGolden = new TeamTimeOverviewListAdapter(getActivity(), null, this.braroTecTimesheetUtil);
        this.simpleSectionedRecyclerViewAdapterGolden = new SectionedAdapter(getActivity(), LayoutIds.team_timesheet_date_section_header, ViewIds.date_section_header, this.teamTimeOverviewListAdapter);
        this.simpleSectionedRecyclerViewAdapterNonGolden = new SectionedAdapter(getActivity(), LayoutIds.team_timesheet_date_section_header, ViewIds.date_section_header, this.teamTimeOverviewListAdapterNonGolden);
    }


    /**
     * Opening load: one overview request and a page request for each list, all with null start and
     * end dates. currentTeamTimesheetsOverviewMatrixRequest is left untouched, so a later refresh
     * with no stored request builds an equivalent null-dated one. Page numbers come from the
     * current page counts, which start at 1.
     */
    public void loadInitialData() {
        teamTimesheetsViewmodel.fetchOverviewMatrix(getTeamTimesheetsOverviewMatrixRequest(null, null));
        teamTimesheetsViewmodel.fetchTeamTimesheets(getTeamTimesheetsRequest(goldenTimesheetPageCount, 10, null, null), true);
        teamTimesheetsViewmodel.fetchTeamTimesheets(getTeamTimesheetsRequest(nonGoldenTimesheetPageCount, 10, null, null), false);
    }

    /**
     * method to refresh adapter
     */
    public void notifyDataSetChangedToAllAdapters() {
        // Both list adapters are detached from their data before notifying, so every list and
        // sectioned adapter redraws empty. The sectioned adapters keep their existing sections
        // until the next header computation replaces them.
        this.teamTimeOverviewListAdapter.timesheets = null;
        this.teamTimeOverviewListAdapter.notifyDataSetChanged();
        this.teamTimeOverviewListAdapterNonGolden.timesheets = null;
        this.teamTimeOverviewListAdapterNonGolden.notifyDataSetChanged();
        this.teamTimeOverviewListAdapter.notifyDataSetChanged();
        this.teamTimeOverviewListAdapterNonGolden.notifyDataSetChanged();
        this.simpleSectionedRecyclerViewAdapterGolden.notifyDataSetChanged();
        this.simpleSectionedRecyclerViewAdapterNonGolden.notifyDataSetChanged();
    }

    /**
     * True when the fragment is being removed, is not resumed, has no activity or its activity is
     * finishing. It does not read the FragmentManager's saved-state flag. The handler's 4091 case
     * reaches it through isStateSaved and skips navigation in any of these states.
     */
    private boolean alreadySavedState() {
        return this.isRemoving() || !this.isResumed() || this.getActivity() == null || this.getActivity().isFinishing();
    }

    /**
     * Static bridges that let code holding a fragment instance reach the private arrow handlers
     * and the private state check.
     */
    public static void invokeLeftArrowClick(TeamTimeOverviewListFragment fragment, View v) {
        fragment.handleLeftArrowClick(v);
    }

    public static void invokeRightArrowClick(TeamTimeOverviewListFragment fragment, View v) {
        fragment.handleRightArrowClick(v);
    }

    public static boolean isStateSaved(TeamTimeOverviewListFragment fragment) {
        return fragment.alreadySavedState();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }

    }

    /**
     * Moves the screen to the previous or next period. The clicked view's id picks the direction,
     * and any other id leaves targetPeriod null. The target is read from the viewmodel's overview
     * matrix after the reset has run. Without a matrix or a matching period, all three requests
     * stay null, are passed to the viewmodel as null, and the stored current request becomes null.
     * The page counts are 1 after the reset, so both lists restart at page 1.
     */
    public void onClick(View view) {
        resetViewToRequestMode();
        DateRangeDetails1 targetPeriod = null;
        if (view.getId() == ViewIds.team_time_overview_ui_timesheet_period_left_arrow_view) {
            if (teamTimesheetsViewmodel.getOverviewMatrix() != null) {
                targetPeriod = teamTimesheetsViewmodel.getOverviewMatrix().previousPeriod;
            }
        } else if (view.getId() == ViewIds.team_time_overview_ui_timesheet_period_right_arrow_view) {
            if (teamTimesheetsViewmodel.getOverviewMatrix() != null) {
                targetPeriod = teamTimesheetsViewmodel.getOverviewMatrix().nextPeriod;
            }
        }
        TeamTimesheetsOverviewMatrixRequest teamTimesheetsOverviewMatrixRequest = null;
        TeamTimesheetsRequest teamTimesheetsRequestForGolden = null;
        TeamTimesheetsRequest teamTimesheetsRequestForNonGolden = null;

        if (targetPeriod != null) {
            teamTimesheetsOverviewMatrixRequest = getTeamTimesheetsOverviewMatrixRequest(targetPeriod.startDate, targetPeriod.endDate);
            teamTimesheetsRequestForGolden = getTeamTimesheetsRequest(goldenTimesheetPageCount, 10, targetPeriod.startDate, targetPeriod.endDate);
            teamTimesheetsRequestForNonGolden = getTeamTimesheetsRequest(nonGoldenTimesheetPageCount, 10, targetPeriod.startDate, targetPeriod.endDate);
        }
        teamTimesheetsViewmodel.fetchOverviewMatrix(teamTimesheetsOverviewMatrixRequest);
        teamTimesheetsViewmodel.fetchTeamTimesheets(teamTimesheetsRequestForGolden, true);
        teamTimesheetsViewmodel.fetchTeamTimesheets(teamTimesheetsRequestForNonGolden, false);
        // Stored so that a later refresh reloads the same period.
        currentTeamTimesheetsOverviewMatrixRequest = teamTimesheetsOverviewMatrixRequest;

    }

    /**
     * Registers as observer first, so responses to loadInitialData at the end of this method reach
     * update(). The layout is bound by finding each required view in turn. When one is missing, id
     * is set to that view's resource id and the method throws NullPointerException naming it. Some
     * views are only checked for presence and not kept. When every view is found, the binding is
     * assembled and then listeners, handler, lists, adapters, initial requests, title and tabs are
     * set up in that order.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        teamTimesheetsViewmodel.addObserver(this);
        View root = inflater.inflate(LayoutIds.team_time_overview_ui, container, false);
        int id;
        View view;
        if ((view = ViewFinder.find(root, ViewIds.custom_more_include_layout)) != null) {
            RelativeLayout customMoreIncludeLayout = (RelativeLayout) view;
            ApprovalRowBinding binding_customMoreIncludeLayout = new ApprovalRowBinding(customMoreIncludeLayout, customMoreIncludeLayout, 5, false);
            if ((view = ViewFinder.find(root, ViewIds.empty)) != null) {
                View binding_empty = view;
                if ((view = ViewFinder.find(root, ViewIds.golden_non_golden_timesheet_tab)) != null) {
                    TabLayout binding_goldenNonGoldenTimesheetTab = (TabLayout) view;
                    if ((view = ViewFinder.find(root, ViewIds.golden_non_golden_view_container)) != null) {
                        RelativeLayout binding_goldenNonGoldenViewContainer = (RelativeLayout) view;
                        if ((view = ViewFinder.find(root, ViewIds.no_timesheets_found_text_view)) != null) {
                            TextView binding_noTimesheetsFoundTextView = (TextView) view;
                            if ((view = ViewFinder.find(root, ViewIds.team_time_overview_ui_listfragment_container_golden)) != null) {
                                FrameLayout binding_teamTimeOverviewUiListfragmentContainerGolden = (FrameLayout) view;
                                if ((RelativeLayout) ViewFinder.find(root, ViewIds.team_time_overview_ui_listfragment_container_layout) != null) {
                                    if ((view = ViewFinder.find(root, ViewIds.team_time_overview_ui_listfragment_container_non_golden)) != null) {
                                        FrameLayout binding_teamTimeOverviewUiListfragmentContainerNonGolden = (FrameLayout) view;
                                        if ((view = ViewFinder.find(root, ViewIds.team_time_overview_ui_pay_layout)) != null) {
                                            LinearLayout binding_teamTimeOverviewUiPayLayout = (LinearLayout) view;
                                            if ((RelativeLayout) ViewFinder.find(root, ViewIds.team_time_overview_ui_root_layout) != null) {
                                                if ((view = ViewFinder.find(root, ViewIds.team_time_overview_ui_summary_data)) != null) {
                                                    LinearLayout binding_teamTimeOverviewUiSummaryData = (LinearLayout) view;
                                                    if ((view = ViewFinder.find(root, ViewIds.team_time_overview_ui_timesheet_current_period)) != null) {
                                                        TextView binding_teamTimeOverviewUiTimesheetCurrentPeriod = (TextView) view;
                                                        if ((LinearLayout) ViewFinder.find(root, ViewIds.team_time_overview_ui_timesheet_period_layout) != null) {
                                                            if ((view = ViewFinder.find(root, ViewIds.team_time_overview_ui_timesheet_period_left_arrow_view)) != null) {
                                                                SingleViewLayoutBinding binding_teamTimeOverviewUiTimesheetPeriodLeftArrowView = new SingleViewLayoutBinding((ImageButton) view, 25);
                                                                if ((view = ViewFinder.find(root, ViewIds.team_time_overview_ui_timesheet_period_loading)) != null) {
                                                                    ProgressBar binding_teamTimeOverviewUiTimesheetPeriodLoading = (ProgressBar) view;
                                                                    if ((view = ViewFinder.find(root, ViewIds.team_time_overview_ui_timesheet_period_right_arrow_view)) != null) {
                                                                        NavigationNextArrowBinding binding_teamTimeOverviewUiTimesheetPeriodRightArrowView = new NavigationNextArrowBinding((ImageButton) view, 24);
                                                                        if ((view = ViewFinder.find(root, ViewIds.team_time_overview_ui_timesheet_period_view)) != null) {
                                                                            TextView binding_teamTimeOverviewUiTimesheetPeriodView = (TextView) view;
                                                                            if ((view = ViewFinder.find(root, ViewIds.timesheet_wt_rt_bt_include_layout)) != null) {
                                                                                View includeLayout = view;
                                                                                View child;
                                                                                if ((child = ViewFinder.find(includeLayout, ViewIds.timesheet_break_hour_view)) != null) {
                                                                                    TextView timesheetBreakHourView = (TextView) child;
                                                                                    if ((LinearLayout) ViewFinder.find(includeLayout, ViewIds.timesheet_break_layout) != null) {
                                                                                        if ((child = ViewFinder.find(includeLayout, ViewIds.timesheet_break_layout_separatorView)) != null) {
                                                                                            View timesheetBreakLayoutSeparatorView = child;
                                                                                            if ((TextView) ViewFinder.find(includeLayout, ViewIds.timesheet_break_view) != null) {
                                                                                                if ((TextView) ViewFinder.find(includeLayout, ViewIds.timesheet_overtime_hour_view) != null) {
                                                                                                    if ((child = ViewFinder.find(includeLayout, ViewIds.timesheet_overtime_layout)) != null) {
                                                                                                        LinearLayout timesheetOvertimeLayout = (LinearLayout) child;
                                                                                                        if ((child = ViewFinder.find(includeLayout, ViewIds.timesheet_total_worked_hour_view)) != null) {
                                                                                                            TextView timesheetTotalWorkedHourView = (TextView) child;
                                                                                                            if ((TextView) ViewFinder.find(includeLayout, ViewIds.timesheet_total_worked_view) != null) {
                                                                                                                TimesheetWtRtBtLayoutBinding binding_timesheetWtRtBtIncludeLayout = new TimesheetWtRtBtLayoutBinding((LinearLayout) includeLayout, timesheetBreakHourView, timesheetBreakLayoutSeparatorView, timesheetOvertimeLayout, timesheetTotalWorkedHourView, 6);
                                                                                                                // The layout root must be a ScrollView. Its scroll
                                                                                                                // position drives onScrollChange's paging.
                                                                                                                ScrollView scrollView = (ScrollView) root;
                                                                                                                binding = new TeamTimeOverviewUiBinding(scrollView, binding_customMoreIncludeLayout, binding_empty, binding_goldenNonGoldenTimesheetTab, binding_goldenNonGoldenViewContainer, binding_noTimesheetsFoundTextView, binding_teamTimeOverviewUiListfragmentContainerGolden, binding_teamTimeOverviewUiListfragmentContainerNonGolden, binding_teamTimeOverviewUiPayLayout, binding_teamTimeOverviewUiSummaryData, binding_teamTimeOverviewUiTimesheetCurrentPeriod, binding_teamTimeOverviewUiTimesheetPeriodLeftArrowView, binding_teamTimeOverviewUiTimesheetPeriodLoading, binding_teamTimeOverviewUiTimesheetPeriodRightArrowView, binding_teamTimeOverviewUiTimesheetPeriodView, binding_timesheetWtRtBtIncludeLayout);
                                                                                                                // The pay pager views are bound from the same scroll
                                                                                                                // view root.
                                                                                                                payWidgetBinding = PayWidgetPagerBinding.bind(scrollView);
                                                                                                                binding.goldenNonGoldenTimesheetTab.addOnTabSelectedListener(this);
                                                                                                                // The overtime row and its separator are always
                                                                                                                // hidden on this screen; only worked and break hours
                                                                                                                // are shown.
                                                                                                                binding.timesheetWtRtBtIncludeLayout.timesheetOvertimeLayout.setVisibility(View.GONE);
                                                                                                                binding.timesheetWtRtBtIncludeLayout.timesheetBreakLayoutSeparatorView.setVisibility(View.GONE);
                                                                                                                // Created before any request is dispatched, so
                                                                                                                // controller replies always have a handler to reach.
                                                                                                                handler = new TeamTimeOverviewListFragmentHandler(this);
                                                                                                                binding.rootView.setOnScrollChangeListener(this);
                                                                                                                ((ImageButton) binding.teamTimeOverviewUiTimesheetPeriodLeftArrowView.button).setOnClickListener(new TeamTimeOverviewClickListener(this, 0));
                                                                                                                ((ImageButton) binding.teamTimeOverviewUiTimesheetPeriodRightArrowView.button).setOnClickListener(new TeamTimeOverviewClickListener(this, 1));

                                                                                                                // The accumulated lists must be non-null before any
                                                                                                                // page arrives, since setUpGoldenOverviewList and
                                                                                                                // setUpNonGoldenOverviewList add to them directly.
                                                                                                                timesheetListGolden = new ArrayList<>();
                                                                                                                timesheetListNonGolden = new ArrayList<>();
                                                                                                                // Adapters are created before the initial requests,
                                                                                                                // and tabs are set up last because setupTabs
                                                                                                                // replaces the views of tabs 0 and 1.
                                                                                                                this.initializeAdapter();
                                                                                                                this.loadInitialData();
                                                                                                                setTitleOfTheActionBar();
                                                                                                                setupTabs();
                                                                                                                return this.binding.rootView;
                                                                                                            } else {
                                                                                                                id = ViewIds.timesheet_total_worked_view;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = ViewIds.timesheet_total_worked_hour_view;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = ViewIds.timesheet_overtime_layout;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = ViewIds.timesheet_overtime_hour_view;
                                                                                                }
                                                                                            } else {
                                                                                                id = ViewIds.timesheet_break_view;
                                                                                            }
                                                                                        } else {
                                                                                            id = ViewIds.timesheet_break_layout_separatorView;
                                                                                        }
                                                                                    } else {
                                                                                        id = ViewIds.timesheet_break_layout;
                                                                                    }
                                                                                } else {
                                                                                    id = ViewIds.timesheet_break_hour_view;
                                                                                }
                                                                                // A missing view inside the included summary layout
                                                                                // is reported by its resource name, looked up
                                                                                // through the include layout's resources.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(includeLayout.getResources().getResourceName(id)));
                                                                            } else {
                                                                                id = ViewIds.timesheet_wt_rt_bt_include_layout;
                                                                            }
                                                                        } else {
                                                                            id = ViewIds.team_time_overview_ui_timesheet_period_view;
                                                                        }
                                                                    } else {
                                                                        id = ViewIds.team_time_overview_ui_timesheet_period_right_arrow_view;
                                                                    }
                                                                } else {
                                                                    id = ViewIds.team_time_overview_ui_timesheet_period_loading;
                                                                }
                                                            } else {
                                                                id = ViewIds.team_time_overview_ui_timesheet_period_left_arrow_view;
                                                            }
                                                        } else {
                                                            id = ViewIds.team_time_overview_ui_timesheet_period_layout;
                                                        }
                                                    } else {
                                                        id = ViewIds.team_time_overview_ui_timesheet_current_period;
                                                    }
                                                } else {
                                                    id = ViewIds.team_time_overview_ui_summary_data;
                                                }
                                            } else {
                                                id = ViewIds.team_time_overview_ui_root_layout;
                                            }
                                        } else {
                                            id = ViewIds.team_time_overview_ui_pay_layout;
                                        }
                                    } else {
                                        id = ViewIds.team_time_overview_ui_listfragment_container_non_golden;
                                    }
                                } else {
                                    id = ViewIds.team_time_overview_ui_listfragment_container_layout;
                                }
                            } else {
                                id = ViewIds.team_time_overview_ui_listfragment_container_golden;
                            }
                        } else {
                            id = ViewIds.no_timesheets_found_text_view;
                        }
                    } else {
                        id = ViewIds.golden_non_golden_view_container;
                    }
                } else {
                    id = ViewIds.golden_non_golden_timesheet_tab;
                }
            } else {
                id = ViewIds.empty;
            }
        } else {
            id = ViewIds.custom_more_include_layout;
        }
        // Reached only when a view directly under the root is missing; the root's resources name
        // the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.teamTimesheetsViewmodel.removeObserver(this);
        this.binding = null;
        this.payWidgetBinding = null;
    }

    /**
     * EventBus delivers RefreshEvent here on the main thread between onStart and onStop. Only the
     * message "RefreshData" counts. It does not reload at once; it marks the screen, and
     * onHiddenChanged reloads the next time the fragment is shown.
     */
    public void onEventMainThread(RefreshEvent event) {
        if ("RefreshData".equals(event.message)) {
            this.refreshScreen = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            scrollToTopExplicitly();
            if (refreshScreen) {
                refreshScreen = false;
                getSelectedTeamTimeOverviewSummary();
            }
            if (mainActivity != null)
                setTitleOfTheActionBar();
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        if (!v.canScrollVertically(1)) {
            Date1 overviewPeriodStartdate = null;
            Date1 overviewPeriodEndDate = null;
            if (teamTimesheetsViewmodel.getOverviewMatrix() != null) {
                overviewPeriodStartdate = teamTimesheetsViewmodel.getOverviewMatrix().currentPeriod.startDate;
                overviewPeriodEndDate = teamTimesheetsViewmodel.getOverviewMatrix().currentPeriod.endDate;
            }

            if (selectedTabIndex == GOLDEN_TIMESHEET_TAB && loadMoreGoldenTimesheet && !isGoldenTimesheetLoadMoreInProgress) {
                ((RelativeLayout) binding.customMoreIncludeLayout.content).setVisibility(View.VISIBLE);
                this.isGoldenTimesheetLoadMoreInProgress = true;

                // The count is incremented before the request is built, so the request asks for
                // the next page. Nothing here decrements it again.
                this.goldenTimesheetPageCount++;
                teamTimesheetsViewmodel.fetchTeamTimesheets(getTeamTimesheetsRequest(goldenTimesheetPageCount, 10, overviewPeriodStartdate, overviewPeriodEndDate), true);
            } else if (selectedTabIndex == NON_GOLDEN_TIMESHEET_TAB && loadMoreNonGoldenTimesheet && !isNonGoldenTimesheetLoadMoreInProgress) {
                ((RelativeLayout) binding.customMoreIncludeLayout.content).setVisibility(View.VISIBLE);
                this.isNonGoldenTimesheetLoadMoreInProgress = true;
                this.nonGoldenTimesheetPageCount++;
                teamTimesheetsViewmodel.fetchTeamTimesheets(getTeamTimesheetsRequest(nonGoldenTimesheetPageCount, 10, overviewPeriodStartdate, overviewPeriodEndDate), false);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop. A hidden fragment stays started, so refresh events
        // still arrive while another screen is shown on top of it.
        this.eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.eventBus.unregister(this);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        binding.rootView.setOnScrollChangeListener(null);
        new Handler().postDelayed(new ScrollListenerAttacher(TeamTimeOverviewListFragment.this), 50L);
        switch (tab.getPosition()) {
            case GOLDEN_TIMESHEET_TAB:

                if (!isGoldenTimesheetLoadMoreInProgress) {
                    ((RelativeLayout) binding.customMoreIncludeLayout.content).setVisibility(View.GONE);
                } else {
                    ((RelativeLayout) binding.customMoreIncludeLayout.content).setVisibility(View.VISIBLE);
                }

                // selectedTabIndex is set before the setup call, because each setup method acts
                // only when the index matches its own tab.
                selectedTabIndex = tab.getPosition();
                setUpGoldenTimesheetListView();
                break;
            case NON_GOLDEN_TIMESHEET_TAB:

                if (!isNonGoldenTimesheetLoadMoreInProgress) {
                    ((RelativeLayout) binding.customMoreIncludeLayout.content).setVisibility(View.GONE);
                } else {
                    ((RelativeLayout) binding.customMoreIncludeLayout.content).setVisibility(View.VISIBLE);
                }

                selectedTabIndex = tab.getPosition();
                setUpNonGoldenTimesheetListView();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Clearing and then requesting focus on the empty view makes the enclosing ScrollView bring
     * that view into view. It does nothing once the binding is gone.
     */
    public void scrollToTopExplicitly() {
        if (this.binding != null) {
            this.binding.empty.clearFocus();
            this.binding.empty.requestFocus();
        }
    }

    /**
     * Builds date headers for a sectioned adapter from the accumulated period blocks. Each
     * header's position is the number of timesheets in all earlier blocks. Example: blocks of 6
     * and 4 on page 1, then 3 more for the same second period on page 2, then 5 for a new period,
     * give headers at 0, 6 and 13. The repeated period adds no header, but its 3 items still count
     * toward later positions.
     */
    public void setDateSectionHeadersForGoldenOrNonGoldenTimesheets(List<TeamTimesheetPeriodDetails1> timesheetPeriodDetails, boolean isGolden) {
        int countTemp = 0;
        ArrayList<SectionedAdapter.Section> sectionsList = new ArrayList<>();
        for (int i = 0; i < timesheetPeriodDetails.size(); i++) {
            if (i == 0) {
                String dateFormat = BraroTecTimesheetUtil.formatDateRange(timesheetPeriodDetails.get(i).timesheetPeriod.startDate, timesheetPeriodDetails.get(i).timesheetPeriod.endDate);
                sectionsList.add(new SectionedAdapter.Section(0, dateFormat));
            } else {
                // countTemp always adds the previous block's size, even when that block produced
                // no header of its own.
                countTemp += timesheetPeriodDetails.get(i - 1).timesheets.size();
                String dateFormat = BraroTecTimesheetUtil.formatDateRange(timesheetPeriodDetails.get(i).timesheetPeriod.startDate, timesheetPeriodDetails.get(i).timesheetPeriod.endDate);
                // A period continued on the next page keeps the header it already has.
                if (!dateFormat.equals(String.valueOf(sectionsList.get(sectionsList.size() - 1).getTitle()))) {
                    sectionsList.add(new SectionedAdapter.Section(countTemp, dateFormat));
                }
            }
        }
        // Sections are always pushed to the adapter, so they replace those of any earlier period.
        SectionedAdapter.Section[] dummy = new SectionedAdapter.Section[sectionsList.size()];
        if (isGolden) {
            this.simpleSectionedRecyclerViewAdapterGolden.setSections(sectionsList.toArray(dummy));
            this.simpleSectionedRecyclerViewAdapterGolden.notifyDataSetChanged();
        } else {
            this.simpleSectionedRecyclerViewAdapterNonGolden.setSections(sectionsList.toArray(dummy));
            this.simpleSectionedRecyclerViewAdapterNonGolden.notifyDataSetChanged();
        }
    }

    public void setTitleOfTheActionBar() {
        // Only a MainActivity host gets the team timesheet title; the drawer is also disabled
        // there.
        if (mainActivity != null) {
            mainActivity.getSupportActionBar().setTitle(mainActivity.getResources().getString(StringResources.teamtimesheet));
            mainActivity.disableDrawer();
        }
    }

    /**
     * Acts only while the golden tab is selected. It attaches the golden click listener, removes
     * the non-golden list fragment if present, and adds a new golden list fragment on every call.
     * Unlike the non-golden setup, it does not first look for an existing fragment with the golden
     * tag. Within this class it is called only from onTabSelected, so each switch to the golden
     * tab commits a fresh list fragment.
     */
    public void setUpGoldenTimesheetListView() {
        if (selectedTabIndex == GOLDEN_TIMESHEET_TAB) {
            teamTimeOverviewListAdapter.itemListener = getViewClickListenerForTeamTimeOverviewListAdapterGolden(this);
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
            Fragment nonGoldenTimesheetFragment = fragmentManager.findFragmentByTag(TimesheetOverviewFragment.nonGoldenTimesheetTag);
            TimesheetOverviewFragment timesheetOverviewFragment = new TimesheetOverviewFragment();
            timesheetOverviewFragment.adapter = simpleSectionedRecyclerViewAdapterGolden;
            overviewListFragment = timesheetOverviewFragment;

            if (nonGoldenTimesheetFragment != null) {
                fragmentTransaction.remove(nonGoldenTimesheetFragment);
            }

            // The empty message reflects the accumulated golden list at the moment the tab is
            // selected.
            if (timesheetListGolden.isEmpty()) {
                binding.noTimesheetsFoundTextView.setVisibility(View.VISIBLE);
                binding.noTimesheetsFoundTextView.setText(StringResources.no_timesheets_found_with_out_violations_or_overtime);
            } else {
                binding.noTimesheetsFoundTextView.setVisibility(View.GONE);
            }
            binding.teamTimeOverviewUiListfragmentContainerNonGolden.setVisibility(View.INVISIBLE);
            binding.teamTimeOverviewUiListfragmentContainerGolden.setVisibility(View.VISIBLE);

            fragmentTransaction.add(ViewIds.team_time_overview_ui_listfragment_container_golden,
                    overviewListFragment, TimesheetOverviewFragment.goldenTimesheetTag);
            fragmentTransaction.commit();
        }
    }

    /**
     * Gives both tabs a custom view inflated from golden_non_golden_tab_view, with the
     * with_violations label on tab 0 and the with_out_violations label on tab 1. The layout must
     * already contain both tabs, since getTabAt is used without a null check. ListHeightAdjuster
     * is posted to run later on this thread, after this method and onCreateView have returned.
     */
    public void setupTabs() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(mainActivity).inflate(LayoutIds.golden_non_golden_tab_view, null);
        ((TextView) frameLayout.findViewById(ViewIds.tab)).setText(StringResources.with_violations);
        binding.goldenNonGoldenTimesheetTab.getTabAt(0).setCustomView(frameLayout);
        FrameLayout secondFrameLayout = (FrameLayout) LayoutInflater.from(mainActivity).inflate(LayoutIds.golden_non_golden_tab_view, null);
        ((TextView) secondFrameLayout.findViewById(ViewIds.tab)).setText(StringResources.with_out_violations);
        binding.goldenNonGoldenTimesheetTab.getTabAt(1).setCustomView(secondFrameLayout);
        new Handler().post(new ListHeightAdjuster(this, frameLayout, secondFrameLayout));
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof TeamTimesheetsObservable) {
            if (arg instanceof TeamTimesheetOverviewMatrix) {
                binding.teamTimeOverviewUiTimesheetPeriodLoading.setVisibility(View.GONE);
                setCurrentTimesheetPeriod((TeamTimesheetOverviewMatrix) arg);
                setUpPaySummaryLayout((TeamTimesheetOverviewMatrix) arg);
            } else if (arg instanceof TeamTimesheets) {
                if (teamTimesheetsViewmodel.getTeamTimesheets() != null && teamTimesheetsViewmodel.getTeamTimesheetsCopy() != null) {
                    binding.goldenNonGoldenViewContainer.setVisibility(View.VISIBLE);
                }
                if ("Golden".equals(((TeamTimesheets) arg).type)) {
                    setUpGoldenOverviewList((TeamTimesheets) arg);
                    ((RelativeLayout) binding.customMoreIncludeLayout.content).setVisibility(View.GONE);
                    isGoldenTimesheetLoadMoreInProgress = false;
                } else if ("NonGolden".equals(((TeamTimesheets) arg).type)) {
                    setUpNonGoldenOverviewList((TeamTimesheets) arg);
                    setUpNonGoldenTimesheetListView();
                    ((RelativeLayout) binding.customMoreIncludeLayout.content).setVisibility(View.GONE);
                    isNonGoldenTimesheetLoadMoreInProgress = false;
                }


            }
        }
    }

    /**
     * Receives controller replies for the fragment as Android Messages. They are keyed by the same
     * codes the fragment dispatches: 4091, 8979 and 17002. It holds a direct reference to the
     * fragment. The base ActivityFragmentHandler supplies messageHandled, the liveness checks and
     * the base message handling that runs first.
     */
    public static class TeamTimeOverviewListFragmentHandler extends ActivityFragmentHandler {

        public final TeamTimeOverviewListFragment fragment;

        public TeamTimeOverviewListFragmentHandler(TeamTimeOverviewListFragment fragment) {
            // Built in onCreateView, where getActivity() returns the host activity passed to the
            // base class.
            super(fragment.getActivity(), fragment);
            this.fragment = fragment;
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            OverlayHandler overlayHandler = OverlayHandler.getInstance();
            if (overlayHandler != null) {
                overlayHandler.dismiss();
            }
            if (!this.messageHandled && (this.isFragmentAlive()) && (this.isActivityAlive()) && !IxraNixApp.isAppWentToBg) {
                this.fragment.log("TeamTimeOverviewListFragmentHandler", "handleMessage()", "Fragment is still Active");
                switch (message.what) {
                    // Reply to getTimesheetDetails. Navigation is skipped whenever isStateSaved
                    // reports the fragment removed, not resumed or without a live activity,
                    // because the transactions below use commit().
                    case 4091:
                        if (TeamTimeOverviewListFragment.isStateSaved(this.fragment)) {
                            return;
                        }

                        TimesheetData timesheetData = null;
                        // The reply carries the TimesheetData in obj. The shared user_uri is
                        // stamped onto it before it is used anywhere else.
                        if (message.obj != null) {
                            timesheetData = (TimesheetData) message.obj;
                            timesheetData.setUserUri(TeamTimeOverviewListFragment.user_uri);
                        }

                        if (timesheetData != null) {
                            // Timesheets opened from this screen are always read-only.
                            timesheetData.readOnly = true;
                            HomeSummaryDetails homeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
                            PunchPermissionSet permissionSet = new PunchPermissionSet();
                            permissionSet.hasMapAccess = BraroTecTimesheetUtil.hasMapAccess();
                            // Punch editing follows the manager's canEditBraroTec capability.
                            // Picture and location access are granted whenever the manager
                            // capabilities are present, and are all false otherwise.
                            if (homeSummaryDetails != null
                                    && homeSummaryDetails.getD() != null
                                    && homeSummaryDetails.getD().getUserSummary() != null
                                    && homeSummaryDetails.getD().getUserSummary().managingCapabilities != null) {
                                permissionSet.canEditPunch = homeSummaryDetails.getD().getUserSummary().managingCapabilities.canEditBraroTec;
                                permissionSet.canEditPunchButTime = false;
                                permissionSet.hasPictureAccess = true;
                                permissionSet.hasLocationAccess = true;
                            } else {
                                permissionSet.canEditPunch = false;
                                permissionSet.canEditPunchButTime = false;
                                permissionSet.hasPictureAccess = false;
                                permissionSet.hasLocationAccess = false;
                            }

                            if (timesheetData.braroTecCapabilities != null) {
                                permissionSet.hasBreakAccess = timesheetData.isHasBreakAccessForPunch();

                                if (timesheetData.braroTecCapabilities.containsKey("ActivityAccess")) {
                                    permissionSet.hasActivityAccess = Boolean.TRUE.equals(timesheetData.braroTecCapabilities.get("ActivityAccess"));
                                }
                                if (timesheetData.braroTecCapabilities.containsKey("ProjectAccess") &&
                                        timesheetData.braroTecCapabilities.containsKey("ClientAccess")) {
                                    permissionSet.hasProjectAccess = Boolean.TRUE.equals(timesheetData.braroTecCapabilities.get("ProjectAccess")) &&
                                            Boolean.TRUE.equals(timesheetData.braroTecCapabilities.get("ClientAccess"));
                                }
                                if (timesheetData.braroTecCapabilities.containsKey("ProjectSelectionRequired")
                                        && timesheetData.braroTecCapabilities.containsKey("ProjectSelectionRequired")) {
                                    permissionSet.isProjectTaskSelectionRequired = Boolean.TRUE.equals(timesheetData.braroTecCapabilities.get("ProjectSelectionRequired"));
                                }

                                if (timesheetData.braroTecCapabilities.containsKey("ActivitySelectionRequired")
                                        && timesheetData.braroTecCapabilities.containsKey("ActivitySelectionRequired")) {
                                    permissionSet.isActivitySelectionRequired = Boolean.TRUE.equals(timesheetData.braroTecCapabilities.get("ActivitySelectionRequired"));
                                }
                            } else {
                                permissionSet.hasBreakAccess = false;
                                permissionSet.hasActivityAccess = false;
                                permissionSet.hasProjectAccess = false;
                                permissionSet.isProjectTaskSelectionRequired = false;
                                permissionSet.isActivitySelectionRequired = false;
                            }
                            // Punch-simple mode needs neither activity nor project access, no
                            // widgets outside the new punch flow, and the timesheet format URI
                            // equal to the gen4 URI. Example: if activity access is true,
                            // hasPunchSimple is false whatever the format.
                            if (!permissionSet.hasActivityAccess && !permissionSet.hasProjectAccess) {

                                permissionSet.hasPunchSimple = (!timesheetData.hasOtherthanNewPunchFlowWidgets()) && "urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet".equals(timesheetData.getTimesheetFormatUri());

                            } else {
                                permissionSet.hasPunchSimple = false;
                            }

                            // Waiver options are editable for every timesheet opened through this
                            // path.
                            permissionSet.canEditWaiverOptions = true;
                            this.fragment.log("TeamTimeOverviewListFragmentHandler", "handleMessage()", this.fragment.isFragmentActive() + "");
                            // Timesheets that are neither punch timesheets nor punch-simple open
                            // in WeeklySummaryFragment. All others open
                            // ApprovalsPunchTimesheetSummaryFragment, which receives the data, the
                            // supervisor metadata and the permission set as arguments.
                            if (!timesheetData.isPunchTimesheet() && !permissionSet.hasPunchSimple) {
                                timesheetData.readOnly = true;

                                if (this.fragment.mainActivity != null) {
                                    this.fragment.mainActivity.isBackPressed = false;
                                }

                                // The weekly summary's data goes onto the hosting activity's
                                // intent. putExtra replaces any value an earlier open left under
                                // the same key.
                                this.fragment.getActivity().getIntent().putExtra("TimesheetData", timesheetData);
                                this.fragment.getActivity().getIntent().putExtra("fromTimesheets", true);
                                this.fragment.getActivity().getIntent().putExtra("isFromApprover", false);
                                this.fragment.getActivity().getIntent().putExtra("isFromPreviousApprovals", false);
                                // Any fragment tagged "WeeklySummaryFragment" in the parent
                                // manager is removed in its own transaction before the new summary
                                // is added.
                                Fragment weeklySummaryFragment = this.fragment
                                        .getParentFragmentManager().findFragmentByTag("WeeklySummaryFragment");
                                if (weeklySummaryFragment != null) {
                                    FragmentManager fragmentManager = this.fragment
                                            .getParentFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    fragmentTransaction.remove(weeklySummaryFragment);
                                    fragmentTransaction.commit();
                                }
                                if (overlayHandler != null) {
                                    overlayHandler.dismiss();
                                }
                                WeeklySummaryFragment weeklySummaryFragment1 = WeeklySummaryFragment.newInstance();
                                FragmentManager fragmentManager = this.fragment
                                        .getParentFragmentManager();
                                FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
                                fragmentTransaction.setCustomAnimations(
                                        PopRotateAnimIds.slidein,
                                        PopRotateAnimIds.slideout,
                                        PopRotateAnimIds.popin,
                                        PopRotateAnimIds.popout);
                                // Hiding rather than replacing keeps this fragment, its lists and
                                // its scroll state alive. The back stack entry lets a back press
                                // undo both the hide and the add, with the pop animations.
                                fragmentTransaction.hide(this.fragment);
                                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, weeklySummaryFragment1, null);
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();

                            } else {
                                SupervisorMetadata metadata = new SupervisorMetadata();
                                // The supervisor is the signed-in user from SessionManager. The
                                // timesheet user comes from the shared owner_Name and from the
                                // user URI stamped above.
                                metadata.supervisorUri = SessionManager.getUserUri();
                                metadata.timesheetUserName = owner_Name;
                                metadata.timesheetUserUri = timesheetData.getUserUri();
                                metadata.fromTeamTime = true;
                                FragmentManager fragmentManager = this.fragment
                                        .getParentFragmentManager();
                                FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
                                fragmentTransaction.setCustomAnimations(
                                        PopRotateAnimIds.slidein,
                                        PopRotateAnimIds.slideout,
                                        PopRotateAnimIds.popin,
                                        PopRotateAnimIds.popout);
                                fragmentTransaction.hide(this.fragment);
                                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main,
                                        ApprovalsPunchTimesheetSummaryFragment.newInstance(timesheetData,
                                                metadata, permissionSet), ApprovalsPunchTimesheetSummaryFragment.TAG);
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();

                            }
                        }
                        this.fragment.log("TeamTimeOverviewListFragmentHandler", "handleMessage()", this.fragment.isFragmentActive() + "");
                        return;


                    // Reply to determineTimesheet. obj holds the TimesheetPolicy and the bundle
                    // holds the clicked timesheet's details. A gen4 format opens
                    // ApprovalsWidgetPlatformTimesheetFragment at once, with supervisor metadata
                    // built from those details. Any other format shows the overlay and continues
                    // with getTimesheetDetails, whose 4091 reply dismisses the overlay at the top
                    // of handleMessage.
                    case 8979:
                        if (message.obj != null) {
                            TimesheetPolicy timesheetPolicy = (TimesheetPolicy) message.obj;
                            TeamTimesheetDetails1 timesheetPolicyDetails = null;
                            if (message.getData() != null) {
                                Bundle data = message.getData();
                                if (data.getParcelable(TeamTimesheetDetails1.KEY) != null) {
                                    timesheetPolicyDetails = (TeamTimesheetDetails1) message.getData().getParcelable(TeamTimesheetDetails1.KEY);
                                }
                            }

                            if ("urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet".equals(timesheetPolicy.timesheetFormat)) {
                                SupervisorMetadata timesheetPolicyDetails1 = new SupervisorMetadata();
                                timesheetPolicyDetails1.supervisorUri = SessionManager.getUserUri();
                                timesheetPolicyDetails1.timesheetUserName = timesheetPolicyDetails.owner.displayText;
                                timesheetPolicyDetails1.timesheetUserUri = timesheetPolicyDetails.owner.uri;
                                timesheetPolicyDetails1.fromTeamTime = true;
                                timesheetPolicyDetails1.timesheetUri = timesheetPolicyDetails.timesheet.uri;
                                FragmentManager fragmentManager = this.fragment
                                        .getParentFragmentManager();
                                // This transaction sets no custom animations, unlike the two in
                                // the 4091 case.
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.hide(this.fragment);
                                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main,
                                        ApprovalsWidgetPlatformTimesheetFragment.newInstance(timesheetPolicyDetails1),
                                        ApprovalsWidgetPlatformTimesheetFragment.TAG);
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();

                            } else {
                                overlayHandler.show(this.fragment.getActivity());
                                this.fragment.getTimesheetDetails(timesheetPolicyDetails);
                            }
                        }
                        break;
                    // Reply to callForBulkOEFDataForRespectiveUsers. It acts only when
                    // SessionManager.isNotRestrictedHost() returns false and the payload is a
                    // UsersBulkOefDataMapper. The fields are appended to the shared
                    // BraroTecOEFObservable list, which is created on first use. Nothing here
                    // clears that list, so each reply adds to what earlier replies stored.
                    case 17002:
                        if (!SessionManager.isNotRestrictedHost()) {
                            if (message.obj instanceof UsersBulkOefDataMapper) {
                                UsersBulkOefDataMapper usersBulkOefDataMapper = (UsersBulkOefDataMapper) message.obj;
                                BraroTecOEFObservable braroTecOEFObservable = fragment.braroTecWidgetViewModel.braroTecOEFObservable;
                                if (braroTecOEFObservable.userOefDataList == null) {
                                    braroTecOEFObservable.userOefDataList = new ArrayList<>();
                                }
                                braroTecOEFObservable.userOefDataList.addAll(usersBulkOefDataMapper.userBraroTecObjectExtensionFields);
                            }
                        }
                }
            } else {
                // A dropped message is recorded twice: once through the fragment's log, and once
                // as a WARN entry through LogHandler under this fragment's TAG, each listing the
                // fragment, activity and background states.
                this.fragment.log("TeamTimeOverviewListFragmentHandler", "handleMessage()", "hasActiveFragment: " + this.isFragmentAlive() + ", hasActiveActivity: " + this.isActivityAlive() + ", isAppWentToBg: " + IxraNixApp.isAppWentToBg);
                LogHandler logHandler = LogHandler.getInstance();
                FragmentTransactionHelper.appendAndLog(new StringBuilder(" hasActiveFragment: ").append(this.isFragmentAlive()).append(", hasActiveActivity: ").append(this.isActivityAlive()).append(", isAppWentToBg: "), IxraNixApp.isAppWentToBg, logHandler, "WARN", TeamTimeOverviewListFragment.TAG);
            }
        }
    }
}
