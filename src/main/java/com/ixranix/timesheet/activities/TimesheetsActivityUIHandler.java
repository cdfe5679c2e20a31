/*
 * Turns timesheet list events into screen updates and then schedules follow-up data requests.
 * Messages arrive with a code for progress, errors, the first load, pull-to-refresh, the next
 * page, a timesheet finishing its background load, or a tapped row. The first-load, refresh and
 * next-page cases put the received list into the shared adapter and set the fragment's paging
 * fields. Each then posts runnables that send requests through TimesheetController and the
 * time-off controller, with replies going to the fragment's handler. Every 4099 message raises the
 * shared index, which decides when the next batch of per-timesheet requests goes out.
 * EventReceiver reacts to refresh broadcasts by showing the overlay or asking again for the first
 * page.
 */
package com.ixranix.timesheet.activities;

import androidx.fragment.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.UIUtil;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.StringResources;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Built with Handler's no-argument constructor, so it runs on the looper of the thread that
 * creates it. It keeps the fragment and adapter it was given and mutates both.
 */
class TimesheetsActivityUIHandler extends Handler {
    private TimesheetsFragment objTimesheetsFragment;
    /**
     * Counts 4099 messages since the supporting-data runnable last reset it to 0. The 4099 and
     * 4005 cases compare it with fixed thresholds (2, 7, 12, ...) to pace further preload
     * requests.
     */
    int index = 0;
    private TimesheetsAdapter adapter;
    /**
     * Becomes true when the first timesheet spans 7 days or fewer. The only assignment in this
     * class sets it to true, so once set it stays true for this handler's life and keeps the
     * weekly pacing rules.
     */
    boolean isTimesheetDurationLessThanWeek = false;

