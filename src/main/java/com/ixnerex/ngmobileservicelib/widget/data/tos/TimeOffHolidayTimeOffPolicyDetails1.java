/*
 * Holds a holiday time-off policy string and its time-off type, mapped from JSON and passed
 * through a Parcel in a fixed order: the string first, then the type.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;

import parcelfactory.ParcelCreatorFactory;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOffHolidayTimeOffPolicyDetails1 implements Parcelable {

	public String holidayTimeOffPolicy;
	public TimeoffType holidayTimeOffType;

	public TimeOffHolidayTimeOffPolicyDetails1(){}

	public TimeOffHolidayTimeOffPolicyDetails1(Parcel in) {
		holidayTimeOffPolicy = in.readString();
		// Returns null when a null type was written, and the class loader is used to find the
		// Parcelable class recorded in the Parcel.
		holidayTimeOffType = in.readParcelable(TimeoffType.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(holidayTimeOffPolicy);
		// The flags argument is passed on to the nested type's own parcelling.
		dest.writeParcelable(holidayTimeOffType, flags);
	}
	public static final Parcelable.Creator<TimeOffHolidayTimeOffPolicyDetails1> CREATOR = new ParcelCreatorFactory(2);
}
