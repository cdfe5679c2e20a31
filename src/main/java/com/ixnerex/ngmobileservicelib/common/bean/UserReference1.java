/*
 * Holds a reference to a user, filled from JSON by Jackson or rebuilt from a parcel, with getters
 * and setters for its four strings. Identity rests on uri alone: equals and hashCode both ignore
 * displayText, loginName and slug. The object therefore behaves consistently as a hash key as long
 * as uri is not changed while it is stored. The parcel format is the four strings in the order
 * writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Reference to a User.
 *
 * @see java.io.Serializable
 * @see com.fasterxml.jackson.annotation
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserReference1 implements Serializable, Parcelable, DisplayableName {

    private static final long serialVersionUID = 1L;

    /**
     * The text to be displayed in user interfaces.
     */
    public String displayText;

    /**
     * The uri of the target object.
     */
    public String uri;

    /**
     * The login name (not display name) of the user being retrieved.
     */
    public String loginName;

    /**
     * The user's slug.
     */
    public String slug;

    public static final Creator<UserReference1> CREATOR = new Creator<UserReference1>() {

        @Override
        public UserReference1 createFromParcel(Parcel source) {
            return new UserReference1(source, 0);
        }

        @Override
        public UserReference1[] newArray(int size) {
            return new UserReference1[size];
        }
    };

    /**
     * The flags argument is never read. This public form only forwards to the private reader, and
     * CREATOR always passes 0.
     */
    public UserReference1(Parcel parcel, int flags) {
        this(parcel);
    }

    public UserReference1() {
        super();
    }

    private UserReference1(Parcel parcel) {
        super();
        this.displayText = parcel.readString();
        this.uri = parcel.readString();
        this.loginName = parcel.readString();
        this.slug = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object objectToCompare) {
        // Two references are equal when both uris are null or the uris are equal strings. For
        // example, two users with uri "u1" but different display texts compare equal, while a null
        // uri never equals a non-null one.
        return objectToCompare instanceof UserReference1
                && (uri == null
                && ((UserReference1) objectToCompare).uri == null || uri != null
                && uri.equals(((UserReference1) objectToCompare).uri));
    }

    @Override
    public String getDisplayText() {
        return displayText;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getSlug() {
        return slug;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public int hashCode() {
        return uri == null ? 0 : uri.hashCode();
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(uri);
        dest.writeString(loginName);
        dest.writeString(slug);

    }

}
