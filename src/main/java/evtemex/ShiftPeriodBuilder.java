/*
 * Turns a map of arguments into seven-day periods, each a ShiftData with start and end millis and
 * a label such as "MMM dd - MMM dd, yyyy". buildWeekShifts pages forward from a previous period's
 * end; buildShiftList finds the week holding a given date (or now), lists it under a current-shift
 * header, then pages forward under a future-shifts header; getCurrentWeekShift returns only that
 * holding week. The work-week start day comes from the shared static
 * IxraNixApp.objHomeSummaryDetails, matched by display name in buildShiftList and by URI in
 * getCurrentWeekShift, with Sunday used when none is set. Each method repeats the same start, end
 * and label steps on one Calendar that every step moves.
 */
package evtemex;

import android.util.Log;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

/**
 * Builds labelled shift periods as ShiftData. Any failure inside a method, such as a missing key,
 * a bad number or a wrong cast, is rethrown as IxraNixException carrying only the stack trace.
 */
public class ShiftPeriodBuilder {
    public ShiftPeriodBuilder() {
    }

    /**
     * Returns pageSize maps, each holding one ShiftData under "ShiftValues", for consecutive weeks
     * after lastEndDate; both values may be of any type whose toString parses as a number.
     * Example: if lastEndDate falls on a Saturday, the first period runs Sunday to Saturday and
     * the next starts the Sunday after, each keeping lastEndDate's time of day. A pageSize of zero
     * or less gives an empty list.
     */
    public static ArrayList buildWeekShifts(Object object) throws IxraNixException {
        ArrayList<Map<String, ShiftData>> hashMap = new ArrayList();
        Map<String, Object> shiftArgs = (Map<String, Object>) object;
        Map<String, Object> mapAuditData = new HashMap();
        try {
            int pageSize = Integer.valueOf(shiftArgs.get("pageSize").toString());
            long lastEndDate = Long.parseLong(shiftArgs.get("lastEndDate").toString());
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.setTimeInMillis(lastEndDate);
            for (int i = 0; i < pageSize; i++) {
                ShiftData mShiftData = new ShiftData();
                String mDate = "";
                // a period starts one day after the previous end and ends seven days after it.
                // Calendar.add moves calendar days, so the dates advance even across a
                // daylight-saving change.
                cal.add(Calendar.DATE, 1);
                long currentTime = cal.getTimeInMillis();
                cal.clear();
                cal.setTimeInMillis(currentTime);
                mDate = ServiceUtils.formatDate("MMM dd, yyyy", cal);
                mShiftData.setStartDate(currentTime);
                int startYear = cal.get(Calendar.YEAR);
                // Six days after the new start, seven after the previous end; the calendar is left
                // on this end for the next pass.
                cal.add(Calendar.DATE, 6);
                currentTime = cal.getTimeInMillis();
                String eDate = ServiceUtils.formatDate("MMM dd, yyyy", cal);
                mShiftData.setEndDate(currentTime);
                int endYear = cal.get(Calendar.YEAR);
                // Same-year periods keep the year only on the end date: the pattern puts a comma
                // before the year, so the text before the first comma is "MMM dd". A period that
                // crosses into a new year keeps both years.
                if (startYear == endYear) {
                    mDate = mDate.split(",")[0];
                }
                mShiftData.setShiftPeriod(mDate + " - " + eDate);
                Map<String, ShiftData> mapShift = new HashMap();
                mapShift.put("ShiftValues", mShiftData);
                hashMap.add(mapShift);

            }
            return hashMap;
        } catch (Exception ex) {
            throw new IxraNixException("Data Access Error", ex.getStackTrace(), null);
        }

    }

