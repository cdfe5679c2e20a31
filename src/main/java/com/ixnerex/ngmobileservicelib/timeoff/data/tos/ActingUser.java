/*
 * Names the user who took an approval action, with the same three fields and Parcel layout as
 * ActingForUser. It is bound from JSON with unknown properties ignored. The public fields and the
 * getter and setter pairs share the same storage.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.TypedParcelCreator;
import java.io.Serializable;

/**
 * The user who took an approval action.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActingUser implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * The creator comes from TypedParcelCreator in the objectextension package instead of being
     * declared inline.
     */
    public static final Parcelable.Creator<ActingUser> CREATOR = new TypedParcelCreator(21);
    public String displayText;
    public String slug;
    public String uri;

    public ActingUser() {
    }

    public ActingUser(Parcel in, int flags) {
        // Values come back in write order, displayText then slug then uri, and a null written for
        // a field reads back as null.
        displayText = (String) in.readValue(ActingUser.class.getClassLoader());
        slug = (String) in.readValue(ActingUser.class.getClassLoader());
        uri = (String) in.readValue(ActingUser.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayText);
        dest.writeValue(slug);
        dest.writeValue(uri);
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
