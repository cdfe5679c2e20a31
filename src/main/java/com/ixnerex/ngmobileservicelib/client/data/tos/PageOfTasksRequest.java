/*
 * Bundles what a request for one page of tasks needs: page number and size, the user uri, a Date1,
 * a project uri and an optional task text search. It travels as JSON through Jackson or as an
 * Android Parcel; it implements Parcelable but not Serializable, so Java serialization rejects it.
 * The reading constructor and writeToParcel share one positional field order that both must keep.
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
public class PageOfTasksRequest implements Parcelable
{
    public static final String                                            REQUEST_KEY                  = PageOfProjectsRequest.class.getCanonicalName();

    public int                                                            page;

    public int                                                            pageSize;

    public String                                                         userUri;

    public Date1                                                          date;

    public String                                                         projectUri;

    public TaskTextSearchParameter1                                       textSearch;


    public static final android.os.Parcelable.Creator<PageOfTasksRequest> CREATOR                      = new android.os.Parcelable.Creator<PageOfTasksRequest>()
                                                                                                                 {

                                                                                                                     public PageOfTasksRequest createFromParcel(Parcel source)
                                                                                                                     {
                                                                                                                         return new PageOfTasksRequest( source );
                                                                                                                     }

                                                                                                                     public PageOfTasksRequest[] newArray(int size)
                                                                                                                     {
                                                                                                                         return new PageOfTasksRequest[size];
                                                                                                                     }
                                                                                                                 };

    public PageOfTasksRequest()
    {
    }

    /**
     * Reads page, pageSize, userUri, date, projectUri, then textSearch, the sequence writeToParcel
     * writes.
     */
    public PageOfTasksRequest(Parcel in)
    {
        page = in.readInt();
        pageSize = in.readInt();
        userUri = in.readString();
        // Read with Date1's class loader so the Parcel can create the nested object; a null date
        // comes back as null.
        date = in.readParcelable( Date1.class.getClassLoader() );
        projectUri = in.readString();
        // The task text search is last and is read with TaskTextSearchParameter1's class loader.
        textSearch = in.readParcelable( TaskTextSearchParameter1.class.getClassLoader() );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes in the Parcel constructor's order; adding a field means adding it at the same
     * position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt( page );
        dest.writeInt( pageSize );
        dest.writeString( userUri );
        dest.writeParcelable( date, flags );
        dest.writeString( projectUri );
        dest.writeParcelable( textSearch, flags );
    }
}
