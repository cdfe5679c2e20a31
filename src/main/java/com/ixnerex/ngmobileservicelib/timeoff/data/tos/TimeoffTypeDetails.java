package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Equality and hashing rest only on uri, so lists and sets treat two entries with the same uri as
 * one type.
 */
@JsonIgnoreProperties ( ignoreUnknown = true)
public class TimeoffTypeDetails implements Serializable, Parcelable {


    private static final long serialVersionUID = 1L;

    public String             description;

    public String             displayText;

    // Boxed, so a missing JSON value stays null; isEnabled and the parcel writer both treat null
    // as disabled.
    public Boolean            enabled;

    public String             minimumTimeOffIncrementPolicyUri;

    public PayCode            payCode;

    public String             slug;

    public String             startEndTimeSpecificationRequirementUri;

    public String             timeOffBalanceTrackingOptionUri;

    public String             timeOffDisplayFormatUri;

    public String             uri;

    public boolean            isSelected;

    public TimeOffNoticeDetails           timeOffNotice;

    public boolean            isHolidayTimeOffType;

    // Kind 29 has no case of its own in MultiTypeParcelCreator and lands in its default branch,
    // which builds this class.
    public static final Parcelable.Creator<TimeoffTypeDetails> CREATOR   = new MultiTypeParcelCreator(29);

    public String             measurementUnitUri;

    /**
     * Constructor
     */
    public TimeoffTypeDetails() {
    }


