/*
 * Extends the base time-punch parameter with punch-in attributes. In the parcel the base fields
 * come first, followed by punchInAttributes.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchInAttributes;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecInParameter3 extends BraroTecParameter implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public PunchInAttributes punchInAttributes;
    
    public BraroTecInParameter3(Parcel parcelData, int flags) {
		this(parcelData);
	}

    public BraroTecInParameter3() {}

	private BraroTecInParameter3(Parcel parcelData) {
		// The superclass's no-argument constructor has already run, so the inherited extension
		// list exists before readFromParcel fills it. The inherited fields must be read before
		// punchInAttributes.
		super.readFromParcel(parcelData);
		this.punchInAttributes = parcelData.readParcelable(PunchInAttributes.class.getClassLoader());
	}

	public static final Parcelable.Creator<BraroTecInParameter3> CREATOR = new BraroTecParcelCreator(25);

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first so that the parcel constructor, which reads them first through
		// readFromParcel, stays aligned.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.punchInAttributes, flags);
	}
}
