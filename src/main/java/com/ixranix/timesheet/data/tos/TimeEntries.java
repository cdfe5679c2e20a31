/*
 * Holds one clock-style time point of a timesheet: date and time-of-day parts as separate ints, an
 * optional AM/PM-style format string, location data, flags and entry-level object-extension
 * values. The copy constructor copies the extension list and its tags into new objects. The
 * comparisons and the millisecond getter rebuild a Calendar in the JVM default time zone from the
 * parts on every call. Nothing is validated on set, and callers must match month to the method
 * they call: the comparisons treat it as 1-based, getTimeInMillisWithZeroMonthIndex as 0-based.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Unknown JSON properties are skipped on deserialization instead of failing it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeEntries implements Serializable {
	private static final long serialVersionUID = -7536112770272742600L;

	private int hours;
	private int minutes;
	private int seconds;
	private String timeFormat;
	private int day;
	private int month;
	private int year;
	private double latitudeInDegrees;
	private double longitudeInDegrees;
	private double accuracyInMeters;
	private String locationAddress;
	private String timeZoneUri;
	/**
	 * Starts true, so an entry counts as valid until setValidTimeEntry(false) is called.
	 */
	private boolean validTimeEntry = true;
	private boolean isIn;
	private boolean isTimeEntryEdited;
	/**
	 * Kept unrounded; only getDurationDecimal rounds, and only on read.
	 */
	private float durationDecimal;
	private List<ObjectExtensionFieldValueDetails1> entryLevelOEFValueDetails;
	public boolean hasHoursData = false;

	public TimeEntries() {
		super();
	}

	/**
	 * A null argument leaves every field at its default. Duration is read through
	 * getDurationDecimal, so the copy stores the value after ServiceUtils.roundTwoDecimals, not
	 * the raw one. validTimeEntry, isTimeEntryEdited and hasHoursData are not read, so the copy
	 * has true, false and false.
	 */
	public TimeEntries(TimeEntries copiedTimeEntry) {
		super();
		if (copiedTimeEntry != null) {
			setDay(copiedTimeEntry.getDay());
			setMonth(copiedTimeEntry.getMonth());
			setYear(copiedTimeEntry.getYear());
			setHours(copiedTimeEntry.getHours());
			setMinutes(copiedTimeEntry.getMinutes());
			setSeconds(copiedTimeEntry.getSeconds());
			setTimeFormat(copiedTimeEntry.getTimeFormat());
			setAccuracyInMeters(copiedTimeEntry.getAccuracyInMeters());
			setDurationDecimal(copiedTimeEntry.getDurationDecimal());
			// A null source list leaves the copy's list null rather than empty.
			if (copiedTimeEntry.getEntryLevelOEFValueDetails() != null) {
				List<ObjectExtensionFieldValueDetails1> entryLevelOEFValueDetails = copiedTimeEntry
						.getEntryLevelOEFValueDetails();
				List<ObjectExtensionFieldValueDetails1> copiedEntryLevelOEFValueDetails = new ArrayList<ObjectExtensionFieldValueDetails1>();
				for (ObjectExtensionFieldValueDetails1 fieldValueDetails : entryLevelOEFValueDetails) {
					// Each element and its tag are new objects, so editing the copy's list or
					// elements leaves the source alone; the definition values themselves are
					// assigned, not cloned.
					ObjectExtensionFieldValueDetails1 copiedFieldValueDetails = new ObjectExtensionFieldValueDetails1();
					copiedFieldValueDetails.definition = fieldValueDetails.definition;
					copiedFieldValueDetails.definitionTypeUri = fieldValueDetails.definitionTypeUri;
					copiedFieldValueDetails.numericValue = fieldValueDetails.numericValue;
					copiedFieldValueDetails.textValue = fieldValueDetails.textValue;
					if (fieldValueDetails.tag != null) {
						ObjectExtensionTagReference1 copiedTag = new ObjectExtensionTagReference1();
						ObjectExtensionTagReference1 tag = fieldValueDetails.tag;
						copiedTag.definition = tag.definition;
						copiedTag.displayText = tag.displayText;
						copiedTag.slug = tag.slug;
						copiedTag.uri = tag.uri;
						copiedFieldValueDetails.tag = copiedTag;
					}
					copiedEntryLevelOEFValueDetails.add(copiedFieldValueDetails);
				}
				setEntryLevelOEFValueDetails(copiedEntryLevelOEFValueDetails);
			}
			setLatitudeInDegrees(copiedTimeEntry.getLatitudeInDegrees());
			setLongitudeInDegrees(copiedTimeEntry.getLongitudeInDegrees());
			setLocationAddress(copiedTimeEntry.getLocationAddress());
			setTimeZoneUri(copiedTimeEntry.getTimeZoneUri());
			setIn(copiedTimeEntry.isIn());
		}
	}

	public double getAccuracyInMeters() {
		return accuracyInMeters;
	}

	public int getDay() {
		return day;
	}

	public float getDurationDecimal() {
		// Passed through ServiceUtils.roundTwoDecimals and cast to float;
		// getDurationDecimalWithoutRounding returns the stored value.
		return (float) ServiceUtils.roundTwoDecimals(durationDecimal);
	}

	public float getDurationDecimalWithoutRounding() {
		return durationDecimal;
	}

	public List<ObjectExtensionFieldValueDetails1> getEntryLevelOEFValueDetails() {
		return entryLevelOEFValueDetails;
	}

	public int getHours() {
		return hours;
	}
	
	
	public double getLatitudeInDegrees() {
		return latitudeInDegrees;
	}

	public String getLocationAddress() {
		return locationAddress;
	}

	public double getLongitudeInDegrees() {
		return longitudeInDegrees;
	}

	public int getMinutes() {
		return minutes;
	}

	public int getMonth() {
		return month;
	}

	public int getSeconds() {
		return seconds;
	}

	public String getTimeFormat() {
		return timeFormat;
	}

	public long getTimeInMillisWithZeroMonthIndex() {
		Calendar calendarInstance = Calendar.getInstance();
		// clear() zeroes every field, milliseconds included; set() below does not touch
		// milliseconds, so without this the current time's milliseconds would leak into the
		// result.
		calendarInstance.clear();
		// month goes to Calendar unchanged, and Calendar months start at 0, so month 3 means April
		// here but March in isAfter, isBefore and isEqual. The default lenient Calendar rolls
		// parts over, e.g. month 12 becomes January of the next year.
		calendarInstance.set(year, month, day, hours, minutes, seconds);
		return calendarInstance.getTimeInMillis();
	}

	public String getTimeZoneUri() {
		return timeZoneUri;
	}
	
	public int getYear() {
		return year;
	}

	/**
	 * Compares to the second in the JVM default time zone; timeFormat and timeZoneUri are not
	 * used, so hours are read as 0-23. A null argument gives false.
	 */
	public boolean isAfter(TimeEntries otherTimeEntries) {
		if (otherTimeEntries != null) {
			Calendar calendarInstance = Calendar.getInstance();
			calendarInstance.clear();
			// month - 1 maps the stored 1-based month to Calendar's 0-based one: 1 (January)
			// becomes 0, and 0 becomes -1, which the lenient Calendar turns into December of the
			// previous year.
			calendarInstance.set(year, month - 1, day, hours, minutes, seconds);
			Date firstDate = calendarInstance.getTime();
			Calendar calendarInstance2 = Calendar.getInstance();
			calendarInstance2.clear();
			calendarInstance2.set(otherTimeEntries.year, otherTimeEntries.month - 1, otherTimeEntries.day,
					otherTimeEntries.hours, otherTimeEntries.minutes, otherTimeEntries.seconds);
			Date secondDate = calendarInstance2.getTime();
			return firstDate.after(secondDate);
		}
		return false;
	}

	/**
	 * Same conversion as isAfter; a null argument also gives false.
	 */
	public boolean isBefore(TimeEntries otherTimeEntries) {
		if (otherTimeEntries != null) {
			Calendar calendarInstance = Calendar.getInstance();
			calendarInstance.clear();
			calendarInstance.set(year, month - 1, day, hours, minutes, seconds);
			Date firstDate = calendarInstance.getTime();
			Calendar calendarInstance2 = Calendar.getInstance();
			calendarInstance2.clear();
			calendarInstance2.set(otherTimeEntries.year, otherTimeEntries.month - 1, otherTimeEntries.day,
					otherTimeEntries.hours, otherTimeEntries.minutes, otherTimeEntries.seconds);
			Date secondDate = calendarInstance2.getTime();
			return firstDate.before(secondDate);
		}
		return false;
	}

	/**
	 * Unlike isAfter and isBefore, a null argument returns true. Dates compare by instant and
	 * clear() zeroes milliseconds, so equal means the same resolved second.
	 */
	public boolean isEqual(TimeEntries otherTimeEntries) {
		if (otherTimeEntries != null) {
			Calendar calendarInstance = Calendar.getInstance();
			calendarInstance.clear();
			calendarInstance.set(year, month - 1, day, hours, minutes, seconds);
			Date firstDate = calendarInstance.getTime();
			Calendar calendarInstance2 = Calendar.getInstance();
			calendarInstance2.clear();
			calendarInstance2.set(otherTimeEntries.year, otherTimeEntries.month - 1, otherTimeEntries.day,
					otherTimeEntries.hours, otherTimeEntries.minutes, otherTimeEntries.seconds);
			Date secondDate = calendarInstance2.getTime();
			return firstDate.equals(secondDate);
		}
		return true;
	}

	public boolean isIn() {
		return isIn;
	}

	public boolean isTimeEntryEdited() {
		return isTimeEntryEdited;
	}

	public boolean isValidTimeEntry() {
		return validTimeEntry;
	}

	public void setAccuracyInMeters(double accuracyInMeters) {
		this.accuracyInMeters = accuracyInMeters;
	}

	public void setDay(int day) {
		this.day = day;
	}
	public void setDurationDecimal(float durationDecimal) {
		this.durationDecimal = durationDecimal;
	}
	public void setEntryLevelOEFValueDetails(List<ObjectExtensionFieldValueDetails1> entryLevelOEFValueDetails) {
		this.entryLevelOEFValueDetails = entryLevelOEFValueDetails;
	}
	public void setHours(int hours) {
		this.hours = hours;
	}

	public void setIn(boolean isIn) {
		this.isIn = isIn;
	}

	public void setLatitudeInDegrees(double latitudeInDegrees) {
		this.latitudeInDegrees = latitudeInDegrees;
	}

	public void setLocationAddress(String locationAddress) {
		this.locationAddress = locationAddress;
	}

	public void setLongitudeInDegrees(double longitudeInDegrees) {
		this.longitudeInDegrees = longitudeInDegrees;
	}

	public void setMinutes(int minutes) {
		this.minutes = minutes;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}

	public void setTimeEntryEdited(boolean isTimeEntryEdited) {
		this.isTimeEntryEdited = isTimeEntryEdited;
	}

	public void setTimeFormat(String timeFormat) {
		this.timeFormat = timeFormat;
	}

	public void setTimeZoneUri(String timeZoneUri) {
		this.timeZoneUri = timeZoneUri;
	}

	public void setValidTimeEntry(boolean isValidTimeEntry) {
		this.validTimeEntry = isValidTimeEntry;
	}
	
	public void setYear(int year) {
		this.year = year;
	}

	@Override
	public String toString() {
		// Converts the stored 0-23 hour for display: 0 with "AM" shows as 12, and above 12 with
		// "PM" drops by 12, e.g. 14 and 30 with "PM" give "2:30 PM"; 12 is left as is.
		int hour = hours;
		if (hour == 0 && 
				"AM".equals(getTimeFormat())) {
			hour += 12;
		} else if (hour > 12 && 
				"PM".equals(getTimeFormat())) {
			hour -= 12;
		}

		// A null format adds nothing; otherwise a space and the format follow the time.
		String timeFormat = "";
		if (getTimeFormat() != null) {
			timeFormat = " " + getTimeFormat();
		}
		
		// Only a zero gets two digits: hour 0 prints "00" and minute 0 prints "00", but minute 5
		// prints "5", so 9 hours 5 minutes with "AM" gives "9:5 AM". Seconds are not shown.
		return (hour == 0 ? "00" : hour) + ":" + (minutes != 0 ? minutes : "00") + timeFormat;
	}
}
