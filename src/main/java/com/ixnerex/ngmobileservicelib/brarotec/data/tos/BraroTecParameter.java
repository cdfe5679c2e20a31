/*
 * Base parameter that names a target user and a list of extension field values, sent by Java
 * serialization or Android parcels. readFromParcel is public so that subclasses such as
 * BraroTecInParameter3 can restore these base fields before their own. writeToParcel writes the
 * same two fields in the same order, so subclasses call it first.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueParameter1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecParameter implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public UserTargetParameter user;
    /**
     * Starts as an empty list, so a new instance has no null extension values until a caller
     * assigns null.
     */
    public List<ObjectExtensionFieldValueParameter1> extensionFieldValues = new ArrayList<ObjectExtensionFieldValueParameter1>();
    
    public BraroTecParameter(Parcel parcelData, int flags) {
        this(parcelData);
    }

    public BraroTecParameter() {

    }

    private BraroTecParameter(Parcel parcelData) {
        this.readFromParcel(parcelData);
    }

    public static final Parcelable.Creator<BraroTecParameter> CREATOR = new BraroTecParcelCreator(28);

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel parcelData) {
        this.user = parcelData.readParcelable(UserReference1.class.getClassLoader());
        // The public field may have been set to null, and readTypedList fills the list it is given
        // in place, so it needs a non-null list.
        if (this.extensionFieldValues == null) {
            this.extensionFieldValues = new ArrayList<ObjectExtensionFieldValueParameter1>();
        }
        parcelData.readTypedList(this.extensionFieldValues, ObjectExtensionFieldValueParameter1.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        // Writes the element count followed by each element through its own writeToParcel.
        // readTypedList mirrors this using the element type's CREATOR.
        dest.writeTypedList(extensionFieldValues);
    }
}
