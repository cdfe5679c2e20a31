package com.ixnerex.ngmobileservicelib.activity.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ActivityParcelCreatorByType;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.io.Serializable;

/**
 * The type Page of activities request.
 */
public class PageOfActivitiesRequest implements Serializable,  Parcelable{

    /**
     * The constant REQUEST_KEY.
     */
    public static final String REQUEST_KEY = "com.ixnerex.ngmobileservicelib.activity.data.tos.PageOfActivitiesRequest";

    /**
     * Instantiates a new Page of activities request.
     */
    public PageOfActivitiesRequest() {}

    /**
     * Instantiates a new Page of activities request.
     *
     * @param in the in
     */
    public PageOfActivitiesRequest(Parcel in) {
        // Must read in writeToParcel's order: page, pageSize, userUri, date, textSearch. A
        // mismatch corrupts every later field.
        page = in.readInt();
        pageSize = in.readInt();
        userUri = in.readString();
        // Each nested value is unparcelled with its own type's class loader. A null date or
        // textSearch is written as null and comes back as null.
        date = in.readParcelable(Date1.class.getClassLoader());
        textSearch = in.readParcelable(ActivityTextSearchParameter1.class.getClassLoader());
    }

    /**
     * The constant CREATOR.
     */
    public static final Parcelable.Creator<PageOfActivitiesRequest> CREATOR = new
            ActivityParcelCreatorByType(3);


    /**
     * The Page.
     */
    public int page;
    /**
     * The Page size.
     */
    public int pageSize;
    /**
     * The User uri.
     */
    public String userUri;
    /**
     * The Date.
     */
    public Date1 date;
    /**
     * The Text search.
     */
    public ActivityTextSearchParameter1 textSearch;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(page);
        dest.writeInt(pageSize);
        dest.writeString(userUri);
        // flags is passed on so nested objects are written under the same context as this one.
        dest.writeParcelable(date, flags);
        dest.writeParcelable(textSearch, flags);
    }
}
