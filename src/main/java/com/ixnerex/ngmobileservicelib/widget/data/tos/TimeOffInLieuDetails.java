/*
 * Groups time-in-lieu policy key/values, the available time-off types and a summary. Jackson maps
 * it from JSON, and it is parcelled in the order policy, types, summary.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.PolicyKeyValue2;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;

import java.util.ArrayList;

import parcelfactory.ParcelCreatorFactory;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOffInLieuDetails implements Parcelable {

	public ArrayList<PolicyKeyValue2> policy;
	public ArrayList<TimeoffType> types;
	public TimeOffInLieuSummary summary;

	public TimeOffInLieuDetails(){

	}

	@SuppressWarnings("unchecked")
	public TimeOffInLieuDetails(Parcel in){
		// Both lists are still null at this point, so fresh lists are created for readTypedList to
		// fill, because that method needs an existing list; a list written as null therefore comes
		// back empty.
		if (policy == null) {
			policy = new ArrayList<PolicyKeyValue2>();
		}

		in.readTypedList(policy, PolicyKeyValue2.CREATOR);

		if (types == null) {
			types = new ArrayList<TimeoffType>();
		}
		// The types must be read after the policy list, matching writeToParcel.
		in.readTypedList(types, TimeoffType.CREATOR);
		summary = in.readParcelable(TimeOffInLieuSummary.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeTypedList writes a length and then each element, with no type tags, so the reader
		// rebuilds the elements through the element CREATORs.
		dest.writeTypedList(policy);
		dest.writeTypedList(types);
		dest.writeParcelable(summary, flags);
	}
	public static final Parcelable.Creator<TimeOffInLieuDetails> CREATOR = new ParcelCreatorFactory(3);
}
