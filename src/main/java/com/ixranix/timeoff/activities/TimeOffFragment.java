/*
 * Shows the time-off landing screen as a three-tab ViewPager. onCreateView inflates the layout,
 * builds the bookings and balances adapters, wraps them in a TimeoffFragmentUIHandler and attaches
 * a TimeOffFragmentViewPagerAdapter and a page listener. The pager adapter later writes the
 * bookings list view, progress bar and more-layout back into this fragment's fields, so the
 * lifecycle methods null-check those views before using them. The host activity's intent carries
 * shared state: deep-link and shortcut extras are read and then removed, and booking flags are set
 * on it before controller request 7016 is sent. The booking button's visibility depends on
 * objLandingSummary and ServiceUtils.hasTimeoffBookingAccess.
 */
package com.ixranix.timeoff.activities;

import androidx.appcompat.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.BulkGetUserHolidaySeriesRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffTypeBalanceSummaries;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timesheet.data.tos.Load3Mapper;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.network.SessionManager;

@AndroidEntryPoint
public class TimeOffFragment extends Hilt_TimeOffFragment {
    /**
     * Both adapters are created in onCreateView and handed to the UI handler, so the handler and
     * this fragment update the same instances.
     */
    public TimeOffBookingsListAdapter objTimeOffBookingsListAdapter;
    public TimeOffBalancesListAdapter objTimeOffBalancesListAdapter;
    // Tabbed
    ViewPager viewPager;
    // Timeoff List & Load more
    public MobileGetMyLandingSummary objLandingSummary;
    /**
     * updateTimeOffStatus patches entries in this list in place and then hands the list back to
     * the bookings adapter.
     */
    ArrayList<TimeoffDetails> objTimeOffArray;

    Load3Mapper objLoad3MapperData;
    /**
     * Reset to false on every onCreateView.
     */
    public boolean flagSingleClickOnTimeOffList;

    /**
     * Filled in by the pager adapter when the bookings page is built, and null before that.
     */
    RelativeLayout moreLayout;
    int listPosition, endPage, pageCount;
    TimeoffListAdapter  objTimeOffHolidaysListAdapter;
    /**
     * Reset to false at the end of onCreateView.
     */
    public boolean pageCheck;
    ProgressBar progressBar;
    TimeoffFragmentUIHandler handler;
    public static final String TAG = TimeOffFragment.class.getSimpleName();
    /**
     * Reset to false on every onCreateView.
     */
    boolean isDataLoaded = false;
    /**
     * Read from the intent once in onCreateView and the extra is removed, so a later onCreateView
     * on the same intent gets null.
     */
    String timeoffUri = null;
    MainActivity mainActivity;
    View timeOffViewFragmentView;
    /**
     * Only recentTimeOffsListView is assigned by the pager adapter shown here, so onPause and
     * onResume null-check all three.
     */
    PullToRefreshListView recentTimeOffsListView,timeOffBalancesListView,timeOffHolidaysListView;
    /**
     * objAddBookTimeoffButton is cached in onPrepareOptionsMenu and stays null until the menu has
     * been prepared.
     */
    MenuItem objAddBookTimeoffButton,refresh;

    @Inject
    MobileTimeoffController mMobileTimeoffController;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    TimeoffsProvider timeoffsProvider;

    @Inject
    TimeoffUtil timeoffUtil;

    TimeOffFragmentViewPagerAdapter objTimeOffFragmentViewPagerAdapter;

    public static TimeOffFragment newInstance() {
        return new TimeOffFragment();
    }

    /**
     * Removes the five detail, custom-field and dropdown extras from the host activity's intent.
     * openBookTimeOffFragment calls it before setting its own flags. getActivity() must not be
     * null.
     */
    public void clearIntentData(){
        Intent intent = getActivity().getIntent();
            intent.removeExtra("TimeOffDetailsData");
            intent.removeExtra("TimeOffCustomFieldUri");
            intent.removeExtra("TimeOffDropDownUdfData");
            intent.removeExtra("TimeOffDropDownValueName");
            intent.removeExtra("TimeoffData");
    }

