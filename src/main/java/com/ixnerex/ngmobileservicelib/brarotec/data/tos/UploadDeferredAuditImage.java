/*
 * Pairs a provisioning-token URI string with a nested BraroTecImageParameter2 and moves both
 * through a Parcel, string first. The class is also Serializable and readable by Jackson.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadDeferredAuditImage implements Serializable, Parcelable {

	private static final long serialVersionUID = 1L;

	public String provisioningTokenUri;
	public BraroTecImageParameter2 auditImage;

	/**
	 * The flags are ignored; BraroTecMiscParcelCreator calls this with 0 and it delegates to the
	 * private constructor.
	 */
	public UploadDeferredAuditImage(Parcel in, int flags) {
		this(in);
	}

	public UploadDeferredAuditImage() {
	}

	/**
	 * Index 16 must stay matched to case 16 of BraroTecMiscParcelCreator.
	 */
	public static final Creator<UploadDeferredAuditImage> CREATOR = new BraroTecMiscParcelCreator(
			16);

	/**
	 * Reads the string, then the nested object, matching writeToParcel. readParcelable uses
	 * BraroTecImageParameter2's class loader to resolve the written class and returns null when
	 * null was written.
	 */
	private UploadDeferredAuditImage(Parcel in) {
		provisioningTokenUri = in.readString();
		auditImage = in.readParcelable(BraroTecImageParameter2.class
				.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(provisioningTokenUri);
		// Passes the caller's flags on to the nested object's own writeToParcel.
		dest.writeParcelable(auditImage, flags);
	}

}
