/*
 * Names a service target by uri and slug, with a parameter correlation id, for JSON, Java
 * serialization and Parcels.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceTarget implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public String parameterCorrelationId;

    public String uri;

    public String slug;

    public static final Creator<ServiceTarget> CREATOR = new Creator<ServiceTarget>() {
        @Override
        public ServiceTarget createFromParcel(Parcel in) {
            return new ServiceTarget(in);
        }

        @Override
        public ServiceTarget[] newArray(int size) {
            return new ServiceTarget[size];
        }
    };

    public ServiceTarget() {

    }

    /**
     * Reads the three strings in the exact order writeToParcel writes them; null strings stay
     * null, and reordering either side would silently shuffle the id, uri and slug.
     */
    public ServiceTarget(Parcel in) {
        parameterCorrelationId = in.readString();
        uri = in.readString();
        slug = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parameterCorrelationId);
        dest.writeString(uri);
        dest.writeString(slug);
    }
}
