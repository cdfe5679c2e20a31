/*
 * Turns background results delivered as Messages into updates of a time-off screen: the bookings
 * list, the balances list and the holiday list, plus opening a booking detail screen. Each message
 * first hides the overlay and the progress bar and re-enables touch. It then branches on msg.what,
 * writing results into the public fields of the shared fragment and into the two adapters the
 * handler was built with. The first bookings load also starts a holiday fetch on a new thread and
 * sends a drop-down custom-field request through the fragment's controller. An exception in the
 * branch goes to the app's error handler and skips the book-button visibility refresh that
 * otherwise follows.
 */
package com.ixranix.timeoff.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.emoji2.text.PendingActionsSyncRunnable;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.HolidayCalendar;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Holidays;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffTypeBalanceSummaries;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.ViewIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TimeoffFragmentUIHandler extends Handler {

    /**
     * Every branch reads and writes this fragment's public fields and views directly, so those
     * members are this handler's working state.
     */
    public final TimeOffFragment fragment;
    /**
     * Bookings adapter: 7009 and 7012 replace its items, 7011 appends to them, and
     * clickTimeoffByUri reads them by position.
     */
    public final TimeOffBookingsListAdapter bookingsAdapter;
    /**
     * Balances adapter, filled only by the 7025 branch; the holiday adapter is kept on the
     * fragment instead.
     */
    public final TimeOffBalancesListAdapter balancesAdapter;

    /**
     * The implicit Handler() super call binds this handler to the Looper of the thread that
     * constructs it. Because handleMessage touches views, that thread must be the UI thread.
     */
    public TimeoffFragmentUIHandler(TimeOffFragment fragment,
                                    TimeOffBookingsListAdapter bookingsAdapter,
                                    TimeOffBalancesListAdapter balancesAdapter) {
        this.fragment = fragment;
        this.bookingsAdapter = bookingsAdapter;
        this.balancesAdapter = balancesAdapter;
    }

    // Opens the booking whose uri matches timeoffUri; list positions are shifted by one for the header
    public final void clickTimeoffByUri() {
        // The loop is bounded by the size of objTimeOffArray but indexes the adapter's items, so
        // it relies on both holding the same bookings in the same order, as the 7009 branch sets
        // up just before calling this method.
        if (fragment.timeoffUri != null) {
            for (int i = 0; i < fragment.objTimeOffArray.size(); i++) {
                if (bookingsAdapter.items.get(i) != null) {
                    TimeoffDetails objTimeoff = bookingsAdapter.items.get(i);
                    if (objTimeoff != null && objTimeoff.getUri() != null && fragment.timeoffUri.equals(objTimeoff.getUri())) {
                        fragment.recentTimeOffsListView.performItemClick(i + 1);
                       break;
                    }
                }
            }
        }
        // Cleared whether or not a match was found, so a pending uri triggers at most one click.
        fragment.timeoffUri = null;
    }


    /**
     * Each call starts a new thread running HolidayCalendarLoader, which is given this handler
     * along with the calendar uri.
     */
    public final void loadHolidays(String uri) {
        Thread thread = new Thread(new HolidayCalendarLoader(this, uri));
        thread.start();

    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            // The overlay, the progress bar and the touch-blocking flag are reset before
            // branching, so every result, errors included, leaves the screen usable; only case
            // 1001 can turn the progress bar back on.
            OverlayHandler.getInstance().hideOverlay();
            // If the fragment has no activity, nothing past the overlay hide happens in this
            // block, but the book-button refresh below still runs.
            if (fragment != null && fragment.getActivity() != null) {
                fragment.progressBar.setVisibility(View.GONE);
                fragment.getActivity().getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                switch (msg.what) {

                    // Progress message: the spinner reappears only until isDataLoaded is set by
                    // 7009, 7013/7026 or 1002, so later refreshes stay quiet.
                    case 1001:
                        if (!fragment.isDataLoaded) {
                            fragment.progressBar.setVisibility(View.VISIBLE);
                        }
                        break;
                    // First bookings load: msg.obj is cast to MobileGetMyLandingSummary, which may
                    // be null. The summary is stored on the fragment and also copied into the
                    // activity intent's extras under "LandingSummary".
                    case 7009:
                        fragment.isDataLoaded = true;
                        if (fragment.recentTimeOffsListView != null) {
                            fragment.objLandingSummary = (MobileGetMyLandingSummary) msg.obj;
                            fragment.getActivity().getIntent().putExtra("LandingSummary", fragment.objLandingSummary);
                            if (fragment.objLandingSummary != null) {
                                fragment.objTimeOffArray = fragment.objLandingSummary.timeoffDetails;
                                // With at least one booking, the list is filled, a
                                // PendingActionsSyncRunnable is started on its own thread, and the
                                // holiday calendar named in the summary is loaded if the summary
                                // has one.
                                if (fragment.objTimeOffArray != null && fragment.objTimeOffArray.size() != 0) {
                                    bookingsAdapter.setItems(fragment.objTimeOffArray);
                                    fragment.recentTimeOffsListView.setAdapter(bookingsAdapter);
                                    if (fragment.objLandingSummary != null) {
                                        Thread thread = new Thread(new PendingActionsSyncRunnable(2));
                                        thread.start();
                                        HolidayCalendar holidaycal = fragment.objLandingSummary.holidayCalendar;
                                        if (holidaycal != null) {
                                            String url = holidaycal.getUri();
                                            loadHolidays(url);
                                        }
                                    }

                                    // The page size is 10. For 23 bookings, pageCount = ceil(23 /
                                    // 10) = 3 and endPage = 3, so pageCheck is false. For 20
                                    // bookings, pageCount = 2 and endPage = 0, so pageCheck is
                                    // true. pageCheck is true only for an exact multiple of 10,
                                    // the same full-page test that 7011 and 7012 apply.
                                    if (fragment.objTimeOffArray != null) {
                                        fragment.pageCount = (int) Math.ceil((float) fragment.objTimeOffArray.size()
                                                / Integer.valueOf("10").intValue());
                                        fragment.endPage = fragment.objTimeOffArray.size() % Integer.valueOf("10").intValue();
                                        if (fragment.endPage < 10 && fragment.endPage != 0) {
                                            fragment.pageCheck = false;
                                        } else {
                                            fragment.pageCheck = true;
                                        }
                                    }
                                    // Must run after setItems so the pending uri is matched
                                    // against the new items.
                                    clickTimeoffByUri();
                                } else {
                                    // With no bookings, the adapter gets an empty list and a
                                    // placeholder flag taken from hideRequestTimeOffMessage, and
                                    // paging is switched off.
                                    bookingsAdapter.showPlaceholder = fragment.hideRequestTimeOffMessage();
                                    fragment.objTimeOffArray = new ArrayList<>();
                                    bookingsAdapter.setItems(fragment.objTimeOffArray);
                                    fragment.recentTimeOffsListView.setAdapter(bookingsAdapter);
                                    fragment.pageCheck = false;
                                }
                                // Deep links are handled with or without bookings, but only once a
                                // non-null summary has arrived.
                                fragment.handleDeeplinks();
                            }
                        }

                        // Restores the saved scroll position when the list has more rows than
                        // listPosition; position 0 is left alone. For example, with listPosition 5
                        // and a list 800 px high, row 5 is placed 400 px from the top.
                        if (fragment.recentTimeOffsListView != null
                                && (fragment.recentTimeOffsListView.getListView().getCount() > fragment.listPosition)) {

                            if (fragment.recentTimeOffsListView != null && fragment.listPosition != 0) {
                                int listViewHeight = fragment.recentTimeOffsListView.getHeight();
                                fragment.recentTimeOffsListView.getListView().setSelectionFromTop(fragment.listPosition, listViewHeight / 2);
                            }
                        }
                        // The loop keeps only the uri of the last drop-down custom field. With no
                        // fields, or with any link in the chain null, customFieldsUri stays null
                        // and no request is sent below.
                        String customFieldsUri = null;
                        if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null && IxraNixApp.objHomeSummaryDetails.getD().getTimeOffCustomFieldsData() != null
                                && IxraNixApp.objHomeSummaryDetails.getD().getTimeOffCustomFieldsData().getDropDownUdfDataArray() != null) {
                            for (int z = 0; z < IxraNixApp.objHomeSummaryDetails.getD().getTimeOffCustomFieldsData().getDropDownUdfDataArray().size(); z++) {
                                customFieldsUri = IxraNixApp.objHomeSummaryDetails.getD().getTimeOffCustomFieldsData().getDropDownUdfDataArray().get(z).getUri();
                            }
                        } else {
                            LogHandler.getInstance().log("WARN", "TimeOffFragment", "HomeSummaryDetails is null");
                        }
                        // Requests the options of that field from the controller as request 7019,
                        // one page of up to 10000 entries, flagged as not coming from
                        // pull-to-refresh.
                        if (!TextUtils.isEmpty(customFieldsUri)) {
                            HashMap<String, Object> mobileParams = new HashMap<String, Object>();
                            mobileParams.put("customFieldUri", customFieldsUri);
                            mobileParams.put("PageSize", "10000");
                            mobileParams.put("isFromPullToRefreshForDropDownData", false);
                            mobileParams.put("Page", "1");
                            fragment.mMobileTimeoffController.sendRequest(7019, null, mobileParams);
                        }
                        fragment.getShortcutPress();
                        break;
                    // Opens the booking detail screen. msg.obj may be a TimeoffDetails or a map
                    // holding one under "TimeoffData". When obj is null or the map lacks a
                    // TimeoffDetails, the screen opens in new-booking mode stamped with the
                    // current time; otherwise it opens in load mode.
                    case 7016:
                        TimeoffDetails timeoffDetails = null;
                        OverlayHandler.getInstance().hideOverlay();
                        if (msg.obj != null) {
                            if (msg.obj instanceof TimeoffDetails) {
                                timeoffDetails = (TimeoffDetails) msg.obj;
                            } else {
                                // An obj that is neither a TimeoffDetails nor a Map fails this
                                // cast and is reported through the catch below.
                                Map<?, ?> timeoffMap = (Map<?, ?>) msg.obj;
                                if (timeoffMap.get("TimeoffData") != null && timeoffMap.get("TimeoffData") instanceof TimeoffDetails) {
                                    timeoffDetails = (TimeoffDetails) timeoffMap.get("TimeoffData");
                                }
                            }
                        }
                        Bundle bundle = new Bundle();
                        // The details are put into the bundle even when null; the mode flag set
                        // next tells the two cases apart.
                        bundle.putParcelable("TimeoffDetails", timeoffDetails);
                        bundle.putSerializable("TimeoffLandingSummary", fragment.objLandingSummary);
                        if (timeoffDetails == null) {
                            bundle.putBoolean("NewBookingMode", true);
                            bundle.putLong("NewBookingTime", Calendar.getInstance().getTimeInMillis());
                        } else {
                            bundle.putBoolean("LoadMode", true);
                        }
                        // The detail fragment is added over the main container with slide-in and
                        // slide-out and pop animations, tagged with MultidayTimeoffFragment.TAG.
                        MultidayTimeoffFragment multidayTimeoffFragment = MultidayTimeoffFragment.newInstance(bundle);
                        String tag = MultidayTimeoffFragment.TAG;
                        UIUtil.addFragmentWithAnimations(ViewIds.ixranix_containeractivity_fragment_main, tag, fragment,
                                multidayTimeoffFragment, tag, PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                        break;
                    // Balances refresh: duplicate balance entries are removed by passing them
                    // through a HashSet. That depends on how TimeOffTypeBalanceSummaries defines
                    // equals and hashCode, and it loses the server's order. The fragment then
                    // turns the remaining entries into row maps.
                    case 7025:
                        if (fragment.timeOffBalancesListView != null) {
                            fragment.objLandingSummary = (MobileGetMyLandingSummary) msg.obj;
                            if (fragment.objLandingSummary != null) {
                                fragment.getActivity().getIntent().putExtra("LandingSummary", fragment.objLandingSummary);
                                ArrayList<TimeOffTypeBalanceSummaries> objSummaryTimeoff = fragment.objLandingSummary.timeOffTypeBalanceSummaries;
                                if (objSummaryTimeoff != null) {
                                    Set<TimeOffTypeBalanceSummaries> summarySet = new HashSet<TimeOffTypeBalanceSummaries>();
                                    summarySet.addAll(objSummaryTimeoff);
                                    ArrayList<TimeOffTypeBalanceSummaries> summaryTimeOffTypeBalanceSummaries = new ArrayList<>();
                                    summaryTimeOffTypeBalanceSummaries.addAll(summarySet);
                                    List<Map> timeOffTypeBalanceSummaries = fragment.getTimeOffBalancesList(summaryTimeOffTypeBalanceSummaries);
                                    // An empty balance list leaves the adapter's earlier rows in
                                    // place, but onRefreshComplete still stops the pull-to-refresh
                                    // indicator.
                                    if (summaryTimeOffTypeBalanceSummaries.size() != 0) {
                                        balancesAdapter.setItems(timeOffTypeBalanceSummaries);
                                        balancesAdapter.notifyDataSetChanged();
                                    }
                                }
                                fragment.timeOffBalancesListView.onRefreshComplete();
                            }
                        }
                        break;
                    // Holiday results. 7013 is the first load and builds a new adapter; 7026 is a
                    // pull-to-refresh that reuses the existing one. Both mark data as loaded.
                    case 7013:
                    case 7026:
                        fragment.isDataLoaded = true;
                        fragment.getActivity().getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        fragment.progressBar.setVisibility(View.GONE);
                        // Each row is a map with the keys type, label, value and durationType, the
                        // shape handed to the holiday list adapter.
                        ArrayList<HashMap<String, Object>> holidayList = new ArrayList<HashMap<String, Object>>();
                        HashMap<String, Object> hashMap;
                        List<Holidays> upCommingYearsHolidays = new ArrayList<Holidays>();
                        List<Holidays> currentYearsHolidays = new ArrayList<Holidays>();
                        List<Holidays> prevYearsHolidays = new ArrayList<Holidays>();
                        if (fragment.timeOffHolidaysListView != null) {
                            ArrayList<Holidays> holidaysList = new ArrayList<Holidays>();
                            // Any obj that is not an ArrayList is treated as an empty holiday
                            // list.
                            if (msg.obj instanceof ArrayList<?>) {
                                holidaysList = (ArrayList<Holidays>) msg.obj;
                            }
                            if (holidaysList.size() != 0) {
                                int prevYear = 0;
                                int curYear = 0;
                                int nextYear = 0;
                                IxnerexDate ixnerexDate;
                                Calendar calenderInstance = Calendar.getInstance();
                                // Only holidays dated last year, this year or next year by the
                                // device calendar are kept. If the current year is Y, a holiday in
                                // Y + 2 or Y - 2 is dropped.
                                prevYear = calenderInstance.get(Calendar.YEAR) - 1;
                                curYear = calenderInstance.get(Calendar.YEAR);
                                nextYear = calenderInstance.get(Calendar.YEAR) + 1;

                                for (int index = 0; index < holidaysList.size(); index++) {
                                    // Every holiday must have a non-null date; otherwise the loop
                                    // throws and the whole message ends in the error handler.
                                    ixnerexDate = holidaysList.get(index).getDate();
                                    // previous year's holidays
                                    if (ixnerexDate.getYear() == prevYear) {
                                        prevYearsHolidays.add(holidaysList.get(index));
                                    }
                                    // current years holidays
                                    if (ixnerexDate.getYear() == curYear) {
                                        currentYearsHolidays.add(holidaysList.get(index));
                                    }
                                    // upcomming years holidays
                                    if (ixnerexDate.getYear() == nextYear) {
                                        upCommingYearsHolidays.add(holidaysList.get(index));
                                    }
                                }
                                // sorting of Dates
                                Collections.sort(prevYearsHolidays, new HolidayDateComparator());
                                Collections.sort(currentYearsHolidays, new HolidayDateComparator());
                                Collections.sort(upCommingYearsHolidays, new HolidayDateComparator());

                                // preparing Holidays list for previous year
                                if (prevYearsHolidays.size() > 0) {
                                    // Each non-empty year gives one HEADER row, labelled with the
                                    // year as an Integer and with an empty value and durationType.
                                    // It is followed by one HOLIDAY_LIST row per holiday, holding
                                    // the holiday's name, its date formatted as "MMM dd" and an
                                    // optional duration label.
                                    hashMap = new HashMap<String, Object>();
                                    hashMap.put("type", "HEADER");
                                    hashMap.put("label", prevYearsHolidays.get(0).getDate().getYear());
                                    hashMap.put("value", "");
                                    hashMap.put("durationType", "");
                                    holidayList.add(hashMap);
                                    for (int i = 0; i < prevYearsHolidays.size(); i++) {
                                        Holidays holidays = prevYearsHolidays.get(i);
                                        hashMap = new HashMap<String, Object>();
                                        Calendar cal = Calendar.getInstance();
                                        // clear() resets the time fields. IxnerexDate months are
                                        // 1-based, while Calendar months are 0-based, hence the
                                        // -1.
                                        cal.clear();
                                        cal.set(prevYearsHolidays.get(i).getDate().getYear(), prevYearsHolidays.get(i).getDate().getMonth() - 1, prevYearsHolidays.get(i).getDate().getDay());
                                        hashMap.put("type", "HOLIDAY_LIST");
                                        hashMap.put("label", holidays.getName());
                                        hashMap.put("value", ServiceUtils.formatDate("MMM dd", cal));
                                        // A partial-day holiday combines its hours, minutes and
                                        // seconds into one number through
                                        // ServiceUtils.dmsToDegreesRounded, printed with two fixed
                                        // decimals plus the localized hours text. Other duration
                                        // types use the label AppUtils derives from the uri. A
                                        // missing or empty uri, or a partial-day holiday without a
                                        // duration, leaves durationType out of the row.
                                        if (holidays.durationTypeUri != null && !holidays.durationTypeUri.isEmpty()) {
                                            if (holidays.durationTypeUri.equals("urn:ixnerex:time-off-relative-duration:partial-day")) {
                                                if (holidays.duration != null) {
                                                    CalendarDayDuration1 calenderHoliday = holidays.duration;
                                                    double holidayHoursTime = ServiceUtils.dmsToDegreesRounded(calenderHoliday.hours,
                                                            calenderHoliday.minutes, calenderHoliday.seconds);
                                                    String hours = AppUtils.formatFixedDecimals(2, holidayHoursTime) + " " + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timeoff_hourstext);
                                                    hashMap.put("durationType", hours);
                                                }
                                            } else {
                                                String relativeDuration = AppUtils.getRelativeDurationLabel(fragment.getActivity(), holidays.durationTypeUri);
                                                hashMap.put("durationType", relativeDuration);
                                            }
                                        }
                                        holidayList.add(hashMap);
                                    }
                                }
                                // preparing Holidays list for current year
                                if (currentYearsHolidays.size() > 0) {
                                    hashMap = new HashMap<String, Object>();
                                    hashMap.put("type", "HEADER");
                                    hashMap.put("label", currentYearsHolidays.get(0).getDate().getYear());
                                    hashMap.put("value", "");
                                    hashMap.put("durationType", "");
                                    holidayList.add(hashMap);
                                    for (int i = 0; i < currentYearsHolidays.size(); i++) {
                                        // Unlike the previous-year and next-year loops, this loop
                                        // stores an empty durationType for a partial-day holiday
                                        // without a duration instead of omitting the key.
                                        String relativeDuration = "";
                                        Holidays holidays = currentYearsHolidays.get(i);
                                        hashMap = new HashMap<String, Object>();
                                        Calendar cal = Calendar.getInstance();
                                        cal.clear();
                                        cal.set(currentYearsHolidays.get(i).getDate().getYear(), currentYearsHolidays.get(i).getDate().getMonth() - 1, currentYearsHolidays.get(i).getDate().getDay());
                                        hashMap.put("type", "HOLIDAY_LIST");
                                        hashMap.put("label", holidays.getName());
                                        hashMap.put("value", ServiceUtils.formatDate("MMM dd", cal));
                                        if (holidays.durationTypeUri != null && !holidays.durationTypeUri.isEmpty()) {
                                            if (holidays.durationTypeUri.equals("urn:ixnerex:time-off-relative-duration:partial-day")) {
                                                if (holidays.duration != null) {
                                                    CalendarDayDuration1 calenderHoliday = holidays.duration;
                                                    double holidayHoursTime = ServiceUtils.dmsToDegreesRounded(calenderHoliday.hours,
                                                            calenderHoliday.minutes, calenderHoliday.seconds);
                                                    String hours = AppUtils.formatFixedDecimals(2, holidayHoursTime) + " " + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timeoff_hourstext);
                                                    relativeDuration = hours;
                                                }
                                            } else {
                                                relativeDuration = AppUtils.getRelativeDurationLabel(fragment.getActivity(), holidays.durationTypeUri);
                                            }
                                            hashMap.put("durationType", relativeDuration);
                                        }
                                        holidayList.add(hashMap);
                                    }
                                }
                                // preparing Holidays list for upcomming year
                                if (upCommingYearsHolidays.size() > 0) {
                                    hashMap = new HashMap<String, Object>();
                                    hashMap.put("type", "HEADER");
                                    hashMap.put("label", upCommingYearsHolidays.get(0).getDate().getYear());
                                    hashMap.put("value", "");
                                    hashMap.put("durationType", "");
                                    holidayList.add(hashMap);
                                    for (int i = 0; i < upCommingYearsHolidays.size(); i++) {
                                        Holidays holidays = upCommingYearsHolidays.get(i);
                                        hashMap = new HashMap<String, Object>();
                                        Calendar cal = Calendar.getInstance();
                                        cal.clear();
                                        cal.set(upCommingYearsHolidays.get(i).getDate().getYear(), upCommingYearsHolidays.get(i).getDate().getMonth() - 1, upCommingYearsHolidays.get(i).getDate().getDay());
                                        hashMap.put("type", "HOLIDAY_LIST");
                                        hashMap.put("label", holidays.getName());
                                        hashMap.put("value", ServiceUtils.formatDate("MMM dd", cal));
                                        if (holidays.durationTypeUri != null && !holidays.durationTypeUri.isEmpty()) {
                                            if (holidays.durationTypeUri.equals("urn:ixnerex:time-off-relative-duration:partial-day")) {
                                                if (holidays.duration != null) {
                                                    CalendarDayDuration1 calenderHoliday = holidays.duration;
                                                    double holidayHoursTime = ServiceUtils.dmsToDegreesRounded(calenderHoliday.hours,
                                                            calenderHoliday.minutes, calenderHoliday.seconds);
                                                    String hours = AppUtils.formatFixedDecimals(2, holidayHoursTime) + " " + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timeoff_hourstext);
                                                    hashMap.put("durationType", hours);
                                                }
                                            } else {
                                                String relativeDuration = AppUtils.getRelativeDurationLabel(fragment.getActivity(), holidays.durationTypeUri);
                                                hashMap.put("durationType", relativeDuration);
                                            }
                                        }
                                        holidayList.add(hashMap);
                                    }
                                }
                                // 7026 updates the existing adapter in place and stops the
                                // pull-to-refresh indicator. 7013 creates a fresh
                                // TimeoffListAdapter on the application context and attaches it.
                                if (msg.what == 7026) {
                                    fragment.objTimeOffHolidaysListAdapter.setItems(holidayList);
                                    fragment.objTimeOffHolidaysListAdapter.notifyDataSetChanged();
                                    fragment.timeOffHolidaysListView.onRefreshComplete();
                                } else {
                                    fragment.objTimeOffHolidaysListAdapter = new TimeoffListAdapter(IxraNixApp.getContext(), holidayList);
                                    fragment.timeOffHolidaysListView.setAdapter(fragment.objTimeOffHolidaysListAdapter);

                                }

                                Calendar cal = Calendar.getInstance();

                                // Scrolls so this year's header is at the top, selecting i + 1 as
                                // the refreshable list's position. For example, with last year's
                                // header at 0 and three holidays at 1 to 3, this year's header is
                                // i = 4 and position 5 is selected. Without a current-year header,
                                // no scrolling happens.
                                for (int i = 0; i < holidayList.size(); i++) {
                                    HashMap<String, Object> holiday = holidayList.get(i);
                                    // The type test comes first so that only header labels, which
                                    // are years, reach Integer.valueOf; a holiday name there would
                                    // throw NumberFormatException.
                                    if (String.valueOf(holiday.get("type")).equals("HEADER") && Integer.valueOf(String.valueOf(holiday.get("label"))).intValue() == cal.get(Calendar.YEAR)) {
                                        fragment.timeOffHolidaysListView.getRefreshableView().setSelectionFromTop(i + 1, 0);
                                        break;
                                    }
                                }
                            } else if (msg.what == 7026) {
                                if (fragment.objTimeOffHolidaysListAdapter != null) {
                                    fragment.objTimeOffHolidaysListAdapter.setItems(holidayList);
                                    fragment.objTimeOffHolidaysListAdapter.notifyDataSetChanged();
                                }
                                fragment.timeOffHolidaysListView.onRefreshComplete();
                            }
                        }
                        break;
                    // Error message: resets the fragment's single-click flag, marks loading done
                    // so later progress messages don't show the spinner, and passes msg.obj to the
                    // error handler.
                    case 1002:
                        fragment.flagSingleClickOnTimeOffList = false;
                        fragment.isDataLoaded = true;
                        AppUtils.handleError(msg.obj, fragment.getActivity());
                        break;
                    // Load-more: the next page of bookings is appended to the adapter. The
                    // summary's timeoffDetails is replaced by this page alone before being copied
                    // into the intent, and objTimeOffArray is not reassigned. objLandingSummary
                    // must already be set, or the message ends in the error handler.
                    case 7011:

                        fragment.moreLayout.setVisibility(View.GONE);

                        if (fragment.recentTimeOffsListView != null) {
                            ArrayList<TimeoffDetails> moreArray = new ArrayList<TimeoffDetails>();

                            if (msg.obj instanceof ArrayList<?>)
                                moreArray = (ArrayList<TimeoffDetails>) msg.obj;
                            Thread thread = new Thread(new PendingActionsSyncRunnable(2));
                            thread.start();

                            fragment.objLandingSummary.timeoffDetails = moreArray;

                            fragment.getActivity().getIntent().putExtra("LandingSummary", fragment.objLandingSummary);

                            if (moreArray.size() != 0) {
                                bookingsAdapter.addItems(moreArray);
                                bookingsAdapter.notifyDataSetChanged();

                                // A page of 10 or more rows keeps pageCheck on; fewer rows switch
                                // it off, matching the page size of 10 used in 7009.
                                if (moreArray.size() > 9) {
                                    fragment.pageCheck = true;
                                } else {
                                    fragment.pageCheck = false;
                                }
                            } else {

                                fragment.pageCheck = false;
                            }

                        }

                        break;
                    // Pull-to-refresh of bookings: the rows are replaced with the first page
                    // again, pageCount resets to 1, and pageCheck is on only for 10 or more rows.
                    // Unlike 7009, the current adapter is kept, and no holidays are reloaded, no
                    // pending uri is clicked and no deep links are handled. An empty result leaves
                    // the old rows showing.
                    case 7012:
                        if (fragment.recentTimeOffsListView != null) {
                            fragment.objLandingSummary = (MobileGetMyLandingSummary) msg.obj;
                            if (fragment.objLandingSummary != null) {
                                fragment.getActivity().getIntent().putExtra("LandingSummary", fragment.objLandingSummary);
                                fragment.objTimeOffArray = fragment.objLandingSummary.timeoffDetails;
                                if (fragment.objTimeOffArray != null && fragment.objTimeOffArray.size() != 0) {
                                    bookingsAdapter.setItems(fragment.objTimeOffArray);
                                    bookingsAdapter.notifyDataSetChanged();
                                    Thread refreshThread = new Thread(new PendingActionsSyncRunnable(2));
                                    refreshThread.start();
                                    fragment.pageCount = 1;
                                    if (fragment.objTimeOffArray.size() > 9) {
                                        fragment.pageCheck = true;
                                    } else {
                                        fragment.pageCheck = false;
                                    }
                                } else {
                                    fragment.pageCheck = false;
                                }
                                fragment.recentTimeOffsListView.onRefreshComplete();
                            }
                        }
                        String refreshCustomFieldsUri = null;
                        if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null && IxraNixApp.objHomeSummaryDetails.getD().getTimeOffCustomFieldsData() != null
                                && IxraNixApp.objHomeSummaryDetails.getD().getTimeOffCustomFieldsData().getDropDownUdfDataArray() != null) {
                            for (int z = 0; z < IxraNixApp.objHomeSummaryDetails.getD().getTimeOffCustomFieldsData().getDropDownUdfDataArray().size(); z++) {
                                refreshCustomFieldsUri = IxraNixApp.objHomeSummaryDetails.getD().getTimeOffCustomFieldsData().getDropDownUdfDataArray().get(z).getUri();
                            }
                        } else {
                            LogHandler.getInstance().log("WARN", "TimeOffFragment", "HomeSummaryDetails is null");
                        }
                        // Unlike 7009, this request is sent even when no uri was found, with
                        // customFieldUri null, and it is flagged as coming from pull-to-refresh.
                        HashMap<String, Object> refreshParams = new HashMap<String, Object>();
                        refreshParams.put("customFieldUri", refreshCustomFieldsUri);
                        refreshParams.put("PageSize", "10000");
                        refreshParams.put("isFromPullToRefreshForDropDownData", true);
                        refreshParams.put("Page", "1");
                        fragment.mMobileTimeoffController.sendRequest(7019, null, refreshParams);
                        break;
                }
            }
        } catch (Exception e) {
            // Returning here skips the book-button refresh for a message that failed.
            AppUtils.handleError(e, fragment.getActivity());
            return;
        }


        try {
            // Runs after every message that did not throw, including messages skipped because the
            // fragment had no activity.
            fragment.setBookTimeOffButtonVisiblity();
        } catch (Exception e) {
            AppUtils.handleError(e, fragment.getActivity());

        }
    }

    /**
     * Orders holidays by year, month and day only. Each date is built on a cleared Calendar, so
     * time of day and leftover fields never differ, and equal days compare as 0. Calendar is
     * lenient by default, so an out-of-range month or day rolls over into a later date before the
     * comparison.
     */
    public class HolidayDateComparator implements Comparator<Holidays> {
        @Override
        public final int compare(Holidays holidays1, Holidays holidays2) {

            int year1 = holidays1.getDate().getYear();
            int month1 = holidays1.getDate().getMonth();
            int day1 = holidays1.getDate().getDay();
            Calendar cal1 = Calendar.getInstance();
            cal1.clear();
            cal1.set(year1, month1 - 1, day1);
            Date date1 = cal1.getTime();
            int year2 = holidays2.getDate().getYear();
            int month2 = holidays2.getDate().getMonth();
            int day2 = holidays2.getDate().getDay();
            Calendar cal2 = Calendar.getInstance();
            cal2.clear();
            cal2.set(year2, month2 - 1, day2);
            Date date2 = cal2.getTime();

            if (date1.equals(date2)) {
                return 0;
            } else if (date1.before(date2)) {
                return -1;
            } else if (date1.after(date2)) {
                return 1;
            }
            return 0;

        }
    }
}
