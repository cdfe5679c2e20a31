/*
 * Holds the outcome of a mass copy or delete and writes it to a Parcel with typed calls rather
 * than tagged values. The user list goes through its element creator, and the error goes as a
 * Parcelable. Unlike the other crew results here, it implements only Parcelable and not
 * Serializable.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;

import java.util.ArrayList;

import parcel.creator.ParcelableCreator;

/**
 * Result of a crew mass operation (copy, delete): one result per user, or an error for the
 * whole batch.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CrewMassOperationResult implements Parcelable {
    public ArrayList<CrewMassOperationResultForUser> users;
    public ErrorResponse error;

    public CrewMassOperationResult() {
    }

    public CrewMassOperationResult(Parcel in) {
        // createTypedArrayList returns null when writeTypedList was given a null list, so users
        // may stay null.
        users = in.createTypedArrayList(CrewMassOperationResultForUser.CREATOR);
        error = in.readParcelable(ErrorResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(users);
        dest.writeParcelable(error, flags);
    }

    public static final Parcelable.Creator<CrewMassOperationResult> CREATOR = new ParcelableCreator(1);
}
