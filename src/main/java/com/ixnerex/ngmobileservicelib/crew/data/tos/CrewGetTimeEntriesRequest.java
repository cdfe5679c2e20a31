/*
 * Requests time entries for a list of crew users on the inherited date. userUri is excluded from
 * JSON by @JsonIgnore but kept in the parcel, so it moves between components without reaching the
 * request body.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgetsRequest;

import java.util.List;

public class CrewGetTimeEntriesRequest extends TimesheetWidgetsRequest implements Parcelable {
	public static final String REQUEST_KEY = "CrewGetTimeEntriesRequest";
	@JsonIgnore
	public String userUri;
	public List<String> users;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Parcelable#describeContents()
	 */

	@Override
	public int describeContents() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order date, userUri, users must match the Parcel constructor, which reads by
		// position. A null users list comes back as null.
		dest.writeString(this.date);
		dest.writeString(this.userUri);
		dest.writeStringList(this.users);
	}

	public CrewGetTimeEntriesRequest() {
	}

	public CrewGetTimeEntriesRequest(Parcel in) {
		this.date = in.readString();
		this.userUri = in.readString();
		this.users = in.createStringArrayList();
	}

	public static final Creator<CrewGetTimeEntriesRequest> CREATOR = new ParcelCreator(24);
}
