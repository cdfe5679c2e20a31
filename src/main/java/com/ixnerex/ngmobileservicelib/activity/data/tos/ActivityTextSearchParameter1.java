package com.ixnerex.ngmobileservicelib.activity.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ActivityParcelCreatorByType;

import java.io.Serializable;

/**
 * The type Activity text search parameter.
 */
public class ActivityTextSearchParameter1 implements Serializable, Parcelable {

    /**
     * The Query text.
     */
    public String queryText;
    /**
     * The Search in display text.
     */
    public boolean searchInDisplayText;
    /**
     * The Search in name.
     */
    public boolean searchInName;
    /**
     * The Search in description.
     */
    public boolean searchInDescription;
    /**
     * The Search in code.
     */
    public boolean searchInCode;

    /**
     * Instantiates a new Activity text search parameter.
     */
    public ActivityTextSearchParameter1() {
    }

    /**
     * Instantiates a new Activity text search parameter.
     *
     * @param in the in
     */
    public ActivityTextSearchParameter1(Parcel in) {
        // Must mirror writeToParcel: queryText first, then the flags for display text, name,
        // description and code, in that order.
        queryText = in.readString();
        // Each flag travels as one byte. Any nonzero byte reads as true, so only 0 means false.
        searchInDisplayText = in.readByte() != 0;
        searchInName = in.readByte() != 0;
        searchInDescription = in.readByte() != 0;
        searchInCode = in.readByte() != 0;
    }

    /**
     * The constant CREATOR.
     */
    public static final Creator<ActivityTextSearchParameter1> CREATOR = new
            ActivityParcelCreatorByType(2);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(queryText);
        // Flags are written as 1 or 0, one byte each, in the order the Parcel constructor reads
        // them.
        dest.writeByte((byte) (searchInDisplayText ? 1 : 0));
        dest.writeByte((byte) (searchInName ? 1 : 0));
        dest.writeByte((byte) (searchInDescription ? 1 : 0));
        dest.writeByte((byte) (searchInCode ? 1 : 0));
    }
}