    /**
     * Returns a mixed list: a map with "ShiftType" set to the current-shift text, a map with the
     * holding week under "ShiftValues", a map with "ShiftType" set to the future-shifts text, then
     * pageSize minus one following weeks. Here pageSize and date are cast to String before
     * parsing, so a value of another type fails and is rethrown.
     */
    public static ArrayList buildShiftList(Object object) throws IxraNixException {
        int pageSize;
        Map<String, ShiftData> mapShift;
        ShiftData mShiftData;
        Map<String, Object> shiftArgs;
        String mDate;
        ArrayList<Object> shiftDataList = new ArrayList();
        shiftArgs = (Map<String, Object>) object;
        Map<String, Object> hashMap = new HashMap<String, Object>();
        try {
            pageSize = Integer.valueOf((String) shiftArgs.get("pageSize"));
            String weekStartsOn = "";
            // If the summary is set but an inner getter returns null, the NullPointerException is
            // caught below and rethrown.
            if (IxraNixApp.objHomeSummaryDetails != null
                    && (IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getWorkWeekStartDay() != null))
                weekStartsOn = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getWorkWeekStartDay().getDisplayText();
            // getWeekdays is indexed by the Calendar day constants with an empty name at index 0,
            // so a matching index i can be passed straight to Calendar.set.
            String[] weekDayNames = new DateFormatSymbols().getWeekdays();
            Calendar calendar = Calendar.getInstance();
            // Without a date the calendar stays at the current time.
            if (shiftArgs.get("date") != null) {
                long date = Long.parseLong((String) shiftArgs.get("date"));
                calendar.clear();
                calendar.setTimeInMillis(date);
            }

            if (weekStartsOn != null && !weekStartsOn.isEmpty()) {
                for (int i = 0; i < weekDayNames.length; i++) {
                    // Names are compared in upper case in the default locale, so the display text
                    // must match a weekday name of that locale; if none matches, no current
                    // entries are added and the future periods start the day after the given date.
                    if (weekDayNames[i].toUpperCase(Locale.getDefault()).equals(weekStartsOn.toUpperCase(Locale.getDefault()))) {
                        mShiftData = new ShiftData();
                        mapShift = new HashMap<>();
                        long givenTime = calendar.getTimeInMillis();
                        // set moves to that weekday within the calendar's current week, which may
                        // be later than the given time; stepping back seven days makes the start
                        // fall on or before it. Example: given a Wednesday and a Saturday start
                        // day in a week beginning on Sunday, set lands on the Saturday after, so
                        // the start becomes the Saturday before. Equal times are kept, so the
                        // given day itself can be the start.
                        calendar.set(Calendar.DAY_OF_WEEK, i);
                        if (calendar.getTimeInMillis() > givenTime) {
                            calendar.add(Calendar.DATE, -7);
                        }

                        long currentTime = calendar.getTimeInMillis();
                        mDate = ServiceUtils.formatDate("MMM dd, yyyy", calendar);
                        mShiftData.setStartDate(currentTime);
                        int startYear = calendar.get(Calendar.YEAR);

                        // Six calendar days, so the start and end days together make a seven-day
                        // week.
                        calendar.add(Calendar.DATE, 6);
                        currentTime = calendar.getTimeInMillis();
                        String eDate = ServiceUtils.formatDate("MMM dd, yyyy", calendar);
                        mShiftData.setEndDate(currentTime);
                        int endYear = calendar.get(Calendar.YEAR);
                        if (startYear == endYear) {
                            mDate = mDate.split(",")[0];
                        }


                        mShiftData.setShiftPeriod(mDate + " - " + eDate);
                        // Uses contAct as the context for the text lookup and falls back to
                        // getContext when it is null.
                        hashMap.put("ShiftType", AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.shifts_currentshift));
                        // The header map is added before the period map so the header comes just
                        // ahead of its week in the list.
                        shiftDataList.add(hashMap);
                        mapShift.put("ShiftValues", mShiftData);
                        shiftDataList.add(mapShift);
                        break;
                    }
                }
            } else {
                // Without a configured start day the week starts on Sunday, with the same
                // step-back rule.
                mShiftData = new ShiftData();
                mapShift = new HashMap<>();
                long givenTime = calendar.getTimeInMillis();
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                if (calendar.getTimeInMillis() > givenTime) {
                    calendar.add(Calendar.DATE, -7);
                }
                long currentTime = calendar.getTimeInMillis();
                mDate = ServiceUtils.formatDate("MMM dd, yyyy", calendar);
                mShiftData.setStartDate(currentTime);
                int startYear = calendar.get(Calendar.YEAR);

                calendar.add(Calendar.DATE, 6);
                currentTime = calendar.getTimeInMillis();
                String eDate = ServiceUtils.formatDate("MMM dd, yyyy", calendar);
                mShiftData.setEndDate(currentTime);
                int endYear = calendar.get(Calendar.YEAR);
                if (startYear == endYear) {
                    mDate = mDate.split(",")[0];
                }


                mShiftData.setShiftPeriod(mDate + " - " + eDate);
                hashMap.put("ShiftType", AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.shifts_currentshift));
                shiftDataList.add(hashMap);
                mapShift.put("ShiftValues", mShiftData);
                shiftDataList.add(mapShift);
            }
            // A fresh map is needed because the first header map is already in the list, and
            // changing it would alter that entry too.
            hashMap = new HashMap<>();
            hashMap.put("ShiftType", AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.shifts_futureshifts));
            shiftDataList.add(hashMap);


            // Starts at 1 because the current week counts toward pageSize; a pageSize of 1 or less
            // leaves the future header with no periods after it.
            for (int i = 1; i < pageSize; i++) {
                mShiftData = new ShiftData();
                mDate = "";
                // a period starts one day after the previous end and ends seven days after it
                calendar.add(Calendar.DATE, 1);
                long currentTime = calendar.getTimeInMillis();
                calendar.clear();
                calendar.setTimeInMillis(currentTime);
                mDate = ServiceUtils.formatDate("MMM dd, yyyy", calendar);
                mShiftData.setStartDate(currentTime);
                int startYear = calendar.get(Calendar.YEAR);

                calendar.add(Calendar.DATE, 6);
                currentTime = calendar.getTimeInMillis();
                String eDate = ServiceUtils.formatDate("MMM dd, yyyy", calendar);
                mShiftData.setEndDate(currentTime);
                int endYear = calendar.get(Calendar.YEAR);
                if (startYear == endYear) {
                    mDate = mDate.split(",")[0];
                }


                mShiftData.setShiftPeriod(mDate + " - " + eDate);
                mapShift = new HashMap<>();
                mapShift.put("ShiftValues", mShiftData);
                shiftDataList.add(mapShift);

            }


        } catch (Exception ex) {
            throw new IxraNixException("Data Access Error", ex.getStackTrace(), null);
        }

        return shiftDataList;
    }

    /**
     * Returns only the week holding the given date (or now), matching the start day by URI rather
     * than display text, so the weekday names of the default locale play no part. If the URI
     * matches no entry, the ShiftData is returned as created, with no dates or label set.
     */
    public static ShiftData getCurrentWeekShift(Object object) throws IxraNixException {
        String weekStartsOn;
        Map<String, Object> shiftArgs;

        shiftArgs = (Map<String, Object>) object;
        ShiftData shiftData = new ShiftData();
        try {
            weekStartsOn = "";
            if (IxraNixApp.objHomeSummaryDetails != null
                    && (IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getWorkWeekStartDay() != null))
                weekStartsOn = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getWorkWeekStartDay().getUri();

            // Index 0 is empty so each URI's index equals its Calendar day constant, Sunday being
            // 1 and Saturday 7; the loop below starts at 1 to skip it.
            String[] strDaysPrams = new String[]{"", "urn:ixnerex:day-of-week:sunday",
                    "urn:ixnerex:day-of-week:monday", "urn:ixnerex:day-of-week:tuesday",
                    "urn:ixnerex:day-of-week:wednesday", "urn:ixnerex:day-of-week:thursday",
                    "urn:ixnerex:day-of-week:friday", "urn:ixnerex:day-of-week:saturday"};
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            if (shiftArgs.get("date") != null) {
                // Unlike buildShiftList, any value whose toString parses as a long is accepted.
                long milliDate = Long.valueOf(shiftArgs.get("date").toString());
                Log.d("millis date", "" + milliDate);
                calendar.clear();
                calendar.setTimeInMillis(milliDate);
            }
            if (weekStartsOn != null && !weekStartsOn.isEmpty()) {
                for (int i = 1; i < 8; i++) {
                    if (strDaysPrams[i].equals(weekStartsOn)) {
                        // The step back is chosen by comparing day numbers, not times. Example:
                        // with today a Tuesday (3) and a Friday (6) start, 6 is greater than 3, so
                        // the date moves back seven days after set; a Monday (2) start is not
                        // moved back.
                        int todayInt = calendar.get(Calendar.DAY_OF_WEEK);
                        int dayIntOfParam = i;
                        calendar.set(Calendar.DAY_OF_WEEK, dayIntOfParam);
                        int changedDayInt = calendar.get(Calendar.DAY_OF_WEEK);
                        if (changedDayInt > todayInt) {
                            calendar.add(Calendar.DATE, -7);
                        }
                        long currentTime = calendar.getTimeInMillis();
                        String mDate = ServiceUtils.formatDate("MMM dd, yyyy", calendar);
                        shiftData.setStartDate(currentTime);
                        int startYear = calendar.get(Calendar.YEAR);
                        calendar.add(Calendar.DATE, 6);

                        currentTime = calendar.getTimeInMillis();
                        calendar.setTimeInMillis(currentTime);
                        String eDate = ServiceUtils.formatDate("MMM dd, yyyy", calendar);
                        shiftData.setEndDate(currentTime);
                        int endYear = calendar.get(Calendar.YEAR);
                        if (startYear == endYear) {
                            mDate = mDate.split(",")[0];
                        }
                        shiftData.setShiftPeriod(mDate + " - " + eDate);
                        break;

                    }
                }

            } else {
                // Without a configured start day, set goes to the Sunday of the calendar's current
                // week and, unlike the matched branch, never steps back.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                long currentTime = calendar.getTimeInMillis();
                String mDate = ServiceUtils.formatDate("MMM dd, yyyy", calendar);
                shiftData.setStartDate(currentTime);
                int startYear = calendar.get(Calendar.YEAR);

                calendar.add(Calendar.DATE, 6);
                currentTime = calendar.getTimeInMillis();
                String eDate = ServiceUtils.formatDate("MMM dd, yyyy", calendar);
                shiftData.setEndDate(currentTime);
                int endYear = calendar.get(Calendar.YEAR);
                if (startYear == endYear) {
                    mDate = mDate.split(",")[0];
                }


                shiftData.setShiftPeriod(mDate + " - " + eDate);

            }


            return shiftData;
        } catch (Exception ex) {
            throw new IxraNixException("Data Access Error", ex.getStackTrace(), null);
        }

    }
}
