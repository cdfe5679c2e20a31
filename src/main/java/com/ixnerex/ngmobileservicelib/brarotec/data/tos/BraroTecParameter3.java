/*
 * Carries a punch request's user, target, time, action URI, in-attributes, agent, geolocation,
 * break attributes and audit image. It is read from JSON with unknown properties ignored and
 * passed between Android components as a Parcelable. writeToParcel emits nine values in a fixed
 * order, and the Parcel constructor reads them back in that same order, so the two must always
 * change together.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTecTargetParameter2;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecParameter3 implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;

    public UserTargetParameter1 user;
    public BraroTecTargetParameter2 target;
    public DateTimeParameter1 punchTime;
    public String actionUri;
    public BraroTecInAttributesParameter1 punchInAttributes;
    public BraroTecAgentTargetParameter1 braroTecAgent;
    public GeolocationParameter1 geolocation;
    public BraroTecStartBreakAttributesParameter1 punchStartBreakAttributes;
    public BraroTecImageParameter2 auditImage;

    public BraroTecParameter3() {
    }

    /**
     * Reads target before user because writeToParcel writes them in that order, which differs from
     * the field declaration order. Swapping any two reads would put values into the wrong fields
     * or fail on a type mismatch.
     */
    public BraroTecParameter3(Parcel in) {
        target = in.readParcelable(BraroTecTargetParameter2.class.getClassLoader());
        user = in.readParcelable(UserTargetParameter1.class.getClassLoader());
        punchTime = in.readParcelable(DateTimeParameter1.class.getClassLoader());
        actionUri = in.readString();
        punchInAttributes = in.readParcelable(BraroTecInAttributesParameter1.class.getClassLoader());
        braroTecAgent = in.readParcelable(BraroTecAgentTargetParameter1.class.getClassLoader());
        geolocation = in.readParcelable(GeolocationParameter1.class.getClassLoader());
        punchStartBreakAttributes = in.readParcelable(BraroTecStartBreakAttributesParameter1.class.getClassLoader());
        auditImage = in.readParcelable(BraroTecImageParameter2.class.getClassLoader());
    }

    /**
     * Android finds the creator through this public static final field, which must be named
     * CREATOR. The shared BraroTecMiscParcelCreator gets index 0 here, while BraroTecParameter4
     * through BraroTecStartBreakParameter2 pass 1 to 6.
     */
    public static final Creator<BraroTecParameter3> CREATOR = new BraroTecMiscParcelCreator(0);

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
        dest.writeParcelable(braroTecAgent, flags);
        dest.writeParcelable(geolocation, flags);
        dest.writeParcelable(punchStartBreakAttributes, flags);
        dest.writeParcelable(auditImage, flags);

    }
}
