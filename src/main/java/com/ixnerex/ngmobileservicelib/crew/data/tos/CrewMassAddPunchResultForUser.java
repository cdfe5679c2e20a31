/*
 * Holds one user's outcome from a bulk punch operation: the user, per-punch results, per-punch
 * errors and the resulting timesheet. Jackson fills it from JSON. It can also cross Android
 * component boundaries in a Parcel, and the Parcel constructor must read the fields in the same
 * order writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecError1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecResult1Updated;

import java.util.ArrayList;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CrewMassAddPunchResultForUser implements Parcelable {

	public UserReference1 user;
	public ArrayList<PutBraroTecResult1Updated> timePunchesResults;
	public ArrayList<BulkPutBraroTecError1> errors;
	public GalraLia timesheet;

	public CrewMassAddPunchResultForUser() {

	}

	/**
	 * Reads the user, the punch results, the errors and then the timesheet, mirroring
	 * writeToParcel; a null list written there is read back as null, not as an empty list.
	 */
	public CrewMassAddPunchResultForUser(Parcel source)
	{
		user = source.readParcelable(UserReference1.class.getClassLoader());
		timePunchesResults = source.createTypedArrayList(PutBraroTecResult1Updated.CREATOR);
		errors = source.createTypedArrayList(BulkPutBraroTecError1.CREATOR);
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
		destination.writeTypedList(this.timePunchesResults);
		destination.writeTypedList(this.errors);
		destination.writeParcelable(this.timesheet, flags);
	}

	/**
	 * Android looks up this static CREATOR field to rebuild instances from a Parcel.
	 */
	public static final Creator<CrewMassAddPunchResultForUser> CREATOR = new ParcelCreator(28);

	// I N T E R F A C E	E N D

}
