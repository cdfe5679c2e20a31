/*
 * Stores the approval status reference the service sends: display text, URI and slug. It carries
 * these through a Parcel by writing the three strings with writeValue and reading them back in the
 * same order.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.TypedParcelCreator;
import java.io.Serializable;

/**
 * Approval status reference as the service sends it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalStatus1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * Built from TypedParcelCreator like the other status types, unlike ApprovalDetails1, which
     * holds this type but has its own inline creator.
     */
    public static final Parcelable.Creator<ApprovalStatus1> CREATOR = new TypedParcelCreator(25);
    public String displayText;
    public String uri;
    public String slug;

    public ApprovalStatus1() {
    }

    public ApprovalStatus1(Parcel in, int flags) {
        // The read order is displayText, uri, slug, matching writeToParcel.
        displayText = (String) in.readValue(ApprovalStatus1.class.getClassLoader());
        uri = (String) in.readValue(ApprovalStatus1.class.getClassLoader());
        slug = (String) in.readValue(ApprovalStatus1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a null value and restored as null.
        dest.writeValue(displayText);
        dest.writeValue(uri);
        dest.writeValue(slug);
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

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
