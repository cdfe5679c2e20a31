/*
 * Holds the outcome of a punch request: the recorded and unrounded punch times, the rounding rule
 * applied, a reference to the stored punch, a validation result and a deferred image token URI.
 * JSON reading ignores unknown properties. Parcel support writes one string and then five
 * parcelables in a fixed order, which the private constructor reads back in the same order.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;

import java.io.Serializable;
import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecResult1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public String deferredAuditImageProvisioningTokenUri;
    public DateTimeDetails1 punchTime;
    public BraroTecRoundingRuleReference1 roundingRuleRevision;
    public BraroTecReference2 braroTec;
    public DateTimeDetails1 unroundedPunchTime;
    public ObjectValidationResult1 validationResult;

    /**
     * Is not part of writeToParcel or the Parcel constructor, so after a parcel round trip this
     * map is null.
     */
    public HashMap<Object, Object> punchRequestResponseTimeReportMap;

    /**
     * flags is unused; this delegates to the private reader.
     */
    public BraroTecResult1(Parcel in, int flags) {
        this(in);
    }

    public BraroTecResult1() {
    }

    /**
     * The two DateTimeDetails1 fields sit at different positions, punchTime second and
     * unroundedPunchTime fifth. Because both have the same type, reordering either read would swap
     * the rounded and unrounded times with no error.
     */
    private BraroTecResult1(Parcel in) {
        deferredAuditImageProvisioningTokenUri = in.readString();
        punchTime = in.readParcelable(DateTimeDetails1.class.getClassLoader());
        roundingRuleRevision = in.readParcelable(BraroTecRoundingRuleReference1.class.getClassLoader());
        braroTec = in.readParcelable(BraroTecReference2.class.getClassLoader());
        unroundedPunchTime = in.readParcelable(DateTimeDetails1.class.getClassLoader());
        validationResult = in.readParcelable(ObjectValidationResult1.class.getClassLoader());
    }

    public static final Creator<BraroTecResult1> CREATOR = new BraroTecMiscParcelCreator(3);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(deferredAuditImageProvisioningTokenUri);
        out.writeParcelable(punchTime, flags);
        out.writeParcelable(roundingRuleRevision, flags);
        out.writeParcelable(braroTec, flags);
        out.writeParcelable(unroundedPunchTime, flags);
        out.writeParcelable(validationResult, flags);
    }
}
