/*
 * Holds an amount of time off in several units at once, as hours, minutes, whole workdays,
 * fractional workdays and a calendar-day duration, for JSON binding and Parcel transport. The
 * units are stored side by side, and nothing here converts one into another or checks that they
 * agree.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeTakenOrRemaining implements Serializable, Parcelable{
	
	private static final long serialVersionUID = 1L;
	
	public static final Parcelable.Creator<TimeTakenOrRemaining> CREATOR = new MultiTypeParcelCreator(17);
	
	private int hours;
	private int minutes;
	private int workdays;
	private double decimalWorkdays;
	/**
	 * May be null, since writeParcelable and readParcelable carry a null value through a parcel.
	 */
	private CalendarDay calendarDayDuration;
	
	
	/**
	 * The flags argument is ignored; this only delegates to the private Parcel constructor.
	 */
	public TimeTakenOrRemaining(Parcel in, int flags) {
		this(in);
	}

	public TimeTakenOrRemaining(){
		
	}

	/**
	 * Read order must mirror writeToParcel: three ints, one double, then the calendar-day
	 * parcelable; reading out of step would shift every later value.
	 */
	private TimeTakenOrRemaining(Parcel in) {
		hours = in.readInt();
		minutes = in.readInt();
		workdays = in.readInt();
		decimalWorkdays = in.readDouble();
		calendarDayDuration = in.readParcelable(CalendarDay.class.getClassLoader());
	}	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Primitives go first and the nullable object last, the exact sequence the private
		// constructor reads back.
		dest.writeInt(hours);
		dest.writeInt(minutes);
		dest.writeInt(workdays);
		dest.writeDouble(decimalWorkdays);
		dest.writeParcelable(calendarDayDuration, flags);
	}

	public CalendarDay getCalendarDayDuration() {
		return calendarDayDuration;
	}

	public double getDecimalWorkdays() {
		return decimalWorkdays;
	}

	public int getHours() {
		return hours;
	}

	public int getMinutes() {
		return minutes;
	}

	public int getWorkdays() {
		return workdays;
	}

	public void setCalendarDayDuration(CalendarDay calendarDayDuration) {
		this.calendarDayDuration = calendarDayDuration;
	}

	public void setDecimalWorkdays(double decimalWorkdays) {
		this.decimalWorkdays = decimalWorkdays;
	}

	public void setHours(int hours) {
		this.hours = hours;
	}

	public void setMinutes(int minutes) {
		this.minutes = minutes;
	}

	public void setWorkdays(int workdays) {
		this.workdays = workdays;
	}
	

}
