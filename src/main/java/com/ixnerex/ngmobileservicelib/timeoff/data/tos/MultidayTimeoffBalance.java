/*
 * Carries a balance as five strings: tracking option, time taken, time requested, time remaining
 * and measurement unit uri. Instances can be parcelled or Java-serialized. writeToParcel and the
 * Parcel constructor share one fixed order, so a new field must go at the same position in both.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MultidayTimeoffBalance implements Serializable, Parcelable {
	private static final long serialVersionUID = 1L;
	
	public String balanceTrackingOption;
	public String timeTaken;
	public String timeRequested;
	public String timeRemaining;
	public String measurementUnitUri;
	
	public MultidayTimeoffBalance() {
		
	}
	
	/**
	 * Reads back timeRequested, timeRemaining, measurementUnitUri, balanceTrackingOption
	 * and timeTaken in write order.
	 */
	public MultidayTimeoffBalance(Parcel in) {
		timeRequested = in.readString();
		timeRemaining = in.readString();
		measurementUnitUri = in.readString();
		balanceTrackingOption = in.readString();
		timeTaken = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(timeRequested);
		dest.writeString(timeRemaining);
		dest.writeString(measurementUnitUri);
		dest.writeString(balanceTrackingOption);
		dest.writeString(timeTaken);
	}

	/**
	 * Android finds this static CREATOR field by name when it rebuilds an instance from a parcel.
	 */
	public static final Parcelable.Creator<MultidayTimeoffBalance> CREATOR = new MultiTypeParcelCreator(10);

}
