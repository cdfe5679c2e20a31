/*
 * Pairs a display text with a URI for a time tracking option, bound from JSON and carried across
 * Android components as a Parcel.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeTrackingOption implements Serializable, Parcelable{
		
	private static final long serialVersionUID = 1L;
	
	public static final Parcelable.Creator<TimeTrackingOption> CREATOR = new MultiTypeParcelCreator(18);
	
	private String displayText;
	private String uri;
	
	/**
	 * The flags argument is unused; construction is delegated to the private Parcel constructor.
	 */
	public TimeTrackingOption(Parcel in, int flags) {
		this(in);
	}

	public TimeTrackingOption(){
		
	}
	
	/**
	 * Reads displayText then uri, the same order writeToParcel writes them; swapping either side
	 * would exchange the two strings.
	 */
	private TimeTrackingOption(Parcel in) {
		displayText = in.readString();
		uri = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(displayText);
		dest.writeString(uri);
	}

	public String getDisplayText() {
		return displayText;
	}

	public String getUri() {
		return uri;
	}

	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
	

}
