/*
 * Carries a project billing type's display text and uri, and lets it travel as JSON through
 * Jackson, through Java serialization or as an Android Parcel. It does not override equals or
 * hashCode, so two instances are equal only when they are the same object. Its Parcel holds just
 * the two strings, display text first.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;

/**
 * Jackson skips JSON properties with no matching field instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectBillingTypeReference implements Serializable, Parcelable, DisplayableName
{
    private static final long serialVersionUID = 0x1L;

    public String             displayText;

    public String             uri;

    /**
     * Holds a string key, "clients", that needs no instance of the outer class to read.
     */
    public class Keys
    {
        public static final String CLIENTS = "clients";
    }

    public String getDisplayText()
    {
        return displayText;
    }

    public static final Parcelable.Creator<ProjectBillingTypeReference> CREATOR = new Parcelable.Creator<ProjectBillingTypeReference>()
                                                                                {

        public ProjectBillingTypeReference createFromParcel(Parcel source)
        {
            return new ProjectBillingTypeReference( source );
        }

        public ProjectBillingTypeReference[] newArray(int size)
        {
            return new ProjectBillingTypeReference[size];
        }
                                                                                };

    public ProjectBillingTypeReference()
    {
    }

    /**
     * Reads displayText, then uri, matching writeToParcel; swapping either side would swap the two
     * values.
     */
    private ProjectBillingTypeReference(Parcel in)
    {
        displayText = in.readString();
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
        dest.writeString( uri );
    }

}
