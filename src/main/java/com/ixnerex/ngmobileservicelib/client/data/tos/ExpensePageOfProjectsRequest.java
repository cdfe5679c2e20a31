/*
 * Bundles what a request for one page of projects needs: page number and size, the user uri, a
 * Date1, a client uri, an expense sheet uri, a clientNullFilterBehaviorUri value and an optional
 * project text search. It travels as JSON through Jackson or as an Android Parcel; it implements
 * Parcelable but not Serializable, so Java serialization rejects it. The Parcel layout mixes ints,
 * strings and nested parcelables in one fixed sequence that the reading constructor and
 * writeToParcel must share.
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
public class ExpensePageOfProjectsRequest implements Parcelable
{
    /**
     * The class's fully qualified canonical name, a string key that is the same for every
     * instance.
     */
    public static final String                                          REQUEST_KEY                   = ExpensePageOfProjectsRequest.class.getCanonicalName();

    public int                                                          page;

    public int                                                          pageSize;

    public String                                                       userUri;

    public Date1                                                        date;

    public String                                                       clientUri;

    public String                                                       expenseSheetUri;

    public String                                                       clientNullFilterBehaviorUri;

    public ProjectTextSearchParameter1                                  textSearch;


    public static final android.os.Parcelable.Creator<ExpensePageOfProjectsRequest> CREATOR                       = new android.os.Parcelable.Creator<ExpensePageOfProjectsRequest>()
                                                                                                                  {

                                                                                                                      public ExpensePageOfProjectsRequest createFromParcel(Parcel source)
                                                                                                                      {
                                                                                                                          return new ExpensePageOfProjectsRequest( source );
                                                                                                                      }

                                                                                                                      public ExpensePageOfProjectsRequest[] newArray(int size)
                                                                                                                      {
                                                                                                                          return new ExpensePageOfProjectsRequest[size];
                                                                                                                      }
                                                                                                                  };

    public ExpensePageOfProjectsRequest()
    {
    }

    /**
     * Reads page, pageSize, userUri, date, clientUri, expenseSheetUri,
     * clientNullFilterBehaviorUri, then textSearch; unlike the client page request, the date comes
     * right after userUri here, and writeToParcel must keep this exact order.
     */
    public ExpensePageOfProjectsRequest(Parcel in)
    {
        page = in.readInt();
        pageSize = in.readInt();
        userUri = in.readString();
        // Read with Date1's class loader so the Parcel can create the nested object; a null date
        // written earlier comes back as null.
        date = in.readParcelable( Date1.class.getClassLoader() );
        clientUri = in.readString();
        expenseSheetUri = in.readString();
        clientNullFilterBehaviorUri = in.readString();
        // The text search is last in the Parcel and is read with its own class's loader.
        textSearch = in.readParcelable( ProjectTextSearchParameter1.class.getClassLoader() );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; adding a field means
     * adding it at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt( page );
        dest.writeInt( pageSize );
        dest.writeString( userUri );
        dest.writeParcelable( date, flags );
        dest.writeString( clientUri );
        dest.writeString( expenseSheetUri );
        dest.writeString( clientNullFilterBehaviorUri );
        dest.writeParcelable( textSearch, flags );
    }
}
