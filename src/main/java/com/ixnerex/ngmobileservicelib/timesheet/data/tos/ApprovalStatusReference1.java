package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecMiscParcelCreator;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalStatusReference1 implements java.io.Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    public String displayText;
    public String uri;

    // Lets the parcel creator reach the private parcel constructor.
    public ApprovalStatusReference1(Parcel in, int flags){
        // The flags argument is ignored, so the Parcel is read exactly as the private constructor
        // reads it.
        this(in);
    }

    public ApprovalStatusReference1(){
    }

    private ApprovalStatusReference1(Parcel in){
         // The order must match writeToParcel, displayText and then uri. Swapping the two lines
         // would silently swap the values rather than fail.
         this.displayText=in.readString();
         this.uri = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayText);
        dest.writeString(this.uri);
    }

    public static final Creator<ApprovalStatusReference1> CREATOR = new BraroTecMiscParcelCreator(29);
}
