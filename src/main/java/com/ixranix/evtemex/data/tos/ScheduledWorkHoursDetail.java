/*
 * Pairs a date with the work hours scheduled on it. GetMySchedulesLandingSummary2 keeps a list of
 * these and parcels each one as an element.
 */
package com.ixranix.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetParcelableCreator;

import java.io.Serializable;

public class ScheduledWorkHoursDetail
		implements Parcelable, Serializable {

	public Date1 date;

	public ScheduledWorkHours scheduledWorkHours;

	public ScheduledWorkHoursDetail() {
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The nested ScheduledWorkHours goes through writeValue, so it is written with its own
		// creator and may be null. The constructor reads the date first and then the hours,
		// matching this order.
		dest.writeValue(date);
		dest.writeValue(scheduledWorkHours);
	}

	// Shared creator; the index selects this type
	public static final Parcelable.Creator<ScheduledWorkHoursDetail> CREATOR = new TimesheetParcelableCreator(21);

	public ScheduledWorkHoursDetail(Parcel in) {
		this.date = (com.ixnerex.ngmobileservicelib.common.bean.Date1) in.readValue((com.ixnerex.ngmobileservicelib.common.bean.Date1.class.getClassLoader()));
		this.scheduledWorkHours = (com.ixranix.evtemex.data.tos.ScheduledWorkHours) in.readValue((com.ixranix.evtemex.data.tos.ScheduledWorkHours.class.getClassLoader()));
	}

}
