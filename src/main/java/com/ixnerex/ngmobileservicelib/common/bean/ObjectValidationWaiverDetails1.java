/*
 * Describes a waiver offered against a validation: text to show, the options to pick from, which
 * option is primary, the one chosen if any, and an identifying uri. Jackson fills it from JSON and
 * skips unknown properties. Java serialization can store it, and Parcels can carry it, where the
 * nested options and the selected option go through their own CREATOR and writeToParcel.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectValidationWaiverDetails1 implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public String displayText;

    public ArrayList<ObjectValidationWaiverOptionDetails1> options;

    public String primaryOptionValue;

    public ObjectValidationWaiverSelectedOptionDetails1 selectedOption;

    public String uri;

    public static final Creator<ObjectValidationWaiverDetails1> CREATOR = new Creator<ObjectValidationWaiverDetails1>() {
        @Override
        public ObjectValidationWaiverDetails1 createFromParcel(Parcel in) {
            return new ObjectValidationWaiverDetails1(in);
        }

        @Override
        public ObjectValidationWaiverDetails1[] newArray(int size) {
            return new ObjectValidationWaiverDetails1[size];
        }
    };

    public ObjectValidationWaiverDetails1() {

    }

    /**
     * Private, so parcels reach it only through CREATOR; the reads must follow writeToParcel
     * exactly: text, options, primary value, selected option, uri.
     */
    private ObjectValidationWaiverDetails1(Parcel in) {
        displayText = in.readString();
        if (options == null) {
            options = new ArrayList<ObjectValidationWaiverOptionDetails1>();
        }
        in.readTypedList(options, ObjectValidationWaiverOptionDetails1.CREATOR);
        primaryOptionValue = in.readString();
        // Comes back null when null was written, so a waiver with nothing chosen survives the
        // round trip.
        selectedOption = in.readParcelable(ObjectValidationWaiverSelectedOptionDetails1.class.getClassLoader());
        uri = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeTypedList(options);
        dest.writeString(primaryOptionValue);
        dest.writeParcelable(selectedOption, flags);
        dest.writeString(uri);
    }
}
