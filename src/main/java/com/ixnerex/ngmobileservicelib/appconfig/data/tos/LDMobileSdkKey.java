/*
 * Carries a mobile SDK key and a tenant slug, mapped from JSON by Jackson with unknown properties
 * skipped, and passed between Android components as a Parcelable.
 */
package com.ixnerex.ngmobileservicelib.appconfig.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LDMobileSdkKey implements Parcelable {
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;

    public String ldMobileSdkKey;
    public String tenantSlug;

    // ParcelCreator's kind 1, on this class alone.
    public static final Creator<LDMobileSdkKey> CREATOR = new Creator<LDMobileSdkKey>() {
        @Override
        public LDMobileSdkKey createFromParcel(Parcel parcel) {
            return new LDMobileSdkKey(parcel);
        }

        @Override
        public LDMobileSdkKey[] newArray(int size) {
            return new LDMobileSdkKey[size];
        }
    };

    public LDMobileSdkKey() {
    }

    /**
     * Reads in the same order writeToParcel writes, key then slug; changing the order on one side
     * alone would swap the two values.
     */
    public LDMobileSdkKey(Parcel in) {
        ldMobileSdkKey = in.readString();
        tenantSlug = in.readString();
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ldMobileSdkKey);
        dest.writeString(tenantSlug);
    }
}
