/*
 * Pairs an activity reference with its total time duration and moves both through Android parcels,
 * with the activity first and the duration second in both writeToParcel and the reader.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;

import java.io.Serializable;

public class TimesheetActualsByActivitySummary1 implements Serializable, Parcelable {

	private static final long serialVersionUID = 1L;

	public ActivityReference1 activity;
	public CalendarDayDuration1 totalTimeDuration;

	/**
	 * The marker argument is never read; this constructor only makes the private parcel reader
	 * reachable from outside the class.
	 */
	public TimesheetActualsByActivitySummary1( Parcel source, int marker ) {
		this( source );
	}

	public TimesheetActualsByActivitySummary1() {

	}

	private TimesheetActualsByActivitySummary1( Parcel source ) {
		// readParcelable returns null where writeParcelable was given null, so either field may be
		// absent after a round trip.
		activity = source.readParcelable( ActivityReference1.class.getClassLoader() );
		totalTimeDuration = source.readParcelable( CalendarDayDuration1.class.getClassLoader() );
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags ) {
		parcel.writeParcelable( activity, flags );
		parcel.writeParcelable( totalTimeDuration, flags );
	}

	public static final Parcelable.Creator<TimesheetActualsByActivitySummary1> CREATOR = new Creator<TimesheetActualsByActivitySummary1>() {
		@Override
		public TimesheetActualsByActivitySummary1 createFromParcel( Parcel parcel ) {
			return new TimesheetActualsByActivitySummary1( parcel );
		}

		@Override
		public TimesheetActualsByActivitySummary1[] newArray( int size ) {
			return new TimesheetActualsByActivitySummary1[size];
		}
	};
}
