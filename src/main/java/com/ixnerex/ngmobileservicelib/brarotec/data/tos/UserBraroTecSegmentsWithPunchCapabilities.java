package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBraroTecSegmentsWithPunchCapabilities extends
		UserBraroTecTimeSegmentDetails1 {

	public HomeSummaryDetails.UserSummary.BraroTecCapabilities braroTecCapabilities;

	public UserBraroTecSegmentsWithPunchCapabilities() {
		super();
	}

	/**
	 * Superclass fields come first, then braroTecCapabilities, mirroring writeToParcel; readValue
	 * returns null when null was written.
	 */
	public UserBraroTecSegmentsWithPunchCapabilities(Parcel in) {
		super(in);
		braroTecCapabilities = (HomeSummaryDetails.UserSummary.BraroTecCapabilities) in
				.readValue(HomeSummaryDetails.UserSummary.BraroTecCapabilities.class.getClassLoader());
	}

	/**
	 * Declared here so unparcelling yields this subclass; the inherited index 18 creator would
	 * build only the base class and lose braroTecCapabilities.
	 */
	public static final Parcelable.Creator<UserBraroTecSegmentsWithPunchCapabilities> CREATOR = new BraroTecMiscParcelCreator(
			17);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(braroTecCapabilities);
	}

}
