/*
 * Holds a start and end Time1, mapped from JSON and parcelled with writeValue and readValue, so
 * either end may be null and is restored as null.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;

import parcelfactory.ParcelCreatorFactory;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimePair implements Parcelable {

	public Time1 startTime;
	public Time1 endTime;

	public TimePair(){}

	@SuppressWarnings("unchecked")
	public TimePair(Parcel in){
		// The start is read before the end to match writeToParcel; changing the order on only one
		// side would swap the two times.
		startTime = (Time1) in.readValue(Time1.class.getClassLoader());
		endTime = (Time1) in.readValue(Time1.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(startTime);
		dest.writeValue(endTime);
	}
	public static final Parcelable.Creator<TimePair> CREATOR = new ParcelCreatorFactory(6);
}
