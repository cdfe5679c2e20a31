/*
 * Runs the schedule screen's data requests as Runnables and posts each outcome to a Handler.
 * ShiftSummaryTask and ShiftRequestTask are inner classes that share the helper's ShiftsDAO to
 * list weeks and post them through sendWeeks. ShiftDataLoadTask is static: it takes one week, asks
 * its data source for the user's shift summary series over that week's range, and rebuilds the
 * week's days through buildWeekdays, which calls toShiftDetails, timeAfter, toSegment and toColor.
 * Every run catches any Exception and reports it through sendFailure.
 */
package com.ixranix.evtemex.controllers.helpers;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Color1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.GetShiftSummarySeriesRequest;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftAssignmentSummary1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSegmentBreakEntryDetails2;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSummarySeries2;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSummarySeriesDataPoint2;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftTime1;
import com.ixranix.evtemex.data.daos.IShiftWeeklySummaryDAO;
import com.ixranix.evtemex.data.daos.ShiftsDAO;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.evtemex.data.tos.ShiftDetailsData;
import com.ixranix.evtemex.data.tos.ShiftSegmentsData;
import com.ixranix.evtemex.data.tos.ShiftTimeoffData;
import com.ixranix.evtemex.data.tos.ShiftWeekdayData;
import com.ixranix.evtemex.data.tos.TimeOffset;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * The schedule screens' work off the UI thread, one Runnable per request, each answering on the
 * handler: the request code with its result (lists of weeks under "ShiftData" in the message
 * data; one week's ShiftData in obj), or 1002 with the exception in obj and the code in arg1.
 */
public class ShiftsHelper {

    /** The schedule web services: the shifts assigned to the user over a date range. */
    public final IShiftWeeklySummaryDAO shiftDataSource;

    /** Builds the weeks of the schedule list from the user's work-week start day. */
    public final ShiftsDAO shiftsDAO = new ShiftsDAO();

    public ShiftsHelper(IShiftWeeklySummaryDAO shiftDataSource) {
        this.shiftDataSource = shiftDataSource;
    }

    /**
     * obtainMessage takes a pooled Message already targeted at this handler; sendMessage queues
     * it, so the run method returns without waiting for the handler to process the failure.
     */
    static void sendFailure(Handler handler, int command, Exception exception) {
        Message message = handler.obtainMessage();
        message.what = 1002;
        message.arg1 = command;
        message.obj = exception;
        handler.sendMessage(message);
    }

    /**
     * what carries the caller's request code, so one handler can tell the different requests
     * apart; the weeks go in the data Bundle as a Serializable list.
     */
    static void sendWeeks(Handler handler, int command, ArrayList<HashMap<String, Object>> weeks) {
        Message message = handler.obtainMessage();
        message.what = command;
        Bundle data = new Bundle();
        data.putSerializable("ShiftData", weeks);
        message.setData(data);
        handler.sendMessage(message);
    }

    /** 9002: the current week and the next ones, "page"/"pageSize" (and an optional "date"). */
    public class ShiftSummaryTask implements Runnable {
        /**
         * Being an inner class, this task reads the enclosing helper's shiftsDAO, the same object
         * that other tasks from that helper use.
         */
        private final int command;
        private final Handler handler;
        private final HashMap queryParam;

        public ShiftSummaryTask(int command, Handler handler, HashMap queryParam) {
            this.command = command;
            this.handler = handler;
            this.queryParam = queryParam;
        }

        @Override
        public void run() {
            try {
                // Both the DAO call and the post happen on the thread running this task; an
                // exception in either goes to the failure path.
                sendWeeks(handler, command, shiftsDAO.getShifts(queryParam));
            } catch (Exception e) {
                sendFailure(handler, command, e);
            }
        }
    }

    /** 9004: the next page of weeks after "lastEndDate". */
    public class ShiftRequestTask implements Runnable {
        private final int command;
        private final Handler handler;
        private final HashMap queryParam;

        public ShiftRequestTask(int command, Handler handler, HashMap queryParam) {
            this.command = command;
            this.handler = handler;
            this.queryParam = queryParam;
        }

        @Override
        public void run() {
            try {
                // Whatever list the DAO returns, even an empty one, is posted as a normal answer
                // rather than a failure.
                sendWeeks(handler, command, shiftsDAO.getMoreShifts(queryParam));
            } catch (Exception e) {
                sendFailure(handler, command, e);
            }
        }
    }

    /**
     * 9003: the week passed under "ShiftData"; 9005 (onDate): the week around "date". The week's
     * days are filled with the user's shifts from the service, and the ShiftData goes back in obj.
     */
    public static class ShiftDataLoadTask implements Runnable {
        /**
         * The data source is passed in because a static task cannot reach the helper's fields; for
         * the on-date case the task also makes its own ShiftsDAO.
         */
        private final int command;
        private final Handler handler;
        private final HashMap queryParam;
        private final boolean onDate;
        private final IShiftWeeklySummaryDAO shiftDataSource;

        public ShiftDataLoadTask(int command, Handler handler, HashMap queryParam, boolean onDate,
                                 IShiftWeeklySummaryDAO shiftDataSource) {
            this.command = command;
            this.handler = handler;
            this.queryParam = queryParam;
            this.onDate = onDate;
            this.shiftDataSource = shiftDataSource;
        }

        @Override
        public void run() {
            try {
                // With onDate the DAO builds the week from queryParam; otherwise the map must
                // already hold the week under "ShiftData", and an absent entry makes the next line
                // throw, which is reported through sendFailure.
                ShiftData week = onDate ? new ShiftsDAO().getShiftsOnSpecifiedDate(queryParam)
                        : (ShiftData) queryParam.get("ShiftData");
                // The day list is emptied before the service call on the next line, so if
                // loadSeries throws, the caller's week has no days when the failure is posted; on
                // success the same ShiftData object, filled in place, goes back in obj.
                week.getShiftWeekdayDataArray().clear();
                week.getShiftWeekdayDataArray().addAll(buildWeekdays(week, loadSeries(week)));
                Message message = handler.obtainMessage();
                message.what = command;
                message.obj = week;
                handler.sendMessage(message);
            } catch (Exception e) {
                sendFailure(handler, command, e);
            }
        }

        /**
         * The range is the week's start and end millis wrapped in Date1, for the cached session
         * user; buildWeekdays accepts a null series or null dataPoints.
         */
        private ShiftSummarySeries2 loadSeries(ShiftData week) throws Exception {
            GetShiftSummarySeriesRequest request = new GetShiftSummarySeriesRequest();
            request.userUri = SessionManager.getCachedUserUri();
            request.dateRange = new DateRangeParameter1();
            request.dateRange.startDate = new Date1(week.getStartDate());
            request.dateRange.endDate = new Date1(week.getEndDate());
            return shiftDataSource.getShiftSummarySeries(request);
        }
    }

    /** One ShiftWeekdayData per day from the week's start to its end, with that day's shifts. */
    static ArrayList<ShiftWeekdayData> buildWeekdays(ShiftData week, ShiftSummarySeries2 series) {
        ArrayList<ShiftWeekdayData> weekdays = new ArrayList<>();
        // Calendar.getInstance uses the default time zone, so each day's year, month and day
        // depend on the device zone.
        Calendar day = Calendar.getInstance();
        day.clear();
        day.setTimeInMillis(week.getStartDate());
        Calendar end = Calendar.getInstance();
        end.clear();
        end.setTimeInMillis(week.getEndDate());
        // Both ends count, and day keeps the start's time of day: a start at 00:00 and an end six
        // days later at 23:59 give seven days, while a start at 12:00 and an end six days later at
        // 00:00 give six.
        while (!day.after(end)) {
            ShiftWeekdayData weekday = new ShiftWeekdayData();
            weekday.setYear(day.get(Calendar.YEAR));
            weekday.setMonth(day.get(Calendar.MONTH));
            weekday.setDay(day.get(Calendar.DAY_OF_MONTH));
            weekday.setWeekDayMillis(day.getTimeInMillis());
            weekday.setShiftDetailsData(new ArrayList<ShiftDetailsData>());
            weekday.setShiftTimeoffData(new ArrayList<ShiftTimeoffData>());
            if (series != null && series.dataPoints != null) {
                // Every data point is checked against every day; points with a null date or null
                // assignments are skipped, and points outside the week match no day.
                for (ShiftSummarySeriesDataPoint2 point : series.dataPoints) {
                    // Calendar months run from 0 and the service's from 1, hence the + 1: a point
                    // with month 3 matches the weekday holding Calendar month 2.
                    if (point.date != null && point.assignments != null && point.date.year == weekday.getYear()
                            && point.date.month == weekday.getMonth() + 1 && point.date.day == weekday.getDay()) {
                        for (ShiftAssignmentSummary1 assignment : point.assignments) {
                            weekday.getShiftDetailsData().add(toShiftDetails(weekday, assignment));
                        }
                    }
                }
            }
            weekdays.add(weekday);
            // Adding to DAY_OF_MONTH carries into the next month and year and keeps the wall-clock
            // time across daylight-saving changes.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return weekdays;
    }

    /**
     * Each assignment becomes one ShiftDetailsData dated from the weekday; a missing shift leaves
     * name and uri unset, and a missing color becomes gray through toColor.
     */
    static ShiftDetailsData toShiftDetails(ShiftWeekdayData weekday, ShiftAssignmentSummary1 assignment) {
        ShiftDetailsData details = new ShiftDetailsData();
        details.setYear(weekday.getYear());
        details.setMonth(weekday.getMonth());
        details.setDay(weekday.getDay());
        if (assignment.shift != null) {
            details.setShiftName(assignment.shift.displayText);
            details.setShiftUri(assignment.shift.uri);
        }
        details.setColorCode(toColor(assignment.color));
        details.breakHours = assignment.breakHours;
        details.workHours = assignment.workHours;
        details.totalHours = assignment.totalHours;
        details.inTime = assignment.inTime;
        details.outTime = assignment.outTime;
        details.objectExtensionFieldValueDetails1List = assignment.extensionFieldValues;
        details.setNote(assignment.note);

        // The shift's work time, then one segment per break
        ArrayList<ShiftSegmentsData> segments = new ArrayList<>();
        if (assignment.inTime != null && assignment.outTime != null) {
            // The work segment spans inTime to outTime, since timeAfter with a null duration
            // returns outTime itself; without both times there is no work segment.
            segments.add(toSegment(weekday, assignment.inTime, timeAfter(assignment.outTime, null), false, null, null));
        }
        if (assignment.breakSegments != null && assignment.breakSegments.breakEntries != null) {
            for (ShiftSegmentBreakEntryDetails2 entry : assignment.breakSegments.breakEntries) {
                // A break without a start is dropped; one without a duration gets an out time
                // equal to its start.
                if (entry.inTime == null) {
                    continue;
                }
                // The break's name and uri come from its breakType and stay null when it has none.
                segments.add(toSegment(weekday, entry.inTime, timeAfter(entry.inTime, entry.duration), true,
                        entry.breakType != null ? entry.breakType.displayText : null,
                        entry.breakType != null ? entry.breakType.uri : null));
            }
        }
        details.setShiftSegmentsData(segments);
        return details;
    }

    /** The time duration after start, or start itself when there is no duration. */
    static ShiftTime1 timeAfter(ShiftTime1 start, CalendarDayDuration1 duration) {
        if (duration == null) {
            return start;
        }
        // Works in minutes from midnight of start's day: 22:30 plus 3 h 15 min gives 1350 + 195 =
        // 1545, so dayOffset rises by 1545 / 1440 = 1, hour is 25 % 24 = 1 and minute is 45, that
        // is 01:45 the next day.
        int minutes = start.hour * 60 + start.minute + duration.hours * 60 + duration.minutes;
        ShiftTime1 time = new ShiftTime1();
        time.dayOffset = start.dayOffset + minutes / (24 * 60);
        time.hour = (minutes / 60) % 24;
        time.minute = minutes % 60;
        return time;
    }

    static ShiftSegmentsData toSegment(ShiftWeekdayData weekday, ShiftTime1 in, ShiftTime1 out, boolean isBreak,
                                       String breakName, String breakUri) {
        ShiftSegmentsData segment = new ShiftSegmentsData();
        segment.setYear(weekday.getYear());
        segment.setMonth(weekday.getMonth());
        segment.setDay(weekday.getDay());
        segment.setBreakType(isBreak);
        segment.setBreakTypeName(breakName);
        segment.setBreakUri(breakUri);
        // Only hour and minute are kept, with seconds 0; the day offset is not stored, so the
        // example in timeAfter ending at 01:45 the next day is saved as 01:45.
        segment.setEntryInTimeOffset(new TimeOffset(in.hour, in.minute, 0));
        segment.setEntryOutTimeOffset(new TimeOffset(out.hour, out.minute, 0));
        return segment;
    }

    static int toColor(Color1 color) {
        if (color == null) {
            return Color.GRAY;
        }
        try {
            // Channels arrive as strings and are parsed as decimal; if any is null or not a
            // number, parseInt throws NumberFormatException and the whole color falls back to
            // gray, just as a missing color does.
            return Color.rgb(Integer.parseInt(color.red), Integer.parseInt(color.green), Integer.parseInt(color.blue));
        } catch (NumberFormatException e) {
            return Color.GRAY;
        }
    }
}
