/*
 * Holds a list of object extension tag references, a hasMore flag and an OEFTagRequest, and passes
 * them through an Android Parcel. The Parcel constructor reads the three values in the order
 * writeToParcel writes them, so adding a field means adding it at the same position in both.
 */
package com.ixranix.widget.metadata.view.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.OEFTagRequest;

import java.util.List;

public class MetadataOEFTags implements Parcelable {

    public List<ObjectExtensionTagReference1> oefTags;
    public boolean hasMore;
    public OEFTagRequest oefTagRequest;

    @Override
    public int describeContents() {
        return 0;
    }

    public MetadataOEFTags(Parcel in) {
        oefTags = in.createTypedArrayList(ObjectExtensionTagReference1.CREATOR);
        hasMore = in.readByte() != 0;
        oefTagRequest = in.readParcelable(OEFTagRequest.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(oefTags);
        dest.writeByte((byte) (hasMore ? 1 : 0));
        // flags is passed on so the nested request is written with the same write flags.
        dest.writeParcelable(oefTagRequest, flags);
    }

    public MetadataOEFTags() {
    }

    public static final Creator<MetadataOEFTags> CREATOR = new ParcelCreatorByType(22);
}
