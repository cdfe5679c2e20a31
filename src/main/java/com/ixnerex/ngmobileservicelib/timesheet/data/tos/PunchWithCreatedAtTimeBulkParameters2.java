/*
 * Holds one punch entry of a bulk punch request. It carries two nested parameter objects, a
 * connectivity status uri, a correlation id and an authenticity flag. Jackson fills it from JSON
 * and skips unknown properties. It travels between Android components as a Parcel whose five
 * values are written and read in one fixed order.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecOperationAuditParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecParameter4;
import java.io.Serializable;

/**
 * One punch of BraroTecFlow1 BulkPunchWithCreatedAtTime3, with its correlation id and authenticity flag.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchWithCreatedAtTimeBulkParameters2 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * The public static CREATOR that Android requires, a PunchParcelableCreator given 18.
     */
    public static final Parcelable.Creator<PunchWithCreatedAtTimeBulkParameters2> CREATOR = new PunchParcelableCreator(18);
    public BraroTecParameter4 braroTec;
    public BraroTecOperationAuditParameter1 audit;
    public String deviceConnectivityStatusUri;
    public String parameterCorrelationId;
    public boolean isAuthenticBraroTec;

    public PunchWithCreatedAtTimeBulkParameters2() {
    }

    public PunchWithCreatedAtTimeBulkParameters2(Parcel in) {
        // The nested objects are restored with this class's loader. Each must be of a type that
        // writeValue supports, or writeToParcel throws.
        braroTec = (BraroTecParameter4) in.readValue(PunchWithCreatedAtTimeBulkParameters2.class.getClassLoader());
        audit = (BraroTecOperationAuditParameter1) in.readValue(PunchWithCreatedAtTimeBulkParameters2.class.getClassLoader());
        deviceConnectivityStatusUri = (String) in.readValue(PunchWithCreatedAtTimeBulkParameters2.class.getClassLoader());
        parameterCorrelationId = (String) in.readValue(PunchWithCreatedAtTimeBulkParameters2.class.getClassLoader());
        Boolean isAuthenticBraroTecValue = (Boolean) in.readValue(PunchWithCreatedAtTimeBulkParameters2.class.getClassLoader());
        // The boolean is written boxed, so it reads back as a Boolean; a null slot falls back to
        // false.
        isAuthenticBraroTec = isAuthenticBraroTecValue != null ? isAuthenticBraroTecValue : false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(braroTec);
        dest.writeValue(audit);
        dest.writeValue(deviceConnectivityStatusUri);
        dest.writeValue(parameterCorrelationId);
        dest.writeValue(isAuthenticBraroTec);
    }
}
