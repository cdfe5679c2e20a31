/*
 * Reacts to the landing screen's pager switching pages by preparing the newly shown page of the
 * shared TimeOffFragment. Selecting page 1 fills the balances list from the fragment's cached
 * landing summary. Selecting page 2 either warns that the holiday calendar is missing, or wires
 * the holidays list and sends a holiday request through MobileTimeoffController with the
 * fragment's handler, then blocks touches on the window and asks the handler to show progress. All
 * state lives in public fields of the fragment, which this listener reads and overwrites directly,
 * so its view, handler and config util must be set before a page is selected. Page 0 needs no
 * setup.
 */
package com.ixranix.timeoff.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

class TimeoffLandingScreenPageChangeListener implements ViewPager.OnPageChangeListener
{
    private ViewPager objViewPager;
    /**
     * Fragment whose view, lists, adapter, summary, handler and flags this listener reads and
     * overwrites; it must already have an activity and an inflated view when pages change.
     */
    private TimeOffFragment objTimeoffFragment;

    public TimeoffLandingScreenPageChangeListener(ViewPager objViewpager,TimeOffFragment objTimeoffFragment){

        this.objViewPager = objViewpager;
        this.objTimeoffFragment = objTimeoffFragment;
    }

    @Override
    public void onPageScrollStateChanged(int number)
    {
        // Only logs the scroll state; no page work is done on drag or settle.
        System.out.println("onPageScrollStateChanged -- " + number);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels)
    {

    }

