/*
 * Describes a copy of time entries for a set of users. It is serialized to JSON by
 * CrewJsonHandler.toJsonCopyTimeEntries and passed between Android components as a Parcelable. It
 * has no @JsonIgnore fields, so every field reaches the JSON body, and the serializer checks only
 * that the request is not null.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CopyTimeEntriesRequest implements Parcelable {
    public static final String REQUEST_KEY = "CopyTimeEntriesRequest";
    public String selectAll;
    public ArrayList<AddTimeEntryUserData> users;
    public String sourceType;
    public String operation;
    public boolean overwrite;
    public CopyDates dates;
    public String sourceUri;
    public ArrayList<String> timeEntryUris;
    public String parameterCorrelationId;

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
        dest.writeString(this.selectAll);
        dest.writeTypedList(users);
        dest.writeString(this.sourceType);
        dest.writeString(this.operation);
        // The boolean is stored as a single byte, 1 for true and 0 for false. The constructor
        // treats any nonzero byte as true.
        dest.writeByte((byte) (overwrite ? 1 : 0));
        // dates is a nested Parcelable, which the constructor rebuilds with the CopyDates class
        // loader.
        dest.writeParcelable(this.dates, flags);
        dest.writeString(this.sourceUri);
        // writeStringList pairs with createStringArrayList in the constructor; a list written as
        // null is read back as null.
        dest.writeStringList(this.timeEntryUris);
        dest.writeString(this.parameterCorrelationId);
    }

    public CopyTimeEntriesRequest() {
    }

    /**
     * Reads the nine values in the exact order writeToParcel wrote them.
     */
    public CopyTimeEntriesRequest(Parcel in) {
        this.selectAll = in.readString();
        this.users = in.createTypedArrayList(AddTimeEntryUserData.CREATOR);
        this.sourceType = in.readString();
        this.operation = in.readString();
        this.overwrite = in.readByte() != 0;
        this.dates = in.readParcelable(CopyDates.class.getClassLoader());
        this.sourceUri = in.readString();
        this.timeEntryUris = in.createStringArrayList();
        this.parameterCorrelationId = in.readString();
    }

    public static final Creator<CopyTimeEntriesRequest> CREATOR = new ParcelCreator(21);
}
