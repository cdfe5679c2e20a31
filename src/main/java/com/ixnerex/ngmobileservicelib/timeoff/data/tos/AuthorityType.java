/*
 * Holds the kind of authority behind an approval action as a display text and URI; Jackson fills
 * it from JSON or it is carried in a Parcel.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.TypedParcelCreator;
import java.io.Serializable;

/**
 * Kind of authority behind an approval action.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthorityType implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<AuthorityType> CREATOR = new TypedParcelCreator(28);
    public String displayText;
    public String uri;

    public AuthorityType() {
    }

    public AuthorityType(Parcel in, int flags) {
        // The read order displayText, then uri, matches writeToParcel; both may be null.
        displayText = (String) in.readValue(AuthorityType.class.getClassLoader());
        uri = (String) in.readValue(AuthorityType.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each string, so readValue can return it, or null, without being told the
        // type in advance.
        dest.writeValue(displayText);
        dest.writeValue(uri);
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
