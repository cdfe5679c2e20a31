/*
 * Records who took an approval action: a display text, the user who acted, the user acted for, and
 * an AuthorityType. Each of these may be null, and Jackson or a Parcel fills them. writeToParcel
 * writes the four as values in that order, each nested object writing its own contents. The
 * (Parcel, int) constructor casts them back in the same order through this class's loader.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.TypedParcelCreator;
import java.io.Serializable;

/**
 * Who took an approval action: display text, the acting user, the user acted for and the authority type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Authority implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<Authority> CREATOR = new TypedParcelCreator(27);
    public String displayText;
    public ActingUser actingUser;
    public ActingForUser actingForUser;
    public AuthorityType authorityType;

    public Authority() {
    }

    public Authority(Parcel in, int flags) {
        // Each cast depends on the slot's position: reading actingUser and actingForUser in
        // another order than they were written would cast one object to the wrong type and fail.
        displayText = (String) in.readValue(Authority.class.getClassLoader());
        actingUser = (ActingUser) in.readValue(Authority.class.getClassLoader());
        actingForUser = (ActingForUser) in.readValue(Authority.class.getClassLoader());
        authorityType = (AuthorityType) in.readValue(Authority.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null displayText or null nested object is written as null and restored as null.
        dest.writeValue(displayText);
        dest.writeValue(actingUser);
        dest.writeValue(actingForUser);
        dest.writeValue(authorityType);
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public ActingUser getActingUser() {
        return actingUser;
    }

    public void setActingUser(ActingUser actingUser) {
        this.actingUser = actingUser;
    }

    public ActingForUser getActingForUser() {
        return actingForUser;
    }

    public void setActingForUser(ActingForUser actingForUser) {
        this.actingForUser = actingForUser;
    }

    public AuthorityType getAuthorityType() {
        return authorityType;
    }

    public void setAuthorityType(AuthorityType authorityType) {
        this.authorityType = authorityType;
    }
}
