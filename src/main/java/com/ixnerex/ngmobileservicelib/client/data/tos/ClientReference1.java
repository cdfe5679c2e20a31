/*
 * Carries a client's display text, name, slug and uri, and lets it travel as JSON through Jackson,
 * through Java serialization or as an Android Parcel. Identity rests on uri alone: equals and
 * hashCode read nothing else, so two references with the same uri but different names count as one
 * in sets and maps. The Parcel constructor must read the four strings in the order writeToParcel
 * writes them.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;

/**
 * Jackson skips JSON properties with no matching field instead of failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientReference1 implements Serializable, Parcelable, DisplayableName
{

    private static final long serialVersionUID = 0x1L;

    public String             displayText;

    public String             name;

    public String             slug;

    public String             uri;

    public class Keys
    {
        public static final String CLIENTS = "clients";
    }

    public String getDisplayText()
    {
        return displayText;
    }

    /**
     * Android calls this creator to rebuild single instances and arrays when reading from a
     * Parcel.
     */
    public static final Parcelable.Creator<ClientReference1> CREATOR = new Parcelable.Creator<ClientReference1>()
                                                                    {

        public ClientReference1 createFromParcel(Parcel source)
        {
            return new ClientReference1( source );
        }

        public ClientReference1[] newArray(int size)
        {
            return new ClientReference1[size];
        }
                                                                    };

    /**
     * Adding to "" turns a null uri into the text "null", so a null uri hashes like the string
     * "null" instead of throwing; this agrees with equals, which treats two null uris as equal.
     */
    @Override
    public int hashCode()
    {
        return ( "" + uri ).hashCode();
    }

    /**
     * Null or any other type gives false, two null uris give true, and otherwise the uris are
     * compared with String.equals while all other fields are ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
        if( !( obj instanceof ClientReference1 ) )
            return false;
        if( ( ( uri == null ) && ( ( (ClientReference1)obj ).uri == null ) )
            || ( ( uri != null ) && uri.equals( ( (ClientReference1)obj ).uri ) ) )
            return true;
        return false;
    }

    public ClientReference1()
    {
    }

    /**
     * Reads displayText, name, slug, then uri; Parcel values are positional, so changing this
     * order without changing writeToParcel puts values into the wrong fields.
     */
    private ClientReference1(Parcel in)
    {
        displayText = in.readString();
        name = in.readString();
        slug = in.readString();
        uri = in.readString();
    }

    /**
     * Zero, because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString( displayText );
        dest.writeString( name );
        dest.writeString( slug );
        dest.writeString( uri );

    }

}
