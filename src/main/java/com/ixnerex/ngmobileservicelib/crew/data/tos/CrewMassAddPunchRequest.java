/*
 * Carries a crew mass add of time punches for selected users. timezoneHeader and date are
 * @JsonIgnore, so they travel in the Parcel but stay out of the JSON. Only selectAll, users,
 * timePunches and unitOfWorkId appear in the JSON body.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkBraroTecParameter4;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CrewMassAddPunchRequest implements Parcelable {
    /**
     * Uses the fully qualified class name as the key, unlike the simple-name literals used by
     * AddTimeEntriesRequest and CopyTimeEntriesRequest.
     */
    public static final String REQUEST_KEY = CrewMassAddPunchRequest.class.getCanonicalName();
    public String selectAll;
    public ArrayList<AddTimeEntryUserData> users;
    public ArrayList<BulkBraroTecParameter4> timePunches;
    public String unitOfWorkId;
    @JsonIgnore
    public String timezoneHeader;
    @JsonIgnore
    public String date;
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
        // Writes six values in the same order the Parcel constructor reads them, including the two
        // JSON-ignored fields.
        dest.writeString(this.selectAll);
        dest.writeTypedList(users);
        dest.writeTypedList(timePunches);
        dest.writeString(this.unitOfWorkId);
        dest.writeString(this.timezoneHeader);
        dest.writeString(this.date);
    }

    public CrewMassAddPunchRequest() {
    }

    public CrewMassAddPunchRequest(Parcel in) {
        this.selectAll = in.readString();
        this.users = in.createTypedArrayList(AddTimeEntryUserData.CREATOR);
        // Each punch is rebuilt through BulkBraroTecParameter4.CREATOR; a list written as null
        // comes back as null.
        this.timePunches = in.createTypedArrayList(BulkBraroTecParameter4.CREATOR);
        this.unitOfWorkId = in.readString();
        this.timezoneHeader = in.readString();
        this.date = in.readString();
    }

    public static final Creator<CrewMassAddPunchRequest> CREATOR = new ParcelCreator(26);
}
