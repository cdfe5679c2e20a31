/*
 * Describes a paged search over object extension tag values for one tag definition URI, with an
 * optional nested text search. Values move to and from a Parcel in one fixed order: two ints, the
 * URI, the nested search, then requestAction. requestAction is kept out of JSON but not out of the
 * Parcel.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class OEFTagRequest implements Parcelable
{
    public static final String REQUEST_KEY                                = "com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.OEFTagRequest";
    public int                          page;
    public int                          pageSize;
    public String                       objectExtensionTagDefinitionUri;
    public TextSearchParameter1         textSearch;
    @JsonIgnore
    public String requestAction;

    public OEFTagRequest() {
    }

    // Parcelling part
    public OEFTagRequest(Parcel in) {
        page = in.readInt();
        pageSize = in.readInt();
        objectExtensionTagDefinitionUri = in.readString();
        // The class loader of TextSearchParameter1 lets readParcelable find that class's creator,
        // and a null search written by writeToParcel is read back as null.
        textSearch = in.readParcelable(TextSearchParameter1.class.getClassLoader());
        requestAction = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the Parcel constructor, since page and pageSize are both
        // ints and a swap would go unnoticed.
        dest.writeInt(page);
        dest.writeInt(pageSize);
        dest.writeString(objectExtensionTagDefinitionUri);
        dest.writeParcelable(textSearch, flags);
        dest.writeString(requestAction);
    }

    // Shared creator; the type number selects this class
    public static final Creator<OEFTagRequest> CREATOR = new ParcelCreatorByType(3);
}