    /**
     * When ShortcutPressed is true, the booking request is sent and the flag is then removed, so a
     * second call does nothing. A missing extra reads as false.
     */
    public void getShortcutPress(){
        Intent intent = getActivity().getIntent();
        boolean check = intent.getBooleanExtra("ShortcutPressed",false);
        if(check){
            openBookTimeOffFragment();
            intent.removeExtra("ShortcutPressed");
        }
    }

    /**
     * Builds the flat row list for the balances tab. Three sections (available, taken, untracked)
     * each start with a header row, and each summary is placed by its tracking-option URI.
     * Summaries with any other URI are skipped, and sections holding only their header are
     * dropped. For example, one track-time-remaining summary and one do-not-track summary give
     * [available header, row, untracked header, row]. Null or empty input logs a warning and
     * returns an empty list.
     */
    public List<Map> getTimeOffBalancesList(ArrayList<TimeOffTypeBalanceSummaries> timeOffTypeBalanceSummaries) {
        List<Map> MobileGetTimeOffTypeBalanceList = new ArrayList<Map>();
        List<Map> timeAvailableList = new ArrayList<Map>();
        List<Map> timeTakenList = new ArrayList<Map>();
        List<Map> untrackedList = new ArrayList<Map>();

        HashMap<String, String> listMapDataTimeavailable = new HashMap<String, String>();
        listMapDataTimeavailable.put("type", "header");
        listMapDataTimeavailable.put("label", "" + AppUtils.getStringSafe(getActivity(), StringResources.timeavailable_msg_text));
        listMapDataTimeavailable.put("value", "");
        timeAvailableList.add(listMapDataTimeavailable);

        HashMap<String, String> listMadaTimetaken = new HashMap<String, String>();
        listMadaTimetaken.put("type", "header");
        listMadaTimetaken.put("label", "" + AppUtils.getStringSafe(getActivity(), StringResources.timetaken_msg_text));
        listMadaTimetaken.put("value", "");
        timeTakenList.add(listMadaTimetaken);

        HashMap<String, String> listMadaUntracked = new HashMap<String, String>();
        listMadaUntracked.put("type", "header");
        listMadaUntracked.put("label", "" + AppUtils.getStringSafe(getActivity(), StringResources.untracked_msg_text));
        listMadaUntracked.put("value", "");
        untrackedList.add(listMadaUntracked);

        // These accumulators are overwritten for every summary, so no value leaks from one row to
        // the next.
        double HourstoDegree = 0.00;
        double timeoffTakenOrReamining = 0.00;
        String timeoffdisplayFormatUri = "";
        String timeOffTypeUri = "";
        String timeTrackingOptionUri = "";

        if (timeOffTypeBalanceSummaries != null && timeOffTypeBalanceSummaries.size() != 0) {
            for (TimeOffTypeBalanceSummaries values : timeOffTypeBalanceSummaries) {
                // Each summary must have a non-null tracking option and time-off type, because
                // both are dereferenced without a check. The row label is the type's display text.
                timeTrackingOptionUri = values.getTimeTrackingOption().getUri();
                timeOffTypeUri = values.getTimeOffType().getDisplayText();
                if (values.getTimeOffDisplayFormatUri() != null) {
                    timeoffdisplayFormatUri = values.getTimeOffDisplayFormatUri();
                } else {
                    timeoffdisplayFormatUri = "";
                }
                // The calendar-day duration's hours, minutes and seconds are combined by
                // ServiceUtils.dmsToDegreesRounded into one number for the timeoffHour field. If
                // either object is missing, the value is 0.00.
                if(values.getTimeTakenOrRemaining()!=null && values.getTimeTakenOrRemaining().getCalendarDayDuration()!=null) {
                    HourstoDegree = ServiceUtils.dmsToDegreesRounded(
                            values.getTimeTakenOrRemaining().getCalendarDayDuration().hours,
                            values.getTimeTakenOrRemaining().getCalendarDayDuration().minutes,
                            values.getTimeTakenOrRemaining().getCalendarDayDuration().seconds
                    );
                } else {
                    HourstoDegree = 0.00;
                }
                if (values.getTimeTakenOrRemaining() != null){
                    // Decimal workdays become the row's value. If there is no duration object, the
                    // value is 0.00.
                    timeoffTakenOrReamining = values.getTimeTakenOrRemaining().getDecimalWorkdays();
                } else {
                    timeoffTakenOrReamining = 0.00;
                }
                if (timeTrackingOptionUri.equals("urn:ixnerex:time-off-balance-tracking-option:track-time-remaining")) {
                    Map<String, String> timeAvailableMap = new HashMap<String, String>();
                    timeAvailableMap.put("type", "");
                    timeAvailableMap.put("label", timeOffTypeUri);
                    // Both value and hours are formatted to two decimals. Tracked rows in the
                    // available and taken sections carry the display-format URI, so the adapter
                    // can choose which unit to show.
                    timeAvailableMap.put("value", String.valueOf(AppUtils.formatFixedDecimals(2, timeoffTakenOrReamining)));
                    timeAvailableMap.put("timeoffformatUri", timeoffdisplayFormatUri);
                    timeAvailableMap.put("timeoffHour", AppUtils.formatFixedDecimals(2, HourstoDegree));
                    timeAvailableList.add(timeAvailableMap);
                } else if (timeTrackingOptionUri.equals("urn:ixnerex:time-off-balance-tracking-option:track-time-taken")) {
                    Map<String, String> timetakenMap = new HashMap<String, String>();
                    timetakenMap.put("type", "");
                    timetakenMap.put("label", timeOffTypeUri);
                    timetakenMap.put("value", String.valueOf(AppUtils.formatFixedDecimals(2, timeoffTakenOrReamining)));
                    timetakenMap.put("timeoffformatUri", timeoffdisplayFormatUri);
                    timetakenMap.put("timeoffHour", AppUtils.formatFixedDecimals(2, HourstoDegree));
                    timeTakenList.add(timetakenMap);
                } else if (timeTrackingOptionUri.equals("urn:ixnerex:time-off-balance-tracking-option:do-not-track-balance")) {
                    Map<String, String> untrackedMap = new HashMap<String, String>();
                    untrackedMap.put("type", "");
                    untrackedMap.put("label", timeOffTypeUri);
                    // Untracked rows have empty value, format and hour fields, because no balance
                    // is kept for them.
                    untrackedMap.put("value", "");
                    untrackedMap.put("timeoffformatUri", "");
                    untrackedMap.put("timeoffHour", "");
                    untrackedList.add(untrackedMap);
                }
            }
        } else {
            LogHandler.getInstance().writeLog("WARN", TAG, "TimeOffTypeBalanceSummaries is null");
        }
        // The threshold is 1 because every section list already holds its header.
        if (timeAvailableList.size() > 1) {
            MobileGetTimeOffTypeBalanceList.addAll(timeAvailableList);
        }

        if (timeTakenList.size() > 1) {
            MobileGetTimeOffTypeBalanceList.addAll(timeTakenList);
        }

        if (untrackedList.size() > 1) {
            MobileGetTimeOffTypeBalanceList.addAll(untrackedList);
        }
        return MobileGetTimeOffTypeBalanceList;
    }

