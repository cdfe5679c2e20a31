/*
 * Holds one booking choice of a time-off day: display text, relative duration URI, a
 * CalendarDayDuration1, and whether it is selected or read-only. Jackson fills it or it is carried
 * in a Parcel. writeToParcel writes the five values in order, with the booleans boxed by
 * writeValue. The Parcel constructor reads them back in that order and turns a null Boolean into
 * false.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import java.io.Serializable;

/**
 * One booking choice of a time-off day (full day, half day, none...), with its duration.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BookingDurationType implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * Built with MultiTypeParcelCreator, not the TypedParcelCreator used by most types here.
     */
    public static final Parcelable.Creator<BookingDurationType> CREATOR = new MultiTypeParcelCreator(0);
    public String displayText;
    public String relativeDurationUri;
    public CalendarDayDuration1 duration;
    public boolean isSelected;
    public boolean isReadOnly;

    public BookingDurationType() {
    }

    public BookingDurationType(Parcel in) {
        displayText = (String) in.readValue(BookingDurationType.class.getClassLoader());
        relativeDurationUri = (String) in.readValue(BookingDurationType.class.getClassLoader());
        duration = (CalendarDayDuration1) in.readValue(BookingDurationType.class.getClassLoader());
        // Booleans are boxed by writeValue and read back as Boolean; a null read falls back to
        // false, so a missing flag means neither selected nor read-only.
        Boolean isSelectedValue = (Boolean) in.readValue(BookingDurationType.class.getClassLoader());
        isSelected = isSelectedValue != null ? isSelectedValue : false;
        Boolean isReadOnlyValue = (Boolean) in.readValue(BookingDurationType.class.getClassLoader());
        isReadOnly = isReadOnlyValue != null ? isReadOnlyValue : false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayText);
        dest.writeValue(relativeDurationUri);
        dest.writeValue(duration);
        dest.writeValue(isSelected);
        dest.writeValue(isReadOnly);
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getRelativeDurationUri() {
        return relativeDurationUri;
    }

    public void setRelativeDurationUri(String relativeDurationUri) {
        this.relativeDurationUri = relativeDurationUri;
    }
}
