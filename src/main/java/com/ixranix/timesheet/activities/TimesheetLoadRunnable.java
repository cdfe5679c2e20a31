/*
 * Runs one of three jobs chosen by mode on whatever thread posts it, casting target, data and
 * controller to the types that job needs. The two request modes hand maps of parameters to
 * TimesheetController.dispatch with a handler from the TimesheetsMessageHandler's fragment, so
 * results arrive through that handler rather than being returned here.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.TimesheetData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runnable shared by several posting sites; {@code mode} picks the body:
 * <ul>
 *   <li>{@link #MODE_REQUEST_DAY_TIMESHEET} — requests the detail of one
 *       or two timesheets and the list of all breaks on the
 *       {@code TimesheetsMessageHandler}'s fragment handler.</li>
 *   <li>{@link #MODE_LOAD_TIMESHEET_DETAILS} — loops over each timesheet
 *       in the supplied list and requests its detail.</li>
 *   <li>any other mode — smooth-scrolls the {@code InOutFragment}'s main
 *       scroll view to the supplied content view and focuses the
 *       supplied target.</li>
 * </ul>
 */
public final class TimesheetLoadRunnable implements Runnable {

    /** Discriminator telling {@link #run()} which body to execute. */
    static final int MODE_REQUEST_DAY_TIMESHEET = 0;
    static final int MODE_LOAD_TIMESHEET_DETAILS = 1;

    /**
     * The three Object fields are untyped; a value of the wrong type for the chosen mode throws
     * ClassCastException from run().
     */
    public final int mode;
    public final Object target;
    public final Object data;
    public final Object controller;

    public TimesheetLoadRunnable(final Object target, final Object data,
                                 final Object controller, final int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (mode) {
            case MODE_REQUEST_DAY_TIMESHEET: {
                TimesheetsMessageHandler messageHandler =
                        (TimesheetsMessageHandler) target;
                // The batch counter is reset before any detail request goes out.
                messageHandler.messageBatchCount = 0;
                @SuppressWarnings("unchecked")
                ArrayList<TimesheetData> dayTimesheets =
                        (ArrayList<TimesheetData>) data;
                // Reads the first element, so the list must not be empty; if either date of that
                // timesheet is null, nothing is requested, including the breaks list.
                if ((dayTimesheets.get(0)).getEndDate() != null
                        && (dayTimesheets.get(0)).getStartDate() != null) {
                    long millis = (dayTimesheets.get(0)).getEndDate().getTime()
                            - (dayTimesheets.get(0)).getStartDate().getTime();
                    // Whole days by integer division: start Monday 00:00 and end Sunday 00:00 give
                    // 6, so batchInProgress is set; 8 or more days leave it unchanged.
                    int day = (int) (millis / (24 * 60 * 60 * 1000));
                    Log.i("MA-305", "Days " + day);
                    if (day <= 7) {
                        messageHandler.batchInProgress = true;
                    }
                    TimesheetController ctl =
                            (TimesheetController) controller;
                    // With two or more timesheets only indexes 0 and 1 are requested; a list of
                    // five sends two detail requests.
                    if (dayTimesheets.size() > 1) {
                        for (int i = 0; i < 2; i++) {
                            if (dayTimesheets.size() > i) {
                                TimesheetData timesheetDataOfDay = new TimesheetData();
                                messageHandler.requestTimesheetDetail(
                                        dayTimesheets.get(i), ctl);
                            }
                        }
                    } else if (dayTimesheets.size() == 1) {
                        TimesheetData timesheetDataOfDay = new TimesheetData();
                        messageHandler.requestTimesheetDetail(
                                dayTimesheets.get(0), ctl);
                    }
                    // The all-breaks request carries no timesheet URI or query and asks for page 1
                    // of up to 100 results.
                    HashMap<String, Object> maps = new HashMap<>();
                    maps.put("timesheetUri", null);
                    maps.put("queryText", null);
                    maps.put("isFromAllBreaksRequest", true);
                    maps.put("maximumResultCount", 100);
                    maps.put("Page", "1");
                    maps.put("PageSize", "100");
                    maps.put("isFromMore", false);
                    maps.put("isFromRefresh", false);
                    maps.put("isFromSearch", false);
                    ctl.dispatch(
                            4101,
                            messageHandler.timesheetsFragment.handler,
                            maps
                    );
                }
                break;
            }
            case MODE_LOAD_TIMESHEET_DETAILS: {
                @SuppressWarnings("unchecked")
                ArrayList<TimesheetData> timesheetDataList =
                        (ArrayList<TimesheetData>) data;
                for (int i = 0; i < timesheetDataList.size(); i++) {
                    TimesheetData timesheetData = new TimesheetData();
                    timesheetData = timesheetDataList.get(i);
                    HashMap<String, Object> maps = new HashMap<>();
                    // Timesheets without a URI or without activity access are skipped; each other
                    // one gets its own dispatch for page 1 with size 1000 and its user URI.
                    if (timesheetData.getTimesheetURI() != null && timesheetData.isHasActivityAccess()) {
                        maps.put("TimesheetUri", timesheetData.getTimesheetURI());
                        maps.put("Page", 1);
                        maps.put("PageSize", "1000");
                        maps.put("userUri", timesheetData.getUserUri());
                        // In this mode target must also be a TimesheetsMessageHandler.
                        Handler timesheetsHandler = ((TimesheetsMessageHandler) target)
                                .timesheetsFragment.handler;
                        ((TimesheetController) controller).dispatch(
                                4030,
                                timesheetsHandler,
                                maps
                        );
                    }
                }
                break;
            }
            default: {
                // In the default mode target is an InOutFragment, data is the View to scroll to
                // and controller is the View given focus.
                InOutFragment inOutFragment = (InOutFragment) target;
                inOutFragment.mainScrollView.setSmoothScrollingEnabled(true);
                // getTop is measured from the view's parent, so the scroll target is the view's
                // top within its parent.
                inOutFragment.mainScrollView.smoothScrollTo(
                        0, ((View) data).getTop());
                ((View) controller).requestFocus();
                break;
            }
        }
    }
}
