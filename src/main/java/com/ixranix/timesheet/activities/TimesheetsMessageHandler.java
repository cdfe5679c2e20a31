/*
 * Drives the recent-timesheets list screen from controller results. It fills, replaces or appends
 * to the adapter list, tracks paging flags, reopens a timesheet saved by URI, and opens a chosen
 * timesheet's weekly summary. It also spreads detail loading over several messages: each 4099
 * reply raises messageBatchCount, and at certain counts the next five timesheets' details are
 * requested. batchInProgress chooses between fixed batches and batches limited to timesheets that
 * started within the last three months. RefreshReceiver reacts to two broadcasts by showing or
 * hiding the overlay and requesting page one again.
 */
package com.ixranix.timesheet.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class TimesheetsMessageHandler extends Handler {
    public final TimesheetsFragment timesheetsFragment;
    public final TimesheetsAdapter timesheetsAdapter;
    /**
     * Counts 4099 replies. This class only ever increments it, so each batch threshold below is
     * reached at most once per handler instance.
     */
    public int messageBatchCount = 0;
    /**
     * Only read here. It selects the batching mode in cases 4099 and 4005.
     */
    public boolean batchInProgress = false;
    public TimesheetsMessageHandler(TimesheetsFragment timesheetsFragment, TimesheetsAdapter timesheetsAdapter) {
        this.timesheetsFragment = timesheetsFragment;
        this.timesheetsAdapter = timesheetsAdapter;
    }
    /**
     * Opens the timesheet whose URI the fragment saved, if that timesheet is in the loaded list,
     * by simulating a click on its row. The saved URI is cleared in every case, so it is acted on
     * at most once.
     */
    public void selectPendingTimesheet()
    {
        // if timesheetUri is available, open the matching timesheet in the list
        if (timesheetsFragment.timesheetUri != null)
        {
            for (int timesheetIdx = 0; timesheetIdx < timesheetsFragment.objAdapter.timesheets.size(); timesheetIdx++) {

                // Null entries are skipped rather than compared.
                if (timesheetsFragment.objAdapter.timesheets.get(timesheetIdx) == null) {
                    continue;
                }
                TimesheetData record = (TimesheetData) timesheetsFragment.objAdapter.timesheets.get(timesheetIdx);

                if (record != null && record.getTimesheetURI() != null
                        && timesheetsFragment.timesheetUri.equals(record.getTimesheetURI())) {

                    // The click position passed is one more than the list index. Only the first
                    // match is clicked.
                    timesheetsFragment.recentTimesheetsListView.performItemClick(timesheetIdx + 1);
                    break;
                }
            }
        }
        timesheetsFragment.timesheetUri = null;
    }

    /**
     * Does nothing when offline or when the list is empty. Otherwise detail loading starts at
     * index 0, and time-off loading starts only with time-off booking access.
     */
    public void postListUpdates(TimesheetController controller, ArrayList timeSheets, boolean isListUpdated) {
        if (ServiceUtils.isNetworkConnected()) {
            if (timeSheets.size() > 0) {
                // Posting to a new Handler on the current looper makes the loaders run after this
                // message finishes, not inside it. Detail loading starts at index 0.
                new Handler().post(new TimesheetLoadRunnable(this,timeSheets,controller,0));
                if (ServiceUtils.hasTimeoffBookingAccess && timeSheets.size() > 0) {
                    new Handler().post(new TimeoffLoadRunnable(this,timeSheets,isListUpdated));
                }
            }
        }
    }
    /**
     * Requests one timesheet's details with code 4099, with the reply going to the fragment's
     * handler. The flags mark the request as coming from the timesheet list, not from an approver
     * or a back navigation.
     */
    public void requestTimesheetDetail(TimesheetData timesheetData, TimesheetController timesheetController) {

        HashMap<String,Object> objHashMap_AsynTaskController = new HashMap<String,Object>();

        objHashMap_AsynTaskController.put("TimesheetData", timesheetData);
        objHashMap_AsynTaskController.put("isBack", false);
        objHashMap_AsynTaskController.put("isFromApprover", false);
        objHashMap_AsynTaskController.put("isFromPreviousApprovals", false);
        objHashMap_AsynTaskController.put("isFromTimesheetList", true);
        objHashMap_AsynTaskController.put("isFromAllTimesheetRequest", true);

        timesheetController.dispatch(4099, timesheetsFragment.handler, objHashMap_AsynTaskController);
    }
    @Override
    public void handleMessage(Message message)
    {
        if(timesheetsFragment != null)
        {
            try {
                // A detached fragment makes every message a no-op.
                if(timesheetsFragment.getActivity() == null)
                {
                    return;
                }
                OverlayHandler objOverlayDialogHandler = OverlayHandler.getInstance();
                switch (message.what) {
                    case 1001:
                    {
                        // Code 1001 only shows the progress bar.
                        timesheetsFragment.progressBar.setVisibility(View.VISIBLE);
                        return;
                    }
                    // On error, the overlay and progress bar are hidden and the one-click guard is
                    // reset so the list can be tapped again. The error is then reported.
                    case 1002:
                        if(objOverlayDialogHandler!=null)
                        {
                            objOverlayDialogHandler.hideOverlay();
                        }
                        timesheetsFragment.falgOneClickOnTimeSheetList = false;
                        if(timesheetsFragment.progressBar!=null)  {
                            timesheetsFragment.progressBar.setVisibility(View.INVISIBLE);
                        }
                        AppUtils.handleErrorWithTracker( message.obj,  timesheetsFragment.getActivity(), null);
                        return;

                    case 4001: {
                        if(objOverlayDialogHandler!=null)
                        {
                            objOverlayDialogHandler.hideOverlay();
                        }
                        timesheetsFragment.progressBar.setVisibility(View.INVISIBLE);
                        // First page loaded. A missing array makes size() throw, and the outer
                        // catch reports it.
                        ArrayList<TimesheetData> str = (ArrayList<TimesheetData>) message.getData().get("TimesheetsArray");
                        if (str.size() != 0) {
                            timesheetsAdapter.timesheets = str;
                            timesheetsFragment.recentTimesheetsListView.setAdapter(timesheetsAdapter);
                            // Pages hold ten items. With 23 timesheets, pageCount is ceil(2.3) = 3
                            // and endPage is 3, so pageCheck is false. With 20, endPage is 0, so
                            // pageCheck is true.
                            timesheetsFragment.pageCount = (int) Math.ceil((float) timesheetsAdapter.timesheets.size()
                                    / Integer.valueOf("10"));
                            timesheetsFragment.endPage = timesheetsAdapter.timesheets.size()
                                    % Integer.valueOf("10");
                            if (timesheetsFragment.endPage < 10
                                    && timesheetsFragment.endPage != 0) {
                                timesheetsFragment.pageCheck = false;
                            } else {
                                timesheetsFragment.pageCheck = true;
                            }
                            // A new click listener is attached each time a non-empty first page
                            // arrives, and then any saved timesheet URI is opened.
                            TimesheetItemClickListener timesheetItemClickListener = new TimesheetItemClickListener(timesheetsFragment,
                                    TimesheetsMessageHandler.this);
                            timesheetsFragment.recentTimesheetsListView.setOnItemClickListener(timesheetItemClickListener);
                            selectPendingTimesheet();
                        } else {
                            // An empty result becomes a single placeholder row whose period text
                            // says there are no timesheets.
                            TimesheetData timesheetData = new TimesheetData();
                            timesheetData
                                    .setTimesheetPeriod("" + AppUtils.getStringSafe(timesheetsFragment.getActivity(), StringResources.no_timesheets));
                            str.add(timesheetData);
                            timesheetsAdapter.timesheets = str;
                            if (timesheetsFragment.recentTimesheetsListView != null)
                                timesheetsFragment.recentTimesheetsListView.setAdapter(timesheetsAdapter);
                        }
                        // Restores the saved scroll position with that row half the list height
                        // from the top. Position 0, or a position at or past the row count, is
                        // skipped.
                        if (timesheetsFragment.recentTimesheetsListView != null
                                && timesheetsFragment.recentTimesheetsListView.getListView().getCount() > timesheetsFragment.listPosition
                                && timesheetsFragment.recentTimesheetsListView != null && timesheetsFragment.listPosition != 0) {
                            int height = timesheetsFragment.recentTimesheetsListView.getHeight();
                            timesheetsFragment.recentTimesheetsListView.getListView().setSelectionFromTop(timesheetsFragment.listPosition,
                                    height / 2);
                        }
                        // start auto timesheet details load
                        postListUpdates(timesheetsFragment.timesheetController, timesheetsAdapter.timesheets, false);

                        // A second detail loader starting at index 1 is posted here, besides the
                        // index-0 loader from postListUpdates, and only when online.
                        TimesheetController timesheetController = timesheetsFragment.timesheetController;
                        ArrayList timesheetArray = timesheetsAdapter.timesheets;
                        if (ServiceUtils.isNetworkConnected()) {
                            new Handler().post(new TimesheetLoadRunnable(this, timesheetArray, timesheetController, 1));
                        }
                        // updating the shortcuts on the homescreen
                        timesheetsFragment.getShortcutPress();

                        return;
                    }
                    case 4099: {
                        try {
                            ArrayList<TimesheetData> timesheets = timesheetsAdapter.timesheets;
                            // Counted before any check, so every 4099 reply advances the count,
                            // including ones that request nothing.
                            messageBatchCount = messageBatchCount + 1;
                            if (timesheets != null && batchInProgress) {
                                // In batch mode the second reply requests indices 2 to 6 and the
                                // seventh requests 7 to 11, skipping indices past the list end.
                                // Other counts request nothing.
                                if (messageBatchCount == 2) {
                                    for (int i = messageBatchCount; i < messageBatchCount + 5; i++) {
                                        if (timesheets.size() > i) {
                                            TimesheetData timesheetData = timesheets.get(i);
                                            requestTimesheetDetail(timesheetData, timesheetsFragment.timesheetController);
                                        }
                                    }
                                } else if (messageBatchCount == 7) {
                                    for (int i = messageBatchCount; i < messageBatchCount + 5; i++) {
                                        if (timesheets.size() > i) {
                                            TimesheetData timesheetData = timesheets.get(i);
                                            requestTimesheetDetail(timesheetData, timesheetsFragment.timesheetController);
                                        }
                                    }
                                }
                            } else if (timesheets != null && (messageBatchCount == 2 || (messageBatchCount > 2 &&
                                            (messageBatchCount - 2) % 5 == 0))) {
                                Calendar threeMonAgoCal = Calendar.getInstance();
                                // Calendar normalises a negative month in its default lenient
                                // mode: in February (month 1), the value -2 becomes November of
                                // the year before. The day and time of day stay as they are now.
                                threeMonAgoCal.set(Calendar.MONTH, threeMonAgoCal.get(Calendar.MONTH) - 3);

                                for (int i = messageBatchCount; i < timesheets.size() && i < messageBatchCount + 5; i++) {

                                    Calendar endDateCal = Calendar.getInstance();
                                    endDateCal.clear();
                                    // A null start date throws here, and the catch below reports
                                    // it and ends the message.
                                    endDateCal.setTime(timesheets.get(i).getStartDate());

                                    // If the start date of the current timesheet is greater or equal than three months ago,
                                    // then this timesheet needs to be loaded. Otherwise, there is no need
                                    // to load this timesheet.
                                    if (endDateCal.getTimeInMillis() >= threeMonAgoCal.getTimeInMillis() ) {
                                        TimesheetData timesheetData = new TimesheetData();
                                        timesheetData = timesheets.get(i);
                                        requestTimesheetDetail(timesheetData, timesheetsFragment.timesheetController);
                                    }
                                }
                            }
                            return;
                        } catch (Exception e) {
                            AppUtils.handleErrorWithTracker(e, timesheetsFragment.getActivity(), null);
                            return;
                        }
                    }
                    case 4002: {

                        try {
                            // The message object is the timesheet to open. It and the source flags
                            // go onto the activity intent before the summary fragment is created.
                            timesheetsFragment.objTimesheet = (TimesheetData) message.obj;
                            if (timesheetsFragment.mainActivity != null) {
                                timesheetsFragment.mainActivity.isBackPressed = false;
                            }
                            timesheetsFragment.getActivity().getIntent().putExtra("TimesheetData",
                                    timesheetsFragment.objTimesheet);
                            timesheetsFragment.getActivity().getIntent().putExtra("fromTimesheets", true);
                            timesheetsFragment.getActivity().getIntent().putExtra("isFromApprover", false);
                            timesheetsFragment.getActivity().getIntent().putExtra("isFromPreviousApprovals", false);
                            // Any WeeklySummaryFragment already present is removed first, so only
                            // one summary is shown.
                            Fragment savedInstanceState = timesheetsFragment.getParentFragmentManager().findFragmentByTag("WeeklySummaryFragment");
                            if (savedInstanceState != null) {

                                FragmentManager fragmentManager = timesheetsFragment.getParentFragmentManager();
                                FragmentTransaction fragment = fragmentManager.beginTransaction();
                                fragment.remove(savedInstanceState);
                                fragment.commit();
                            }
                            if (objOverlayDialogHandler != null)
                                objOverlayDialogHandler.hideOverlay();
                            Fragment timeSheetTimeOffDetailsFragment = WeeklySummaryFragment.newInstance();
                            // The summary is added over the main container with slide-in and pop
                            // animations, tagged so it can be found by the lookup above next time.
                            UIUtil.addFragmentWithAnimations(ViewIds.ixranix_containeractivity_fragment_main,
                                    TimesheetsFragment.TAG,
                                    timesheetsFragment,
                                    timeSheetTimeOffDetailsFragment,
                                    WeeklySummaryFragment.TAG,
                                    PopRotateAnimIds.slidein,
                                    PopRotateAnimIds.slideout,
                                    PopRotateAnimIds.popin,
                                    PopRotateAnimIds.popout);
                            return;
                        } catch (Exception e) {
                            AppUtils.handleErrorWithTracker(e, timesheetsFragment.getActivity(), null);
                            return;
                        }
                    }
                    case 4005: {
                        try {
                            // Next page arrived. The "more" row is hidden and the new items are
                            // appended to the existing list, which is created if still null.
                            timesheetsFragment.moreLayout.setVisibility(View.INVISIBLE);
                            ArrayList<TimesheetData> timesheetArray = (ArrayList<TimesheetData>) message.getData().get("TimesheetsArray");

                            if (timesheetArray.size() != 0) {
                                if (timesheetsAdapter.timesheets == null) {
                                    timesheetsAdapter.timesheets = new ArrayList<>();
                                }
                                timesheetsAdapter.timesheets.addAll(timesheetArray);
                                timesheetsAdapter.notifyDataSetChanged();

                                // pageCheck is true only when the new page holds more than nine
                                // items. A page of 0 to 9 items clears it.
                                if (timesheetArray.size() > 9) {
                                    timesheetsFragment.pageCheck = true;
                                } else {
                                    timesheetsFragment.pageCheck = false;
                                }
                            } else {
                                timesheetsFragment.pageCheck = false;
                            }

                            if (ServiceUtils.isNetworkConnected()) {
                                if (batchInProgress) {
                                    // In batch mode, details for the first two timesheets of the
                                    // new page are requested only once seven or more 4099 replies
                                    // were counted and the whole list holds at most 20 timesheets.
                                    if (messageBatchCount >= 7 && timesheetArray.size() > 0 && timesheetsAdapter.timesheets.size() <= 20) {
                                        for (int i = 0; i < 2; i++) {


                                            if (timesheetArray.size() > i) {
                                                TimesheetData timesheetData = timesheetArray.get(i);

                                                requestTimesheetDetail(timesheetData, timesheetsFragment.timesheetController);
                                            }
                                        }
                                    }
                                } else {

                                    Calendar threeMonAgoCal = Calendar.getInstance();
                                    threeMonAgoCal.set(Calendar.MONTH, threeMonAgoCal.get(Calendar.MONTH) - 3);

                                    // Starts at 1, so the new page's first timesheet is not
                                    // requested here. The rest pass through the same three-month
                                    // filter as in case 4099.
                                    for (int i = 1; i < timesheetArray.size(); i++) {

                                        Calendar endDateCal = Calendar.getInstance();
                                        endDateCal.clear();
                                        endDateCal.setTime(timesheetArray.get(i).getStartDate());

                                        // If the start date of the current timesheet is greater or equal than three months ago,
                                        // then this timesheet needs to be loaded. Otherwise, there is no need
                                        // to load this timesheet.
                                        if (endDateCal.getTimeInMillis() >= threeMonAgoCal.getTimeInMillis()) {

                                            TimesheetData timesheetData = new TimesheetData();
                                            timesheetData = timesheetArray.get(i);
                                            requestTimesheetDetail(timesheetData, timesheetsFragment.timesheetController);
                                        }
                                    }
                                }
                                if (timesheetArray.size() > 0) {

                                    // Time-off loading for the new page is posted with the
                                    // list-updated flag set to true.
                                    new Handler().post(new TimeoffLoadRunnable(this, timesheetArray, true));
                                }

                            }
                            return;
                        } catch (Exception e) {
                            AppUtils.handleErrorWithTracker(e, timesheetsFragment.getActivity(), null);
                            return;
                        }
                    }
                    // Pull-to-refresh result. It replaces the whole list, stops the refresh
                    // animation, and resets paging to page 1 with pageCheck true.
                    case 4004: {
                        try {
                            ArrayList<TimesheetData> timesheetArray = (ArrayList<TimesheetData>) message.getData().get("TimesheetsArray");
                            if (timesheetArray.size() != 0) {
                                timesheetsAdapter.timesheets = timesheetArray;
                                timesheetsFragment.recentTimesheetsListView.setAdapter(timesheetsAdapter);
                                timesheetsAdapter.notifyDataSetInvalidated();
                                timesheetsFragment.recentTimesheetsListView.onRefreshComplete();
                                timesheetsFragment.pageCheck = true;
                                timesheetsFragment.pageCount = 1;

                                // start auto timesheet details load
                                postListUpdates(timesheetsFragment.timesheetController, timesheetArray, true);

                            } else {
                                // An empty refresh also becomes one placeholder row, and pageCount
                                // and pageCheck are left unchanged.
                                TimesheetData timesheetData = new TimesheetData();
                                timesheetData
                                        .setTimesheetPeriod("" + AppUtils.getStringSafe(timesheetsFragment.getActivity(), StringResources.no_timesheets));
                                timesheetArray.add(timesheetData);
                                timesheetsAdapter.timesheets = timesheetArray;
                                timesheetsFragment.recentTimesheetsListView.setAdapter(timesheetsAdapter);
                                timesheetsFragment.recentTimesheetsListView.onRefreshComplete();
                            }

                            TimesheetController timesheetController = timesheetsFragment.timesheetController;
                            if (ServiceUtils.isNetworkConnected()) {
                                // Posted whenever online, even for the one-row placeholder list.
                                new Handler().post(new TimesheetLoadRunnable(this, timesheetArray, timesheetController, 1));
                            }

                            return;
                        } catch (Exception e) {
                            AppUtils.handleErrorWithTracker(e, timesheetsFragment.getActivity(), null);
                        }
                    }
                }
            } catch(Exception e)
            {
                AppUtils.handleErrorWithTracker( e, timesheetsFragment.getActivity(), null);
            }
        }
    }
    /**
     * Listens for two timesheet broadcasts and acts on the fragment given at construction. A null
     * intent or any other action is ignored.
     */
    public static class RefreshReceiver extends BroadcastReceiver
    {
        public final TimesheetsFragment timesheetsFragment;

        public RefreshReceiver(TimesheetsFragment timesheetsFragment)
        {
            super();
            this.timesheetsFragment = timesheetsFragment;
        }
        @Override
        public final void onReceive(Context c, Intent i)
        {

            if(i == null)
            {
                return;
            }
            String action = i.getAction();

            if("com.ixnerex.intent.action.REFRESH_TIMESHEET".equals(action))
            {
                // The overlay is shown only when no downtime check has started.
                if(!ServiceUtils.isDownTimeCheckStarted)
                {
                    OverlayHandler objOverlayDialogHandler2 = OverlayHandler.getInstance();
                    objOverlayDialogHandler2.showOverlay( timesheetsFragment.getActivity());
                }

            }

            else if("com.ixnerex.intent.action.TIMESHEET_REFRESH_UI".equals(action))
            {
                // The overlay is hidden first. When online, it is shown again while page 1 of size
                // 10 is requested with code 4001, the same code the list-filling case above
                // handles.
                OverlayHandler objOverlayDialogHandler = OverlayHandler.getInstance();
                objOverlayDialogHandler.hideOverlay();


                if(ServiceUtils.isNetworkConnected())
                {
                    /**To check for first request*/
                    HashMap<String,String> objRequestHashMap = new HashMap<String,String>();
                    // Values are strings because the request map is typed String to String.
                    objRequestHashMap.put("page", "1");
                    objRequestHashMap.put("pageSize", "10");
                    objRequestHashMap.put("isFirstRequest", "true");
                    OverlayHandler objOverlayDialogHandler2 = OverlayHandler.getInstance();
                    objOverlayDialogHandler2.showOverlay( timesheetsFragment.getActivity());
                    timesheetsFragment.timesheetController.dispatch(4001, timesheetsFragment.handler, objRequestHashMap);
                }
            }
        }
    }
}
