/*
 * Display text, name and uri of one expense code entry, written to and read from an Android Parcel
 * as three strings.
 */
package com.ixranix.expenses.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetParcelableCreator;

public class ExpenseCodeEntryType implements Parcelable, Cloneable {

	public String displayText;
	public String name;
	public String uri;

	public ExpenseCodeEntryType() {
	}

	/**
	 * Another constructor for saving/restoring the object from the saved
	 * instance state in the {@link Parcel}
	 * 
	 * @param in
	 */
	public ExpenseCodeEntryType(Parcel in) {
		// Must read in the order writeToParcel writes: displayText, name, uri. Any reordering
		// shifts each value into the wrong field.
		this.displayText = in.readString();
		this.name = in.readString();
		this.uri = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(this.displayText);
		out.writeString(this.name);
		out.writeString(this.uri);
	}

	public static final Parcelable.Creator<ExpenseCodeEntryType> CREATOR = new TimesheetParcelableCreator(18);

}
