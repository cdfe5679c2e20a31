/*
 * Holds one day of a timesheet week: its date as separate day, 1-based month and year fields, the
 * project rows and time-off entries booked on it, day-off flags and several TimeEntries totals.
 * Jackson fills it from JSON, ignoring unknown properties, and it can also be Java-serialized. The
 * date helpers rebuild a Calendar from year, month and day on every call, converting the month to
 * Calendar's 0-based index, and return millis or display strings. updateWeekDayHours recomputes
 * the day total from the project and time-off lists and writes it into the existing weekdayHours
 * object, so that object must be set first.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

import formatting.BoldTextFormatter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WeekdayData implements Serializable{
	private static final long serialVersionUID = -1547386253854047275L;
	/**
	 * Zero is treated as unset: getWeekDayMillis then falls back to weekDayMillis instead of
	 * building a date.
	 */
	private int day;
	/**
	 * 1-based calendar month; every date helper subtracts 1 because Calendar months start at 0, so
	 * month 3 becomes index 2, March.
	 */
	private int month;
	private int year;
	private boolean hasComments;
	private ArrayList<TimesheetProjectData> timesheetProject = null;
	private ArrayList<TimeOff> timeOff;
	private boolean isWeeklyDayOff;
	private boolean isHolidayDayOff;
	private String dateTextValue;
    private boolean isCrossedOverWeekDay;
	/**
	 * Total that updateWeekDayHours overwrites; if it is null, the recomputed total is dropped.
	 */
	private TimeEntries weekdayHours;
	private TimeEntries weekdayBreakHours;
	private TimeEntries weekdayTimeoffHours;
	private TimeEntries weekdayWorkingHours;

	/**
	 * Only returned by getWeekDayMillis while day is 0; once a day is set, the date fields win.
	 */
	private long weekDayMillis;

	// Derives the time from the date fields when a day is set, otherwise uses the stored value.
	public long getWeekDayMillis() {
		Calendar localCalendar = Calendar.getInstance();
		// clear() zeroes the time fields, so the result is local midnight of the date rather than
		// carrying the current time of day.
		localCalendar.clear();
		if (day != 0) {
			localCalendar.set(year, month - 1, day);
			return localCalendar.getTimeInMillis();
		} else {
			return weekDayMillis;
		}
	}

	public void setWeekDayMillis(long weekDayMillis) {
		this.weekDayMillis = weekDayMillis;
	}

	/**
	 * Held separately from timesheetProject; updateWeekDayHours does not read this list, it only
	 * skips rows in timesheetProject flagged as suggestions.
	 */
	private ArrayList<TimesheetProjectData> suggestionProjects =null;

	public String getDateTextValue() {
		return dateTextValue;
	}
	public void setDateTextValue(String dateTextValue) {
		this.dateTextValue = dateTextValue;
	}
	public boolean isHasComments() {
		return hasComments;
	}
	public boolean isHolidayDayOff() {
		return isHolidayDayOff;
	}
	public void setHolidayDayOff(boolean isHolidayDayOff) {
		this.isHolidayDayOff = isHolidayDayOff;
	}
	public boolean isWeeklyDayOff() {
		return isWeeklyDayOff;
	}
	public void setWeeklyDayOff(boolean isWeeklyDayOff) {
		this.isWeeklyDayOff = isWeeklyDayOff;
	}
	public void setHasComments(boolean hasComments) {
		this.hasComments = hasComments;
	}
	public ArrayList<TimesheetProjectData> getTimesheetProject() {
		return timesheetProject;
	}
	public void setTimesheetProject(ArrayList<TimesheetProjectData> timesheetProject) {
		this.timesheetProject = timesheetProject;
	}
	public ArrayList<TimesheetProjectData> getSuggestionProjects() {
		return suggestionProjects;
	}
	public void setSuggestionProjects(ArrayList<TimesheetProjectData> suggestionProjects) {
		this.suggestionProjects = suggestionProjects;
	}
	public int getDay() {
		return day;
	}
	public String getDateInfoForWeekDayCells() {
		Calendar date = Calendar.getInstance();
		// Without clear() the current time of day stays in the Calendar; only the "dd" string
		// built from the date below is returned.
		date.set(this.year, this.month - 1, this.day);
		String weekday = ServiceUtils.getWeekdayName(date);
		String weekdayShort = weekday.substring(0, 3);
		String dayOfMonth = ServiceUtils.formatDate("dd", date);
		return dayOfMonth;
	}
	public String getDateInfoForTitle() {
		Calendar date = Calendar.getInstance();
		date.set(this.year, this.month - 1, this.day);
		String weekday = ServiceUtils.getWeekdayName(date);
		String weekdayShort = weekday.substring(0, 3);
		String monthAndDateInfo = ServiceUtils.formatDate("MMM dd", date);

		// Joins the short weekday (the first three characters of the name, so "Tuesday" gives
		// "Tue") with ", ", then appends the "MMM dd" text.
		StringBuilder weekDayInfoString = BoldTextFormatter.concat(weekdayShort,", ");
		return weekDayInfoString.append(monthAndDateInfo).toString();

	}
	public String getDateInfoForTotalHours(){
		Calendar date = Calendar.getInstance();
		date.set(this.year, this.month - 1, this.day);
		String weekday = ServiceUtils.getWeekdayName(date);
		return weekday;
	}
	public String getDayInfoForWeekDayCells() {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(this.year,this.month-1 , this.day);
		DateFormatSymbols dfs = new DateFormatSymbols();
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and this array is indexed the same way,
		// so it is used directly; names follow the default locale, so Sunday reads shortDays[1].
		String shortDays[] = dfs.getShortWeekdays();
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		String dayOfTheWeek = shortDays[dayOfWeek];
		return dayOfTheWeek;
	}

	public void setDay(int day) {
		this.day = day;
	}
	public int getMonth() {
		return month;
	}
	public void setMonth(int month) {
		this.month = month;
	}
	public int getYear() {
		return year;
	}
	public void setYear(int year) {
		this.year = year;
	}
	public ArrayList<TimeOff> getTimeOff() {
		return timeOff;
	}
	public void setTimeOff(ArrayList<TimeOff> timeOff) {
		this.timeOff = timeOff;
	}
	public TimeEntries getWeekdayHours() {
		return weekdayHours;
	}
	public void setWeekdayHours(TimeEntries weekdayHours) {
		this.weekdayHours = weekdayHours;
	}
	public TimeEntries getWeekdayBreakHours() {
		return weekdayBreakHours;
	}
	public void setWeekdayBreakHours(TimeEntries weekdayBreakHours) {
		this.weekdayBreakHours = weekdayBreakHours;
	}
	public TimeEntries getWeekdayTimeoffHours() {
		return weekdayTimeoffHours;
	}
	public void setWeekdayTimeoffHours(TimeEntries weekdayTimeoffHours) {
		this.weekdayTimeoffHours = weekdayTimeoffHours;
	}
	public TimeEntries getWeekdayWorkingHours() {
		return weekdayWorkingHours;
	}
	public void setWeekdayWorkingHours(TimeEntries weekdayWorkingHours) {
		this.weekdayWorkingHours = weekdayWorkingHours;
	}
	public boolean isCrossedOverWeekDay() {
		return isCrossedOverWeekDay;
	}
	public void setCrossedOverWeekDay(boolean isCrossedOverWeekDay) {
		this.isCrossedOverWeekDay = isCrossedOverWeekDay;
	}
	public int getHighestRowNumberForStandardWidget(){
        // Starts at 0, so an empty list yields 0 and negative row numbers never win;
        // timesheetProject must not be null because it is iterated directly.
        int maxRowNumber = 0;
        for(TimesheetProjectData projectData : this.timesheetProject){
            int currentRowNumber = projectData.getRowNumber();
            if( currentRowNumber > maxRowNumber){
                maxRowNumber = currentRowNumber;
            }
        }
        return maxRowNumber;
    }

	// Sums project hours (excluding suggestion and break rows) and time off into the weekday total.
	public void updateWeekDayHours(){
		int i=0;
		float total = 0;
		if(this.timesheetProject!=null){
			for(i=0; i<timesheetProject.size();i++){
				TimesheetProjectData projectData=timesheetProject.get(i);
				// Break and suggestion rows do not count toward the day, and rows without day
				// hours are skipped.
				if(!projectData.isSuggestionRow() && !projectData.isBreakType()
						&& projectData.getDayHours() != null){
					total+=projectData.getDayHours().getDurationDecimal();
				}
			}
		}

		if(this.timeOff!=null){
			for(i=0; i<timeOff.size();i++){
				// This local shadows the list field, which is why the list is reached through
				// this.timeOff.
				TimeOff timeOff=this.timeOff.get(i);
				if(timeOff.getTime()!=null){
					total+=timeOff.getTime().getDurationDecimal();
				}
			}
		}
		// Example: project rows of 2.5 and 3.0, a 0.5 break row that is skipped, plus 4.0 of time
		// off give 9.5.
		if(this.getWeekdayHours() != null)
			this.getWeekdayHours().setDurationDecimal(total);

	}
}
