/*
 * Pairs an image with its URI and carries them through Android parcels, reading the fields in the
 * same order writeToParcel writes them: image first, then URI.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.Image1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecImageDetails2 implements Serializable, Parcelable {

	public static final long serialVersionUID = 1L;

	public Image1 image;

	public String imageUri;

	public BraroTecImageDetails2( Parcel source ) {
		// readValue takes the object's kind from the tag writeValue stored, so a null image comes
		// back as null; the URI is a plain string read next.
		this.image = (Image1) source.readValue( Image1.class.getClassLoader() );
		this.imageUri = source.readString();
	}

	public BraroTecImageDetails2() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags ) {
		parcel.writeValue( this.image );
		parcel.writeString( this.imageUri );
	}

	public static final Creator<BraroTecImageDetails2> CREATOR = new Creator<BraroTecImageDetails2>() {
		@Override
		public BraroTecImageDetails2 createFromParcel( Parcel source ) {
			return new BraroTecImageDetails2( source );
		}

		@Override
		public BraroTecImageDetails2[] newArray( int size ) {
			return new BraroTecImageDetails2[size];
		}
	};
}
