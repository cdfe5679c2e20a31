/*
 * Pairs a key uri with a nested Value whose four fields carry the value as text, number, uri or
 * boolean, for JSON through Jackson and for parceling. The outer object parcels keyUri and then
 * hands the nested Value to writeParcelable, which calls Value's own writeToParcel; reading goes
 * back through Value.CREATOR.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One key, named by its uri, and its value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyValues implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public String keyUri;
    public Value value;

    public KeyValues() {
    }

    /**
     * A null value was written as a null parcelable and reads back as null here.
     */
    protected KeyValues(final Parcel in) {
        keyUri = in.readString();
        value = in.readParcelable(Value.class.getClassLoader());
    }

    public static final Parcelable.Creator<KeyValues> CREATOR = new Parcelable.Creator<KeyValues>() {
        public KeyValues createFromParcel(final Parcel in) {
            return new KeyValues(in);
        }

        public KeyValues[] newArray(final int size) {
            return new KeyValues[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(keyUri);
        out.writeParcelable(value, flags);
    }

    /**
     * The value: text, a number, a uri, or a boolean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Value implements Serializable, Parcelable {
        private static final long serialVersionUID = 1L;

        public String text;
        /**
         * number is kept as a String, so its digits pass through unchanged, with no rounding by a
         * floating-point type.
         */
        public String number;
        public String uri;
        /**
         * bool is a boxed Boolean so it can be null when no boolean was given, which is why it
         * goes through writeValue and readValue rather than a primitive read.
         */
        public Boolean bool;

        public Value() {
        }

        protected Value(final Parcel in) {
            text = in.readString();
            number = in.readString();
            uri = in.readString();
            bool = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        public static final Parcelable.Creator<Value> CREATOR = new Parcelable.Creator<Value>() {
            public Value createFromParcel(final Parcel in) {
                return new Value(in);
            }

            public Value[] newArray(final int size) {
                return new Value[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            out.writeString(text);
            out.writeString(number);
            out.writeString(uri);
            out.writeValue(bool);
        }
    }
}
