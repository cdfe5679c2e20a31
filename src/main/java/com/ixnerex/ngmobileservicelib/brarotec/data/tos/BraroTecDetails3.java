/*
 * Holds the details of one time punch (URIs, audit and thumbnail images, location, punch time,
 * punch attributes, agent, extension fields and user) and passes them through Java serialization
 * or Android parcels. The parcel constructor must read fields in the same order writeToParcel
 * writes them. That order differs from the field declarations, so a new field has to be added at
 * the same position in both methods. The two nullable Booleans travel last as one byte each.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchInAttributes;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchStartBreakAttributes;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldBindingsAndValuesDetails1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecDetails3 implements Serializable, Parcelable  {
    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    public String actionUri;
	public String uri;

	/**
	 * Boxed so that null stays distinct from false through JSON and parcel round trips.
	 */
	public Boolean isTimeEntryAvailable;
	public Boolean isBillable;

	//specific time punch properties
	public BraroTecImageDetails1 auditImage;
	public BraroTecImageDetails1 thumbnailImage;
	public GeolocationDetails1 geolocation;
	public DateTimeDetails1 punchTime;
	public PunchInAttributes punchInAttributes;
    public PunchStartBreakAttributes punchStartBreakAttributes;
	public BraroTecAgentReference1 braroTecAgent;
    public ObjectExtensionFieldBindingsAndValuesDetails1 extensionFields;

	public UserReference1 user;

	public BraroTecDetails3() {

	}

	public BraroTecDetails3(Parcel parcelData) {
		// Each readParcelable returns null where writeParcelable was given null, so any of these
		// references may come back null.
		actionUri = parcelData.readString();
		auditImage = parcelData.readParcelable(BraroTecImageDetails1.class.getClassLoader());
        extensionFields = parcelData.readParcelable(ObjectExtensionFieldBindingsAndValuesDetails1.class.getClassLoader());
		geolocation = parcelData.readParcelable(GeolocationDetails1.class.getClassLoader());
		punchInAttributes = parcelData.readParcelable(PunchInAttributes.class.getClassLoader());
        punchStartBreakAttributes = parcelData.readParcelable(PunchStartBreakAttributes.class.getClassLoader());
		punchTime = parcelData.readParcelable(DateTimeDetails1.class.getClassLoader());
		thumbnailImage = parcelData.readParcelable(BraroTecImageDetails1.class.getClassLoader());
		braroTecAgent = parcelData.readParcelable(BraroTecAgentReference1.class.getClassLoader());
		uri = parcelData.readString();
		user = parcelData.readParcelable(UserReference1.class.getClassLoader());

		// 2 marks a null Boolean
		byte b = parcelData.readByte();
		// Any byte other than 0 or 2 reads as true. For example, 1 gives Boolean.TRUE and 0 gives
		// Boolean.FALSE.
		isTimeEntryAvailable = b == 2 ? null : Boolean.valueOf(b != 0);

		b = parcelData.readByte();
		isBillable = b == 2 ? null : Boolean.valueOf(b != 0);
	}

	public static final Parcelable.Creator<BraroTecDetails3> CREATOR = new BraroTecParcelCreator(19);

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(actionUri);
		dest.writeParcelable(auditImage, flags);
        dest.writeParcelable(extensionFields, flags);
		dest.writeParcelable(geolocation, flags);
        dest.writeParcelable(punchInAttributes, flags);
        dest.writeParcelable(punchStartBreakAttributes, flags);
		dest.writeParcelable(punchTime, flags);
		dest.writeParcelable(thumbnailImage, flags);
		dest.writeParcelable(braroTecAgent, flags);
		dest.writeString(uri);
		dest.writeParcelable(user, flags);

		// Encodes each Boolean as 0 for false, 1 for true and 2 for null, matching the decode in
		// the parcel constructor. isTimeEntryAvailable is written before isBillable, the same
		// order in which they are read.
		byte b;
		if (isTimeEntryAvailable == null) {
			b = (byte) 2;
		} else {
			b = (byte) (isTimeEntryAvailable ? 1 : 0);
		}
		dest.writeByte(b);

		if (isBillable == null) {
			b = (byte) 2;
		} else {
			b = (byte) (isBillable ? 1 : 0);
		}
		dest.writeByte(b);
	}

	/**
	 * Holder for a string key constant, reached as BraroTecDetails3.Keys.TIME_PUNCH_DETAILS3
	 * without needing an enclosing instance.
	 */
	public class Keys {
		public static final String TIME_PUNCH_DETAILS3 = "TimePunchDetails3";
	}
}
