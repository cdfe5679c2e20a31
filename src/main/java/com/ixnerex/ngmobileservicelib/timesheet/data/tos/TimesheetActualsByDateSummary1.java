/*
 * Carries one day's timesheet figures for Jackson and Android parcels: break, time off, working
 * and total durations, a date and three day flags. The parcel layout is fixed by order: break
 * duration, date, the three flags as ints, then the time off, total and working durations. The
 * private reader must follow writeToParcel field for field.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetActualsByDateSummary1 implements Serializable, Parcelable {

	private static final long serialVersionUID = 1L;

	public CalendarDayDuration1 breakDuration;
	public Date1 date;
	public boolean hasComments;
	public boolean isHolidayDayOff;
	public boolean isWeeklyDayOff;
	public CalendarDayDuration1 timeOffDuration;
	public CalendarDayDuration1 totalTimeDuration;
	public CalendarDayDuration1 workingTimeDuration;

	/**
	 * The marker is not read; the public constructor exists only to reach the private reader.
	 */
	public TimesheetActualsByDateSummary1( Parcel source, int marker ) {
		this( source );
	}

	private TimesheetActualsByDateSummary1( Parcel source ) {
		breakDuration = source.readParcelable( CalendarDayDuration1.class.getClassLoader() );
		date = source.readParcelable( Date1.class.getClassLoader() );
		// Flags travel as ints because the writer stores 1 for true and 0 for false; any value
		// other than 1 reads as false.
		hasComments = source.readInt() == 1 ? true : false;
		isHolidayDayOff = source.readInt() == 1 ? true : false;
		isWeeklyDayOff = source.readInt() == 1 ? true : false;
		timeOffDuration = source.readParcelable( CalendarDayDuration1.class.getClassLoader() );
		totalTimeDuration = source.readParcelable( CalendarDayDuration1.class.getClassLoader() );
		workingTimeDuration = source.readParcelable( CalendarDayDuration1.class.getClassLoader() );
	}

	public TimesheetActualsByDateSummary1() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags ) {
		parcel.writeParcelable( breakDuration, flags );
		parcel.writeParcelable( date, flags );
		// Moving a flag or duration here without the same move in the reader shifts every later
		// read and fills fields with the wrong values.
		parcel.writeInt( hasComments == true ? 1 : 0 );
		parcel.writeInt( isHolidayDayOff == true ? 1 : 0 );
		parcel.writeInt( isWeeklyDayOff == true ? 1 : 0 );
		parcel.writeParcelable( timeOffDuration, flags );
		parcel.writeParcelable( totalTimeDuration, flags );
		parcel.writeParcelable( workingTimeDuration, flags );
	}

	public static final Parcelable.Creator<TimesheetActualsByDateSummary1> CREATOR = new Creator<TimesheetActualsByDateSummary1>() {
		@Override
		public TimesheetActualsByDateSummary1 createFromParcel( Parcel source ) {
			return new TimesheetActualsByDateSummary1( source );
		}

		@Override
		public TimesheetActualsByDateSummary1[] newArray( int size ) {
			return new TimesheetActualsByDateSummary1[size];
		}
	};
}
