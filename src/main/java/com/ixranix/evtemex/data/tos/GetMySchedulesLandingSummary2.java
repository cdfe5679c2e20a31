/*
 * Holds the landing-summary reply for the schedule screens and carries it between Android
 * components, either in a Parcel or through Java serialization. writeToParcel and the Parcel
 * constructor must handle the seven fields in the same order. Single objects go through
 * writeValue/readValue and lists through writeList/readList.
 */
package com.ixranix.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.HolidayCalendar;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffTypeBalanceSummaries;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetParcelableCreator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMySchedulesLandingSummary2
		implements Parcelable, Serializable {

	public TimeoffType defaultTimeOffTypeForBookings;

	public HolidayCalendar holidayCalendar;

	/**
	 * The element type is left open, so each holiday entry is read back with the Object class
	 * loader.
	 */
	public List<Object> holidays = null;

	public TimeOff timeOff;

	public List<TimeOffTypeBalanceSummaries> timeOffTypeBalanceSummaries = null;

	public List<TimeoffTypeDetails> timeOffTypeDetails = null;

	public List<ScheduledWorkHoursDetail> scheduledWorkHoursDetails = null;

	public GetMySchedulesLandingSummary2() {
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Reordering, adding or removing a write here needs the same change in the Parcel
		// constructor; otherwise later fields are read from the wrong position.
		dest.writeValue(defaultTimeOffTypeForBookings);
		dest.writeValue(holidayCalendar);
		dest.writeList(holidays);
		dest.writeValue(timeOff);
		dest.writeList(timeOffTypeBalanceSummaries);
		dest.writeList(timeOffTypeDetails);
		dest.writeList(scheduledWorkHoursDetails);
	}

	// Shared creator; the index selects this type
	public static final Parcelable.Creator<GetMySchedulesLandingSummary2> CREATOR = new TimesheetParcelableCreator(19);

	public GetMySchedulesLandingSummary2(Parcel in) {
		this.defaultTimeOffTypeForBookings = (com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType) in.readValue((com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType.class.getClassLoader()));
		this.holidayCalendar = (com.ixnerex.ngmobileservicelib.timeoff.data.tos.HolidayCalendar) in.readValue((com.ixnerex.ngmobileservicelib.timeoff.data.tos.HolidayCalendar.class.getClassLoader()));
		// Each list is created empty before readList fills it, so a list written as null comes
		// back as an empty list rather than null.
		this.holidays = new ArrayList<>();
		in.readList(this.holidays, (java.lang.Object.class.getClassLoader()));
		this.timeOff = (TimeOff) in.readValue((TimeOff.class.getClassLoader()));
		this.timeOffTypeBalanceSummaries = new ArrayList<>();
		in.readList(this.timeOffTypeBalanceSummaries, (com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffTypeBalanceSummaries.class.getClassLoader()));
		this.timeOffTypeDetails = new ArrayList<>();
		in.readList(this.timeOffTypeDetails, (com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails.class.getClassLoader()));
		this.scheduledWorkHoursDetails = new ArrayList<>();
		in.readList(this.scheduledWorkHoursDetails, (com.ixranix.evtemex.data.tos.ScheduledWorkHoursDetail.class.getClassLoader()));
	}

}
