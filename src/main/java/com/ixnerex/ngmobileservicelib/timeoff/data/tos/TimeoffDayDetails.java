/*
 * Describes one day of a time-off booking through a date, a time of day, a relative duration
 * string and a specific duration. getMap turns these into a nested string-keyed map, and the four
 * values are parceled in a fixed order.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeoffDayDetails implements Serializable, Parcelable {
	private static final long serialVersionUID = 1L;
	
	public static final Parcelable.Creator<TimeoffDayDetails> CREATOR = new MultiTypeParcelCreator(24);
	
	private IxnerexDate date;
	private CalendarDay timeofDay;
	private String relativeDuration;
	private CalendarDay specificDuration;
	
	public TimeoffDayDetails(Parcel source, int i) {
		this(source);
	}
	
	/**
	 * Reads in the same order writeToParcel writes: date, time of day, relative duration, specific
	 * duration.
	 */
	private TimeoffDayDetails(Parcel source){
		date = (IxnerexDate)source.readParcelable(IxnerexDate.class.getClassLoader());
		timeofDay = (CalendarDay)source.readParcelable(CalendarDay.class.getClassLoader());
		relativeDuration = source.readString();
		specificDuration = (CalendarDay)source.readParcelable(CalendarDay.class.getClassLoader());
	}
	
	public TimeoffDayDetails() {
	}

	public IxnerexDate getDate() {
		return date;
	}

	/**
	 * Always holds exactly four keys, so absent values appear as null entries rather than missing
	 * keys. The date and time of day are converted by their own getMap.
	 */
	public Map<String, Object> getMap() {
		Map<String, Object> map = new HashMap<String,Object>();
		map.put("date", (date != null) ? date.getMap() : null);
		// The key is spelled "timeOfDay" although the field is timeofDay, so renaming either one
		// does not change the other.
		map.put("timeOfDay", (timeofDay != null) ? timeofDay.getMap() : null);
		map.put("relativeDuration", relativeDuration);
		// A specific duration is included only when it is present with non-negative hours. For
		// example, hours 2, minutes 30, seconds 0 becomes {hours=2, minutes=30, seconds=0}. Hours
		// of -1 puts null instead, even when minutes are set.
		if (specificDuration != null && specificDuration.getHours() >= 0) {
			Map<String, Object> specificDurationMap = new HashMap<String,Object>();
			specificDurationMap.put("hours", specificDuration.getHours());
			specificDurationMap.put("minutes", specificDuration.getMinutes());
			specificDurationMap.put("seconds", specificDuration.getSeconds());
			map.put("specificDuration", specificDurationMap);
		} else {
			map.put("specificDuration", null);
		}
		return map;
	}

	public String getRelativeDuration() {
		return relativeDuration;
	}

	public CalendarDay getSpecificDuration() {
		return specificDuration;
	}
	public CalendarDay getTimeofDay() {
		return timeofDay;
	}
	public void setDate(IxnerexDate date) {
		this.date = date;
	}
	public void setRelativeDuration(String relativeDuration) {
		this.relativeDuration = relativeDuration;
	}
	public void setSpecificDuration(CalendarDay specificDuration) {
		this.specificDuration = specificDuration;
	}
	public void setTimeofDay(CalendarDay timeofDay) {
		this.timeofDay = timeofDay;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Any change to this order must be made in the private parcel constructor as well.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(date, flags);
		dest.writeParcelable(timeofDay, flags);
		dest.writeString(relativeDuration);
		dest.writeParcelable(specificDuration, flags);
	}

}
