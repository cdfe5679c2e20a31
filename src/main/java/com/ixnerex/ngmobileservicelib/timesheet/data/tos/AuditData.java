/*
 * Records who performed an action, where it happened, and an audit image with its provisioning
 * URI. The record is JSON-mapped and parcelled. The three object fields go through
 * writeValue/readValue, which write a type tag before each value, so nulls and nested Parcelables
 * survive the round trip. The string field is written last and read last.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.GeolocationDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecAgentReference2;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuditData implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public BraroTecAgentReference2 braroTecAgent;
    public GeolocationDetails1 geolocation ;
    public BraroTecImageDetails2 auditImage;
    public String auditImageProvisioningIntentUri;

    public AuditData(){
    }

    public AuditData(Parcel in){

        // readValue returns Object, so each result is cast. If the read order drifts from the
        // write order, the mismatch surfaces here as a ClassCastException.
        this.braroTecAgent = (BraroTecAgentReference2) in.readValue(BraroTecAgentReference2.class.getClassLoader());
        this.geolocation = (GeolocationDetails1) in.readValue(GeolocationDetails1.class.getClassLoader());
        this.auditImage = (BraroTecImageDetails2) in.readValue(BraroTecImageDetails2.class.getClassLoader());
        this.auditImageProvisioningIntentUri=in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.braroTecAgent);
        dest.writeValue(this.geolocation);
        dest.writeValue(this.auditImage);
        // Written after the three tagged values; the constructor reads it in the same last
        // position.
        dest.writeString(this.auditImageProvisioningIntentUri);
    }

    public static final Parcelable.Creator<AuditData> CREATOR = new PunchParcelableCreator(0);
}
