/*
 * Builds and sends time-off requests for a list of timesheets through the timesheets fragment's
 * time-off controller. The date range ends at the end date of the first element and starts at the
 * start date of the last. Both dates are converted to IxnerexDate, and request 7009 is sent with
 * page size 5 and time-off flags. Separately, it scans the time-off drop-down custom fields in the
 * app-wide home summary and keeps the last field's URI. When such a URI exists, it requests that
 * field's drop-down data with request 7019. The list must hold at least one element, because
 * get(0) is called without a check.
 */
package com.ixranix.timesheet.activities;

import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimesheetData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class TimeoffLoadRunnable implements Runnable
{
    public final TimesheetsMessageHandler owner;
    public final ArrayList timesheets;
    public final boolean fromBackgroundCache;
    /**
     * The boolean b is kept as fromBackgroundCache and decides only whether the caching flag is
     * added to the 7009 request.
     */
    public TimeoffLoadRunnable(TimesheetsMessageHandler owner, ArrayList timesheetsList, boolean b) {
        this.owner = owner;
        this.timesheets = timesheetsList;
        this.fromBackgroundCache = b;
    }

    public final void run() {
        Calendar endDateCalendar = Calendar.getInstance();
        endDateCalendar.clear();

        Calendar startDateCalendar = Calendar.getInstance();
        startDateCalendar.clear();
        // The end comes from index 0 and the start from the last index, so the range covers the
        // whole list only when the list is ordered newest first.
        Date endDate = ((TimesheetData) timesheets.get(0)).getEndDate();

        Date startDate = ((TimesheetData) timesheets.get(timesheets.size() - 1)).getStartDate();

        // If either date is null, request 7009 is skipped, but the drop-down request below still
        // runs.
        if (endDate != null && startDate != null) {
            endDateCalendar.setTime(endDate);
            startDateCalendar.setTime(startDate);
            IxnerexDate ixnerexStartDate = new IxnerexDate();
            ixnerexStartDate.setDay(startDateCalendar.get(Calendar.DAY_OF_MONTH));
            // Calendar months are 0-based and IxnerexDate months 1-based, so Calendar.MARCH (2)
            // is sent as 3.
            ixnerexStartDate.setMonth(startDateCalendar.get(Calendar.MONTH) + 1);
            ixnerexStartDate.setYear(startDateCalendar.get(Calendar.YEAR));

            IxnerexDate ixnerexEndDate = new IxnerexDate();
            ixnerexEndDate.setDay(endDateCalendar.get(Calendar.DAY_OF_MONTH));
            // Uses the same 0-based to 1-based month shift as the start date.
            ixnerexEndDate.setMonth(endDateCalendar.get(Calendar.MONTH) + 1);
            ixnerexEndDate.setYear(endDateCalendar.get(Calendar.YEAR));

            HashMap<String, Object> mTimeOffRequestData = new HashMap<String, Object>();
            mTimeOffRequestData.put("pageSize", 5);
            mTimeOffRequestData.put("startDate", ixnerexStartDate);
            mTimeOffRequestData.put("endDate", ixnerexEndDate);
            mTimeOffRequestData
                    .put("isFromTimeoff",
                            true);
            mTimeOffRequestData
                    .put("IsFromTimeoffLandingSummaryList",
                            true);

            // The isFromTimesheetBackgroundCaching key is put only when fromBackgroundCache is
            // false; otherwise the key is absent rather than false.
            if (!(fromBackgroundCache)) {
                mTimeOffRequestData
                        .put("isFromTimesheetBackgroundCaching",
                                true);
            }
            // The handler argument is null here.
            owner.timesheetsFragment.mobileTimeoffController.sendRequest(7009, null,
                    mTimeOffRequestData);

        }

        // Request drop down data for the last timeoff drop down custom field
        String dropDownUDFUri = null;
        // Every level is null-checked; if any level is missing, dropDownUDFUri stays null and
        // request 7019 is not sent.
        if (IxraNixApp.objHomeSummaryDetails != null) {
            if ((IxraNixApp.objHomeSummaryDetails.getD() != null)
                    && (IxraNixApp.objHomeSummaryDetails
                    .getD().getTimeOffCustomFieldsData() != null)
                    && (IxraNixApp.objHomeSummaryDetails
                    .getD().getTimeOffCustomFieldsData()
                    .getDropDownUdfDataArray() != null)) {

                // Each pass overwrites dropDownUDFUri, so only the last entry's URI survives; with
                // three fields, index 2 wins.
                for (int i = 0; i < IxraNixApp.objHomeSummaryDetails
                        .getD().getTimeOffCustomFieldsData()
                        .getDropDownUdfDataArray().size(); ++i) {

                    dropDownUDFUri = IxraNixApp.objHomeSummaryDetails
                            .getD().getTimeOffCustomFieldsData()
                            .getDropDownUdfDataArray().get(i).getUri();
                }
            }
        }
        // TextUtils.isEmpty is true for both null and "", so neither sends a request.
        if (!TextUtils.isEmpty(dropDownUDFUri)) {
            HashMap<String, Object> mTimeOffPageData = new HashMap<String, Object>();
            mTimeOffPageData.put("customFieldUri", dropDownUDFUri);
            // Page size and page number are passed as strings, and these keys use different casing
            // from the pageSize key in the 7009 request.
            mTimeOffPageData.put("PageSize", "10000");
            mTimeOffPageData
                    .put("isFromPullToRefreshForDropDownData",
                            false);
            mTimeOffPageData.put("Page", "1");

            owner.timesheetsFragment.mobileTimeoffController.sendRequest(
                    7019,
                    null, mTimeOffPageData);

        }
    }
}
