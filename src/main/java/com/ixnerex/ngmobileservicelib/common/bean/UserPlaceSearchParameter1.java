package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserPlaceSearchParameter1 implements Parcelable {


    /**
     * Optional. Data access level parameter uris on which to filter the list of users.
     */
    public ArrayList<String> IsInDataAccessLevelUris;

    /**
     * Optional. Place uris on which to filter the list of users.
     */
    public ArrayList<String> placeAssignedUserUris;

    /**
     * The grid search parameters.
     */
    public GridSearchParameter gridSearch;

    /**
     * REQUEST_KEY is a generic which will be used as a key for a value of the
     * intent. It can be used for both saving and retrieving values.
     */
    public final static String REQUEST_KEY = UserPlaceSearchParameter1.class
            .getName();

    /**
     * The no-argument constructor leaves both lists and gridSearch null until Jackson or a caller
     * fills them in.
     */
    public UserPlaceSearchParameter1() {

    }

    public static final Creator<UserPlaceSearchParameter1> CREATOR = new Creator<UserPlaceSearchParameter1>() {

        @Override
        public UserPlaceSearchParameter1 createFromParcel(Parcel parcel) {
            return new UserPlaceSearchParameter1(parcel);
        }

        @Override
        public UserPlaceSearchParameter1[] newArray(int size) {
            return new UserPlaceSearchParameter1[size];
        }
    };

    /**
     * Must match writeToParcel's order: two string lists, then the grid search parcelable.
     * GridSearchParameter's class loader is used so the nested object can be re-created.
     */
    public UserPlaceSearchParameter1(Parcel parcel) {
        IsInDataAccessLevelUris = parcel.createStringArrayList();
        placeAssignedUserUris = parcel.createStringArrayList();
        gridSearch = parcel.readParcelable(GridSearchParameter.class
                .getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null list is written as null and comes back as null, not as an empty list.
        parcel.writeStringList(IsInDataAccessLevelUris);
        parcel.writeStringList(placeAssignedUserUris);
        parcel.writeParcelable(gridSearch, flags);
    }

}
