/*
 * Holds one user's outcome from a bulk time-entry add: the user, per-entry results, errors and the
 * resulting timesheet. Jackson fills it from JSON. It also travels in a Parcel, where the
 * constructor reads the four fields in the same order writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import parcel.creator.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryPutResults3;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CrewMassAddResultForUser implements Parcelable {

	public UserReference1 user;
	public ArrayList<TimeEntryPutResults3> timeEntriesResults;
	public ArrayList<CrewMassAddError> errors;
	public GalraLia timesheet;

	public CrewMassAddResultForUser() {

	}

	/**
	 * The error list is rebuilt with CrewMassAddError.CREATOR, so that type's own parcel layout is
	 * nested inside this one.
	 */
	public CrewMassAddResultForUser(Parcel source)
	{
		user = source.readParcelable(UserReference1.class.getClassLoader());
		timeEntriesResults = source.createTypedArrayList(TimeEntryPutResults3.CREATOR);
		errors = source.createTypedArrayList(CrewMassAddError.CREATOR);
		timesheet = source.readParcelable(GalraLia.class.getClassLoader());
	}

	// I N T E R F A C E	B E G I N

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel destination, int flags)
	{
		destination.writeParcelable(this.user, flags);
		destination.writeTypedList(this.timeEntriesResults);
		// A null errors list is written as a null marker and read back as null.
		destination.writeTypedList(this.errors);
		destination.writeParcelable(this.timesheet, flags);
	}

	public static final Creator<CrewMassAddResultForUser> CREATOR = new ParcelableCreator(0);

	// I N T E R F A C E	E N D

}