    /**
     * Redoes the selected page's wiring on every selection, so returning to a page finds its views
     * again, resets pull modes and listeners, and for page 2 sends a fresh request each time.
     */
    @Override
    public void onPageSelected(int intPosition) {
        // Local class used only to look up the enclosing method name for the breadcrumb
        class Local {}
        try {
            HashMap<String, String> breadCrumbMap = new HashMap<>();
            // getEnclosingMethod on a local class yields the method it is declared in, here
            // onPageSelected, so the breadcrumb reads "Class:<this
            // class>=======Method:onPageSelected".
            if (Local.class.getEnclosingMethod() != null) {
                String methodName = Local.class.getEnclosingMethod().getName();
                breadCrumbMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                MobileUtil.logBreadCrumb(breadCrumbMap);
            }
            System.out.println("onPageSelected -- " + intPosition);
            MainActivity mainActivity = (MainActivity) objTimeoffFragment.getActivity();
            switch (intPosition) {
                case 0:
                    break;
                case 1:
                    // Marked as loaded as soon as the balances page is chosen; page 2 resets this
                    // to false when it starts a holiday request.
                    objTimeoffFragment.isDataLoaded = true;
                    RelativeLayout timeOffBalanceListLayout  = (RelativeLayout)objTimeoffFragment.timeOffViewFragmentView.findViewById(R.id.time_off_balances_listview);
                    // When the balances layout is absent nothing on this page is set up, but the
                    // button visibility update at the end still runs.
                    if(timeOffBalanceListLayout != null){
                        objTimeoffFragment.timeOffBalancesListView = (PullToRefreshListView)timeOffBalanceListLayout.findViewById(R.id.timeOffBalancesListView);
                        // Pull-to-refresh is offered only while online; the mode is set now and
                        // checked again on every touch below.
                        if(Util.isDeviceOnline()){
                            objTimeoffFragment.timeOffBalancesListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                        else {
                            objTimeoffFragment.timeOffBalancesListView.setMode(PullToRefreshBase.Mode.DISABLED);
                        }
                        objTimeoffFragment.timeOffBalancesListView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                if (!Util.isDeviceOnline())
                                    objTimeoffFragment.timeOffBalancesListView.setMode(PullToRefreshBase.Mode.DISABLED);
                                else
                                    objTimeoffFragment.timeOffBalancesListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                // Returning false leaves the touch unconsumed, so the list still
                                // scrolls and the pull gesture still works; the listener only
                                // updates the mode from current connectivity first.
                                return false;
                            }
                        });
                        if(objTimeoffFragment.objLandingSummary != null) {
                            ArrayList tmpPeriods = objTimeoffFragment.objLandingSummary.timeOffTypeBalanceSummaries;
                            if (tmpPeriods != null) {
                                // Drops duplicate balance summaries as judged by their equals and
                                // hashCode; copying back into a new ArrayList takes HashSet order,
                                // so the original order is not kept. Only the local reference is
                                // replaced; the summary's own list is left untouched.
                                HashSet balanceSet = new HashSet<>();
                                balanceSet.addAll(tmpPeriods);
                                tmpPeriods = new ArrayList<>();
                                tmpPeriods.addAll(balanceSet);

                            }
                            ArrayList<String> list = new ArrayList<String>();
                            List<Map> data = objTimeoffFragment.getTimeOffBalancesList(tmpPeriods);
                            // The adapter is created once and reused on later selections, with
                            // only its data replaced.
                            if(objTimeoffFragment.objTimeOffBalancesListAdapter == null)
                                objTimeoffFragment.objTimeOffBalancesListAdapter = new TimeOffBalancesListAdapter(objTimeoffFragment.getActivity());
                            // With no balances the adapter is neither updated nor attached, so the
                            // list keeps whatever adapter and data it had from an earlier
                            // selection.
                            if(tmpPeriods != null && tmpPeriods.size() != 0) {
                                objTimeoffFragment.objTimeOffBalancesListAdapter.setTimeOffBalancesList(data);
                                objTimeoffFragment.timeOffBalancesListView.setAdapter(objTimeoffFragment.objTimeOffBalancesListAdapter);
                            }

                            // Installed whenever a summary exists, even if it had no balances, so
                            // the user can still pull to reload.
                            objTimeoffFragment.timeOffBalancesListView.setOnRefreshListener(new TimeOffBalancesListOnRefreshListener(objTimeoffFragment.handler,objTimeoffFragment));
                        }
                    }
                    break;

                case 2:
                    RelativeLayout holidaysListLayout = (RelativeLayout)objTimeoffFragment.timeOffViewFragmentView.findViewById(R.id.time_off_holidays_listview);
                    if(holidaysListLayout != null)
                    {
                        objTimeoffFragment.progressBar = (ProgressBar) holidaysListLayout.findViewById(R.id.progressBar);
                    // Takes the warning branch only when the effective-dates flag is off and there
                    // is no calendar to query; with the flag on, the request goes ahead even
                    // without a summary.
                    if (!objTimeoffFragment.launchDarklyConfigUtil.isHolidayCalendarEffectiveDatesEnabled()
                            && (objTimeoffFragment.objLandingSummary == null
                            || objTimeoffFragment.objLandingSummary.holidayCalendar == null)) {
                        // The dialog appears only when online and only when a summary was loaded
                        // but lacks a calendar; offline, or with no summary at all, the page is
                        // left as it is.
                        if (Util.isDeviceOnline())
                            if (objTimeoffFragment.objLandingSummary != null && objTimeoffFragment.objLandingSummary.holidayCalendar == null) {

                                Map<String, Object> objDataMap = new HashMap<>();
                                objDataMap.put("Message", MobileUtil.getResourceBundleString(objTimeoffFragment.getActivity(), R.string.alert_holiday_calendar_null));
                                objDataMap.put("Title", MobileUtil.getResourceBundleString(objTimeoffFragment.getActivity(), R.string.header_notification));
                                objDataMap.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(objTimeoffFragment.getActivity(), R.string.button_ok));
                                objDataMap.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                                    @Override
                                    public void onClick(IxnerexAlertDialog alertDialog) {
                                        alertDialog.dismiss();
                                    }
                                });

                                // A single OK button that only dismisses; no request is sent, so
                                // the holidays list stays as it was.
                                IxnerexAlertDialog alertDialog = IxnerexAlertDialog.getIxnerexAlertDialog(objTimeoffFragment.getActivity(), false, objDataMap, "horizontal_button_mode");
                                alertDialog.show();
                            }

                    } else {

                        // Looked up across the whole activity, not inside holidaysListLayout found
                        // above.
                        objTimeoffFragment.timeOffHolidaysListView = (PullToRefreshListView) objTimeoffFragment.getActivity().findViewById(R.id.timeOffHolidaysListView);
                        if (Util.isDeviceOnline()) {
                            objTimeoffFragment.timeOffHolidaysListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            objTimeoffFragment.timeOffHolidaysListView.setMode(PullToRefreshBase.Mode.DISABLED);
                        }

                        objTimeoffFragment.timeOffHolidaysListView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                if (!Util.isDeviceOnline()) {
                                    objTimeoffFragment.timeOffHolidaysListView.setMode(PullToRefreshBase.Mode.DISABLED);
                                } else {
                                    objTimeoffFragment.timeOffHolidaysListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                }
                                return false;
                            }
                        });

                        // A pull sends a fresh request over the same three-year range as the
                        // initial load below, but adds ClearData=true and uses action code 7026
                        // instead of 7013.
                        objTimeoffFragment.timeOffHolidaysListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                            @Override
                            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                                refreshView.getLoadingLayoutProxy();
                                Map<String, Object> timeOffTypes = new HashMap<>();
                                timeOffTypes.put("ClearData", true);
                                // The year is read when the refresh happens, not when the page was
                                // selected, so the range follows the current date.
                                Calendar mydate = Calendar.getInstance();
                                int intCurrentYear = mydate.get(Calendar.YEAR);
                                IxnerexDate objStartDate = new IxnerexDate();
                                objStartDate.setDay(1);
                                objStartDate.setMonth(1);
                                // For current year Y the range runs from day 1 of month 1 in Y-1
                                // to day 31 of month 12 in Y+1, three whole calendar years.
                                objStartDate.setYear(intCurrentYear - 1);
                                IxnerexDate objEndDate = new IxnerexDate();
                                objEndDate.setDay(31);
                                objEndDate.setMonth(12);
                                objEndDate.setYear(intCurrentYear + 1);
                                if (objTimeoffFragment.launchDarklyConfigUtil.isHolidayCalendarEffectiveDatesEnabled()) {

                                    objTimeoffFragment.getUserHolidaySeriesRequest(timeOffTypes,
                                            objStartDate, objEndDate);
                                } else {
                                    timeOffTypes.put("startDate", objStartDate);
                                    timeOffTypes.put("endDate", objEndDate);
                                    // Reached only with the flag off; the URI is read from the
                                    // fragment's current summary at refresh time.
                                    timeOffTypes.put("holidayCalendar", objTimeoffFragment.objLandingSummary.holidayCalendar.getUri());
                                }
                                MobileTimeoffController.getTimeOffController().processAction(7026, objTimeoffFragment.handler, timeOffTypes);


                            }
                        });
                        // Initial load on selection, built the same way as the refresh request but
                        // without ClearData.
                        Map<String, Object> timeOffTypes = new HashMap<>();
                        Calendar mydate = Calendar.getInstance();
                        int intCurrentYear = mydate.get(Calendar.YEAR);
                        IxnerexDate objStartDate = new IxnerexDate();
                        objStartDate.setDay(1);
                        objStartDate.setMonth(1);
                        objStartDate.setYear(intCurrentYear - 1);
                        IxnerexDate objEndDate = new IxnerexDate();
                        objEndDate.setDay(31);
                        objEndDate.setMonth(12);
                        objEndDate.setYear(intCurrentYear + 1);
                        // With the flag on, the map and range go to getUserHolidaySeriesRequest
                        // instead of being put into the map here.
                        if (objTimeoffFragment.launchDarklyConfigUtil.isHolidayCalendarEffectiveDatesEnabled()) {
                            objTimeoffFragment.getUserHolidaySeriesRequest(timeOffTypes,
                                    objStartDate, objEndDate);
                        } else {
                            timeOffTypes.put("startDate", objStartDate);
                            timeOffTypes.put("endDate", objEndDate);
                            // With the flag off, this else branch is reached only when the test at
                            // the top of page 2 found a summary with a non-null holidayCalendar.
                            timeOffTypes.put("holidayCalendar", objTimeoffFragment.objLandingSummary.holidayCalendar.getUri());
                        }
                        MobileTimeoffController.getTimeOffController().processAction(7013, objTimeoffFragment.handler, timeOffTypes);
                        // From here the window ignores all touches; this method does not clear the
                        // flag.
                        objTimeoffFragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        // Cleared while the holiday request is pending; selecting the balances
                        // page sets it back to true.
                        objTimeoffFragment.isDataLoaded = false;
                        Util.displayProgressBar(objTimeoffFragment.handler, 1001);


                    }
                }
            }
            // Runs after every selection that did not throw, page 0 included; an earlier exception
            // skips it.
            objTimeoffFragment.setBookTimeOffButtonVisiblity();
        }
        catch (Exception e)
        {
            // Any failure is only logged, so a page can be left partly wired, for example with a
            // pull mode set but no refresh listener.
            MobileUtil.logError(e,objTimeoffFragment.getActivity());
        }


    }
}
