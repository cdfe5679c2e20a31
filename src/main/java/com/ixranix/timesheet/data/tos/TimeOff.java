/*
 * Carries one time-off booking as a plain bean: identifiers, approval status, type, start and end
 * dates as separate day/month/year ints, optional TimeEntries for start, end and time, comments,
 * custom field data and several position and focus values. Getters and setters store and hand back
 * references as they are, except getComments, which hides the literal text "null". TimeOffTypeSort
 * orders bookings by type name. The date ints and the TimeEntries objects are set independently,
 * and nothing here keeps them in step.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * As with TimeEntries, unknown JSON properties are ignored when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOff implements Serializable {

	private static final long serialVersionUID = 1L;
	private String timeOffUri;
	private String approvalStatusUri;
	private String approvalStatus;
	private String timeOffType;
	/**
	 * Set one by one with no range check, so a start after the end is stored as given.
	 */
	private int startDay;
	private int startMonth;
	private int startYear;
	private int endDay;
	private int endMonth;
	private int endYear;
	private String correlatedTimeOffUri;
	/**
	 * Starts true, so a new TimeOff counts as ad hoc until setAdHoc(false) is called.
	 */
	private boolean isAdHoc = true;
	private String timeAllocationUri;
	private String comments;
	private String timeOffRowUri;
	/**
	 * Stored and returned by reference, so changes made through a caller's TimeEntries show here;
	 * new TimeEntries(other) gives a separate object.
	 */
	private TimeEntries starttime;
	private TimeEntries endtime;
	private TimeEntries time;
	/**
	 * Package-private, like isCommentsFocused, so same-package code can read or write it without
	 * the accessors; this one starts true, isCommentsFocused false.
	 */
	boolean isTimeoffEntryFocused = true;
	private String tempTimeoffType;
	private String tempTimeoffURI;
	/**
	 * Starts at -1 while listPosition starts at 0; neither setter checks the range.
	 */
	private int timeoffPosition = -1;
	private int listPosition = 0;
	boolean isCommentsFocused;
	/**
	 * The getter returns this same list, so a caller's changes to it show up in this TimeOff.
	 */
	private ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray;

	/**
	 * Orders by String.compareTo on the type, which is case-sensitive: "Zeta" sorts before "alpha"
	 * because uppercase letters come first. Both types must be non-null, or compare throws
	 * NullPointerException.
	 */
	public static class TimeOffTypeSort implements Comparator<TimeOff> {
		@Override
		public int compare(TimeOff timeOff, TimeOff otherTimeOff) {
			return timeOff.getTimeOffType().compareTo(otherTimeOff.getTimeOffType());
		}
	}

	public String getApprovalStatus() {
		return approvalStatus;
	}

	public String getApprovalStatusUri() {
		return approvalStatusUri;
	}

	/**
	 * Only the exact lowercase text is mapped; "NULL", "" and anything else come back unchanged.
	 * setComments stores text as given, so the mapping runs on every read.
	 */
	public String getComments() {
		// The literal text "null" counts as no comment
		if (comments != null) {
			if (comments.equals("null")) {
				return null;
			}
		}
		return comments;
	}

	public String getCorrelatedTimeOffUri() {
		return correlatedTimeOffUri;
	}

	public ArrayList<CustomFieldsTimesheetData> getCustomFieldsTimesheetDataArray() {
		return customFieldsTimesheetDataArray;
	}

	public int getEndDay() {
		return endDay;
	}

	public int getEndMonth() {
		return endMonth;
	}

	public int getEndYear() {
		return endYear;
	}

	public TimeEntries getEndtime() {
		return endtime;
	}

	public int getListPosition() {
		return listPosition;
	}

	public int getStartDay() {
		return startDay;
	}

	public int getStartMonth() {
		return startMonth;
	}

	public int getStartYear() {
		return startYear;
	}

	public TimeEntries getStarttime() {
		return starttime;
	}

	public String getTempTimeoffType() {
		return tempTimeoffType;
	}

	public String getTempTimeoffURI() {
		return tempTimeoffURI;
	}

	public TimeEntries getTime() {
		return time;
	}

	public String getTimeAllocationUri() {
		return timeAllocationUri;
	}

	public String getTimeOffRowUri() {
		return timeOffRowUri;
	}

	public String getTimeOffType() {
		return timeOffType;
	}

	public String getTimeOffUri() {
		return timeOffUri;
	}

	public int getTimeoffPosition() {
		return timeoffPosition;
	}

	public boolean isAdHoc() {
		return isAdHoc;
	}

	public boolean isCommentsFocused() {
		return isCommentsFocused;
	}

	public boolean isTimeoffEntryFocused() {
		return isTimeoffEntryFocused;
	}

	public void setAdHoc(boolean isAdHoc) {
		this.isAdHoc = isAdHoc;
	}

	public void setApprovalStatus(String approvalStatus) {
		this.approvalStatus = approvalStatus;
	}

	public void setApprovalStatusUri(String approvalStatusUri) {
		this.approvalStatusUri = approvalStatusUri;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setCommentsFocused(boolean isCommentsFocused) {
		this.isCommentsFocused = isCommentsFocused;
	}

	public void setCorrelatedTimeOffUri(String correlatedTimeOffUri) {
		this.correlatedTimeOffUri = correlatedTimeOffUri;
	}

	public void setCustomFieldsTimesheetDataArray(ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray) {
		this.customFieldsTimesheetDataArray = customFieldsTimesheetDataArray;
	}

	public void setEndDay(int endDay) {
		this.endDay = endDay;
	}

	public void setEndMonth(int endMonth) {
		this.endMonth = endMonth;
	}

	public void setEndYear(int endYear) {
		this.endYear = endYear;
	}

	public void setEndtime(TimeEntries endtime) {
		this.endtime = endtime;
	}

	public void setListPosition(int listPosition) {
		this.listPosition = listPosition;
	}

	public void setStartDay(int startDay) {
		this.startDay = startDay;
	}

	public void setStartMonth(int startMonth) {
		this.startMonth = startMonth;
	}

	public void setStartYear(int startYear) {
		this.startYear = startYear;
	}

	public void setStarttime(TimeEntries starttime) {
		this.starttime = starttime;
	}
	public void setTempTimeoffType(String tempTimeoffType) {
		this.tempTimeoffType = tempTimeoffType;
	}
	public void setTempTimeoffURI(String tempTimeoffURI) {
		this.tempTimeoffURI = tempTimeoffURI;
	}
	public void setTime(TimeEntries time) {
		this.time = time;
	}
	public void setTimeAllocationUri(String timeAllocationUri) {
		this.timeAllocationUri = timeAllocationUri;
	}

	public void setTimeOffRowUri(String timeOffRowUri) {
		this.timeOffRowUri = timeOffRowUri;
	}

	public void setTimeOffType(String timeOffType) {
		this.timeOffType = timeOffType;
	}

	public void setTimeOffUri(String timeOffUri) {
		this.timeOffUri = timeOffUri;
	}

	public void setTimeoffEntryFocused(boolean isTimeoffEntryFocused) {
		this.isTimeoffEntryFocused = isTimeoffEntryFocused;
	}

	public void setTimeoffPosition(int timeoffPosition) {
		this.timeoffPosition = timeoffPosition;
	}

}
