/*
 * Holds one error message with its tag, timestamp and URI, and moves it between Android components
 * either as a Parcel or through Java serialization.
 */
package com.ixnerex.ngmobileservicelib.error.tos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ErrorMessageObject implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the Parcel constructor, and
     * to allocate typed arrays.
     */
    public static final Creator<ErrorMessageObject> CREATOR = new Creator<ErrorMessageObject>() {

        @Override
        public ErrorMessageObject createFromParcel(Parcel source) {
            return new ErrorMessageObject(source);
        }

        @Override
        public ErrorMessageObject[] newArray(int size) {
            return new ErrorMessageObject[size];
        }
    };

    public String errorMessageText;

    public String errorTag;

    public long errorTimeStamp;

    public String uri;

    public ErrorMessageObject() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them (text, tag, timestamp, uri);
     * changing one order without the other assigns values to the wrong fields.
     */
    public ErrorMessageObject(Parcel source) {
        errorMessageText = source.readString();
        errorTag = source.readString();
        errorTimeStamp = source.readLong();
        uri = source.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorMessageText);
        dest.writeString(errorTag);
        dest.writeLong(errorTimeStamp);
        dest.writeString(uri);
    }

    public class Keys {
        public static final String ERROR_MESSAGE_KEY = "errormessagekey";
    }
}
