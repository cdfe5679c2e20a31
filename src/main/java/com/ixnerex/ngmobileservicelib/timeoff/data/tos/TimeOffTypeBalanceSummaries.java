/*
 * Carries the balance summary for one time off type: the type, the time taken or remaining, a
 * tracking option and a display-format URI, bound from JSON and passed between Android components
 * as a Parcel. Identity rests only on the type's URI, so equals and hashCode treat two summaries
 * for the same type as one entry whatever their balances.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOffTypeBalanceSummaries implements Serializable, Parcelable {
	
	
	private static final long serialVersionUID = 1L;
	
	public static final Parcelable.Creator<TimeOffTypeBalanceSummaries> CREATOR = new MultiTypeParcelCreator(16);
	
	private TimeoffType timeOffType;
	private TimeTakenOrRemaining timeTakenOrRemaining;
	private String timeOffDisplayFormatUri;
	private TimeTrackingOption timeTrackingOption;
	
	public TimeOffTypeBalanceSummaries(){
		
	}
	
	/**
	 * Reads fields in the same order writeToParcel writes them: type, time taken or remaining,
	 * tracking option, then the URI string; changing one order without the other misreads the
	 * parcel.
	 */
	public TimeOffTypeBalanceSummaries(Parcel in) {
		timeOffType = in.readParcelable(TimeoffType.class.getClassLoader());
		timeTakenOrRemaining = in.readParcelable(TimeTakenOrRemaining.class.getClassLoader());
		timeTrackingOption=in.readParcelable(TimeTrackingOption.class.getClassLoader());
		timeOffDisplayFormatUri = in.readString();
	}
	
	@Override
	public boolean equals(Object o) { // Two summaries are equal when their time off type URIs match.

		if (this == o) {
			return true;
		}

		if (!(o instanceof TimeOffTypeBalanceSummaries)) {
			return false;
		}

		TimeOffTypeBalanceSummaries dpp = (TimeOffTypeBalanceSummaries) o;

		String comparingTimeOffURI = dpp.getTimeOffType() != null ? dpp.getTimeOffType().getUri() : null;

		// A missing type or URI on either side makes the result false, so two summaries without
		// URIs never match, though an instance still equals itself through the identity check.
		// Example: summaries whose types both have URI u are equal even if their hours differ.
		return getTimeOffType()!=null &&getTimeOffType().getUri()!=null && comparingTimeOffURI != null

		&& getTimeOffType().getUri().equals(comparingTimeOffURI);// using URI of the TimeOffTypeBalanceSummaries -TimeOffType to compare.

	}
	
	public String getTimeOffDisplayFormatUri() {
		return timeOffDisplayFormatUri;
	}
	public TimeoffType getTimeOffType() {
		return timeOffType;
	}
	public TimeTakenOrRemaining getTimeTakenOrRemaining() {
		return timeTakenOrRemaining;
	}
	
	public TimeTrackingOption getTimeTrackingOption() {
		return timeTrackingOption;
	}

	// Hash code consistent with equals, based on the time off type URI.
	@Override

	public int hashCode() {

	// Without a URI the hash falls back to the constant 10, which stays consistent with equals
	// because equal distinct summaries always share a non-null URI.
	return  timeOffType!=null && timeOffType.getUri()!=null? timeOffType.getUri().hashCode(): 10;

	}

	
	public void setTimeOffDisplayFormatUri(String timeOffDisplayFormatUri) {
		this.timeOffDisplayFormatUri = timeOffDisplayFormatUri;
	}
	public void setTimeOffType(TimeoffType timeOffType) {
		this.timeOffType = timeOffType;
	}
	public void setTimeTakenOrRemaining(TimeTakenOrRemaining timeTakenOrRemaining) {
		this.timeTakenOrRemaining = timeTakenOrRemaining;
	}
	public void setTimeTrackingOption(TimeTrackingOption timeTrackingOption) {
		this.timeTrackingOption = timeTrackingOption;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(timeOffType, flags);
		dest.writeParcelable(timeTakenOrRemaining, flags);
		dest.writeParcelable(timeTrackingOption, flags);
		dest.writeString(timeOffDisplayFormatUri);
	}
	
}