    /**
     * Adds a holiday-series request for the cached current user only to the caller's map. It
     * replaces any value already stored under REQUEST_KEY. The day, month and year are copied into
     * new Date1 objects rather than sharing the IxnerexDate instances.
     */
    public void getUserHolidaySeriesRequest(Map<String, Object> networkParamMap,IxnerexDate start_Date,IxnerexDate end_Date){
        BulkGetUserHolidaySeriesRequest bulkGetUserHolidaySeriesRequest = new BulkGetUserHolidaySeriesRequest();
        ArrayList<String> userUris = new ArrayList<>();
        userUris.add(SessionManager.getCachedUserUri());
        bulkGetUserHolidaySeriesRequest.userUris = userUris;

        bulkGetUserHolidaySeriesRequest.dateRange = new DateRangeParameter1();
        bulkGetUserHolidaySeriesRequest.dateRange.startDate = new Date1();
        bulkGetUserHolidaySeriesRequest.dateRange.startDate.day = start_Date.day;
        bulkGetUserHolidaySeriesRequest.dateRange.startDate.month = start_Date.month;
        bulkGetUserHolidaySeriesRequest.dateRange.startDate.year = start_Date.year;
        bulkGetUserHolidaySeriesRequest.dateRange.endDate = new Date1();
        bulkGetUserHolidaySeriesRequest.dateRange.endDate.day = end_Date.day;
        bulkGetUserHolidaySeriesRequest.dateRange.endDate.month = end_Date.month;
        bulkGetUserHolidaySeriesRequest.dateRange.endDate.year = end_Date.year;
        // Only fills the caller's map; the caller is responsible for sending it. start_Date and
        // end_Date must not be null.
        networkParamMap.put(BulkGetUserHolidaySeriesRequest.REQUEST_KEY, bulkGetUserHolidaySeriesRequest);

    }

