/*
 * Bundles what a request for one page of clients needs: page number and size, the user uri, a
 * Date1 and an optional client text search. It travels as JSON through Jackson, through Java
 * serialization or as an Android Parcel. Its Parcel layout has no expense sheet uri, so it is not
 * interchangeable with the expense-sheet variant.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PageOfClientsRequest implements Serializable, Parcelable
{

    /**
     * The class's fully qualified canonical name, a string key that is the same for every
     * instance.
     */
    public static final String            REQUEST_KEY      = PageOfClientsRequest.class.getCanonicalName();

    public int                            page;

    public int                            pageSize;

    public String                         userUri;

    public Date1                          date;

    public ClientTextSearchParameter1 textSearch;

    public static final Parcelable.Creator<PageOfClientsRequest> CREATOR      = new Parcelable.Creator<PageOfClientsRequest>()
                                          {

        public PageOfClientsRequest createFromParcel(Parcel source)
        {
            return new PageOfClientsRequest( source );
        }

        public PageOfClientsRequest[] newArray(int size)
        {
            return new PageOfClientsRequest[size];
        }
                                          };

    public PageOfClientsRequest()
    {
    }

    /**
     * Reads page, pageSize, userUri, date, then textSearch; writeToParcel must keep this exact
     * order because Parcel values are positional.
     */
    public PageOfClientsRequest(Parcel in)
    {
        page = in.readInt();
        pageSize = in.readInt();
        userUri = in.readString();
        // Nested objects are read with their own class loaders; a null written by writeParcelable
        // comes back as null.
        date = in.readParcelable( Date1.class.getClassLoader() );
        textSearch = in.readParcelable( ClientTextSearchParameter1.class.getClassLoader() );

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt( page );
        dest.writeInt( pageSize );
        dest.writeString( userUri );
        dest.writeParcelable( date, flags );
        dest.writeParcelable( textSearch, flags );
    }
}
