/*
 * Reports the validation messages for one punch: the punch and action URIs, the punch date-time
 * and a list of ObjectValidationMessage1. The parcel carries the two URIs as strings and the
 * date-time through writeValue. A presence byte goes before the list, so a null list and an empty
 * list stay distinct after a round trip. New instances start with an empty list, but a parcel
 * carrying marker 0 restores it as null.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchValidationMessageDetails1 implements Parcelable, Serializable {
    
    /**
     * Type code 2 in BraroTecParcelCreator.
     */
    final public static Parcelable.Creator<PunchValidationMessageDetails1> CREATOR = new BraroTecParcelCreator(2);
    public static final long serialVersionUID = 1L;
    public String punchActionUri;
    public DateTimeDetails1 punchDateTime;
    public String punchUri;
    public List<ObjectValidationMessage1> punchValidationMessages = new ArrayList<ObjectValidationMessage1>();

    public PunchValidationMessageDetails1() {
    }

    public PunchValidationMessageDetails1(Parcel parcel) {
        punchActionUri = parcel.readString();
        // readValue consumes the type tag that writeValue wrote first, so a null date-time comes
        // back as null.
        punchDateTime = (DateTimeDetails1) parcel.readValue(DateTimeDetails1.class.getClassLoader());
        punchUri = parcel.readString();
        // Marker 1 means a list follows. An empty list writes 1 and then a zero-length list, which
        // reads back empty; null writes only 0.
        if (parcel.readByte() == 0x01) {
            this.punchValidationMessages = new ArrayList<ObjectValidationMessage1>();
            parcel.readList(this.punchValidationMessages, ObjectValidationMessage1.class.getClassLoader());
        } else {
            this.punchValidationMessages = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(punchActionUri);
        dest.writeValue(punchDateTime);
        dest.writeString(punchUri);
        if (punchValidationMessages == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each message through writeValue, which readList above reverses
            // using the message class's loader.
            dest.writeList(punchValidationMessages);
        }
    }
}
