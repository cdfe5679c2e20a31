/*
 * Carries the billing rate picked for a punch, as a uri or a name, plus a parameterCorrelationId.
 * Jackson can build it from JSON, Java can serialize it and Android can pass it in a Parcel. The
 * Parcel constructor reads the three strings in the order writeToParcel writes them, so the two
 * methods must change together.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;
import java.io.Serializable;

/**
 * Billing rate of a punch as a request target: uri or name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BillingRateTargetParameter1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * Android finds this field by its name when it unparcels; here it comes from
     * ParcelableCreatorByType, built with the argument 9.
     */
    public static final Parcelable.Creator<BillingRateTargetParameter1> CREATOR = new ParcelableCreatorByType(9);
    public String uri;
    public String name;
    public String parameterCorrelationId;

    public BillingRateTargetParameter1() {
    }

    public BillingRateTargetParameter1(Parcel in) {
        // Parcel.writeValue stores a type tag before each value, so a null uri or name reads back
        // as null.
        uri = (String) in.readValue(BillingRateTargetParameter1.class.getClassLoader());
        name = (String) in.readValue(BillingRateTargetParameter1.class.getClassLoader());
        parameterCorrelationId = (String) in.readValue(BillingRateTargetParameter1.class.getClassLoader());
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
