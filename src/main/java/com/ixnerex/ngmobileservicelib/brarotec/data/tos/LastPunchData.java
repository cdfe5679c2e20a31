/*
 * Holds the user's last punch as three strings: its uri, the action uri and the punch time as
 * sent. It can be filled by Jackson, serialized by Java or sent in an Android Parcel, and the
 * Parcel constructor reads the strings in the order writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * The last punch of the user: its uri, action and time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LastPunchData implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * The creator is written out here: createFromParcel hands the Parcel to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size for Android to
     * fill.
     */
    public static final Parcelable.Creator<LastPunchData> CREATOR = new Parcelable.Creator<LastPunchData>() {
        @Override
        public LastPunchData createFromParcel(Parcel in) {
            return new LastPunchData(in);
        }

        @Override
        public LastPunchData[] newArray(int size) {
            return new LastPunchData[size];
        }
    };
    public String uri;
    public String actionUri;
    public String punchTime;

    public LastPunchData() {
    }

    public LastPunchData(Parcel in) {
        uri = (String) in.readValue(LastPunchData.class.getClassLoader());
        actionUri = (String) in.readValue(LastPunchData.class.getClassLoader());
        punchTime = (String) in.readValue(LastPunchData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uri);
        dest.writeValue(actionUri);
        dest.writeValue(punchTime);
    }
}
