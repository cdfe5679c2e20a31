/*
 * Parcelable bundle of supervised users: the user list, a SupervisedUserRequest, a hasMore flag
 * and a select-all uri. writeToParcel and the Parcel constructor keep the same order (list,
 * request, hasMore as one byte, then selectAllUri), and that order differs from declaration order.
 */
package com.ixranix.galralia.view.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserData;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserRequest;

import java.util.List;

public class SupervisedUsers implements Parcelable {
    public static final Creator<SupervisedUsers> CREATOR = new ParcelCreator(16);
    public boolean hasMore;

    public List<SupervisedUserData> supervisedUsers;

    public String selectAllUri;

    public SupervisedUserRequest supervisedUserRequest;

    public SupervisedUsers() {
    }

    /**
     * Reads the fields in writeToParcel's order; a null list that was written comes back as null,
     * and a non-zero byte means hasMore is true.
     */
    public SupervisedUsers(Parcel parcel) {
        this.supervisedUsers = parcel.createTypedArrayList(SupervisedUserData.CREATOR);
        this.supervisedUserRequest = (SupervisedUserRequest) parcel.readParcelable(SupervisedUserRequest.class.getClassLoader());
        this.hasMore = parcel.readByte() != 0;
        this.selectAllUri = parcel.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.supervisedUsers);
        parcel.writeParcelable(this.supervisedUserRequest, i);
        parcel.writeByte(this.hasMore ? (byte) 1 : (byte) 0);
        parcel.writeString(this.selectAllUri);
    }
}
