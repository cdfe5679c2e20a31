/*
 * Holds the URIs of the users to remove. writeToParcel writes them as a string list, and the
 * Parcel constructor rebuilds that list. REQUEST_KEY names the request.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Request carrying the URIs of the users to remove from the crew (mobile-backend/crew/mgmt/user).
 */
public class CrewRemoveUserRequest implements Parcelable {

    public static final String REQUEST_KEY = "CrewRemoveUserRequest";
    public ArrayList<String> userUris;

    public CrewRemoveUserRequest() {
    }

    public CrewRemoveUserRequest(Parcel in) {
        // createStringArrayList returns null when writeStringList was given a null list, so an
        // unset userUris is still null after the round trip.
        userUris = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(userUris);
    }

    /**
     * Inline creator that passes Parcel input to the constructor above.
     */
    public static final Parcelable.Creator<CrewRemoveUserRequest> CREATOR = new Parcelable.Creator<CrewRemoveUserRequest>() {
        @Override
        public CrewRemoveUserRequest createFromParcel(Parcel in) {
            return new CrewRemoveUserRequest(in);
        }

        @Override
        public CrewRemoveUserRequest[] newArray(int size) {
            return new CrewRemoveUserRequest[size];
        }
    };
}
