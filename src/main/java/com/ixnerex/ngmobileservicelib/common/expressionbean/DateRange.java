/*
 * Holds a date range made of a relative-range URI, an as-of date, and start and end dates, any of
 * which may be null. Jackson reads it from JSON and skips unknown keys. It can also be
 * Java-serialized or passed between Android components as a Parcelable. getMap flattens it into a
 * nested Map, calling IxnerexDate.getMap for each date.
 */
package com.ixnerex.ngmobileservicelib.common.expressionbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DateRange implements Serializable, Parcelable
{
    private static final long serialVersionUID = 1L;

    public String relativeDateRangeUri;
    public IxnerexDate relativeDateRangeAsOfDate;
    public IxnerexDate startDate;
    public IxnerexDate endDate;

    public DateRange()
    {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: URI, as-of date, start, end.
     * Changing one side without the other misreads every later field.
     */
    private DateRange(final Parcel in)
    {
        relativeDateRangeUri = in.readString();
        relativeDateRangeAsOfDate = in.readParcelable(IxnerexDate.class.getClassLoader());
        startDate = in.readParcelable(IxnerexDate.class.getClassLoader());
        endDate = in.readParcelable(IxnerexDate.class.getClassLoader());
    }

    public static final Parcelable.Creator<DateRange> CREATOR = new Parcelable.Creator<DateRange>()
    {
        public DateRange createFromParcel(final Parcel in)
        {
            return new DateRange(in);
        }

        public DateRange[] newArray(final int size)
        {
            return new DateRange[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    public IxnerexDate getEndDate()
    {
        return endDate;
    }

    /**
     * JsonIgnore stops Jackson from treating this as a "map" property. All four keys are always
     * present. A null date maps to a null value rather than a missing key, and each non-null date
     * becomes its own nested map.
     */
    @JsonIgnore
    public Map<String, Object> getMap()
    {
        final HashMap<String, Object> map = new HashMap<String, Object>();

        map.put("startDate",
                (startDate == null) ? null : this.startDate.getMap());
        map.put("endDate", (endDate == null) ? null : this.endDate.getMap());
        map.put("relativeDateRangeUri", this.relativeDateRangeUri);
        map.put(
                "relativeDateRangeAsOfDate",
                (this.relativeDateRangeAsOfDate == null) ? null
                        : this.relativeDateRangeAsOfDate.getMap());

        return map;
    }

    public IxnerexDate getRelativeDateRangeAsOfDate()
    {
        return relativeDateRangeAsOfDate;
    }

    public String getRelativeDateRangeUri()
    {
        return relativeDateRangeUri;
    }

    public IxnerexDate getStartDate()
    {
        return startDate;
    }

    public void setEndDate(final IxnerexDate end)
    {
        this.endDate = end;
    }

    public void setRelativeDateRangeAsOfDate(final IxnerexDate asOfDate)
    {
        this.relativeDateRangeAsOfDate = asOfDate;
    }

    public void setRelativeDateRangeUri(final String relativeDateUri)
    {
        this.relativeDateRangeUri = relativeDateUri;
    }

    public void setStartDate(final IxnerexDate start)
    {
        this.startDate = start;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags)
    {
        // writeParcelable stores a null date as null, so readParcelable in the Parcel constructor
        // restores null.
        out.writeString(relativeDateRangeUri);
        out.writeParcelable(relativeDateRangeAsOfDate, flags);
        out.writeParcelable(this.startDate, flags);
        out.writeParcelable(this.endDate, flags);
    }
}
