/*
 * Holds one weekly day off as a display text and a URI, with getters and setters for Jackson
 * binding, Java serialization and Parcel transport. Both Parcel directions handle the two strings
 * in the same order, display text first.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 
 * A weekly day off, identified by its URI and display text.
 */
@JsonIgnoreProperties ( ignoreUnknown = true)
public class WeeklyDaysOff implements Serializable, Parcelable {


    private static final long              serialVersionUID = 1L;

    private String                         displayText;

    private String                         uri;


    // Built from ParcelableCreatorByType given 0; the creator can only reach the public
    // two-argument constructor, since the one-argument reader is private.
    public static final Parcelable.Creator<WeeklyDaysOff> CREATOR          = new ParcelableCreatorByType( 0 );

    public WeeklyDaysOff( Parcel in, int flags ) {
        this( in );
    }

    // Reads display text then URI, the order writeToParcel uses; swapping either side alone would
    // exchange the two values.
    private WeeklyDaysOff( Parcel in ) {
        this.displayText = in.readString();
        this.uri = in.readString();
    }


    public WeeklyDaysOff() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDisplayText() {
        return this.displayText;
    }

    public String getUri() {
        return this.uri;
    }

    public void setDisplayText( String displayText ) {
        this.displayText = displayText;
    }

    public void setUri( String uri ) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.displayText );
        dest.writeString( this.uri );
    }

}
