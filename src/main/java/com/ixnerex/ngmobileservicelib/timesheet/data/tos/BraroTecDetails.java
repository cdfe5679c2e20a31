/*
 * Holds a punch request's time, action URI, punch-in and break-start attributes, target user and
 * extension field values, and moves them across Android parcels, with Jackson skipping unknown
 * JSON properties. writeToParcel and the parcel constructor must stay in step: the user comes
 * first and the extension list comes last, behind a one-byte presence flag.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecDetails implements Serializable, Parcelable {

	public static final long serialVersionUID = 1L;
	public PunchTime punchTime;
	public String actionUri;
	public PunchInAttributes1 punchInAttributes;
	public PunchStartBreakAttributes1 punchStartBreakAttributes;
	public UserTargetParameter user;
	/**
	 * Starts as an empty list for objects built with the no-argument constructor, but a parcel
	 * written while it was null reads back as null, so callers must check.
	 */
	public List<ExtensionFieldValue> extensionFieldValues = new ArrayList<ExtensionFieldValue>();

	public BraroTecDetails( Parcel source ) {
		user = (UserTargetParameter) source.readValue( UserTargetParameter.class.getClassLoader() );
		punchTime = (PunchTime) source.readValue( PunchTime.class.getClassLoader() );
		actionUri = source.readString();
		punchInAttributes = (PunchInAttributes1) source.readValue( PunchInAttributes1.class.getClassLoader() );
		punchStartBreakAttributes = (PunchStartBreakAttributes1) source.readValue( PunchStartBreakAttributes1.class.getClassLoader() );
		// This is the flag writeToParcel writes: 1 means a list follows and 0 means the field was
		// null; any other value also gives null.
		byte hasValue = source.readByte();
		if( hasValue == 1 ) {
			extensionFieldValues = new ArrayList<ExtensionFieldValue>();
			source.readList( extensionFieldValues, ExtensionFieldValue.class.getClassLoader() );
		}
		else {
			extensionFieldValues = null;
		}
	}

	public BraroTecDetails() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags ) {
		// Each writeValue records a type tag before the value, so a null field round-trips as null
		// through readValue.
		parcel.writeValue( this.user );
		parcel.writeValue( this.punchTime );
		parcel.writeString( this.actionUri );
		parcel.writeValue( this.punchInAttributes );
		parcel.writeValue( this.punchStartBreakAttributes );
		if( this.extensionFieldValues == null ) {
			parcel.writeByte( (byte) 0 );
		}
		else {
			parcel.writeByte( (byte) 1 );
			parcel.writeList( this.extensionFieldValues );
		}
	}

	public static final Creator<BraroTecDetails> CREATOR = new Creator<BraroTecDetails>() {
		@Override
		public BraroTecDetails createFromParcel( Parcel source ) {
			return new BraroTecDetails( source );
		}

		@Override
		public BraroTecDetails[] newArray( int size ) {
			return new BraroTecDetails[size];
		}
	};
}
