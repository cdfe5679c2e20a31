/*
 * Request that carries one URI string, parcelled as that single string. It has no ignoreUnknown
 * annotation, so unknown JSON properties are handled by whatever the mapper itself is set to do.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GetMostRecentValidationResultRequest implements Serializable, Parcelable {

    public static final String REQUEST_KEY = GetMostRecentValidationResultRequest.class.getName();
    public String braroTecUri;

    // Lets the parcel creator reach the private parcel constructor.
    public GetMostRecentValidationResultRequest(Parcel in, int flags){
        // Ignores flags and delegates, so the creator gets the same single-string read as the
        // private constructor.
        this(in);
    }

    public GetMostRecentValidationResultRequest(){
    }

    private GetMostRecentValidationResultRequest(Parcel in){
        this.braroTecUri = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.braroTecUri);
    }

    public static final Creator<GetMostRecentValidationResultRequest> CREATOR = new PunchParcelableCreator(6);
}
