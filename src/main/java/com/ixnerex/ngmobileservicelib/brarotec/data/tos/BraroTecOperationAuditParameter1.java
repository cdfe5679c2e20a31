/*
 * Bundles audit data for an operation (an agent reference, a location, an image-provisioning URI
 * string and an audit image) and passes it through Java serialization or Android parcels.
 * writeToParcel and the private parcel constructor handle the four fields in the same order. The
 * public two-argument constructor forwards to the private one.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BraroTecOperationAuditParameter1 implements Serializable, Parcelable
{
	private static final long serialVersionUID = 1L;
	public BraroTecAgentReference2 braroTecAgent;
    public GeolocationDetails1 geolocation;
    public String auditImageProvisioningIntentUri;
    /**
     * BraroTecImageParameter2 is itself parcelable, so its URI and image are written nested inside
     * this object's parcel data.
     */
    public BraroTecImageParameter2 auditImage;

    public BraroTecOperationAuditParameter1(Parcel parcelData, int flags) {
		this(parcelData);
	}

    public BraroTecOperationAuditParameter1() {}

	/**
	 * Reads braroTecAgent, geolocation, auditImageProvisioningIntentUri and auditImage in the
	 * order writeToParcel writes them.
	 */
	private BraroTecOperationAuditParameter1(Parcel parcelData) {
		this.braroTecAgent = parcelData.readParcelable(BraroTecAgentReference2.class.getClassLoader());
		this.geolocation = parcelData.readParcelable(GeolocationDetails1.class.getClassLoader());
		this.auditImageProvisioningIntentUri = parcelData.readString();
		this.auditImage = parcelData.readParcelable(BraroTecImageParameter2.class.getClassLoader());
	}

	public static final Parcelable.Creator<BraroTecOperationAuditParameter1> CREATOR = new BraroTecParcelCreator(26);

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must stay identical to the reads in the private constructor. Inserting a
		// field on only one side shifts every later value.
		dest.writeParcelable(this.braroTecAgent, flags);
		dest.writeParcelable(this.geolocation, flags);
		dest.writeString(this.auditImageProvisioningIntentUri);
		dest.writeParcelable(this.auditImage, flags);
	}
}
