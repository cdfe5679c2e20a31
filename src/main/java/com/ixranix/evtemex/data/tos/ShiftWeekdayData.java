package com.ixranix.evtemex.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * This could be basically used for getting the Week days object structure for EvteMex
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShiftWeekdayData implements Serializable {

    /**
     * year, month and day are passed to Calendar.set unchanged. month therefore follows Calendar's
     * zero-based numbering: 0 is January and 11 is December.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Public, so Jackson binds it directly; there is no accessor for it.
     */
    public CalendarDayDuration1 duration;
    public String durationTypeUri;
    private ArrayList<ShiftDetailsData> shiftDetailsData;
    private ArrayList<ShiftTimeoffData> shiftTimeoffData;
    /**
     * Held separately from year, month and day; nothing in this class keeps the two
     * representations in step.
     */
    private long weekDayMillis;
    private String holidayName;
    private String holidayUri;
    private String dateTextValue;

    public int getYear() {
        return year;
    }

    public void setYear( int year ) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth( int month ) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Will retrieve the millisecond value of a week day
     * @return
     */
    public long getWeekDayMillis() {
        return weekDayMillis;
    }

    /**
     * This will set a week day millisecond
     * @param weekDayMillis as long
     */
    public void setWeekDayMillis( long weekDayMillis ) {
        this.weekDayMillis = weekDayMillis;
    }

    /**
     * Will retrieve the shift details data as array list
     * @return
     */
    public ArrayList<ShiftDetailsData> getShiftDetailsData() {
        return shiftDetailsData;
    }

    /**
     * Setting the ArrayList of shifts to a week day
     * @param shiftDetailsData as ArrayList of shifts
     */
    public void setShiftDetailsData( ArrayList<ShiftDetailsData> shiftDetailsData ) {
        this.shiftDetailsData = shiftDetailsData;
    }

    public void setDay( int day ) {
        this.day = day;
    }

    /**
     * Will retrieve the Timeoff details data as array list
     * @return
     */
    public ArrayList<ShiftTimeoffData> getShiftTimeoffData() {
        return shiftTimeoffData;
    }

    /**
     * Set the ArrayList of TimeOff to a week day
     * @param shiftTimeoffData
     */
    public void setShiftTimeoffData( ArrayList<ShiftTimeoffData> shiftTimeoffData ) {
        this.shiftTimeoffData = shiftTimeoffData;
    }

    public String getHolidayName() {
        return holidayName;
    }

    /**
     * Setter method for setting the holiday name data
     */
    public void setHolidayName( String holidayName ) {
        this.holidayName = holidayName;
    }

    /**
     * Getter method for getting the holiday uri data
     * @return
     */
    public String getHolidayUri() {
        return holidayUri;
    }

    /**
     * Setter method for setting the holiday uri data
     */
    public void setHolidayUri(String holidayUri) {
        this.holidayUri = holidayUri;
    }


    /**
     * To get Date Text Value
     * @return
     */
    public String getDateTextValue() {
        return dateTextValue;
    }

    /**
     * To set Date text value
     */
    public void setDateTextValue(String dateTextValue) {
        this.dateTextValue = dateTextValue;
    }

    /**
     * To get the CurrentWeekdayText value
     * @return as String
     */
    public String getCurrentWeekdayText() {
        // A new Calendar is built on each call, so the text always reflects the current year,
        // month and day fields.
        Calendar currentCalendarDateTime = Calendar.getInstance();
        // clear() drops the current time of day and time fields before the date is set, so the
        // calendar stands at the start of that day.
        currentCalendarDateTime.clear();
        currentCalendarDateTime.set(getYear(), getMonth(), getDay());
        String weekdayName = ServiceUtils.getWeekdayName(currentCalendarDateTime);
        // The result is the weekday name, a comma and a space, then a three-letter month, a
        // two-digit day, a comma and a four-digit year.
        String formattedWeekDay = ServiceUtils.formatDate("MMM dd, yyyy", currentCalendarDateTime);
        String weekdayText = weekdayName + ", " + formattedWeekDay;
        return weekdayText;
    }

    /**
     * To get Day Info of Week Day Cell
     * @return
     */
    public String getDayInfoForWeekDayCells() {
        Calendar currentCalendarDateTime = Calendar.getInstance();
        // Without clear(), the calendar keeps the current time of day; only the date fields matter
        // for the weekday name.
        currentCalendarDateTime.set(year, month, day);
        String weekdayName = ServiceUtils.getWeekdayName(currentCalendarDateTime);
        // Takes the first three characters of the weekday name. A name shorter than three
        // characters throws StringIndexOutOfBoundsException.
        return weekdayName.substring(0, 3);
    }

    /**
     * To get Date  Info of Week Day Cell
     * @return
     */
    public String getDateInfoForWeekDayCells() {
        Calendar currentCalendarDateTime = Calendar.getInstance();
        currentCalendarDateTime.set(year, month, day);
        ServiceUtils.getWeekdayName(currentCalendarDateTime).substring(0, 3);
        // "dd" always gives two digits, so days 1 to 9 come back as "01" to "09".
        String monthDate = ServiceUtils.formatDate("dd", currentCalendarDateTime);
        return monthDate;
    }

    /**
     * To get Date info for Total Hours
     * @return
     */
    public String getDateInfoForTotalHours() {
        Calendar currentCalendarDateTime = Calendar.getInstance();
        currentCalendarDateTime.set(year, month, day);
        String weekdayName = ServiceUtils.getWeekdayName(currentCalendarDateTime);
        return weekdayName;
    }
}