    /**
     *
     * @param in Parcel to be de-serialized .
     */
    public TimeoffTypeDetails( Parcel in ) {
        // Read order must mirror writeToParcel: description, display text, enabled flag, four URIs
        // and slug, payCode, display format URI, holiday flag, notice, measurement unit URI.
        this.description = in.readString();
        this.displayText = in.readString();
        // Stored as an int, 1 for true; any other value reads back as false, never null.
        this.enabled = in.readInt() == 1;
        this.minimumTimeOffIncrementPolicyUri = in.readString();
        this.slug = in.readString();
        this.startEndTimeSpecificationRequirementUri = in.readString();
        this.timeOffBalanceTrackingOptionUri = in.readString();
        this.uri = in.readString();
        // payCode sits between uri and timeOffDisplayFormatUri in the stream; moving it on one
        // side only shifts every later field.
        this.payCode = in.readParcelable( PayCode.class.getClassLoader() );
        this.timeOffDisplayFormatUri = in.readString();
        // Same 1 or 0 encoding as the enabled flag.
        this.isHolidayTimeOffType = in.readInt() == 1;
        this.timeOffNotice = in.readParcelable( TimeOffNoticeDetails.class.getClassLoader() );
        this.measurementUnitUri = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     *
     * @param o time-off type details compared to the current one; the comparison is made on their unique resource identifiers.
     * @return true if the unique resource identifiers are equal, false otherwise.
     */
    @Override
    public boolean equals( Object o ) {

        if ( !( o instanceof TimeoffTypeDetails ) ) {
            return false;
        }
        TimeoffTypeDetails timeOffTypeDetails = (TimeoffTypeDetails) o;

        return this.getUri() == null ? timeOffTypeDetails.getUri() == null : this.getUri().equals( timeOffTypeDetails.getUri() );

    }

    /**
     * @return the description of the time-off type.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the display text of the time-off type.
     */
    public String getDisplayText() {
        return displayText;
    }

    public String getMeasurementUnitUri() {
        return this.measurementUnitUri;
    }

    /**
     * @return the minimum time-off increment policy URI of the time-off type.
     */
    public String getMinimumTimeOffIncrementPolicyUri() {
        return minimumTimeOffIncrementPolicyUri;
    }

    /**
     * @return the pay code of the time-off type.
     */
    public PayCode getPayCode() {
        return payCode;
    }

    /**
     * @return the slug of the time-off type.
     */
    public String getSlug() {
        return slug;
    }

    /**
     * @return the start/end time specification requirement URI of the time-off type.
     */
    public String getStartEndTimeSpecificationRequirementUri() {
        return startEndTimeSpecificationRequirementUri;
    }

    /**
     * @return the balance tracking option URI of the time-off type.
     */
    public String getTimeOffBalanceTrackingOptionUri() {
        return timeOffBalanceTrackingOptionUri;
    }

    /**
     * @return the display format URI of the time-off type.
     */
    public String getTimeOffDisplayFormatUri() {
        return timeOffDisplayFormatUri;
    }

    /**
     * @return the unique resource identifier of the time-off type.
     */
    public String getUri() {
        return uri;
    }

    /**
     *
     * @return Computes a hashCode for the object, to support hash-based collections.
     */
    @Override
    public int hashCode() {
        // Uses the same field as equals, so objects that compare equal also hash alike.
        return uri == null ? 0 : uri.hashCode();
    }

    /**
     *
     * @return Checks if the current timeoff is enabled or not.
     */
    public boolean isEnabled() {
        // Null counts as disabled, the same as false.
        return enabled != null && enabled;
    }

    /**
     *
     * @param description Sets the description of the timeoff resource.
     */
    public void setDescription( String description ) {
        this.description = description;
    }

    /**
     *
     * @param displayText Sets the displayText of the timeoff resource.
     */
    public void setDisplayText( String displayText ) {
        this.displayText = displayText;
    }

    /**
     *
     * @param enabled Sets whether the timeoff type is enabled.
     */
    public void setEnabled( boolean enabled ) {
        // Takes a primitive, so once set through here the field can no longer be null.
        this.enabled = enabled;
    }

    public void setMeasurementUnitUri( String measurementUnitUri ) {
        this.measurementUnitUri = measurementUnitUri;
    }

    /**
     *
     * @param minimumTimeOffIncrementPolicyUri Sets the minimumTimeOffIncrementPolicyUri of the timeoff resource.
     */
    public void setMinimumTimeOffIncrementPolicyUri( String minimumTimeOffIncrementPolicyUri ) {
        this.minimumTimeOffIncrementPolicyUri = minimumTimeOffIncrementPolicyUri;
    }

    /**
     *
     * @param payCode Sets the payCode of the timeoff resource.
     */
    public void setPayCode( PayCode payCode ) {
        this.payCode = payCode;
    }

    /**
     *
     * @param slug Sets the slug of the timeoff resource.
     */
    public void setSlug( String slug ) {
        this.slug = slug;
    }

    /**
     *
     * @param startEndTimeSpecificationRequirementUri Sets the startEndTimeSpecificationRequirementUri of the timeoff resource.
     */
    public void setStartEndTimeSpecificationRequirementUri( String startEndTimeSpecificationRequirementUri ) {
        this.startEndTimeSpecificationRequirementUri = startEndTimeSpecificationRequirementUri;
    }

    /**
     *
     * @param timeOffBalanceTrackingOptionUri Sets the timeOffBalanceTrackingOptionUri of the timeoff resource.
     */
    public void setTimeOffBalanceTrackingOptionUri( String timeOffBalanceTrackingOptionUri ) {
        this.timeOffBalanceTrackingOptionUri = timeOffBalanceTrackingOptionUri;
    }

    /**
     *
     * @param timeOffDisplayFormatUri Sets the timeOffDisplayFormatUri of the timeoff resource.
     */
    public void setTimeOffDisplayFormatUri( String timeOffDisplayFormatUri ) {
        this.timeOffDisplayFormatUri = timeOffDisplayFormatUri;
    }

    /**
     *
     * @param uri Sets the Unique Resource Indicator of the timeoff resource.
     */
    public void setUri( String uri ) {
        this.uri = uri;
    }

    // Field order here is the parcel format; keep it in step with the Parcel constructor.
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.description );
        dest.writeString( this.displayText );
        Boolean enabled = this.enabled;
        // A null flag is written as 0, so after a round trip it comes back as false rather than
        // null.
        dest.writeInt( enabled != null && enabled.booleanValue() ? 1 : 0 );
        dest.writeString( this.minimumTimeOffIncrementPolicyUri );
        dest.writeString( this.slug );
        dest.writeString( this.startEndTimeSpecificationRequirementUri );
        dest.writeString( this.timeOffBalanceTrackingOptionUri );
        dest.writeString( this.uri );
        dest.writeParcelable( this.payCode, flags );
        dest.writeString( this.timeOffDisplayFormatUri );
        dest.writeInt( this.isHolidayTimeOffType ? 1 : 0 );
        dest.writeParcelable( this.timeOffNotice , flags );
        dest.writeString( this.measurementUnitUri );
    }


    // Pay code attached to a time-off type; it is parcelled as three strings in the order
    // displayText, name, uri.
    public static class PayCode implements Serializable, Parcelable {


        private static final long         serialVersionUID = 1L;

        public String                     displayText;

        public String                     name;

        public String                     uri;

        public static final Parcelable.Creator<PayCode> CREATOR          = new PayCodeCreator();

        /**
         * Public single-argument constructor; reads fields in the same order writeToParcel writes
         * them.
         */
        public PayCode( Parcel in ) {
            this.displayText = in.readString();
            this.name = in.readString();
            this.uri = in.readString();

        }

        public PayCode() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * @return the display text of the pay code.
         */
        public String getDisplayText() {
            return displayText;
        }

        /**
         * @return the name of the pay code.
         */
        public String getName() {
            return name;
        }

        /**
         * @return the uri of the pay code.
         */
        public String getUri() {

            return uri;
        }

        /**
         *
         * @param displayText Sets the displayText portion of timeoff resource.
         */
        public void setDisplayText( String displayText ) {
            this.displayText = displayText;
        }

        /**
         *
         * @param name Sets the name portion of timeoff resource.
         */
        public void setName( String name ) {
            this.name = name;
        }

        /**
         *
         * @param uri Sets the uri portion of timeoff resource.
         */
        public void setUri( String uri ) {
            this.uri = uri;
        }

        /**
         * Order must match the Parcel constructor: displayText, name, uri.
         */
        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            dest.writeString( this.displayText );
            dest.writeString( this.name );
            dest.writeString( this.uri );
        }


    }


}