    public TimesheetsActivityUIHandler(TimesheetsFragment fragment, TimesheetsAdapter objAdapter) {
        this.objTimesheetsFragment = fragment;
        this.adapter = objAdapter;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // Drops the message when the fragment is gone or detached, so the getActivity() calls
            // below cannot return null here.
            if (this.objTimesheetsFragment == null || this.objTimesheetsFragment.getActivity() == null)
                return;
            OverlayHandler handler = OverlayHandler.getOverlayHandler();
            Bundle objBundle = null;
            ArrayList<TimesheetData> objTimesheetsArray = null;
            switch (msg.what) {
                case 1001: // show progress bar
                    objTimesheetsFragment.progressBar.setVisibility(View.VISIBLE);
                    break;
                case 1002: // hide progress bar and report the error
                    // The overlay singleton is null-checked before use because the code treats a
                    // missing overlay as possible.
                    if(handler!=null)
                        handler.hideOverlay();
                    objTimesheetsFragment.falgOneClickOnTimeSheetList = false;
                    if (objTimesheetsFragment.progressBar != null) {
                        objTimesheetsFragment.progressBar.setVisibility(View.INVISIBLE);
                    }
                    // For this code msg.obj carries the error, which is handed to the shared
                    // logger along with the activity.
                    MobileUtil.logError(msg.obj, objTimesheetsFragment.getActivity());
                    break;
                case 4001: // timesheets loaded
                    if(handler!=null)
                        handler.hideOverlay();
                    objTimesheetsFragment.progressBar.setVisibility(View.INVISIBLE);
                    objBundle = msg.getData();
                    // The bundle must hold an ArrayList<TimesheetData> under "TimesheetsArray".
                    // The cast is unchecked, and a missing list throws a NullPointerException that
                    // the outer catch logs.
                    objTimesheetsArray = (ArrayList<TimesheetData>) objBundle.get("TimesheetsArray");
                    if (objTimesheetsArray.size() != 0) {
                        adapter.timesheets = objTimesheetsArray;
                        objTimesheetsFragment.recentTimesheetsListView.setAdapter(adapter);
                        // Pages hold 10 rows. For example, 23 rows give pageCount ceil(2.3) = 3
                        // and endPage 23 % 10 = 3.
                        objTimesheetsFragment.pageCount = (int) Math.ceil((float) objTimesheetsArray.size() / (float) Integer.valueOf("10").intValue());
                        objTimesheetsFragment.endPage = objTimesheetsArray.size() % Integer.valueOf("10").intValue();
                        // endPage is always below 10 because it comes from % 10, so pageCheck is
                        // true only when the size is a multiple of 10. For example, 20 rows give
                        // endPage 0 and pageCheck true, while 23 rows give pageCheck false.
                        if (objTimesheetsFragment.endPage < 10 && objTimesheetsFragment.endPage != 0) objTimesheetsFragment.pageCheck = false;
                        else objTimesheetsFragment.pageCheck = true;
                        TimesheetsListItemClickHandler timesheetsListItemClickHandler = new TimesheetsListItemClickHandler(objTimesheetsFragment, TimesheetsActivityUIHandler.this);
                        objTimesheetsFragment.recentTimesheetsListView.setOnItemClickListener(timesheetsListItemClickHandler);
                        // Runs after the adapter is set because the deep-link search walks the
                        // fragment adapter's items.
                        deepLinkToTimesheetDetail();
                    } else {
                        // An empty result becomes one placeholder row whose period shows the "no
                        // timesheets" text. The loaders below skip it: it has no dates, so no
                        // preload, time-off or breaks request is sent, and it has no URI, so no
                        // activity request is sent.
                        TimesheetData timesheetData = new TimesheetData();
                        timesheetData.setTimesheetPeriod(""+MobileUtil.getResourceBundleString(objTimesheetsFragment.getActivity(), StringResources.no_timesheets));
                        objTimesheetsArray.add(timesheetData);
                        adapter.timesheets = objTimesheetsArray;
                        if (objTimesheetsFragment.recentTimesheetsListView != null) objTimesheetsFragment.recentTimesheetsListView.setAdapter(adapter);
                    }
                    // Restores the saved scroll position only when the list has more rows than
                    // listPosition and the position is not 0. The row is placed half the list
                    // height from the top, so an 800 px list puts it 400 px down.
                    if(objTimesheetsFragment.recentTimesheetsListView!=null && objTimesheetsFragment.recentTimesheetsListView.getListView().getCount()>objTimesheetsFragment.listPosition){
                        if(objTimesheetsFragment.recentTimesheetsListView!=null && objTimesheetsFragment.listPosition != 0){
                            int  windowheight=objTimesheetsFragment.recentTimesheetsListView.getHeight();
                            objTimesheetsFragment.recentTimesheetsListView.getListView().setSelectionFromTop(objTimesheetsFragment.listPosition,windowheight/2);
                        }
                    }
                    // Passes isFromRefresh false, so any time-off summary request is flagged as
                    // background caching.
                    loadTimesheetSupportingDataInBackground(objTimesheetsFragment.timesheetController, objTimesheetsArray, false);
                    loadActivityDataInBackground(objTimesheetsFragment.timesheetController, objTimesheetsArray);
                    objTimesheetsFragment.getShortcutPress();
                    break;
                case 4004: // list refreshed
                    objBundle = msg.getData();
                    objTimesheetsArray = (ArrayList<TimesheetData>) objBundle.get("TimesheetsArray");
                    if (objTimesheetsArray.size() != 0) {
                        adapter.timesheets = objTimesheetsArray;
                        objTimesheetsFragment.recentTimesheetsListView.setAdapter(adapter);
                        // Invalidates the adapter right after setting it, then ends the
                        // pull-to-refresh gesture.
                        adapter.notifyDataSetInvalidated();
                        objTimesheetsFragment.recentTimesheetsListView.onRefreshComplete();
                        // A refresh always counts as page 1, whatever its size. More pages are
                        // expected only when the row count is a multiple of 10.
                        objTimesheetsFragment.pageCheck = objTimesheetsArray.size() % 10 == 0;
                        objTimesheetsFragment.pageCount = 1;
                        // Passes isFromRefresh true, so the time-off request leaves out the
                        // background caching flag.
                        loadTimesheetSupportingDataInBackground(objTimesheetsFragment.timesheetController, objTimesheetsArray, true);
                    } else {
                        TimesheetData timesheetData = new TimesheetData();
                        timesheetData.setTimesheetPeriod(""+MobileUtil.getResourceBundleString(objTimesheetsFragment.getActivity(), StringResources.no_timesheets));
                        objTimesheetsArray.add(timesheetData);
                        adapter.timesheets = objTimesheetsArray;
                        // Unlike the 4001 case, this path does not null-check the list view before
                        // using it.
                        objTimesheetsFragment.recentTimesheetsListView.setAdapter(adapter);
                        objTimesheetsFragment.recentTimesheetsListView.onRefreshComplete();
                    }
                    loadActivityDataInBackground(objTimesheetsFragment.timesheetController, objTimesheetsArray);
                    break;
                case 4005: // next page loaded
                    objTimesheetsFragment.moreLayout.setVisibility(View.INVISIBLE);
                    objBundle = msg.getData();
                    objTimesheetsArray = (ArrayList<TimesheetData>) objBundle.get("TimesheetsArray");
                    if (objTimesheetsArray.size() != 0) {
                        // Appends the page to the existing rows instead of replacing them. A page
                        // of 10 or more rows keeps pageCheck true so another page can be
                        // requested.
                        adapter.timesheets.addAll(objTimesheetsArray);
                        adapter.notifyDataSetChanged();
                        if (objTimesheetsArray.size() > 9) objTimesheetsFragment.pageCheck = true;
                        else objTimesheetsFragment.pageCheck = false;
                    } else objTimesheetsFragment.pageCheck = false;
                    if(Util.isDeviceOnline()){
                       if(isTimesheetDurationLessThanWeek){
                            // Weekly mode preloads the first two rows of a new page only after
                            // index has reached 7 and the whole list holds at most 20 rows. For
                            // example, pages of 10 and 10 make 20 rows and trigger two requests,
                            // while a third page makes 30 rows and triggers none.
                            if ((index >= 7 && objTimesheetsArray.size() > 0) && adapter.timesheets.size() <= 20) {
                                for (int i = 0; i < 2; i++) {
                                    if (objTimesheetsArray.size() > i) {
                                        TimesheetData objTimesheetData = objTimesheetsArray.get(i);
                                        triggerAllTimesheetLoadRequest(objTimesheetData, objTimesheetsFragment.timesheetController);
                                    }
                                }
                            }
                        }
                        else{
                            // Moving MONTH back by 3 on a lenient Calendar wraps into the prior
                            // year. February (1) becomes -2, which resolves to November of the
                            // previous year, keeping today's day and time.
                            Calendar threeMonthBack = Calendar.getInstance();
                            threeMonthBack.set(Calendar.MONTH, threeMonthBack.get(Calendar.MONTH) - 3);
                            Calendar currentTimesheetDate = null;
                            // Starts at the first item of the page. Only timesheets starting
                            // within the last three months are queued.
                            for(int i = 0;i<objTimesheetsArray.size();i++) {
                                // Load timesheet entries only up to three months back
                                currentTimesheetDate = Calendar.getInstance();
                                currentTimesheetDate.clear();
                                currentTimesheetDate.setTime(objTimesheetsArray.get(i).getStartDate());
                                // The comparison is inclusive, so a start date exactly three
                                // months back is still queued.
                                if(currentTimesheetDate.getTimeInMillis() >= threeMonthBack.getTimeInMillis()) {
                                    TimesheetData objTimesheetData = new TimesheetData();
                                    objTimesheetData = objTimesheetsArray.get(i);
                                    triggerAllTimesheetLoadRequest(objTimesheetData, objTimesheetsFragment.timesheetController);
                                }
                            }
                         }
                        // Requests the time-off summary for this page only, using the first row's
                        // end date and the last row's start date.
                        loadTimeoffLandingSummaryDataInBackground(objTimesheetsArray, true);
                    }
                    break;
                case 4099: // a timesheet finished loading in the background
                    // adapter.timesheets is the full list, including pages appended by 4005.
                    ArrayList<TimesheetData> timesheetDataArrayList = adapter.timesheets;
                    index = index + 1;
                    if(timesheetDataArrayList!=null && isTimesheetDurationLessThanWeek) {
                        // Weekly mode loads in fixed batches. The first two requests cover rows 0
                        // and 1. When index reaches 2, rows 2 to 6 are requested, and when it
                        // reaches 7, rows 7 to 11. No date filter applies here.
                        if(index == 2) {
                            for (int i = index; i <7; i++) {
                                if (timesheetDataArrayList.size() > i) {
                                    triggerAllTimesheetLoadRequest(timesheetDataArrayList.get(i), objTimesheetsFragment.timesheetController);
                                }
                            }
                        } else if(index == 7 ) {
                            for (int i = index; i <12; i++) {
                                if (timesheetDataArrayList.size() > i) {
                                    triggerAllTimesheetLoadRequest(timesheetDataArrayList.get(i), objTimesheetsFragment.timesheetController);
                                }
                            }
                        }
                    }
                    else if(timesheetDataArrayList!=null && (index == 2 || (index >2 && (index-2)%5 == 0))) {
                        // Load timesheet entries only up to three months back
                        Calendar threeMonthBack = Calendar.getInstance();
                        threeMonthBack.set(Calendar.MONTH, threeMonthBack.get(Calendar.MONTH) - 3);
                        Calendar currentTimesheetDate = null;
                        for (int i = index; i < timesheetDataArrayList.size() && i < (index + 5); i++) {
                            currentTimesheetDate = Calendar.getInstance();
                            currentTimesheetDate.clear();
                            currentTimesheetDate.setTime(timesheetDataArrayList.get(i).getStartDate());
                            if (currentTimesheetDate.getTimeInMillis() >= threeMonthBack.getTimeInMillis()) {
                                TimesheetData objTimesheetData = new TimesheetData();
                                objTimesheetData = timesheetDataArrayList.get(i);
                                triggerAllTimesheetLoadRequest(objTimesheetData, objTimesheetsFragment.timesheetController);
                            }
                        }
                    }
                    break;
                case 4002: // timesheet clicked, open its weekly summary
                    // For this code msg.obj is the tapped TimesheetData.
                    objTimesheetsFragment.objTimesheet = (TimesheetData) msg.obj;
                    if(objTimesheetsFragment.mainActivity != null)
                        objTimesheetsFragment.mainActivity.isBackPressed = false;
                    // The selection and flags go on the hosting activity's intent. The flags mark
                    // the navigation as coming from the timesheet list, not from the approver or
                    // previous-approvals flows.
                    objTimesheetsFragment.getActivity().getIntent().putExtra("TimesheetData", objTimesheetsFragment.objTimesheet);
                    objTimesheetsFragment.getActivity().getIntent().putExtra("fromTimesheets",true);
                    objTimesheetsFragment.getActivity().getIntent().putExtra("isFromApprover",false);
                    objTimesheetsFragment.getActivity().getIntent().putExtra("isFromPreviousApprovals",false);
                    // Removes any existing WeeklySummaryFragment first, so the new instance added
                    // under the same tag is the only one.
                    Fragment fragment = objTimesheetsFragment.getFragmentManager().findFragmentByTag("WeeklySummaryFragment");
                    if (fragment != null)
                        objTimesheetsFragment.getFragmentManager().beginTransaction().remove(fragment).commit();
                    if(handler!=null)
                        handler.hideOverlay();
                    WeeklySummaryFragment objWeeklySummaryFragment = WeeklySummaryFragment.newInstance();
                    UIUtil.addFragmentWithAnimations(R.id.main_container, TimesheetsFragment.TAG, objTimesheetsFragment, objWeeklySummaryFragment,
                            WeeklySummaryFragment.TAG, R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);
                    break;
            }
        } catch (Exception e) {
            // Any exception from a message, including bad casts or missing views, is logged rather
            // than thrown out of the looper.
            MobileUtil.logError(e, objTimesheetsFragment.getActivity());
        }
    }

    /**
     * Builds the request for one timesheet's full data with list-origin flags. It dispatches code
     * 4099 to the controller with the fragment's handler as the reply target.
     */
    private void triggerAllTimesheetLoadRequest(TimesheetData objTimesheetData, TimesheetController objTimesheetController) {
        Map<String, Object> objDataMap = new HashMap<String, Object>();
        objDataMap.put("TimesheetData", objTimesheetData);
        objDataMap.put("isBack", false);
        objDataMap.put("isFromApprover", false);
        objDataMap.put("isFromPreviousApprovals", false);
        objDataMap.put("isFromTimesheetList", true);
        objDataMap.put("isFromAllTimesheetRequest", true);
        objTimesheetController.dispatch(4099, objTimesheetsFragment.handler, objDataMap);
    }

    /**
     * Runs only when a timesheet URI is pending and the link did not come from the chatbot. It
     * clicks the first adapter row whose URI equals it, passing the row's adapter index plus one
     * as the list position. Both fields are cleared afterwards whether or not a row matched, so
     * the deep link fires at most once.
     */
    private void deepLinkToTimesheetDetail() {
        if (!objTimesheetsFragment.deepLinkFromChatbot && objTimesheetsFragment.timesheetUri != null) {
            for (int i = 0; i < objTimesheetsFragment.objAdapter.getCount(); i++) {
                if (objTimesheetsFragment.objAdapter.getItem(i) != null) {
                    TimesheetData objTimesheetData = (TimesheetData) objTimesheetsFragment.objAdapter.getItem(i);
                    if (objTimesheetData != null && objTimesheetData.getTimesheetURI() != null) {
                        if (objTimesheetsFragment.timesheetUri.equals(objTimesheetData.getTimesheetURI())) {
                            objTimesheetsFragment.recentTimesheetsListView.performItemClick(i + 1);
                            break;
                        }
                    }
                }
            }
        }
        objTimesheetsFragment.deepLinkFromChatbot = false;
        objTimesheetsFragment.timesheetUri = null;
    }

    /**
     * Does nothing offline or with a null or empty list. The posted runnable runs after the
     * current message finishes and resets index to 0. It takes the day span of the first row,
     * truncated by integer division: a Monday 00:00 to Sunday 00:00 sheet gives 6 days and turns
     * on weekly mode, while a 14-day sheet gives 13. It then requests the first one or two
     * timesheets plus one breaks request of up to 100 results.
     */
    private void loadTimesheetSupportingDataInBackground(final TimesheetController objTimesheetController, final ArrayList<TimesheetData> objTimesheetsArray, final boolean isFromRefresh) {
        if (Util.isDeviceOnline()) {
            if (objTimesheetsArray != null) {
                if (objTimesheetsArray.size() > 0) {
                    android.os.Handler handler = new android.os.Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            index = 0;
                            if(objTimesheetsArray.get(0).getEndDate() != null && objTimesheetsArray.get(0).getStartDate() != null) {
                                // 1000*60*60*24 is 86,400,000, which fits in an int, so the
                                // divisor does not overflow.
                                int days = (int) ((objTimesheetsArray.get(0).getEndDate().getTime() - objTimesheetsArray.get(0).getStartDate().getTime()) / (1000 * 60 * 60 * 24));
                                Log.i("MA-305", "Days " + days);
                                if (days <= 7) {
                                    isTimesheetDurationLessThanWeek = true;
                                }
                                if (objTimesheetsArray.size() > 1) {
                                    for (int i = 0; i < 2; i++) {
                                        if (objTimesheetsArray.size() > i) {
                                            TimesheetData objTimesheetData = new TimesheetData();
                                            objTimesheetData = objTimesheetsArray.get(i);
                                            triggerAllTimesheetLoadRequest(objTimesheetData, objTimesheetController);
                                        }
                                    }
                                } else if (objTimesheetsArray.size() == 1) {
                                    TimesheetData objTimesheetData = new TimesheetData();
                                    objTimesheetData = objTimesheetsArray.get(0);
                                    triggerAllTimesheetLoadRequest(objTimesheetData, objTimesheetController);
                                }
                                Map<String, Object> objDataMap = new HashMap<String, Object>();
                                objDataMap.put("timesheetUri", null);
                                objDataMap.put("queryText", null);
                                objDataMap.put("isFromAllBreaksRequest", true);
                                objDataMap.put("maximumResultCount", 100);
                                objDataMap.put("Page", "1");
                                objDataMap.put("PageSize", "100");
                                objDataMap.put("isFromMore", false);
                                objDataMap.put("isFromRefresh", false);
                                objDataMap.put("isFromSearch", false);
                                objTimesheetController.dispatch(4101, objTimesheetsFragment.handler, objDataMap);

                            }


                        }
                    });
                    // The time-off summary is scheduled only with time-off access. It posts its
                    // own runnable after the one above, so it runs after the preload requests are
                    // sent.
                    if (Util.HAS_TIMEOFF_ACCESS) {
                        if (isFromRefresh) {
                            loadTimeoffLandingSummaryDataInBackground(objTimesheetsArray, true);
                        } else {
                            loadTimeoffLandingSummaryDataInBackground(objTimesheetsArray, false);
                        }
                    }

                }
            }
        }
    }

    /**
     * Sends nothing for an empty list. The date range runs from the last row's start date to the
     * first row's end date, and the summary request is skipped if either date is null.
     */
    private void loadTimeoffLandingSummaryDataInBackground(final ArrayList<TimesheetData> objTimesheetDataList, final boolean isFromRefresh) {
        if(objTimesheetDataList.size() > 0) {
            android.os.Handler handler = new android.os.Handler();
            handler.post(new Runnable() {
                public void run() {
                    Calendar cal, cal1;
                    cal = Calendar.getInstance();
                    cal.clear();
                    cal1 = Calendar.getInstance();
                    cal1.clear();
                    Date firstDate, lastDate;
                    lastDate = objTimesheetDataList.get(0).getEndDate();
                    firstDate = objTimesheetDataList.get(objTimesheetDataList.size() - 1).getStartDate();
                    if (lastDate != null && firstDate != null) {
                        cal.setTime(lastDate);
                        cal1.setTime(firstDate);
                        IxnerexDate objFirstDate, objLastDate;
                        objFirstDate = new IxnerexDate();
                        objFirstDate.setDay(cal1.get(Calendar.DATE));
                        // Calendar months are 0-based, while IxnerexDate takes 1 to 12. For
                        // example, March is 2 in Calendar and is sent as 3.
                        objFirstDate.setMonth(cal1.get(Calendar.MONTH) + 1);
                        objFirstDate.setYear(cal1.get(Calendar.YEAR));
                        objLastDate = new IxnerexDate();
                        objLastDate.setDay(cal.get(Calendar.DATE));
                        objLastDate.setMonth(cal.get(Calendar.MONTH) + 1);
                        objLastDate.setYear(cal.get(Calendar.YEAR));
                        Map<String, Object> objDataMap;
                        objDataMap = new HashMap<String, Object>();
                        objDataMap.put("pageSize", 5);
                        objDataMap.put("startDate", objFirstDate);
                        objDataMap.put("endDate", objLastDate);
                        objDataMap.put("isFromTimeoff", true);
                        objDataMap.put("IsFromTimeoffLandingSummaryList", true);

                        // Only non-refresh loads mark the summary request as background caching.
                        if (!isFromRefresh) {
                            objDataMap.put("isFromTimesheetBackgroundCaching", true);
                        }
                        objTimesheetsFragment.mobileTimeoffController.processAction(7009, null, objDataMap);
                    }
                    HomeSummaryDetails objHomeSummaryDetails;
                    objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
                    String uri = null;
                    // The loop keeps overwriting uri, so it ends as the URI of the last drop-down
                    // custom field. A missing chain or an empty array leaves it null.
                    if (objHomeSummaryDetails != null && objHomeSummaryDetails.getD() != null && objHomeSummaryDetails.getD().getTimeOffCustomFieldsData() != null &&
                            objHomeSummaryDetails.getD().getTimeOffCustomFieldsData().getDropDownUdfDataArray() != null) {
                        for (int i = 0; i < objHomeSummaryDetails.getD().getTimeOffCustomFieldsData().getDropDownUdfDataArray().size(); i++) {
                            uri = objHomeSummaryDetails.getD().getTimeOffCustomFieldsData().getDropDownUdfDataArray().get(i).getUri();
                        }
                    }
                    // A null or empty uri means the drop-down values request is not sent.
                    if (!TextUtils.isEmpty(uri)) {
                        Map<String, Object> objDataMap = new HashMap<String, Object>();
                        objDataMap.put("customFieldUri", uri);
                        objDataMap.put("PageSize", "10000");
                        objDataMap.put("isFromPullToRefreshForDropDownData", false);
                        objDataMap.put("Page", "1");
                        objTimesheetsFragment.mobileTimeoffController.processAction(7019, null, objDataMap);
                    }
                }
            });
        }
    }

    /**
     * Does nothing offline. Otherwise it sends one activity request per row that has a timesheet
     * URI and activity access, covering page 1 with up to 1000 results for that row's user. Rows
     * without a URI, such as the placeholder, are skipped.
     */
    private void loadActivityDataInBackground(final TimesheetController objTimesheetController, final ArrayList<TimesheetData> objTimesheetsArray) {
        if (Util.isDeviceOnline()) {
            android.os.Handler handler = new android.os.Handler();
            handler.post(new Runnable() {
                public void run() {
                    int i = 0;
                    for (i = 0; i < objTimesheetsArray.size(); i++) {
                        TimesheetData objTimesheetData = new TimesheetData();
                        objTimesheetData = objTimesheetsArray.get(i);
                        Map<String, Object> objDataMap = new HashMap<String, Object>();
                        if(objTimesheetData.getTimesheetURI()!=null && objTimesheetData.isHasActivityAccess()){
                        objDataMap.put("TimesheetUri", objTimesheetData.getTimesheetURI());
                        objDataMap.put("Page", 1);
                        objDataMap.put("PageSize", "1000");
                        objDataMap.put("userUri", objTimesheetData.getUserUri());
                        objTimesheetController.dispatch(4030, objTimesheetsFragment.handler, objDataMap);
                    }
                    }
                }
            });

        }
    }

    /**
     * Static nested class, so it holds only the fragment it was given and no reference to an
     * enclosing handler.
     */
    static class EventReceiver extends BroadcastReceiver {

        private TimesheetsFragment timesheetsFragment;

        public EventReceiver(TimesheetsFragment timesheetsFragment) {
            this.timesheetsFragment = timesheetsFragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                // A refresh broadcast only shows the overlay, and only if it is not already
                // showing, so repeated broadcasts do not stack overlays.
                if ("com.ixnerex.intent.action.REFRESH_TIMESHEET".equals(action)) {
                    if(!OverlayHandler.getOverlayHandler().isOverlayShowing()) {
                        OverlayHandler.getOverlayHandler().displayOverlay(this.timesheetsFragment.getActivity());
                    }
                } else if ("com.ixnerex.intent.action.TIMESHEET_REFRESH_UI".equals(action)) {
                    // Hides the overlay first. Offline it stays hidden; online it is shown again
                    // while the first page of 10 rows is requested with code 4001, all values sent
                    // as strings.
                    OverlayHandler.getOverlayHandler().hideOverlay();
                    if( Util.isDeviceOnline()) {
                        Map<String, Object> objectMap = new HashMap<>();
                        objectMap.put("page", "1");
                        objectMap.put("pageSize", "10");
                        objectMap.put("isFirstRequest", "true");
                        OverlayHandler.getOverlayHandler().displayOverlay(this.timesheetsFragment.getActivity());
                        this.timesheetsFragment.timesheetController.dispatch(4001, this.timesheetsFragment.handler, objectMap);
                    }
                }
            }
        }
    }

}
