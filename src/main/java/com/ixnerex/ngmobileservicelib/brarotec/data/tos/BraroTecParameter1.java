/*
 * Holds a time-punch request: target user, audit image, location, punch-in and start-break
 * attributes, and extension field values, for Java serialization or Android parcels. The private
 * parcel constructor reads the five references and then the typed list, in exactly the order
 * writeToParcel writes them. The public two-argument constructor forwards to it. It does not
 * extend BraroTecParameter, so it carries its own copy of the user and extension-list handling.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchInAttributes;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchStartBreakAttributes;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueParameter1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BraroTecParameter1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public UserTargetParameter user;
    public Image1 auditImage;
    public GeolocationDetails1 geolocation;
	public PunchInAttributes punchInAttributes;
    public PunchStartBreakAttributes punchStartBreakAttributes;
    /**
     * Initialized empty so that a new instance carries an empty list instead of null.
     */
    public List<ObjectExtensionFieldValueParameter1> extensionFieldValues = new ArrayList<ObjectExtensionFieldValueParameter1>();
    
    public BraroTecParameter1(Parcel parcelData, int flags) {
    	this(parcelData);
    }

    public BraroTecParameter1() {
    
    }

	private BraroTecParameter1(Parcel parcelData) {
		// Each nested reference may come back null if null was written. Each read uses that type's
		// class loader to find its creator.
		this.user = parcelData.readParcelable(UserReference1.class.getClassLoader());
		this.auditImage = (Image1)parcelData.readParcelable(Image1.class.getClassLoader());
		this.geolocation = (GeolocationDetails1)parcelData.readParcelable(GeolocationDetails1.class.getClassLoader());
		this.punchInAttributes = (PunchInAttributes)parcelData.readParcelable(PunchInAttributes.class.getClassLoader());
		this.punchStartBreakAttributes = (PunchStartBreakAttributes)parcelData.readParcelable(PunchStartBreakAttributes.class.getClassLoader());
	    // Field initializers run before this body, so the list is normally already empty here. The
	    // check makes sure readTypedList, which fills the list in place, never receives null.
	    if (this.extensionFieldValues == null) {
	        this.extensionFieldValues = new ArrayList<ObjectExtensionFieldValueParameter1>();
        }
        parcelData.readTypedList(this.extensionFieldValues, ObjectExtensionFieldValueParameter1.CREATOR);
	}

	public static final Parcelable.Creator<BraroTecParameter1> CREATOR = new BraroTecParcelCreator(29);

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    dest.writeParcelable(this.user, flags);
	    dest.writeParcelable(this.auditImage, flags);
		dest.writeParcelable(this.geolocation, flags);
		dest.writeParcelable(this.punchInAttributes, flags);
		dest.writeParcelable(this.punchStartBreakAttributes, flags);
        // The list goes last, after the five references, matching the read order. Its count prefix
        // tells the reader how many elements to create.
        dest.writeTypedList(extensionFieldValues);
	}
}
