/*
 * Holds a query string and four flags that choose which client fields the query is matched
 * against: display text, name, comment and code. It can travel as JSON through Jackson, through
 * Java serialization or as an Android Parcel. Each flag is stored in the Parcel as one byte.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientTextSearchParameter1 implements Serializable, Parcelable
{

    public String               queryText;

    public boolean              searchInDisplayText;

    public boolean              searchInName;

    public boolean              searchInComment;

    public boolean              searchInCode;

    public ClientTextSearchParameter1()
    {
        super();
    }

    public static final Parcelable.Creator<ClientTextSearchParameter1> CREATOR = new Parcelable.Creator<ClientTextSearchParameter1>()
                                                                             {

        public ClientTextSearchParameter1 createFromParcel(Parcel source)
        {
            return new ClientTextSearchParameter1(source);
        }

        public ClientTextSearchParameter1[] newArray(int size)
        {
            return new ClientTextSearchParameter1[size];
        }
                                                                             };

    /**
     * Reads the query, then the display text, name, comment and code flags, the same order
     * writeToParcel uses; any non-zero byte counts as true.
     */
    public ClientTextSearchParameter1(Parcel in)
    {
        queryText = in.readString();
        searchInDisplayText = in.readByte() != 0;
        searchInName = in.readByte() != 0;
        searchInComment = in.readByte() != 0;
        searchInCode = in.readByte() != 0;

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString( queryText );
        // Writes each flag as byte 1 for true and 0 for false, which the Parcel constructor turns
        // back into a boolean with != 0.
        dest.writeByte( (byte)( searchInDisplayText ? 1 : 0 ) );
        dest.writeByte( (byte)( searchInName ? 1 : 0 ) );
        dest.writeByte( (byte)( searchInComment ? 1 : 0 ) );
        dest.writeByte( (byte)( searchInCode ? 1 : 0 ) );

    }
}
