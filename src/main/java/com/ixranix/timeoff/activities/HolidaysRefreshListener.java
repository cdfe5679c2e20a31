/*
 * Pull-to-refresh handler for the holidays list. It builds a request for the three years from 1
 * January of last year to 31 December of next year and always sends it as request 7026 to the
 * fragment's handler. The map always carries ClearData set to true.
 */
package com.ixranix.timeoff.activities;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;

import java.util.Calendar;
import java.util.HashMap;

public final class HolidaysRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final TimeOffPageListener holder;

    public HolidaysRefreshListener(TimeOffPageListener holder) {
        this.holder = holder;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {

        refreshView.getLoadingLayoutProxy();
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("ClearData", true);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        IxnerexDate startDate = new IxnerexDate();
        startDate.setDay(1);
        startDate.setMonth(1);
        startDate.setYear(year - 1);
        IxnerexDate endDate = new IxnerexDate();
        endDate.setDay(31);
        endDate.setMonth(12);
        endDate.setYear(year + 1);

        // When the user holiday series flag is on, the fragment's helper receives the map and both
        // dates. Otherwise the dates and the landing summary's holiday calendar URI are put in the
        // map here. Either way, the same map is sent below.
        if(holder.fragment.launchDarklyConfigUtil.isUserHolidaySeriesEnabled()){
            holder.fragment.getUserHolidaySeriesRequest(param, startDate, endDate);
        } else{
            param.put("startDate", startDate);
            param.put("endDate", endDate);
            param.put("holidayCalendar",
                    holder.fragment.objLandingSummary.holidayCalendar
                            .getUri());

        }
        holder.fragment.mMobileTimeoffController.sendRequest(7026, holder.fragment.handler, param);

    }
}
