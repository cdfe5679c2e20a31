/*
 * Bundles what a request for one page of tasks needs: page number and size, the user uri, a Date1,
 * a project uri, an expense sheet uri and an optional task text search. It travels as JSON through
 * Jackson or as an Android Parcel; it implements Parcelable but not Serializable, so Java
 * serialization rejects it. The reading constructor and writeToParcel must use one shared field
 * order, because Parcel values are read by position.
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
public class ExpensePageOfTasksRequest implements Parcelable
{
    /**
     * The class's fully qualified canonical name, a string key that is the same for every
     * instance.
     */
    public static final String                                            REQUEST_KEY                   = ExpensePageOfTasksRequest.class.getCanonicalName();

    public int                                                            page;

    public int                                                            pageSize;

    public String                                                         userUri;

    public Date1                                                          date;

    public String                                                         projectUri;

    public String                                                         expenseSheetUri;

    public TaskTextSearchParameter1                                       textSearch;

    public static final android.os.Parcelable.Creator<ExpensePageOfTasksRequest> CREATOR                       = new android.os.Parcelable.Creator<ExpensePageOfTasksRequest>()
                                                                                                                  {

                                                                                                                      public ExpensePageOfTasksRequest createFromParcel(Parcel source)
                                                                                                                      {
                                                                                                                          return new ExpensePageOfTasksRequest( source );
                                                                                                                      }

                                                                                                                      public ExpensePageOfTasksRequest[] newArray(int size)
                                                                                                                      {
                                                                                                                          return new ExpensePageOfTasksRequest[size];
                                                                                                                      }
                                                                                                                  };

    public ExpensePageOfTasksRequest()
    {
    }

    /**
     * Reads page, pageSize, userUri, date, projectUri, expenseSheetUri, then textSearch, the same
     * sequence writeToParcel uses; a mismatch would shift every later value.
     */
    public ExpensePageOfTasksRequest(Parcel in)
    {
        page = in.readInt();
        pageSize = in.readInt();
        userUri = in.readString();
        // Read with Date1's class loader so the Parcel can create the nested object; a null date
        // comes back as null.
        date = in.readParcelable( Date1.class.getClassLoader() );
        projectUri = in.readString();
        expenseSheetUri = in.readString();
        // The task text search is last and is read with TaskTextSearchParameter1's class loader.
        textSearch = in.readParcelable( TaskTextSearchParameter1.class.getClassLoader() );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Keeps the exact field order of the Parcel constructor; a new field must be added at the same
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
        dest.writeString( expenseSheetUri );
        dest.writeParcelable( textSearch, flags );
    }
}
