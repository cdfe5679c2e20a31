/*
 * Holds one entry with a name, uri, half-day flag, icon, date, duration and duration-type uri.
 * Jackson fills it from JSON and skips unknown properties, and it can also be Java-serialized or
 * passed between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must use the same field order: date, icon, half-day flag, name, uri,
 * durationTypeUri, duration. The nested Icon keeps the same rule, with displayText written and
 * read before uri.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Holidays implements Serializable, Parcelable
{
    private static final long serialVersionUID = 1L;

    private String name;
    private String uri;
    private boolean isHalfDay;
    private Icon icon;
    private IxnerexDate date;
    /**
     * Unlike the private fields, duration and durationTypeUri are public and have no accessors,
     * but both still travel through the parcel.
     */
    public CalendarDayDuration1 duration;
    
    public String durationTypeUri;
    
    public String getName()
    {
        return name;
    }

    public String getUri()
    {
        return uri;
    }

    public boolean isHalfDay()
    {
        return isHalfDay;
    }

    public Icon getIcon()
    {
        return icon;
    }

    public IxnerexDate getDate()
    {
        return date;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setDate(IxnerexDate date)
    {
        this.date = date;
    }

    public void setIcon(Icon icon)
    {
        this.icon = icon;
    }

    /**
     * Jackson reads setHalfDay as property halfDay and setIsHalfDay as property isHalfDay, so
     * either JSON key sets this same field.
     */
    public void setHalfDay(boolean isHalfDay)
    {
        this.isHalfDay = isHalfDay;
    }

    public void setUri(String uri)
    {
        this.uri = uri;
    }

    /**
     * Icon is parcelled on its own through writeParcelable, so its two strings are nested inside
     * the Holidays parcel at the icon position.
     */
    public static class Icon implements Serializable, Parcelable
    {
        private static final long serialVersionUID = 1L;

        private String uri;
        private String displayText;

        public String getUri()
        {
            return uri;
        }

        public String getDisplayText()
        {
            return displayText;
        }

        public void setUri(String uri)
        {
            this.uri = uri;
        }

        public void setDisplayText(String displayText)
        {
            this.displayText = displayText;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags)
        {
            dest.writeString(displayText);
            dest.writeString(uri);

        }

        public static final Parcelable.Creator<Icon> CREATOR = new HolidayIconCreator();

        /**
         * The flags argument is ignored; this only delegates to the private reader, so both
         * constructors give the same result.
         */
        public Icon(Parcel in, int flags)
        {
            this(in);
        }

        private Icon(Parcel in){
            this.displayText = in.readString();
            this.uri = in.readString();
        }
        
        public Icon() {
		}
    }

    public void setIsHalfDay(boolean isHalfDay)
    {
        this.isHalfDay = isHalfDay;
    }

    /*******************************************************************************************************************
     * Implementation of Parcelable
     ******************************************************************************************************************/
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        // writeParcelable stores a marker for a null value, so a null date, icon or duration comes
        // back as null and does not shift the fields after it.
        dest.writeParcelable(date, flags);
        dest.writeParcelable(icon, flags);
        // The flag is stored as 1 or 0 and read back as "== 1", so any other int reads as false.
        dest.writeInt(isHalfDay ? 1 : 0);
        dest.writeString(name);
        dest.writeString(uri);
        dest.writeString(durationTypeUri);
        dest.writeParcelable(duration, flags);
    }

    public static final Parcelable.Creator<Holidays> CREATOR = new MultiTypeParcelCreator(9);

    public Holidays(Parcel in, int flags)
    {
        this(in);
    }

    private Holidays(Parcel in)
    {
        // The class loader lets readParcelable resolve the class that writeParcelable recorded for
        // this slot.
        date = in.readParcelable(IxnerexDate.class.getClassLoader());
        icon = in.readParcelable(Icon.class.getClassLoader());
        isHalfDay = in.readInt() == 1;
        name = in.readString();
        uri = in.readString();
        durationTypeUri = in.readString();
        duration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
    }

	public Holidays() {
	}

}
