/*
 * Holds display text, a failure URI and a severity URI as strings. They are parcelled in that
 * fixed order and can also be populated by Jackson.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidationNotificationSummary1 implements Parcelable {

	public String displayText;
	public String failureUri;
	public String severityUri;

	public ValidationNotificationSummary1() {
	}

	/**
	 * Reads the three strings in write order. Since all three are strings, swapping the order on
	 * either side would put values into the wrong fields without any error.
	 */
	public ValidationNotificationSummary1(Parcel in) {
		this.displayText = in.readString();
		this.failureUri = in.readString();
		this.severityUri = in.readString();

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.displayText);
		dest.writeString(this.failureUri);
		dest.writeString(this.severityUri);

	}

	/**
	 * Index 22 must stay matched to case 22 of BraroTecMiscParcelCreator.
	 */
	public static final Creator<ValidationNotificationSummary1> CREATOR = new BraroTecMiscParcelCreator(
			22);
}
