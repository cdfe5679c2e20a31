/*
 * Extends the put result with a punch time, a rounding rule revision and an unrounded punch time.
 * It writes its own complete parcel layout: the three inherited fields first, in the parent's
 * order, then punchTime, roundingRuleRevision and unroundedPunchTime. Its private constructor
 * reads all six back in that order and sets the inherited public fields directly.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PutBraroTecResult1Updated extends PutBraroTecResults1 {
    public DateTimeDetails1 punchTime;
    public BraroTecRoundingRuleReference1 roundingRuleRevision;
    public DateTimeDetails1 unroundedPunchTime;

    public PutBraroTecResult1Updated() {
    }

    /**
     * Runs the parent's no-argument constructor implicitly, then fills the inherited fields
     * itself. This is needed because the parent's Parcel constructor is private and cannot be
     * reached from here.
     */
    private PutBraroTecResult1Updated(Parcel in) {
        this.deferredAuditImageProvisioningTokenUri = in.readString();
        this.braroTec = (BraroTecReference2) in.readParcelable(BraroTecReference2.class.getClassLoader());
        this.validationResult = (ObjectValidationResult1) in.readParcelable(ObjectValidationResult1.class.getClassLoader());
        this.punchTime = (DateTimeDetails1) in.readParcelable(DateTimeDetails1.class.getClassLoader());
        this.roundingRuleRevision = (BraroTecRoundingRuleReference1) in.readParcelable(BraroTecRoundingRuleReference1.class.getClassLoader());
        this.unroundedPunchTime = (DateTimeDetails1) in.readParcelable(DateTimeDetails1.class.getClassLoader());
    }

    /**
     * Replaces the parent's writer rather than extending it, since it does not call super. Any
     * field added to the parent must also be added here, in the matching position, and in the
     * constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deferredAuditImageProvisioningTokenUri);
        dest.writeParcelable(this.braroTec, flags);
        dest.writeParcelable(this.validationResult, flags);
        dest.writeParcelable(this.punchTime, flags);
        dest.writeParcelable(this.roundingRuleRevision, flags);
        dest.writeParcelable(this.unroundedPunchTime, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PutBraroTecResult1Updated(Parcel parcel, int i) {
        this(parcel);
    }

    /**
     * Declares its own CREATOR (selector 7), which hides the parent's static CREATOR field for
     * this class.
     */
    public static final Creator<PutBraroTecResult1Updated> CREATOR = new BraroTecParcelCreator(7);
}
