/*
 * Carries a time-off's approval status and its TimeOffEntry list as parsed from the service, and
 * moves them between components through a Parcel. Unlike its sibling types, it has its own inline
 * CREATOR, which builds each instance with the one-argument Parcel constructor.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * approvalDetails of a time-off as parsed from the service: status and history entries.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalDetails1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<ApprovalDetails1> CREATOR = new Parcelable.Creator<ApprovalDetails1>() {
        @Override
        public ApprovalDetails1 createFromParcel(Parcel in) {
            return new ApprovalDetails1(in);
        }

        @Override
        public ApprovalDetails1[] newArray(int size) {
            // newArray only allocates the array, so every slot starts out null.
            return new ApprovalDetails1[size];
        }
    };
    public ApprovalStatus1 approvalStatus;
    public ArrayList<TimeOffEntry> entries;

    public ApprovalDetails1() {
    }

    public ApprovalDetails1(Parcel in) {
        // Reads run in the order writeToParcel writes: status first, then entries; swapping either
        // side would cast a list to ApprovalStatus1 and fail.
        approvalStatus = (ApprovalStatus1) in.readValue(ApprovalDetails1.class.getClassLoader());
        entries = (ArrayList<TimeOffEntry>) in.readValue(ApprovalDetails1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors travel with this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(approvalStatus);
        dest.writeValue(entries);
    }

    public ApprovalStatus1 getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(ApprovalStatus1 approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public ArrayList<TimeOffEntry> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<TimeOffEntry> entries) {
        this.entries = entries;
    }
}
