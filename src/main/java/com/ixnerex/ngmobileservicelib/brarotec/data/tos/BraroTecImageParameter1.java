/*
 * Carries an image as a MIME type plus its data in base64 text. Both are written to and read from
 * a parcel as two strings in the same order, and either may be null.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BraroTecImageParameter1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public String imageMimeType;
	/**
	 * The image travels as encoded text, so the parcel holds the whole base64 string.
	 */
	public String base64EncodedImageData;
    
    public BraroTecImageParameter1() {}

	public BraroTecImageParameter1(Parcel parcelData) {
		// imageMimeType is read first because writeToParcel writes it first.
		this.imageMimeType = parcelData.readString();
		this.base64EncodedImageData = parcelData.readString();
	}

	public static final Parcelable.Creator<BraroTecImageParameter1> CREATOR = new BraroTecParcelCreator(22);

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.imageMimeType);
		dest.writeString(this.base64EncodedImageData);
	}
}
