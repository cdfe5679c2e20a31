/*
 * Holds a user's time-off setup: policies per time-off type, details of the eligible types, a
 * default type and a multi-day flag. It is mapped from JSON and parcelled. The Parcel constructor
 * reads the five fields in the same order writeToParcel writes them, moving between typed lists
 * and single parcelables.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;

import java.util.ArrayList;

import parcelfactory.ParcelCreatorFactory;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOffPolicy implements Parcelable {

	public ArrayList<PolicyByTimeOffType> policiesByTimeOffType;
	public UserReference1 user;
	public ArrayList<TimeoffTypeDetails> eligible;
	public TimeoffType defaultTimeoffType;
	public boolean isMultiDayTimeOffEnabled;

	public TimeOffPolicy(){}

	public TimeOffPolicy (Parcel in) {
		// A list written as null comes back as null from createTypedArrayList.
		policiesByTimeOffType = in.createTypedArrayList(PolicyByTimeOffType.CREATOR);
		user = in.readParcelable(UserReference1.class.getClassLoader());
		eligible = in.createTypedArrayList(TimeoffTypeDetails.CREATOR);
		defaultTimeoffType = in.readParcelable(TimeoffType.class.getClassLoader());
		// Any nonzero byte reads as true, and writeToParcel writes only 0 or 1.
		isMultiDayTimeOffEnabled = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(policiesByTimeOffType);
		dest.writeParcelable(user, flags);
		// Elements are written without type tags, so they are rebuilt through
		// TimeoffTypeDetails.CREATOR as that exact class.
		dest.writeTypedList(eligible);
		dest.writeParcelable(defaultTimeoffType, flags);
		dest.writeByte((byte) (isMultiDayTimeOffEnabled ? 1 : 0));
	}
	public static final Parcelable.Creator<TimeOffPolicy> CREATOR = new ParcelCreatorFactory(5);

}
