/*
 * Gathers a timesheet reference with its holidays and non-scheduled dates and carries them through
 * Android parcels in that order. The two lists travel as typed lists, rebuilt by each element
 * type's CREATOR.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.HolidayDetails1;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetDaysOff implements Serializable, Parcelable {

	private static final long serialVersionUID = 1L;

	public TimesheetReference1 timesheet;

	public ArrayList<HolidayDetails1> holidays;

	public ArrayList<Date1> nonScheduledDays;

	public TimesheetDaysOff( Parcel source ) {
		timesheet = source.readParcelable( TimesheetReference1.class.getClassLoader() );
		// createTypedArrayList reads the count writeTypedList stored and returns null when the
		// list was written as null, so both lists can be null after a round trip, as they are by
		// default.
		holidays = source.createTypedArrayList( HolidayDetails1.CREATOR );
		nonScheduledDays = source.createTypedArrayList( Date1.CREATOR );
	}

	public TimesheetDaysOff() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags ) {
		parcel.writeParcelable( timesheet, flags );
		// Typed lists write a count and then each element, without class names, so the reader must
		// pass the matching CREATOR.
		parcel.writeTypedList( holidays );
		parcel.writeTypedList( nonScheduledDays );
	}

	public static final Parcelable.Creator<TimesheetDaysOff> CREATOR = new Creator<TimesheetDaysOff>() {
		@Override
		public TimesheetDaysOff createFromParcel( Parcel source ) {
			return new TimesheetDaysOff( source );
		}

		@Override
		public TimesheetDaysOff[] newArray( int size ) {
			return new TimesheetDaysOff[size];
		}
	};

}
