/*
 * Bundles a punch parameter, its audit parameter and a device connectivity status URI. Error
 * objects nest it so a failure can carry the request that caused it. The two object fields travel
 * as tagged values that may be null, and the URI travels as a plain string.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecOperationAuditParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecParameter4;

import java.io.Serializable;

/*
 * Request data to punch with created time
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchWithCreatedAtTimeBulkParameters implements Serializable, Parcelable {

    /**
     * Fixed Java serialization id; error entries that embed this object depend on it staying
     * stable too.
     */
    public static final long serialVersionUID = 1L;
    public BraroTecParameter4 braroTec;
    public BraroTecOperationAuditParameter1 audit;
    public String deviceConnectivityStatusUri;

    /**
     * Reads braroTec and audit as tagged values, then the connectivity URI as a string. This is
     * exactly the order writeToParcel uses.
     */
    public PunchWithCreatedAtTimeBulkParameters(Parcel in) {

        // The class loader lets readValue resolve the class named in the tag; the cast then
        // requires that class or null.
        this.braroTec = (BraroTecParameter4) in.readValue(BraroTecParameter4.class.getClassLoader());
        this.audit = (BraroTecOperationAuditParameter1) in.readValue(BraroTecOperationAuditParameter1.class.getClassLoader());

        this.deviceConnectivityStatusUri = in.readString();
    }

    public PunchWithCreatedAtTimeBulkParameters() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The tagged values precede the string. A new field must be appended at the same position
        // here and in the reading constructor.
        dest.writeValue(braroTec);
        dest.writeValue(audit);

        dest.writeString(deviceConnectivityStatusUri);
    }

    public static final Creator<PunchWithCreatedAtTimeBulkParameters> CREATOR = new PunchParcelableCreator(17);
}
