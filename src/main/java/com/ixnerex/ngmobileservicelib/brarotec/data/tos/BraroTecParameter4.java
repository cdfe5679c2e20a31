/*
 * Plays the same role as BraroTecParameter3 but holds the punch data in the audit and common bean
 * types and adds a list of object-extension field values. Six single values are parceled in a
 * fixed order, followed by the typed list, and the Parcel constructor must mirror writeToParcel
 * step for step.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchInAttributes;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchStartBreakAttributes;
import com.ixnerex.ngmobileservicelib.common.bean.ServiceTarget;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueParameter1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecParameter4 implements Serializable, Parcelable {
    public static final long serialVersionUID = 1L;

    public UserTargetParameter user;
    public ServiceTarget target;
    public PunchTime punchTime;
    public PunchInAttributes punchInAttributes;
    public PunchStartBreakAttributes punchStartBreakAttributes;
    public String actionUri;
    public List<ObjectExtensionFieldValueParameter1> extensionFieldValues;

    public BraroTecParameter4() {
    }

    /**
     * Reads target before user to match writeToParcel. The extension list comes last because
     * readTypedList consumes the length-prefixed block that writeTypedList wrote at the end.
     */
    public BraroTecParameter4(Parcel in) {
        target = in.readParcelable(ServiceTarget.class.getClassLoader());
        user = in.readParcelable(UserTargetParameter.class.getClassLoader());
        punchTime = in.readParcelable(PunchTime.class.getClassLoader());
        actionUri = in.readString();
        punchInAttributes =  in.readParcelable(PunchInAttributes.class.getClassLoader());
        punchStartBreakAttributes = in.readParcelable(PunchStartBreakAttributes.class.getClassLoader());
        // readTypedList fills an existing list rather than returning one, so the list must exist
        // first. On a freshly constructed object the field is always null at this point.
        if(extensionFieldValues == null) {
            extensionFieldValues = new ArrayList<>();
        }
        in.readTypedList(extensionFieldValues, ObjectExtensionFieldValueParameter1.CREATOR);
    }

    public static final Creator<BraroTecParameter4> CREATOR = new BraroTecMiscParcelCreator(1);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(target, flags);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(punchTime, flags);
        dest.writeString(actionUri);
        dest.writeParcelable(punchInAttributes, flags);
        dest.writeParcelable(punchStartBreakAttributes, flags);
        // When extensionFieldValues is null, writeTypedList writes a length of -1, and the reading
        // side ends up with an empty list rather than null.
        dest.writeTypedList(extensionFieldValues);
    }
}
