/*
 * Mirrors the punch result for time entry adds, with per-user results in users and a batch-wide
 * error in error. writeToParcel writes users and then error as tagged values, and the Parcel
 * constructor reads them back in the same order. A new field has to be added to both methods
 * together.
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
 * Result of a crew mass time entry add: one result per user, or an error for the whole batch.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CrewMassAddResult implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<CrewMassAddResult> CREATOR = new ParcelCreator(29);
    public ArrayList<CrewMassAddResultForUser> users;
    public ErrorResponse error;

    public CrewMassAddResult() {
    }

    public CrewMassAddResult(Parcel in) {
        // The unchecked cast holds because readValue rebuilds the same list that writeValue wrote
        // for users.
        users = (ArrayList<CrewMassAddResultForUser>) in.readValue(CrewMassAddResult.class.getClassLoader());
        error = (ErrorResponse) in.readValue(CrewMassAddResult.class.getClassLoader());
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
