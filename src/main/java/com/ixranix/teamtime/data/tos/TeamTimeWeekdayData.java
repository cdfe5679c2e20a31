/*
 * Represents one weekday of a team time view: its date as separate year, month and day ints, a
 * list of per-user data, paging fields and a millisecond value. The two cell helpers build a
 * Calendar from the stored date and format it, one as the day of month and one as a weekday
 * abbreviation. TeamTimeData reads only the user list.
 */
package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamTimeWeekdayData implements Serializable {

    private int pageNumber;
    private ArrayList<TeamTimeUserData> teamTimeUserDataList;
    private String dateTextValue = "";
    /**
     * The month is passed straight to Calendar.set, so it must be zero-based, with 0 for January.
     */
    private int day;
    private int month;
    private int year;
    private boolean pageCheck;
    private long weekDayMillis;

    public TeamTimeWeekdayData() {
        super();
    }

    /**
     * Returns the day of month formatted with the "dd" pattern, so day 7 gives "07"; the Calendar
     * keeps the current time of day, which does not change the date.
     */
    public String getDateInfoForWeekDayCells() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        String p = ServiceUtils.getWeekdayName(calendar).substring(0, 3);
        p = ServiceUtils.formatDate("dd", calendar);
        return p;
    }

    public String getDateTextValue() {
        return dateTextValue;
    }

    public int getDay() {
        return day;
    }

    public String getDayInfoForWeekDayCells() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        // Takes the first three characters of the weekday name, so the name must have at least
        // three characters or substring throws.
        String p = ServiceUtils.getWeekdayName(calendar).substring(0, 3);
        return p;
    }

    public int getMonth() {
        return month;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public ArrayList<TeamTimeUserData> getTeamTimeUserDataList() {
        return teamTimeUserDataList;
    }

    public long getWeekDayMillis() {
        return weekDayMillis;
    }

    public int getYear() {
        return year;
    }

    public boolean isPageCheck() {
        return pageCheck;
    }

    public void setDateTextValue(String dateTextValue) {
        this.dateTextValue = dateTextValue;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPageCheck(boolean pageCheck) {
        this.pageCheck = pageCheck;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTeamTimeUserDataList(ArrayList<TeamTimeUserData> teamTimeUserDataList) {
        this.teamTimeUserDataList = teamTimeUserDataList;
    }

    public void setWeekDayMillis(long weekDayMillis) {
        this.weekDayMillis = weekDayMillis;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
