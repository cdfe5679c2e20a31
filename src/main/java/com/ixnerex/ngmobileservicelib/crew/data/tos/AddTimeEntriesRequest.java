/*
 * Carries a crew time-entry add request. It is sent as JSON through
 * CrewJsonHandler.toJsonAddTimeEntries and passed between Android components as a Parcelable.
 * userUri and timeEntryDetails are marked @JsonIgnore, so they travel in the parcel but are left
 * out of the JSON body.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryRequest;

import java.util.ArrayList;

public class AddTimeEntriesRequest implements Parcelable {
    /**
     * Holds the class's simple name as a constant key string.
     */
    public static final String REQUEST_KEY = "AddTimeEntriesRequest";
    @JsonIgnore
    public String userUri;
    public String selectAll;
    public ArrayList<AddTimeEntryUserData> users;
    /**
     * Must be non-empty when serialized, because toJsonAddTimeEntries throws on a null or empty
     * list.
     */
    public ArrayList<TimeEntryRequest> timeEntries;
    public String unitOfWorkId;
    @JsonIgnore
    public TimeEntryDetails timeEntryDetails;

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
        // Parcel values are read back by position, so this write order must exactly match the
        // Parcel constructor. A new field has to be added at the same place in both.
        dest.writeString(this.userUri);
        dest.writeString(this.selectAll);
        dest.writeTypedList(users);
        dest.writeTypedList(timeEntries);
        dest.writeString(this.unitOfWorkId);
        dest.writeParcelable(this.timeEntryDetails, flags);
    }

    public AddTimeEntriesRequest() {
    }

    public AddTimeEntriesRequest(Parcel in) {
        this.userUri = in.readString();
        this.selectAll = in.readString();
        this.users = in.createTypedArrayList(AddTimeEntryUserData.CREATOR);
        this.timeEntries = in.createTypedArrayList(TimeEntryRequest.CREATOR);
        this.unitOfWorkId = in.readString();
        // readParcelable needs the TimeEntryDetails class loader to rebuild that nested object.
        this.timeEntryDetails = in.readParcelable(TimeEntryDetails.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<AddTimeEntriesRequest> CREATOR = new ParcelCreator(18);
}
