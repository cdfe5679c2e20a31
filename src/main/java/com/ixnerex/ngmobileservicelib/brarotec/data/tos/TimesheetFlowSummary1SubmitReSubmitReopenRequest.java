/*
 * Holds three string fields that Jackson can populate, ignoring unknown JSON properties. The
 * fields are copied through a Parcel as three strings in a fixed order: timesheetUri, comments,
 * unitOfWorkID.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetFlowSummary1SubmitReSubmitReopenRequest implements Parcelable {

	public static final String REQUEST_KEY = "com.ixnerex.ngmobileservicelib.brarotec.data.tos.TimesheetFlowSummary1SubmitReSubmitReopenRequest";

	public String timesheetUri;
	public String comments;
	public String unitOfWorkID;

	/**
	 * Leaves every field null. Jackson uses this no-argument constructor before setting fields.
	 */
	public TimesheetFlowSummary1SubmitReSubmitReopenRequest() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes. writeString and readString carry null, so
	 * null fields survive the round trip.
	 */
	public TimesheetFlowSummary1SubmitReSubmitReopenRequest(Parcel in) {

		this.timesheetUri = in.readString();
		this.comments = in.readString();
		this.unitOfWorkID = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(this.timesheetUri);
		dest.writeString(this.comments);
		dest.writeString(this.unitOfWorkID);
	}

	/**
	 * Index 15 must stay matched to case 15 of BraroTecMiscParcelCreator.
	 */
	public static final Creator<TimesheetFlowSummary1SubmitReSubmitReopenRequest> CREATOR = new BraroTecMiscParcelCreator(
			15);
}
