/*
 * One history record of a modification: an action uri, who made the change, the user-local time of
 * the change and notes. It can be built from JSON, where unknown properties are ignored, or from a
 * Parcel. writeToParcel and the Parcel constructor handle the four declared fields in one matching
 * order and do not touch any state of the History superclass.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.AuthorityDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ModificationHistory extends History implements Parcelable{
    public String actionUri;
    public AuthorityDetails1 modifiedBy;
    public DateTimeDetails1 userLocalModifiedOn;
    public String notes;

    @SuppressWarnings({"WeakerAccess", "unused"})
    public ModificationHistory(Parcel in) {
        actionUri = in.readString();
        modifiedBy = in.readParcelable(AuthorityDetails1.class.getClassLoader());
        userLocalModifiedOn = in.readParcelable(DateTimeDetails1.class.getClassLoader());
        notes = in.readString();
    }

    public ModificationHistory(){}

    public static final Creator<ModificationHistory> CREATOR = new Creator<ModificationHistory>() {
        @Override
        public ModificationHistory createFromParcel(Parcel in) {
            return new ModificationHistory(in);
        }

        @Override
        public ModificationHistory [] newArray(int size) {
            return new ModificationHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must stay aligned with the Parcel constructor: string, parcelable, parcelable,
        // string.
        dest.writeString(actionUri);
        dest.writeParcelable(modifiedBy,  flags);
        dest.writeParcelable(userLocalModifiedOn,  flags);
        dest.writeString(notes);
    }
}
