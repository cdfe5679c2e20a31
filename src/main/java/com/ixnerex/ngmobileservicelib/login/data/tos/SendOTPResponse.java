/*
 * Carries a single success flag from a JSON response, false unless the response sets it, and
 * passes it on by Java serialization or as a Parcel.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;


import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SendOTPResponse implements Serializable, Parcelable {
    public boolean success=false;

    public SendOTPResponse(Parcel in) {
        // readValue returns a boxed Boolean that is unboxed here, so a null at this position
        // throws NullPointerException. writeToParcel boxes a primitive, so its own output never
        // holds null.
        this.success = ((Boolean) in.readValue(Boolean.class.getClassLoader())).booleanValue();
    }

    /**
     * Jackson uses this constructor; success keeps its false default until the JSON supplies a
     * value.
     */
    public SendOTPResponse()
    {

    }
    // shared.LoginParcelCreator's kind 4, on this class alone (the shared creator also reaches classes of the screens).
    public static final Creator<SendOTPResponse> CREATOR = new Creator<SendOTPResponse>() {
        @Override
        public SendOTPResponse createFromParcel(Parcel parcel) {
            return new SendOTPResponse(parcel);
        }

        @Override
        public SendOTPResponse[] newArray(int size) {
            return new SendOTPResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.success);
    }
}
