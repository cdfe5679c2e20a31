/*
 * Pairs an image URI with an Image1 payload for Java serialization or Android parcels. The URI
 * string is written before the nested parcelable and is read back in that order.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BraroTecImageParameter2 implements Serializable, Parcelable
{
	private static final long serialVersionUID = 1L;
	public String imageUri;
    public Image1 image;
    
    /**
     * Public entry point that forwards to the private reader, so there is a single parcel layout.
     */
    public BraroTecImageParameter2(Parcel parcelData, int flags) {
		this(parcelData);
	}

    public BraroTecImageParameter2() {}

	private BraroTecImageParameter2(Parcel parcelData) {
		this.imageUri = parcelData.readString();
		// The Image1 class loader lets the nested object be recreated. A null image written by
		// writeToParcel reads back as null.
		this.image = parcelData.readParcelable(Image1.class.getClassLoader());
	}

	public static final Parcelable.Creator<BraroTecImageParameter2> CREATOR = new BraroTecParcelCreator(23);

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.imageUri);
		dest.writeParcelable(this.image, flags);
	}
}
