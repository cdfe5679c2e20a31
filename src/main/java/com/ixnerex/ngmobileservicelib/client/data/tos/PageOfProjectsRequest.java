/*
 * Bundles what a request for one page of projects needs: page number and size, the user uri, a
 * Date1, a client uri, a clientNullFilterBehaviorUri value and an optional project text search. It
 * travels as JSON through Jackson or as an Android Parcel; it implements Parcelable but not
 * Serializable, so Java serialization rejects it. It has the same layout as the expense-sheet
 * project request minus the expense sheet uri, so the two cannot read each other's parcels.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

/**
 * Jackson skips JSON properties with no matching field instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PageOfProjectsRequest implements Parcelable
{
    /**
     * The class's fully qualified canonical name, a string key that is the same for every
     * instance.
     */
    public static final String                                          REQUEST_KEY                  = com.ixnerex.ngmobileservicelib.client.data.tos.PageOfProjectsRequest.class.getCanonicalName();

    public int                                                          page;

    public int                                                          pageSize;

    public String                                                       userUri;

    public Date1                                                        date;

    public String                                                       clientUri;

    public String                                                       clientNullFilterBehaviorUri;

    public ProjectTextSearchParameter1                                  textSearch;


    public static final android.os.Parcelable.Creator<PageOfProjectsRequest> CREATOR                      = new android.os.Parcelable.Creator<PageOfProjectsRequest>()
                                                                                                                 {

                                                                                                                     public PageOfProjectsRequest createFromParcel(Parcel source)
                                                                                                                     {
                                                                                                                         return new PageOfProjectsRequest( source );
                                                                                                                     }

                                                                                                                     public PageOfProjectsRequest[] newArray(int size)
                                                                                                                     {
                                                                                                                         return new PageOfProjectsRequest[size];
                                                                                                                     }
                                                                                                                 };

    public PageOfProjectsRequest()
    {
    }

    /**
     * Reads page, pageSize, userUri, date, clientUri, clientNullFilterBehaviorUri, then
     * textSearch; writeToParcel must keep the same sequence, or values land in the wrong fields.
     */
    public PageOfProjectsRequest(Parcel in)
    {
        page = in.readInt();
        pageSize = in.readInt();
        userUri = in.readString();
        // Read with Date1's class loader so the Parcel can create it; a null date comes back as
        // null.
        date = in.readParcelable( Date1.class.getClassLoader() );
        clientUri = in.readString();
        clientNullFilterBehaviorUri = in.readString();
        // The project text search is last and is read with its own class's loader.
        textSearch = in.readParcelable( ProjectTextSearchParameter1.class.getClassLoader() );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; a new field needs the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt( page );
        dest.writeInt( pageSize );
        dest.writeString( userUri );
        dest.writeParcelable( date, flags );
        dest.writeString( clientUri );
        dest.writeString( clientNullFilterBehaviorUri );
        dest.writeParcelable( textSearch, flags );
    }
}
