/*
 * Describes an image by a URI and an image-link object, with plain getters and setters. It passes
 * through Java serialization or Android parcels, writing imageUri and then imageLink and reading
 * them back in that order.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BraroTecImageDetails1 implements Serializable, Parcelable
{
	private static final long serialVersionUID = 1L;
	public String imageUri;
	public ImageLinkDetails1 imageLink;
	
	/**
	 * Forwards to the private reader, so both constructors build the object from the same parcel
	 * layout.
	 */
	public BraroTecImageDetails1(Parcel parcelData, int flags) {
		this(parcelData);
	}
	
	private BraroTecImageDetails1(Parcel parcelData) {
		this.imageUri = parcelData.readString();
		// Uses the ImageLinkDetails1 class loader so the nested object can be recreated. A null
		// link that was written reads back as null.
		this.imageLink = parcelData.readParcelable(ImageLinkDetails1.class.getClassLoader());
	}
	
	public BraroTecImageDetails1() {}
	
	public ImageLinkDetails1 getImageLink() {
		return this.imageLink;
	}
	
	public String getImageUri() {
		return this.imageUri;
	}
	
	public static final Parcelable.Creator<BraroTecImageDetails1> CREATOR = new BraroTecParcelCreator(21);
	
	@Override
	public int describeContents() {
		return 0;
	}

	public void setImageLink(ImageLinkDetails1 imageLink) {
		this.imageLink = imageLink;
		
	}

	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
		
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.imageUri);
		// Written after imageUri, matching the read order in the parcel constructor.
		dest.writeParcelable(imageLink, flags);
		
	}
}
