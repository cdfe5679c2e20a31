/*
 * Asks the services for a user's punch violations that have not yet been acted on in the current
 * timesheet period, and holds only the user's uri. It can go out as JSON or through Java
 * serialization, and can also pass through an Android Parcel, where the single string is written
 * and read back with writeValue and readValue.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;
import java.io.Serializable;

/**
 * Asks for the punch violations of a user not yet acted on in the current timesheet period.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NonActedPunchViolationsInCurrentTimesheetPeriodForUserRequest implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * Android finds this CREATOR by name; it comes from ParcelableCreatorByType with the argument
     * 26.
     */
    public static final Parcelable.Creator<NonActedPunchViolationsInCurrentTimesheetPeriodForUserRequest> CREATOR = new ParcelableCreatorByType(26);
    public String userUri;

    public NonActedPunchViolationsInCurrentTimesheetPeriodForUserRequest() {
    }

    public NonActedPunchViolationsInCurrentTimesheetPeriodForUserRequest(Parcel in) {
        // A null userUri survives the round trip, because writeValue tags nulls.
        userUri = (String) in.readValue(NonActedPunchViolationsInCurrentTimesheetPeriodForUserRequest.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userUri);
    }
}
