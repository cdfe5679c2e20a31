/*
 * Holds a date's break and working time durations for Jackson and Android parcels, with the break
 * duration first and the working time second in both the writer and the private reader. It also
 * exposes a key name in its nested Keys class.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetDateActualsSummary1 implements Serializable, Parcelable {

	public CalendarDayDuration1 breakDuration;
	public CalendarDayDuration1 workingTimeDuration;

	/**
	 * The marker is not read; this constructor only makes the private parcel reader reachable.
	 */
	public TimesheetDateActualsSummary1( Parcel source, int marker ) {
		this( source );
	}

	private TimesheetDateActualsSummary1( Parcel source ) {
		breakDuration = source.readParcelable( CalendarDayDuration1.class.getClassLoader() );
		workingTimeDuration = source.readParcelable( CalendarDayDuration1.class.getClassLoader() );
	}

	public TimesheetDateActualsSummary1() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags ) {
		parcel.writeParcelable( this.breakDuration, flags );
		parcel.writeParcelable( this.workingTimeDuration, flags );
	}

	public static final Parcelable.Creator<TimesheetDateActualsSummary1> CREATOR = new Creator<TimesheetDateActualsSummary1>() {
		@Override
		public TimesheetDateActualsSummary1 createFromParcel( Parcel source ) {
			return new TimesheetDateActualsSummary1( source );
		}

		@Override
		public TimesheetDateActualsSummary1[] newArray( int size ) {
			return new TimesheetDateActualsSummary1[size];
		}
	};

	public class Keys {

		/**
		 * This is a compile-time constant, so it may be static inside this non-static inner class
		 * and is read as TimesheetDateActualsSummary1.Keys.TIMESHEET_DATE_ACTUALS_SUMMARY without
		 * any instance.
		 */
		public static final String TIMESHEET_DATE_ACTUALS_SUMMARY = "TimesheetDateActualsSummary";

	}

}
