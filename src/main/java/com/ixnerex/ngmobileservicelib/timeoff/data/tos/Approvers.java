/*
 * Describes an expected approver of a booking: display text, slug, URI and a nested ApproverType.
 * Jackson fills it or it is carried in a Parcel. The outer writeToParcel writes the three strings
 * and then the ApproverType as one value, which writes its own display text and URI inside it. The
 * (Parcel, int) constructors read them back with the same nesting and order.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.TypedParcelCreator;
import java.io.Serializable;

/**
 * An expected approver of a time-off booking.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Approvers implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<Approvers> CREATOR = new TypedParcelCreator(26);
    public String displayText;
    public String slug;
    public String uri;
    public ApproverType approverType;

    public Approvers() {
    }

    public Approvers(Parcel in, int flags) {
        displayText = (String) in.readValue(Approvers.class.getClassLoader());
        slug = (String) in.readValue(Approvers.class.getClassLoader());
        uri = (String) in.readValue(Approvers.class.getClassLoader());
        // The ApproverType comes last and is found through this class's loader; a null
        // approverType reads back as null.
        approverType = (ApproverType) in.readValue(Approvers.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // slug is written between displayText and uri here and is read in that same place.
        dest.writeValue(displayText);
        dest.writeValue(slug);
        dest.writeValue(uri);
        dest.writeValue(approverType);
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

    public ApproverType getApproverType() {
        return approverType;
    }

    public void setApproverType(ApproverType approverType) {
        this.approverType = approverType;
    }

    /**
     * Kind of approver, as a display text and URI pair; it has its own creator and parcels its two
     * strings in the order displayText, uri.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApproverType implements Serializable, Parcelable {
        private static final long serialVersionUID = 1L;
        /**
         * The creator is a separate ApproverTypeCreator class rather than the TypedParcelCreator
         * used by the outer type.
         */
        public static final Parcelable.Creator<ApproverType> CREATOR = new ApproverTypeCreator();
        public String displayText;
        public String uri;

        public ApproverType() {
        }

        public ApproverType(Parcel in, int flags) {
            // Reads must stay in the order of writeToParcel below: displayText, then uri.
            displayText = (String) in.readValue(ApproverType.class.getClassLoader());
            uri = (String) in.readValue(ApproverType.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
}
