/*
 * Carries a display text, slug, URI and name as plain strings, exposes the display text through
 * DisplayableName, and moves across Android parcels. Unlike the other beans here it does not
 * implement Serializable. Both parcel methods handle the strings in the order displayText, slug,
 * uri, name.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseReference1AndTargetParameter1 implements Parcelable,
        DisplayableName {
    public String displayText;
    public String slug;
    public String uri;
    public String name;

    public BaseReference1AndTargetParameter1() {}

    /**
     * Reads the strings in the order writeToParcel writes them, and any null string comes back as
     * null.
     */
    public BaseReference1AndTargetParameter1(Parcel in) {

        displayText = in.readString();
        slug = in.readString();
        uri = in.readString();
        name = in.readString();
    }

    public static final Creator<BaseReference1AndTargetParameter1> CREATOR = new Creator<BaseReference1AndTargetParameter1>() {
        @Override
        public BaseReference1AndTargetParameter1 createFromParcel(Parcel in) {
            return new BaseReference1AndTargetParameter1(in);
        }

        @Override
        public BaseReference1AndTargetParameter1[] newArray(int size) {
            return new BaseReference1AndTargetParameter1[size];
        }
    };

    @Override
    public String getDisplayText() {
        return displayText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(slug);
        dest.writeString(uri);
        dest.writeString(name);
    }
}
