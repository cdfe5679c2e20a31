package com.ixnerex.ngmobileservicelib.activity.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.android.gms.common.internal.ActivityParcelCreatorByType;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;

/**
 * The type Activity reference.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("serial")
public class ActivityReference1 implements Serializable, Parcelable, DisplayableName {

    public String displayText;
    public String uri;
    public String name;

    /**
     * Instantiates a new Activity reference from a parcel; used by the parcel creator.
     */
    public ActivityReference1(Parcel in, int unused) {
        // The int only tells this public constructor apart from the private one. Its value is
        // ignored.
        this(in);
    }

    /**
     * Instantiates a new Activity reference.
     */
    public ActivityReference1() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: displayText, uri, name. Changing one
     * order without the other silently swaps values between fields.
     */
    private ActivityReference1(Parcel in) {
        displayText = in.readString();
        uri = in.readString();
        name = in.readString();
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A fixed value, so Java serialization does not derive a version from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The constant CREATOR.
     */
    public static final Parcelable.Creator<ActivityReference1> CREATOR = new
            ActivityParcelCreatorByType(1);


    /**
     * Returns the display text.
     *
     * @see #getDisplayText
     */
    @Override
    public String getDisplayText() {
        return displayText;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the private Parcel constructor. Null strings are written as null
        // and read back as null, so any field may be null.
        dest.writeString(displayText);
        dest.writeString(uri);
        dest.writeString(name);

    }

    /**
     * The Class Keys.
     */
    public class Keys {

        /**
         * The constant ACTIVITIES.
         */
        public static final String ACTIVITIES = "Activities";
    }
}
