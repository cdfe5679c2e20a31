/*
 * Carries a program's display text, name, slug and uri, and lets it travel as JSON through
 * Jackson, through Java serialization or as an Android Parcel. Identity rests on uri alone: equals
 * and hashCode read nothing else, so two references with the same uri but different names count as
 * one in sets and maps. The Parcel constructor and writeToParcel share one string order.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProgramReference1 implements Serializable, Parcelable, DisplayableName
{

    public String             displayText;

    public String             name;

    public String             slug;

    public String             uri;


    public String getDisplayText()
    {
        return displayText;
    }

    public static final Parcelable.Creator<ProgramReference1> CREATOR = new Parcelable.Creator<ProgramReference1>()
                                                                    {

        public ProgramReference1 createFromParcel(Parcel source)
        {
            return new ProgramReference1( source );
        }

        public ProgramReference1[] newArray(int size)
        {
            return new ProgramReference1[size];
        }
                                                                    };

    /**
     * Adding to "" turns a null uri into the text "null", so a null uri hashes instead of
     * throwing, and two null uris, which equals treats as equal, get the same hash.
     */
    @Override
    public int hashCode()
    {
        return ( "" + uri ).hashCode();
    }

    /**
     * Null or any other type gives false, two null uris give true, and otherwise the uris are
     * compared with String.equals while the other fields are ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
        if( !( obj instanceof ProgramReference1 ) )
            return false;
        if( ( ( uri == null ) && ( ( (ProgramReference1)obj ).uri == null ) )
            || ( ( uri != null ) && uri.equals( ( (ProgramReference1)obj ).uri ) ) )
            return true;
        return false;
    }

    public ProgramReference1()
    {
    }

    /**
     * Reads displayText, name, slug, then uri, the order writeToParcel writes them.
     */
    private ProgramReference1(Parcel in)
    {
        displayText = in.readString();
        name = in.readString();
        slug = in.readString();
        uri = in.readString();
    }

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
