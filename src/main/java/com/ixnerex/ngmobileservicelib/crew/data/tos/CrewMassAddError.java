/*
 * Describes one failed mass-add item: the request's correlation id, a reason kept only for Parcel
 * transport, and the error notifications. Unknown JSON properties are ignored when it is parsed.
 * Because of @JsonIgnore, reason is never read from or written to JSON.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CrewMassAddError implements Parcelable {
	/** Mass add request correlation id. */
	public String correlationId;
	/** Error reason. */
	@JsonIgnore
	public String reason;
	/** List of error notification {@link ErrorResponse.Notification}. */
	public ArrayList<ErrorResponse.Notification> notifications;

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
		dest.writeString(this.correlationId);
		dest.writeString(this.reason);
		// notifications uses the untyped writeList, so each element goes through Parcel's generic
		// value writer. readArrayList then needs the Notification class loader to rebuild the
		// elements.
		dest.writeList(this.notifications);
	}

	public CrewMassAddError() {
	}

	public CrewMassAddError(Parcel in) {
		this.correlationId = in.readString();
		// reason is restored here even though JSON never fills it, so a value set in code survives
		// parceling.
		this.reason = in.readString();
		this.notifications = in.readArrayList(ErrorResponse.Notification.class.getClassLoader());
	}

	public static final Creator<CrewMassAddError> CREATOR = new ParcelCreator(25);
}
