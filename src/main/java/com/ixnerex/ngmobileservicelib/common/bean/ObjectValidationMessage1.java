/*
 * Holds one validation message with its nested waiver, attribute values, object uris and keyed
 * details. It moves as JSON or as a Parcelable, and SeverityComparator orders lists of messages by
 * severity. Parceling writes nine fields in a fixed order that the Parcel constructor repeats:
 * four strings, the waiver parcelable, two typed lists around a string list, then the script uri.
 * The severity constants are the values the comparator checks; any other severity ranks last.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * One message of a validation result: its text, severity, failure uri and, when the rule allows
 * it, the waiver the user may answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectValidationMessage1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public static final String SEVERITY_ERROR = "urn:ixnerex:severity:error";
    public static final String SEVERITY_WARNING = "urn:ixnerex:severity:warning";
    public static final String SEVERITY_INFORMATION = "urn:ixnerex:severity:information";

    public String displayText;
    public String failureUri;
    public String severity;
    public String uri;
    public ObjectValidationWaiverDetails1 waiver;
    public ArrayList<SettingsValue2> attributes;
    public ArrayList<String> objectUris;
    /** The message's keyed details (its date, related objects, attributes), as scripts return them. */
    public ArrayList<KeyValue> keyValues;
    /** The client validation script that produced the message; none for the server's messages. */
    public String generatedByScriptUri;

    public ObjectValidationMessage1() {
    }

    /**
     * Lists read back through createTypedArrayList and createStringArrayList come out null, not
     * empty, when null was written, so readers must check for null.
     */
    protected ObjectValidationMessage1(final Parcel in) {
        displayText = in.readString();
        failureUri = in.readString();
        severity = in.readString();
        uri = in.readString();
        waiver = in.readParcelable(ObjectValidationWaiverDetails1.class.getClassLoader());
        attributes = in.createTypedArrayList(SettingsValue2.CREATOR);
        objectUris = in.createStringArrayList();
        keyValues = in.createTypedArrayList(KeyValue.CREATOR);
        generatedByScriptUri = in.readString();
    }

    public static final Parcelable.Creator<ObjectValidationMessage1> CREATOR = new Parcelable.Creator<ObjectValidationMessage1>() {
        public ObjectValidationMessage1 createFromParcel(final Parcel in) {
            return new ObjectValidationMessage1(in);
        }

        public ObjectValidationMessage1[] newArray(final int size) {
            return new ObjectValidationMessage1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(displayText);
        out.writeString(failureUri);
        out.writeString(severity);
        out.writeString(uri);
        out.writeParcelable(waiver, flags);
        out.writeTypedList(attributes);
        out.writeStringList(objectUris);
        out.writeTypedList(keyValues);
        out.writeString(generatedByScriptUri);
    }

    /**
     * One key of a message, named by its uri, and its value.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class KeyValue implements Serializable, Parcelable {
        private static final long serialVersionUID = 1L;

        public String keyUri;
        public SettingsValue2 value;

        public KeyValue() {
        }

        /**
         * Reads keyUri and then the SettingsValue2, rebuilt with SettingsValue2's class loader, in
         * the order writeToParcel below writes them.
         */
        protected KeyValue(final Parcel in) {
            keyUri = in.readString();
            value = in.readParcelable(SettingsValue2.class.getClassLoader());
        }

        public static final Parcelable.Creator<KeyValue> CREATOR = new Parcelable.Creator<KeyValue>() {
            public KeyValue createFromParcel(final Parcel in) {
                return new KeyValue(in);
            }

            public KeyValue[] newArray(final int size) {
                return new KeyValue[size];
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
    }

    /**
     * Errors first, then warnings, then information and anything else.
     */
    public static class SeverityComparator implements Comparator<ObjectValidationMessage1> {
        @Override
        public int compare(ObjectValidationMessage1 first, ObjectValidationMessage1 second) {
            // Ranks run only from 0 to 2, so the difference lies between -2 and 2 and cannot
            // overflow; for example an error against an information message gives 0 - 2 = -2,
            // which puts the error first.
            return rank(first) - rank(second);
        }

        private static int rank(ObjectValidationMessage1 message) {
            // A null message or a null severity becomes an empty string, which matches neither
            // constant and so ranks 2, beside information messages.
            String severity = message == null || message.severity == null ? "" : message.severity;
            if (severity.equals(SEVERITY_ERROR)) {
                return 0;
            }
            if (severity.equals(SEVERITY_WARNING)) {
                return 1;
            }
            // Information and any unrecognised severity share rank 2, so they compare as equal and
            // a stable sort such as Collections.sort keeps their existing order.
            return 2;
        }
    }
}
