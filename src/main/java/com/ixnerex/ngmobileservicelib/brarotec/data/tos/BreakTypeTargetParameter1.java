/*
 * Carries the break type picked for a break punch, as a uri or a name, plus a
 * parameterCorrelationId. Jackson can fill it from JSON, and it can go through Java serialization
 * or an Android Parcel. The Parcel constructor must read uri, name and parameterCorrelationId in
 * the same order writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;
import java.io.Serializable;

/**
 * Break type of a break punch as a request target: uri or name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BreakTypeTargetParameter1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<BreakTypeTargetParameter1> CREATOR = new ParcelableCreatorByType(11);
    public String uri;
    public String name;
    public String parameterCorrelationId;

    public BreakTypeTargetParameter1() {
    }

    public BreakTypeTargetParameter1(Parcel in) {
        // Each readValue returns whatever writeValue stored, including null, and the cast to
        // String expects a string in that slot.
        uri = (String) in.readValue(BreakTypeTargetParameter1.class.getClassLoader());
        name = (String) in.readValue(BreakTypeTargetParameter1.class.getClassLoader());
        parameterCorrelationId = (String) in.readValue(BreakTypeTargetParameter1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uri);
        dest.writeValue(name);
        dest.writeValue(parameterCorrelationId);
    }
}
