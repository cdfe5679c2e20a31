/*
 * Holds a login response as a boxed Boolean success flag and a nested LoginInComplete.
 * writeToParcel writes both in the order the Parcel constructor reads them.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetParcelableCreator;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginGetResponse implements Serializable, Parcelable {

    public LoginInComplete loginIncomplete;

    public Boolean loginSuccessful;

    public LoginGetResponse() {
    }

    public LoginGetResponse(Parcel in) {
        // readValue rebuilds the nested object through LoginInComplete's CREATOR, and a null
        // written by writeValue comes back as null. loginSuccessful can also be null because it is
        // a boxed Boolean.
        this.loginIncomplete = (LoginInComplete) in.readValue(LoginInComplete.class.getClassLoader());
        this.loginSuccessful = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<LoginGetResponse> CREATOR =
            new TimesheetParcelableCreator(29);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(loginIncomplete);
        dest.writeValue(loginSuccessful);
    }
}
