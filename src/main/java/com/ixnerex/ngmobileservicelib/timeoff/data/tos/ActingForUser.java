/*
 * Names the user on whose behalf an approval action was taken, as display text, slug and uri. It
 * is bound from JSON and passed through a Parcel. The fields are public and can also be reached
 * through getters and setters, which read and write the same fields.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.TypedParcelCreator;
import java.io.Serializable;

/**
 * The user on whose behalf an approval action was taken.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActingForUser implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<ActingForUser> CREATOR = new TypedParcelCreator(20);
    public String displayText;
    public String slug;
    public String uri;

    public ActingForUser() {
    }

    public ActingForUser(Parcel in, int flags) {
        // Values are read as tagged strings in the order displayText, slug, uri, which is the
        // order writeToParcel writes them. Since all three are strings, a reordering would swap
        // values silently rather than fail.
        displayText = (String) in.readValue(ActingForUser.class.getClassLoader());
        slug = (String) in.readValue(ActingForUser.class.getClassLoader());
        uri = (String) in.readValue(ActingForUser.class.getClassLoader());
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
