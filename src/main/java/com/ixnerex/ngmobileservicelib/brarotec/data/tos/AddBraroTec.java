/*
 * Describes one punch to add: the service target, the user, the punch time, punch-in and
 * start-break attributes, the agent, geolocation, an audit image and an action URI. It maps from
 * JSON with unknown properties ignored and also travels as a Parcelable. In that form,
 * writeToParcel and the private parcel constructor walk the same nine fields in the same order.
 * Any nested object may be null.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchInAttributes;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchStartBreakAttributes;
import com.ixnerex.ngmobileservicelib.common.bean.ServiceTarget;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddBraroTec implements Serializable, Parcelable {
    public static final long serialVersionUID = 1L;
    public ServiceTarget target;
    public UserTargetParameter user;
    public PunchTime punchTime;
    public PunchInAttributes punchInAttributes;
    public PunchStartBreakAttributes punchStartBreakAttributes;
    public BraroTecAgentReference2 braroTecAgent;
    public GeolocationDetails1 geolocation;
    public BraroTecImageDetails1 auditImage;
    public String actionUri;

    /**
     * The int is ignored, and this public entry point delegates to the private constructor.
     */
    public AddBraroTec(Parcel in, int type) {
        this(in);
    }

    public AddBraroTec() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its fields and writes a null
        // marker for a null field. So an unset part, such as a punch with no start-break
        // attributes, round-trips as null. The nine writes must stay in the order the constructor
        // reads them.
        dest.writeParcelable(target, flags);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(punchTime, flags);
        dest.writeParcelable(punchInAttributes, flags);
        dest.writeParcelable(punchStartBreakAttributes, flags);
        dest.writeParcelable(braroTecAgent, flags);
        dest.writeParcelable(geolocation, flags);
        dest.writeParcelable(auditImage, flags);
        dest.writeString(actionUri);
    }

    public static final Creator<AddBraroTec> CREATOR = new ParcelableCreatorByType(7);

    private AddBraroTec(final Parcel in) {
        // Each readParcelable gets a class loader to resolve the recorded class name. Adding,
        // removing or reordering a read here without the same change in writeToParcel shifts every
        // later field.
        target = in.readParcelable(ServiceTarget.class.getClassLoader());
        user = in.readParcelable(UserReference1.class.getClassLoader());
        punchTime = in.readParcelable(PunchTime.class.getClassLoader());
        punchInAttributes = in.readParcelable(PunchInAttributes.class.getClassLoader());
        punchStartBreakAttributes = in.readParcelable(PunchStartBreakAttributes.class.getClassLoader());
        braroTecAgent = in.readParcelable(BraroTecAgentReference2.class.getClassLoader());
        geolocation = in.readParcelable(GeolocationDetails1.class.getClassLoader());
        auditImage = in.readParcelable(BraroTecImageDetails1.class.getClassLoader());
        // actionUri is the only plain string and is read last, after all eight parcelables.
        actionUri = in.readString();
    }

}
