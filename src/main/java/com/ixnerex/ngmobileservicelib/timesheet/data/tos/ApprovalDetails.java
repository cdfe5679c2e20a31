/*
 * Holds an approval status plus a list of history entries. Jackson reads it from JSON and ignores
 * unknown properties, and Android passes it between components as a Parcelable. The Parcel
 * constructor reads fields in the same order writeToParcel writes them: first the status as a
 * nested Parcelable, then the history as a typed list.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecMiscParcelCreator;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalDetails implements java.io.Serializable,Parcelable {

    private static final long serialVersionUID = 1L;
    public ApprovalStatusReference1 approvalStatus;
    public ArrayList<History> history;

    public ApprovalDetails() {

    }

    public ApprovalDetails(Parcel in){

        this.approvalStatus =  in.readParcelable(ApprovalStatusReference1.class.getClassLoader());
        // Reads with History.CREATOR to match writeTypedList in writeToParcel. Changing either
        // side alone misaligns the parcel for every field after it.
        this.history =  in.createTypedArrayList(History.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The status is written first and must be read first. writeParcelable records a null
        // status so that it reads back as null.
        dest.writeParcelable(this.approvalStatus, flags);
        dest.writeTypedList(this.history);

    }

    public static final Creator<ApprovalDetails> CREATOR = new BraroTecMiscParcelCreator(28);

}
