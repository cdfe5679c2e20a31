/*
 * Holds one supervised user's reference with enabled and on-crew flags. It can be read from JSON,
 * passed between Android components as a Parcelable, and supplies display text from the user
 * reference.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import parcel.creator.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupervisedUserData implements Parcelable, DisplayableName {

    public UserReference1 user;
    public boolean enabled;
    public boolean onCrew;

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    public SupervisedUserData(Parcel in) {
        user = in.readParcelable(UserReference1.class.getClassLoader());
        // Booleans travel as bytes, and any nonzero byte reads as true.
        enabled = in.readByte() != 0;
        onCrew = in.readByte() != 0;
    }

    // shared creator; the index selects the type it builds
    public static final Creator<SupervisedUserData> CREATOR = new ParcelableCreator(13);

    public SupervisedUserData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Kept out of JSON output. The user must be set first, since a null user makes the field
     * access throw a NullPointerException.
     */
    @JsonIgnore
    @Override
    public String getDisplayText() {
        return user.displayText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (onCrew ? 1 : 0));
    }
}
