/*
 * Paging and search parameters for fetching supervised users. They are turned into a query map for
 * the request and are parcelable, so the same parameters can be handed between components.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import parcel.creator.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

public class SupervisedUserRequest implements Parcelable {
    /**
     * Unlike the other request keys here, this uses the fully qualified class name.
     */
    public static final String REQUEST_KEY = SupervisedUserRequest.class.getName();
    public int page = 1;
    public int pageSize = 10;
    public String search;

    /**
     * Written to the parcel but excluded from JSON and never added to the query map.
     */
    @JsonIgnore
    public String requestAction;

    /**
     * Replaces the defaults of page 1 and size 10 with the parceled values, read in write order.
     */
    public SupervisedUserRequest(Parcel in) {
        page = in.readInt();
        pageSize = in.readInt();
        search = in.readString();
        requestAction = in.readString();
    }

    public SupervisedUserRequest() {

    }

    /**
     * With the defaults and no search, this yields page=1 and pagesize=10. Search is added only
     * when it is non-null and non-empty.
     */
    public Map<String, String> getQueryMap() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("page", Integer.toString(page));
        queryMap.put("pagesize", Integer.toString(pageSize));
        if (!TextUtils.isEmpty(search)) {
            queryMap.put("search", search);
        }
        return queryMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(page);
        dest.writeInt(pageSize);
        dest.writeString(search);
        dest.writeString(requestAction);
    }

    // shared creator; the index selects the type it builds
    public static final Creator<SupervisedUserRequest> CREATOR = new ParcelableCreator(14);
}
