/*
 * Carries a project's display text, name, slug, uri and a flag for whether a client must also be
 * selected, and lets it travel as JSON through Jackson, through Java serialization or as an
 * Android Parcel. Identity rests on uri alone: equals and hashCode read nothing else. isEmpty
 * gives callers a check for a reference with neither uri nor display text, without showing up as a
 * JSON property.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectReference1 implements Serializable, Parcelable, DisplayableName
{
    private static final long serialVersionUID           = 0x1L;

    public String             displayText;

    public String             name;

    public String             slug;

    public String             uri;

    public boolean            isClientSelectionRequired;


    public String getDisplayText()
    {
        return displayText;
    }

    public static final Parcelable.Creator<ProjectReference1> CREATOR = new Parcelable.Creator<ProjectReference1>()
                                                                      {

        public ProjectReference1 createFromParcel(Parcel source)
        {
            return new ProjectReference1( source );
        }

        public ProjectReference1[] newArray(int size)
        {
            return new ProjectReference1[size];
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
        if( !( obj instanceof ProjectReference1 ) )
            return false;
        if( ( ( uri == null ) && ( ( (ProjectReference1)obj ).uri == null ) )
            || ( ( uri != null ) && uri.equals( ( (ProjectReference1)obj ).uri ) ) )
            return true;
        return false;
    }

    public ProjectReference1()
    {
    }

    /**
     * Reads the four strings, then the flag as one byte where any non-zero value means true; the
     * order matches writeToParcel.
     */
    public ProjectReference1(Parcel in)
    {
        displayText = in.readString();
        name = in.readString();
        slug = in.readString();
        uri = in.readString();
        isClientSelectionRequired = in.readByte() != 0;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Marked for Jackson to skip, so this getter-like method does not add an "empty" property to
     * the JSON.
     */
    @JsonIgnore
    public boolean isEmpty()
    {
        // TextUtils.isEmpty is true for null or length zero; the result is true only when both uri
        // and displayText are empty, so a reference with only a name still counts as empty.
        return TextUtils.isEmpty( uri ) && TextUtils.isEmpty( displayText );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString( displayText );
        dest.writeString( name );
        dest.writeString( slug );
        dest.writeString( uri );
        // The flag goes out as byte 1 for true and 0 for false, which the Parcel constructor turns
        // back with != 0.
        dest.writeByte( (byte)( isClientSelectionRequired ? 1 : 0 ) );
    }

}
