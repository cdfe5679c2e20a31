/*
 * Identifies a pay code by display text, URI and name. It is deserialized from JSON with unknown
 * properties skipped and passed on as a Parcelable. All three fields are strings read back by
 * position, so writeToParcel and the private constructor must both keep the order displayText,
 * uri, name. Swapping two on one side only would exchange their values without any error.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayCodeReference1 implements Serializable, Parcelable {

    /**
     * Fixed Java serialization id; altering it stops previously serialized copies from loading.
     */
    private static final long serialVersionUID = 1L;
    public String displayText;
    public String uri;
    public String name;
    

    // Public entry point used by the shared creator
    public PayCodeReference1(Parcel in, int ignored) {
        this(in);
    }

    private PayCodeReference1(Parcel in) {
        this.displayText= in.readString();
        this.uri = in.readString();
        this.name= in.readString();
    }

    public PayCodeReference1(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(uri);
        dest.writeString(name);
    }

    public static final Creator<PayCodeReference1> CREATOR = new PunchParcelableCreator(13);

    @Override
    public int describeContents() {
        return 0;
    }

}
