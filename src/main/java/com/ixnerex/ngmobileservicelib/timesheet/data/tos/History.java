/*
 * Holds one history entry, an action and its comments. It is JSON-mapped and parcelled as a nested
 * Parcelable followed by a string.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class History implements java.io.Serializable,Parcelable {

    private static final long serialVersionUID = 1L;
    public Action action;
    public String comments;

    public History(){

    }

    public History(Parcel in){

        this.action = in.readParcelable(ApprovalStatusReference1.class.getClassLoader());
        this.comments = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The action is written first with writeParcelable, which records null. The constructor
        // reads it back before the comments.
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.comments);

    }

    public static final Creator<History> CREATOR = new PunchParcelableCreator(9);
}
