/*
 * Reacts to the time-off view pager changing page by setting up the list on the newly selected
 * page. On page 1 it wires the balances pull-to-refresh list and fills a shared adapter from the
 * fragment's landing summary. On page 2 it wires the holidays list and sends a holidays request
 * covering last year through next year, blocking touches on the window. All state is shared by
 * writing straight into the fragment's public fields. Any exception is passed to the app's error
 * tracker.
 */
package com.ixranix.timeoff.activities;

import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.resources.ids.StringIds;
import app.widget.ui.DialogButtonAction;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Only onPageSelected does work; the two scroll callbacks are left empty.
 */
public class TimeOffPageListener implements ViewPager.OnPageChangeListener {
    /**
     * The fragment whose views, adapter, flags and handler are read and written on every page
     * change.
     */
    public final TimeOffFragment fragment;

    /**
     * The viewPager argument is not kept; only the fragment is stored.
     */
    public TimeOffPageListener(ViewPager viewPager, TimeOffFragment timeOffFragment) {
        this.fragment = timeOffFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        TimeOffFragment fragment = this.fragment;
        try {
            HashMap breadcrumbProperties = new HashMap();
            // Records the current method as a breadcrumb for error reports
            if (new Object() { }.getClass().getEnclosingMethod() != null) {

                // The anonymous Object subclass is declared inside this method, so
                // getEnclosingMethod returns it. The text becomes "Class:" plus this class's name,
                // then "=======Method:onPageSelected".
                breadcrumbProperties.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + new Object() { }.getClass().getEnclosingMethod().getName());
                AppUtils.addBreadcrumb(breadcrumbProperties);
            }
            MainActivity activity = (MainActivity) fragment.getActivity();
            if (position == 1) {
                // Set before the balances are built, since this page uses data the fragment
                // already holds and issues no request.
                fragment.isDataLoaded = true;
                RelativeLayout timeOffBalancesParentLayoutView = (RelativeLayout) fragment.timeOffViewFragmentView.findViewById(ViewIds.timeoff_timeoffbalancesfragmentview);
                if (timeOffBalancesParentLayoutView != null) {
                    fragment.timeOffBalancesListView = (PullToRefreshListView) timeOffBalancesParentLayoutView.findViewById(ViewIds.timeoff_timeoffbalancesfragment_timeoffbalanceslist);
                    // Pull-to-refresh is offered only while online; offline it is disabled so no
                    // refresh can start.
                    if (ServiceUtils.isNetworkConnected()) {
                        fragment.timeOffBalancesListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        fragment.timeOffBalancesListView.setMode(PullToRefreshBase.Mode.DISABLED);
                    }
                    fragment.timeOffBalancesListView.setOnTouchListener(new BalancesTouchListener(this));

                    // Without a landing summary the list keeps its touch listener but gets no
                    // adapter and no refresh listener.
                    if (fragment.objLandingSummary != null) {
                        ArrayList objVisibleTimeOffTypes = fragment.objLandingSummary.timeOffTypeBalanceSummaries;
                        // Removes duplicate balance summaries
                        if (objVisibleTimeOffTypes != null) {
                            // Deduplication relies on the summaries' equals and hashCode. Copying
                            // through a HashSet also drops the original order, so the list order
                            // is not kept.
                            HashSet tempSet = new HashSet();
                            tempSet.addAll(objVisibleTimeOffTypes);
                            objVisibleTimeOffTypes = new ArrayList();
                            objVisibleTimeOffTypes.addAll(tempSet);
                        }

                        List<Map> objTimeOffBalancesListItems = new ArrayList<Map>();
                        // The ArrayList created on the line above is replaced at once; the list
                        // actually used comes from the fragment, built from the deduplicated
                        // types.
                        objTimeOffBalancesListItems = fragment.getTimeOffBalancesList(objVisibleTimeOffTypes);

                        // Created lazily once and reused on later visits to this page, so it keeps
                        // its items between visits.
                        if (fragment.objTimeOffBalancesListAdapter == null) {
                            fragment.objTimeOffBalancesListAdapter = new TimeOffBalancesListAdapter(fragment.getActivity(), fragment.launchDarklyConfigUtil, fragment.timeoffUtil);
                        }

                        // With no visible types, nothing is assigned, and whatever adapter and
                        // items the list already had stay in place.
                        if (objVisibleTimeOffTypes != null && objVisibleTimeOffTypes.size() != 0) {
                            fragment.objTimeOffBalancesListAdapter.items = objTimeOffBalancesListItems;
                            fragment.timeOffBalancesListView.setAdapter(fragment.objTimeOffBalancesListAdapter);
                        }
                        fragment.timeOffBalancesListView.setOnRefreshListener(new TimeoffRefreshListener(fragment.handler, fragment));
                    }
                }
            } else if (position == 2) {
                RelativeLayout timeOffHolidaysParentLayoutView = (RelativeLayout) fragment.timeOffViewFragmentView.findViewById(ViewIds.timeoff_timeoffholidaysfragmentview);
                if (timeOffHolidaysParentLayoutView != null) {
                    fragment.progressBar = (ProgressBar) timeOffHolidaysParentLayoutView.findViewById(ViewIds.timeoff_timeoffholidaysfragment_timeoffholidayslist_progressbar);
                    // With the holiday series flag off, the request needs the landing summary's
                    // holiday calendar. A missing summary or calendar therefore ends the method
                    // before any request is sent.
                    if (!fragment.launchDarklyConfigUtil.isUserHolidaySeriesEnabled()) {
                        if(fragment.objLandingSummary == null || fragment.objLandingSummary.holidayCalendar == null)
                        {
                            if (ServiceUtils.isNetworkConnected()) {
                                // The assignment dialog appears only when online and a summary
                                // exists but has no calendar. A null summary, or being offline,
                                // returns silently.
                                if(fragment.objLandingSummary != null && fragment.objLandingSummary.holidayCalendar == null) {
                                    HashMap dialogProperties = new HashMap();
                                    String holidayCalendarAssignmentMessage = AppUtils.getStringSafe(fragment.getActivity(), StringResources.holiday_calendar_assignment_message);
                                    String errorMsg = AppUtils.getStringSafe(fragment.getActivity(), StringResources.error_msg_text);
                                    String okMsg = AppUtils.getStringSafe(fragment.getActivity(), StringIds.dialog_ok_msg_text);
                                    dialogProperties.put("Message", holidayCalendarAssignmentMessage);
                                    dialogProperties.put("Title", errorMsg);
                                    dialogProperties.put("PositiveButtonLabel", okMsg);
                                    dialogProperties.put("PositiveButtonListener", new DialogButtonAction(19));

                                    IxnerexAlertDialog timeoffTemplateLoadErrorDialog = IxnerexAlertDialog.show(fragment.getActivity(), false, dialogProperties, "horizontal_button_mode");
                                    timeoffTemplateLoadErrorDialog.showDialog();
                                }
                            }
                            // Called here because the early return skips the call at the end of
                            // the try block.
                            fragment.setBookTimeOffButtonVisiblity();
                            return;
                        }
                    }

                    // Looked up through the activity, not through the holidays parent layout found
                    // above.
                    fragment.timeOffHolidaysListView = (PullToRefreshListView) fragment.getActivity().findViewById(ViewIds.timeoff_timeoffholidaysfragment_timeoffholidayslist);
                    if (ServiceUtils.isNetworkConnected()) {
                        fragment.timeOffHolidaysListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        fragment.timeOffHolidaysListView.setMode(PullToRefreshBase.Mode.DISABLED);
                    }
                    fragment.timeOffHolidaysListView.setOnTouchListener(new HolidaysTouchListener(this));
                    fragment.timeOffHolidaysListView.setOnRefreshListener(new HolidaysRefreshListener(this));

                    HashMap<String, Object> holidaysRequest = new HashMap<String, Object>();
                    // For a current year Y, the range runs from 1 January of Y-1 to 31 December of
                    // Y+1, three whole calendar years.
                    final Calendar c = Calendar.getInstance();
                    int Year = c.get(Calendar.YEAR);

                    IxnerexDate startDate = new IxnerexDate();
                    startDate.setDay(1);
                    startDate.setMonth(1);
                    startDate.setYear(Year - 1);

                    IxnerexDate endDate = new IxnerexDate();
                    endDate.setDay(31);
                    endDate.setMonth(12);
                    endDate.setYear(Year + 1);

                    if (!fragment.launchDarklyConfigUtil.isUserHolidaySeriesEnabled()) {
                        holidaysRequest.put("startDate", startDate);
                        holidaysRequest.put("endDate", endDate);
                        // This dereference holds because the guard above has already returned when
                        // the flag is off and the summary or its calendar is null.
                        holidaysRequest.put("holidayCalendar", fragment.objLandingSummary.holidayCalendar.getUri());
                    } else {
                        // With the flag on, the fragment fills the request map itself from the
                        // same start and end dates.
                        fragment.getUserHolidaySeriesRequest(holidaysRequest, startDate,endDate);
                    }

                    // The fragment's handler is passed along with the request map.
                    fragment.mMobileTimeoffController.sendRequest(7013,
                            fragment.handler, holidaysRequest);

                    // Blocks touches on the window while the holidays load
                    fragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // Marks the holidays as not yet loaded now that a request has gone out.
                    fragment.isDataLoaded = false;
                    // Started on the same handler the request was sent with.
                    ServiceUtils.startDownTimeCheck(fragment.handler);
                }
            }
            // Runs for every position, including ones other than 1 and 2, unless the holidays
            // branch returned early.
            fragment.setBookTimeOffButtonVisiblity();
        } catch (Exception obj) {
            // Failures anywhere above are reported with the activity rather than thrown. Any steps
            // before the failure, such as a list mode already set, stay applied.
            AppUtils.handleErrorWithTracker(obj, fragment.getActivity(), null);
        }
    }

    /**
     * Scroll progress is ignored; setup waits for onPageSelected.
     */
    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    /**
     * Scroll state changes are ignored as well.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