    /**
     * VIEW_TIME_OFF_BALANCES switches to page 1, which is the balances tab by the pager's titles.
     * BOOK_TIME_OFF starts a booking. Any non-null action, known or not, is removed, so each one
     * is handled only once. viewPager must already be set by onCreateView.
     */
    public void handleDeeplinks() {
        Intent intent = getActivity().getIntent();
        String action = intent.getStringExtra("timeoffAction");
        if(action != null) {
            if ("VIEW_TIME_OFF_BALANCES".equals(action)) {
                viewPager.setCurrentItem(1);
            } else if ("BOOK_TIME_OFF".equals(action)) {
                openBookTimeOffFragment();
            }
            intent.removeExtra("timeoffAction");
        }
    }

    /**
     * Returns false only when the summary lists at least one time-off type. This is the same test
     * the booking button uses, but without the access check. A null summary or null list returns
     * true.
     */
    public boolean hideRequestTimeOffMessage() {
        boolean hideRequestExplanationMessage = true;
        if (objLandingSummary != null) {
            if (objLandingSummary.timeOffTypeDetails != null) {
                if (objLandingSummary.timeOffTypeDetails.size() != 0) {
                    hideRequestExplanationMessage = false;
                }
            }
        }
        return hideRequestExplanationMessage;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // The add-task item in this menu serves as the book-time-off button; onPrepareOptionsMenu
        // caches it.
        inflater.inflate(Menus.timsheetdayviewfragment_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception is reported to the tracker, and the method still returns
        // timeOffViewFragmentView, which is null if inflation itself failed.
        try {
            flagSingleClickOnTimeOffList =false;
            isDataLoaded =false;
            timeOffViewFragmentView = inflater.inflate(LayoutIds.timeoff_timeofffragment_landingscreen, container, false);
            timeoffUri = getActivity().getIntent().getStringExtra("timeoffUri");
            getActivity().getIntent().removeExtra("timeoffUri");
           // Without this, neither onCreateOptionsMenu nor onPrepareOptionsMenu is called for this
           // fragment.
           setHasOptionsMenu(true);

            objTimeOffBookingsListAdapter = new TimeOffBookingsListAdapter();
            objTimeOffBookingsListAdapter.activity = getActivity();
            objTimeOffBookingsListAdapter.launchDarklyConfigUtil = launchDarklyConfigUtil;
            objTimeOffBookingsListAdapter.timeoffUtil = timeoffUtil;
            objTimeOffBalancesListAdapter = new TimeOffBalancesListAdapter(getActivity(), launchDarklyConfigUtil, timeoffUtil);
            // Clears a static flag on MainActivity whenever this screen's view is created.
            MainActivity.isInPunchOrTeamTimeModule = false;
            // The UI handler receives controller results for both adapters. The pager adapter and
            // its list listeners route their requests through it.
            handler = new TimeoffFragmentUIHandler(this, objTimeOffBookingsListAdapter, objTimeOffBalancesListAdapter);
            viewPager = (ViewPager) timeOffViewFragmentView
                    .findViewById(ViewIds.timeoff_timeofffragment_pagerview_viewpager);
            // Falls back to the application context when IxraNixApp.contAct is null.
            Context composeActCtx = IxraNixApp.contAct;
            if (composeActCtx == null) {
                composeActCtx = IxraNixApp.getContext();
            }

            // The adapter's fields are set before setAdapter, because instantiateItem reads
            // uiHandler and fragment as soon as the pager populates.
            objTimeOffFragmentViewPagerAdapter = new TimeOffFragmentViewPagerAdapter();
            objTimeOffFragmentViewPagerAdapter.context = composeActCtx;
            objTimeOffFragmentViewPagerAdapter.uiHandler = handler;
            objTimeOffFragmentViewPagerAdapter.fragment = this;

            viewPager.setAdapter(objTimeOffFragmentViewPagerAdapter);
            TimeOffPageListener objTimeOffPageListener = new TimeOffPageListener(viewPager, this);
            viewPager.setOnPageChangeListener(objTimeOffPageListener);
            // Starts on the bookings tab (position 0).
            viewPager.setCurrentItem(0);
            pageCheck = false;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return timeOffViewFragmentView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the add-task item starts a booking, and every item still passes on to super.
        if (id == ViewIds.action_addtaskbutton) {
           openBookTimeOffFragment();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // When online, the bookings list allows pulling from both ends while the other two allow
        // only pull-from-start. onRefreshComplete ends any refresh indicator still showing. When
        // offline, pulling is disabled.
        try {
            super.onPause();
            if (recentTimeOffsListView != null) {
                if (ServiceUtils.isNetworkConnected()) {
                    recentTimeOffsListView.setMode(PullToRefreshBase.Mode.BOTH);
                    recentTimeOffsListView.onRefreshComplete();
                } else {
                    recentTimeOffsListView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }

            if (timeOffBalancesListView != null) {
                if (ServiceUtils.isNetworkConnected()) {
                    timeOffBalancesListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    timeOffBalancesListView.onRefreshComplete();
                } else {
                    timeOffBalancesListView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
            if (timeOffHolidaysListView != null) {
                if (ServiceUtils.isNetworkConnected()) {
                    timeOffHolidaysListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    timeOffHolidaysListView.onRefreshComplete();
                } else {
                    timeOffHolidaysListView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Hides the add-time-off item if the menu has one, and caches the add-task item so
        // setBookTimeOffButtonVisiblity can toggle it later.
        super.onPrepareOptionsMenu(menu);
        if( menu.findItem(ViewIds.action_addtimeoff) != null)
            menu.findItem(ViewIds.action_addtimeoff).setVisible(false);
        objAddBookTimeoffButton = menu.findItem(ViewIds.action_addtaskbutton);

        setBookTimeOffButtonVisiblity();
        // The drawer and title are set only when the host is MainActivity.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                mainActivity.enableDrawer();
                ActionBar uiActionBar = mainActivity.getSupportActionBar();
                if (uiActionBar != null) {
                    uiActionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.timeoff_title));
                }
            }
        }


    }

    @Override
    public void onResume() {
        try {
            // When online, setting the same adapter again makes the ViewPager destroy and rebuild
            // its pages. Building position 0 dispatches request 7009 again, so the bookings list
            // reloads on resume.
            super.onResume();
            if (recentTimeOffsListView != null) {
                if (ServiceUtils.isNetworkConnected()) {
                    recentTimeOffsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    viewPager.setAdapter(objTimeOffFragmentViewPagerAdapter);
                } else {
                    recentTimeOffsListView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
            if (timeOffBalancesListView != null) {
                if (ServiceUtils.isNetworkConnected()) {
                    timeOffBalancesListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    timeOffBalancesListView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
            if (timeOffHolidaysListView != null) {
                if (ServiceUtils.isNetworkConnected()) {
                    timeOffHolidaysListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    timeOffHolidaysListView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
            // Re-evaluated on resume, because the summary or the booking access may have changed
            // while the screen was paused.
            setBookTimeOffButtonVisiblity();

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e,getActivity(), null);
        }
    }

    /**
     * Logs a breadcrumb, clears the old detail extras, puts the intent in add mode (Add true, Edit
     * and ReadOnly false), and then dispatches request 7016 through the handler with no
     * parameters. Failures are reported, not thrown.
     */
    public void openBookTimeOffFragment() {
        try {
            HashMap<String,Object> map = new HashMap<>();
            // A local class's enclosing method is the method it is declared in, so methodname is
            // always "openBookTimeOffFragment".
            class BookTimeOffCallback {}
            if(BookTimeOffCallback.class.getEnclosingMethod()!=null) {
                String methodname = BookTimeOffCallback.class.getEnclosingMethod().getName();
                map.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodname);
                AppUtils.addBreadcrumb(map);
            }
            clearIntentData();
            getActivity().getIntent().putExtra("Add", true);
            getActivity().getIntent().putExtra("Edit", false);
            getActivity().getIntent().putExtra("ReadOnly", false);
            mMobileTimeoffController.dispatchRequest(7016, handler, null) ;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    /**
     * The button is shown only when the summary lists at least one time-off type and the user
     * has time-off booking access. Otherwise it is hidden. Nothing happens before the menu exists.
     */
    public void setBookTimeOffButtonVisiblity() {
        // Does nothing until onPrepareOptionsMenu has cached the menu item.
        if (objAddBookTimeoffButton != null) {
            boolean visibleBookTimeoff = false;

            if (objLandingSummary != null) {
                if (objLandingSummary.timeOffTypeDetails != null && objLandingSummary.timeOffTypeDetails.size() != 0) {
                    visibleBookTimeoff = true;
                }
            }
            if (visibleBookTimeoff && ServiceUtils.hasTimeoffBookingAccess) {
                    objAddBookTimeoffButton.setVisible(true);
            } else {
                objAddBookTimeoffButton.setVisible(false);
            }


        }
    }

    /**
     * Copies the approval status, pending state and approval details onto the first booking whose
     * URI matches, then resets the adapter items and refreshes them, even if no match was found.
     * Every entry in the list must have a non-null URI. A null argument, a null URI, a null
     * adapter or an empty list leaves everything unchanged.
     */
    public void updateTimeOffStatus(TimeoffDetails obj) {

        if (obj != null && obj.getUri() != null) {
            if (objTimeOffBookingsListAdapter != null) {
                ArrayList<TimeoffDetails> interactorArrayList = objTimeOffArray;
                if (interactorArrayList != null && !interactorArrayList.isEmpty()) {
                    for (TimeoffDetails model : interactorArrayList) {
                        if (model.getUri().equals(obj.getUri())) {
                            model.setApprovalStatus(obj.getApprovalStatus());
                            model.setPendingState(obj.getPendingState());
                            model.setApprovalDetails(obj.getApprovalDetails());
                            break;
                        }
                    }

                    objTimeOffBookingsListAdapter.setItems(objTimeOffArray);
                    objTimeOffBookingsListAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
