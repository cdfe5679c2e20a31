/*
 * Pairs an hours amount with a start and end time pair. Jackson fills it from JSON, and it goes
 * through a Parcel with writeValue and readValue, so either field may be null and comes back as
 * null.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;

import parcelfactory.ParcelCreatorFactory;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeInterval1 implements Parcelable {

	public CalendarDay hours;
	public TimePair timePair;

	public TimeInterval1(){}

	@SuppressWarnings("unchecked")
	public TimeInterval1(Parcel in) {
		// readValue reads the type tag that writeValue stored, and hours is read before timePair
		// to match writeToParcel.
		hours = (CalendarDay) in.readValue(CalendarDay.class.getClassLoader());
		timePair = (TimePair) in.readValue(TimePair.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here fixes the read order in the Parcel constructor.
		dest.writeValue(hours);
		dest.writeValue(timePair);
	}
	public static final Parcelable.Creator<TimeInterval1> CREATOR = new ParcelCreatorFactory(1);

}
