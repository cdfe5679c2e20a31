package com.ixnerex.ngmobileservicelib.login.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import shared.CrewCopyClickListener;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SendOTPResponse implements Serializable, Parcelable {
    public boolean success=false;

    public SendOTPResponse(Parcel in) {
        this.success = ((Boolean) in.readValue(Boolean.class.getClassLoader())).booleanValue();
    }

    public SendOTPResponse()
    {

    }
    public static final Creator<SendOTPResponse> CREATOR = new CrewCopyClickListener(4);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.success);
    }
}
