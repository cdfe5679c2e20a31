/*
 * Carries one authentication provider's display text and three URI or URL strings, and passes them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share one
 * fixed field order.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetParcelableCreator;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationServiceProvider implements Serializable, Parcelable {

    public String displayText;

    public String protocolUri;

    public String providerUri;

    public String requestUrl;

    public AuthenticationServiceProvider() {
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them; reordering only one side
     * would shift every value into the wrong field.
     */
    public AuthenticationServiceProvider(Parcel in) {
        this.displayText = (String) in.readValue(String.class.getClassLoader());
        this.protocolUri = (String) in.readValue(String.class.getClassLoader());
        this.providerUri = (String) in.readValue(String.class.getClassLoader());
        this.requestUrl = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when it rebuilds instances from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AuthenticationServiceProvider> CREATOR =
            new TimesheetParcelableCreator(27);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayText);
        dest.writeValue(protocolUri);
        dest.writeValue(providerUri);
        dest.writeValue(requestUrl);
    }
}
