/*
 * A scheduled duration split into hours, minutes and seconds, which can travel in a Parcel through
 * shared creator index 20 or through Java serialization.
 */
package com.ixranix.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetParcelableCreator;

import java.io.Serializable;

public class ScheduledWorkHours
		implements Parcelable, Serializable {

	public Integer hours;

	public Integer minutes;

	public Integer seconds;

	public ScheduledWorkHours() {
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue keeps each boxed field nullable, so a missing part survives the round trip as
		// null. The constructor reads the three values back in this same order.
		dest.writeValue(hours);
		dest.writeValue(minutes);
		dest.writeValue(seconds);
	}

	// Shared creator; the index selects this type
	public static final Parcelable.Creator<ScheduledWorkHours> CREATOR = new TimesheetParcelableCreator(20);

	public ScheduledWorkHours(Parcel in) {
		this.hours = (java.lang.Integer) in.readValue((java.lang.Integer.class.getClassLoader()));
		this.minutes = (java.lang.Integer) in.readValue((java.lang.Integer.class.getClassLoader()));
		this.seconds = (java.lang.Integer) in.readValue((java.lang.Integer.class.getClassLoader()));
	}

}
