/*
 * Pairs a project reference with its total time duration and moves them through Android parcels,
 * with the project first and the duration second in both writeToParcel and the private reader;
 * Jackson ignores unknown properties.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetActualsByProjectSummary1 implements Serializable, Parcelable {

	public ProjectReference1 project;
	public CalendarDayDuration1 totalTimeDuration;

	/**
	 * The marker is never read; this constructor just opens the private reader to outside callers.
	 */
	public TimesheetActualsByProjectSummary1( Parcel source, int marker ) {
		this( source );
	}

	private TimesheetActualsByProjectSummary1( Parcel source ) {
		project = source.readParcelable( ProjectReference1.class.getClassLoader() );
		totalTimeDuration = source.readParcelable( CalendarDayDuration1.class.getClassLoader() );
	}

	public TimesheetActualsByProjectSummary1() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags ) {
		// Each value is written with its class name and read back through the matching class
		// loader; a null reference is written as null and read as null.
		parcel.writeParcelable( project, flags );
		parcel.writeParcelable( totalTimeDuration, flags );
	}

	public static final Creator<TimesheetActualsByProjectSummary1> CREATOR = new Creator<TimesheetActualsByProjectSummary1>() {
		@Override
		public TimesheetActualsByProjectSummary1 createFromParcel( Parcel source ) {
			return new TimesheetActualsByProjectSummary1( source );
		}

		@Override
		public TimesheetActualsByProjectSummary1[] newArray( int size ) {
			return new TimesheetActualsByProjectSummary1[size];
		}
	};
}
