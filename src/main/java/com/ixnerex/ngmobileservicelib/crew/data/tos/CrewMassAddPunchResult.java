/*
 * Carries the outcome of a mass punch add between components: a list of per-user results and one
 * error for the whole batch. Both fields go through the Parcel as tagged values, users first and
 * error second, and the Parcel constructor must read them in that order. Either field may be null
 * after a round trip.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.creators.ParcelCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Result of a crew mass punch add: one result per user, or an error for the whole batch.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CrewMassAddPunchResult implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<CrewMassAddPunchResult> CREATOR = new ParcelCreator(27);
    public ArrayList<CrewMassAddPunchResultForUser> users;
    public ErrorResponse error;

    public CrewMassAddPunchResult() {
    }

    public CrewMassAddPunchResult(Parcel in) {
        // readValue gives back an untyped list, so this cast is unchecked, and every element must
        // be a value a Parcel can write.
        users = (ArrayList<CrewMassAddPunchResultForUser>) in.readValue(CrewMassAddPunchResult.class.getClassLoader());
        error = (ErrorResponse) in.readValue(CrewMassAddPunchResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(users);
        dest.writeValue(error);
    }
}
