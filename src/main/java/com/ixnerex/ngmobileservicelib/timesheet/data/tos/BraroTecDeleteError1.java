package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecDeleteError1 implements Serializable, Parcelable{
    public String displayText;
    public String braroTecUri;
    

    // Public entry point used by the shared creator
    public BraroTecDeleteError1(Parcel in, int ignored) {
        this(in);
    }

    /**
     * Both fields are plain strings read by position, displayText then braroTecUri. writeToParcel
     * must keep the same order, or the two values trade places.
     */
    private BraroTecDeleteError1(Parcel in) {
        displayText = in.readString();
        braroTecUri = in.readString();
    }

    public BraroTecDeleteError1(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(braroTecUri);
    }

    public static final Creator<BraroTecDeleteError1> CREATOR = new PunchParcelableCreator(27);

    @Override
    public int describeContents() {
        return 0;
    }

  
}
