/*
 * Holds a query string plus four flags choosing which fields it is matched against. It flattens
 * them to a Parcel as the string followed by one byte per flag.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

public class TextSearchParameter1 implements Parcelable
{

    public String  queryText;
    public boolean searchInName;
    public boolean searchInDisplayText;
    public boolean searchInDescription;
    public boolean searchInCode;

    public TextSearchParameter1() {
    }

    // Parcelling part
    public TextSearchParameter1(Parcel in) {
        queryText = in.readString();
        // The flags are read display text first, then name, unlike their declaration order. This
        // matches writeToParcel, so both sides must change together. Any nonzero byte counts as
        // true.
        searchInDisplayText = in.readByte() != 0;
        searchInName = in.readByte() != 0;
        searchInDescription = in.readByte() != 0;
        searchInCode = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(queryText);
        // Each flag is stored as byte 1 for true and 0 for false.
        dest.writeByte((byte) (searchInDisplayText ? 1 : 0));
        dest.writeByte((byte) (searchInName ? 1 : 0));
        dest.writeByte((byte) (searchInDescription ? 1 : 0));
        dest.writeByte((byte) (searchInCode ? 1 : 0));
    }

    // Shared creator; the type number selects this class
    public static final Creator<TextSearchParameter1> CREATOR = new ParcelCreatorByType(4);
}
