/*
 * Runnable that asks the fragment's time-off controller, reached through the UI handler, for the
 * holidays of one holiday calendar. The map carries the two dates and the calendar value and is
 * sent as request 7013 with a null handler argument.
 */
package com.ixranix.timeoff.activities;

import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;

import java.util.Calendar;
import java.util.HashMap;

public final class HolidayCalendarLoader implements Runnable {

    public final String holidayCalendar;
    public final TimeoffFragmentUIHandler uiHandler;

    public HolidayCalendarLoader(TimeoffFragmentUIHandler uiHandler, String holidayCalendar) {
        this.uiHandler = uiHandler;
        this.holidayCalendar = holidayCalendar;
    }

    @Override
    public void run() {

        HashMap<String, Object> param = new HashMap<>();
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        IxnerexDate startDate = new IxnerexDate();
        // Months are 1-based here, 1 for January and 12 for December. In year Y the window runs
        // from 1 January of Y-1 to 31 December of Y+1, which is three calendar years.
        startDate.setDay(1);
        startDate.setMonth(1);
        startDate.setYear(year - 1);
        IxnerexDate endDate = new IxnerexDate();
        endDate.setDay(31);
        endDate.setMonth(12);
        endDate.setYear(year + 1);

        param.put("startDate", startDate);
        param.put("endDate", endDate);
        param.put("holidayCalendar", holidayCalendar);
        uiHandler.fragment.mMobileTimeoffController.sendRequest(7013, null,
                param);
    }
}
