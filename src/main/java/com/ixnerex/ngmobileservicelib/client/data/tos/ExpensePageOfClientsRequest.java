/*
 * Bundles what a request for one page of clients needs: page number and size, the user uri, an
 * expense sheet uri, a Date1 and an optional text search. It can travel as JSON through Jackson,
 * through Java serialization or as an Android Parcel. The nested Date1 and
 * ClientTextSearchParameter1 are written as nested parcelables, so they must be Parcelable too.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpensePageOfClientsRequest implements Serializable, Parcelable
{

    /**
     * The class's fully qualified canonical name, a string key that is the same for every instance
     * and needs none to exist.
     */
    public static final String            REQUEST_KEY      = ExpensePageOfClientsRequest.class.getCanonicalName();

    public int                            page;

    public int                            pageSize;

    public String                         userUri;

    public String expenseSheetUri;

    public Date1                          date;

    public ClientTextSearchParameter1 textSearch;

    public static final Parcelable.Creator<ExpensePageOfClientsRequest> CREATOR      = new Parcelable.Creator<ExpensePageOfClientsRequest>()
                                                                                     {

        public ExpensePageOfClientsRequest createFromParcel(Parcel source)
        {
            return new ExpensePageOfClientsRequest( source );
        }

        public ExpensePageOfClientsRequest[] newArray(int size)
        {
            return new ExpensePageOfClientsRequest[size];
        }
                                                                                     };

    public ExpensePageOfClientsRequest()
    {
    }

    /**
     * Reads page, pageSize, userUri, expenseSheetUri, date, then textSearch; Parcel values are
     * positional, so this order must stay exactly the one writeToParcel uses.
     */
    public ExpensePageOfClientsRequest(Parcel in)
    {
        page = in.readInt();
        pageSize = in.readInt();
        userUri = in.readString();
        expenseSheetUri = in.readString();

        // Each nested object is read with its own class's loader so the Parcel can create it; a
        // null written by writeParcelable comes back as null.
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

        dest.writeString( expenseSheetUri );

        // The date and the text search go after the three scalar and string fields, the place the
        // Parcel constructor expects them.
        dest.writeParcelable( date, flags );
        dest.writeParcelable( textSearch, flags );
    }
}
