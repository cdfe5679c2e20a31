/*
 * Holds the outcome of a validation run, a list of messages plus the time it ran, so that Jackson
 * can build it from JSON, Java serialization can store it, and a Parcel can carry it between
 * Android components. The parcel constructor and writeToParcel must handle the same fields in the
 * same order: the list first, then the time.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectValidationResult1 implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until it is set or read from a parcel; a parcel read always leaves it non-null.
     */
    public ArrayList<ObjectValidationMessage1> validationMessages;
    public DateTimeUtc1 validationTime;

    public static final Creator<ObjectValidationResult1> CREATOR = new Creator<ObjectValidationResult1>() {
        @Override
        public ObjectValidationResult1 createFromParcel(Parcel in) {
            return new ObjectValidationResult1(in);
        }

        @Override
        public ObjectValidationResult1[] newArray(int size) {
            return new ObjectValidationResult1[size];
        }
    };

    public ObjectValidationResult1() {

    }

    public ObjectValidationResult1(Parcel in) {
        if (validationMessages == null) {
            validationMessages = new ArrayList<ObjectValidationMessage1>();
        }
        // readTypedList fills the list passed in rather than returning one, so a list must exist
        // before the call; a null list written by writeTypedList comes back empty.
        in.readTypedList(validationMessages, ObjectValidationMessage1.CREATOR);
        validationTime = in.readParcelable(DateTimeUtc1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(validationMessages);
        dest.writeParcelable(validationTime, flags);
    }

    public class Keys {
        public static final String TIME_PUNCH_URI = "BraroTecUri";
        public static final String MOST_RECENT_VALIDATION_RESULT = "MostRecentValidationResult";
    }
}
