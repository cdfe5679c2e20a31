/*
 * Holds a user reference as five strings, moves it as JSON or as a Parcelable, and gives
 * expression code a map of all five. Only uri and displayText have getters; the other three are
 * read as public fields or through getMap.
 */
package com.ixnerex.ngmobileservicelib.common.expressionbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A user reference: uri, display text, name, login name and slug.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public String uri;
    public String displayText;
    public String loginName;
    public String name;
    public String slug;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * A new HashMap per call; null fields stay in it as null values, since HashMap accepts them,
     * so every key is always present.
     */
    public Map<String, Object> getMap() {
        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uri", uri);
        map.put("displayText", displayText);
        map.put("loginName", loginName);
        map.put("name", name);
        map.put("slug", slug);
        return map;
    }

    public User() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them; since all are strings, a
     * change of order on one side would mix values rather than fail.
     */
    protected User(final Parcel in) {
        uri = in.readString();
        displayText = in.readString();
        loginName = in.readString();
        name = in.readString();
        slug = in.readString();
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        public User createFromParcel(final Parcel in) {
            return new User(in);
        }

        public User[] newArray(final int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(uri);
        out.writeString(displayText);
        out.writeString(loginName);
        out.writeString(name);
        out.writeString(slug);
    }
}
