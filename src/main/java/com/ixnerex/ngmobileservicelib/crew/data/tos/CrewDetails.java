/*
 * Holds the crew details response: the time-entry custom field definitions, the braroTec custom
 * field definitions, and the details of each user. CrewJsonHandler.parseCrewDetails fills it from
 * JSON and ignores unknown properties, so extra response fields do not fail the parse. It can then
 * be passed between components as a Parcelable.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CrewDetails implements Parcelable {
	/** Time entry custom field list. */
	public ArrayList<ObjectExtensionDefinitionReference1> timeEntryFields;
	/** Punch custom field list. */
	public ArrayList<ObjectExtensionDefinitionReference1> braroTecFields;
	/** Crew user details list. */
	public ArrayList<CrewUserDetails> users;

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
		// The three lists are written and read in the same order. createTypedArrayList returns
		// null for a list written as null, so a list that was absent stays null after unparceling.
		dest.writeTypedList(timeEntryFields);
		dest.writeTypedList(braroTecFields);
		dest.writeTypedList(users);
	}

	public CrewDetails() {
	}

	/**
	 * Each list is rebuilt through its element type's CREATOR, in the same order it was written.
	 */
	public CrewDetails(Parcel in) {
		this.timeEntryFields = in.createTypedArrayList(ObjectExtensionDefinitionReference1.CREATOR);
		this.braroTecFields = in.createTypedArrayList(ObjectExtensionDefinitionReference1.CREATOR);
		this.users = in.createTypedArrayList(CrewUserDetails.CREATOR);
	}

	public static final Creator<CrewDetails> CREATOR = new ParcelCreator(22);
}
