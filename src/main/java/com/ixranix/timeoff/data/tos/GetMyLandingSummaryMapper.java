/*
 * Maps a landing-summary payload onto public fields that Jackson fills: the holiday calendar,
 * hours per workday, weekly days off, the default and per-type time-off details, balance
 * summaries, holidays, and a time-off table. The table is built from headers and rows of cells.
 * Each cell has one field per value kind next to its dataType, and may hold a nested cell
 * collection. Every class here ignores unknown JSON properties. The list fields start as empty
 * lists, so a payload that omits them leaves empty lists rather than null.
 */
package com.ixranix.timeoff.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRange;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.common.expressionbean.Time1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.WorkdayDurationValue;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.HolidayCalendar;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Holidays;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffTypeBalanceSummaries;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.WeeklyDaysOff;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.GeolocationGPSCoordinates1;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetMyLandingSummaryMapper implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A duration split into hours, minutes and seconds. The parts are boxed Integers, so a part
     * missing from the payload stays null rather than 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CalendarDayDurationValue implements Serializable {
        public Integer hours;
        public Integer minutes;
        public Integer seconds;
    }

    /**
     * Color channels as boxed Integers; any channel the payload omits is null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ColorValue implements Serializable {
        public Integer blue;
        public Integer green;
        public Integer red;
    }

    /**
     * One entry in a cell's nested collection, with the same value fields as Cell but one level
     * down.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CellCollection implements Serializable {
        public String uri;
        public String dataType;
        public String objectType;
        public String slug;
        public String textValue;
        public Boolean boolValue;
        public DateRange dateRangeValue;
        public WorkdayDurationValue workdayDurationValue;
        public CalendarDayDurationValue calendarDayDurationValue;
        public ColorValue colorValue;
        public Double numberValue;
        public CustomFieldsTimesheetData.DateValue dateValue;
        public Time1 timeValue;
        public GeolocationGPSCoordinates1 geolocationValue;
        /**
         * Entries here are typed as Object, so Jackson binds each nested element as a generic map,
         * list or scalar, not as a CellCollection. Code that reads deeper levels must cast.
         */
        public List<Object> cellCollection = new ArrayList<>();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Cell implements Serializable {
        public String uri;
        public String dataType;
        public String objectType;
        public String slug;
        public String textValue;
        /**
         * A top-level cell reads dateValue as IxnerexDate, while CellCollection uses
         * CustomFieldsTimesheetData.DateValue; change the two separately.
         */
        public IxnerexDate dateValue;
        public Boolean boolValue;
        public List<CellCollection> cellCollection = new ArrayList<>();
        public DateRange dateRangeValue;
        public WorkdayDurationValue workdayDurationValue;
        public CalendarDayDurationValue calendarDayDurationValue;
        public ColorValue colorValue;
        public Double numberValue;
        public Time1 timeValue;
        public GeolocationGPSCoordinates1 geolocationValue;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Row implements Serializable {
         /**
          * The cells of one row, in payload order; nothing in these classes ties a cell to a
          * header.
          */
         public List<Cell> cells = new ArrayList<>();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Header implements Serializable {
        public String uri;
        public String displayName;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimeOff implements Serializable {
        /**
         * Column headers, each with a uri and display name; the rows beside them hold the cell
         * values.
         */
        public List<Header> header = new ArrayList<>();
        public List<Row> rows = new ArrayList<>();
    }

    public HolidayCalendar holidayCalendar;
    public CalendarDay hoursPerWorkday;
    public ArrayList<WeeklyDaysOff> weeklyDaysOff;
    public TimeoffType defaultTimeOffTypeForBookings;
    public ArrayList<TimeoffTypeDetails> timeOffTypeDetails;
    public ArrayList<TimeOffTypeBalanceSummaries> timeOffTypeBalanceSummaries;
    public ArrayList<Holidays> holidays;
    /**
     * Tabular time-off data. Unlike the fields above, it uses the header, row and cell classes
     * declared in this file rather than service-library types.
     */
    public TimeOff timeOff;
}
