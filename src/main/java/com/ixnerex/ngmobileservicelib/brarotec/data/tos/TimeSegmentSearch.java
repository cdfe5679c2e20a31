/*
 * Holds time segment search criteria: a data-access-level URI, a TextSearch and a user filter
 * option string. It implements Parcelable only, not Serializable. It parcels textSearch first,
 * then the access-level URI, then the filter option, and reads them back in that order. CREATOR
 * uses BraroTecMiscParcelCreator with 14.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class TimeSegmentSearch implements Parcelable {

    public String inDataAccessLevelUri;
    public TextSearch textSearch;
    /**
     * This field has no getter or setter; it is reached directly and parcelled last.
     */
    public String braroTecTimeSegmentUserFilterOption;

    public TimeSegmentSearch() {

    }

    public String getInDataAccessLevelUri() {

        return inDataAccessLevelUri;
    }

    /**
     * The accessor names use a lowercase "s" (Textsearch), unlike the textSearch field.
     */
    public TextSearch getTextsearch() {

        return textSearch;
    }

    public void setInDataAccessLevelUri( String inDataAccessLevelUri ) {

        this.inDataAccessLevelUri = inDataAccessLevelUri;
    }

    public void setTextsearch( TextSearch textSearch ) {

        this.textSearch = textSearch;
    }

    public static final Creator<TimeSegmentSearch> CREATOR = new BraroTecMiscParcelCreator( 14 );

    /**
     * textSearch is read first even though it is declared second, because writeToParcel writes it
     * first.
     */
    public TimeSegmentSearch( Parcel in ) {

        this.textSearch = (TextSearch) in.readValue( TextSearch.class.getClassLoader() );
        this.inDataAccessLevelUri = in.readString();
        braroTecTimeSegmentUserFilterOption = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {

        // writeValue tags the type, so a null textSearch comes back as null.
        dest.writeValue( this.textSearch );
        dest.writeString( this.inDataAccessLevelUri );
        dest.writeString( braroTecTimeSegmentUserFilterOption );
    }
}
