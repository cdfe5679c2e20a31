/*
 * Holds a duration as a text value, a workday value or a calendar day value, with a data type
 * string beside them, and carries it through Parcels, Java serialization and Jackson binding.
 * Jackson builds it with the no-argument constructor and setters and skips unknown JSON
 * properties. Unparcelling goes through CREATOR, which calls the public two-argument constructor.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.WorkdayDurationValue;

import java.io.Serializable;

/**
 * 
 * Duration of a time-off entry, held as text, workday or calendar day value.
 */

@JsonIgnoreProperties ( ignoreUnknown = true)
public class TimeoffDuration implements Serializable, Parcelable {


    private static final long serialVersionUID = 1L;

    private String                textValue;

    private WorkdayDurationValue  workdayDurationValue;

    private CalendarDay           calendarDayDurationValue;

    private String                dataType;

    // Kind 26 makes the shared creator call TimeoffDuration(Parcel, int) and build TimeoffDuration
    // arrays.
    public static final Parcelable.Creator<TimeoffDuration> CREATOR   = new MultiTypeParcelCreator(26);



    // Entry point used by the creator; flags is ignored and all reading is done by the private
    // constructor.
    public TimeoffDuration( Parcel in, int flags ) {
        this( in );
    }

    // Reads data type, text, workday value and calendar day value, the order writeToParcel writes
    // them; changing either order alone misreads every field after the change.
    private TimeoffDuration( Parcel in ) {
        this.dataType = in.readString();
        this.textValue = in.readString();
        this.workdayDurationValue = in.readParcelable( WorkdayDurationValue.class.getClassLoader() );
        this.calendarDayDurationValue = in.readParcelable( CalendarDay.class.getClassLoader() );
    }

    public TimeoffDuration() {
        // Default Constructor
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CalendarDay getCalendarDayDurationValue() {
        return calendarDayDurationValue;
    }

    /**
     * @return the data type of the duration value.
     */
    public String getDataType() {
        return dataType;
    }

    public String getTextValue() {
        return textValue;
    }

    public WorkdayDurationValue getWorkdayDurationValue() {
        return workdayDurationValue;
    }

    public void setCalendarDayDurationValue( CalendarDay calendarDayDurationValue ) {
        this.calendarDayDurationValue = calendarDayDurationValue;
    }

    public void setDataType( String dataType ) {
        this.dataType = dataType;
    }

    public void setTextValue( String textValue ) {
        this.textValue = textValue;
    }

    /**
     * @param workdayDurationValue the duration expressed in workdays.
     */
    public void setWorkdayDurationValue( WorkdayDurationValue workdayDurationValue ) {
        this.workdayDurationValue = workdayDurationValue;
    }

    // Each nested value is written with writeParcelable, which records its class so the
    // constructor can read it back with that class's loader.
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.dataType );
        dest.writeString( this.textValue );
        dest.writeParcelable( this.workdayDurationValue, flags );
        dest.writeParcelable( this.calendarDayDurationValue, flags );
    }

}
