/*
 * Holds request values for a time-off list: page number and page size as strings, start and end
 * dates, a calendar URI, a user URI and a list of column URNs. Jackson fills it through setters
 * and skips unknown JSON properties, and it is also Serializable. Unparcelling goes through
 * CREATOR, whose kind 27 calls the public two-argument constructor.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;

import java.io.Serializable;

@JsonIgnoreProperties ( ignoreUnknown = true)
public class TimeoffRequestData implements Serializable, Parcelable {



    private static final long serialVersionUID = 1L;

    private String            pageNum;

    private String            pageSize;

    private IxnerexDate      startDate;

    private IxnerexDate      endDate;

    // Starts with thirteen column URNs, so a new instance carries all of them until setColumnURIs
    // replaces the array; an unparcelled instance instead holds whatever array was written, null
    // included.
    private String[]          columnURIs       = { "urn:ixnerex:time-off-list-column:approval-status", "urn:ixnerex:time-off-list-column:end-date",
            "urn:ixnerex:time-off-list-column:start-date", "urn:ixnerex:time-off-list-column:time-off", "urn:ixnerex:time-off-list-column:time-off-type",
            "urn:ixnerex:time-off-list-column:total-duration", "urn:ixnerex:time-off-list-column:start-day-duration",
            "urn:ixnerex:time-off-list-column:end-day-duration", "urn:ixnerex:time-off-list-column:start-day-relative-duration",
            "urn:ixnerex:time-off-list-column:end-day-relative-duration", "urn:ixnerex:time-off-list-column:time-off-display-format",
            "urn:ixnerex:time-off-list-column:total-effective-hours", "urn:ixnerex:time-off-list-column:total-effective-workdays" };


    private String            userUri;

    private String            calendarURI;


    // Kind 27 makes the shared creator call TimeoffRequestData(Parcel, int) and build
    // TimeoffRequestData arrays.
    public static final Parcelable.Creator<TimeoffRequestData> CREATOR        = new MultiTypeParcelCreator(27);

    public TimeoffRequestData( Parcel in, int flags ) {
        this( in );
    }

    // Reads calendar URI, page number, page size, start date, end date, then the column array,
    // matching writeToParcel; a new field must go in at the same position in both.
    private TimeoffRequestData( Parcel in ) {
        this.calendarURI = in.readString();
        this.pageNum = in.readString();
        this.pageSize = in.readString();
        this.startDate = in.readParcelable( IxnerexDate.class.getClassLoader() );
        this.endDate = in.readParcelable( IxnerexDate.class.getClassLoader() );
        this.columnURIs = in.createStringArray();
    }

    public TimeoffRequestData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCalendarURI() {
        return calendarURI;
    }

    // Returns the array itself, not a copy, so changes made through it show up in this object and
    // in what writeToParcel writes.
    public String[] getColumnURIs() {
        return this.columnURIs;
    }

    public IxnerexDate getEndDate() {
        return endDate;
    }

    public String getPageNum() {
        return this.pageNum;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public IxnerexDate getStartDate() {
        return this.startDate;
    }

    public String getUserUri() {
        return userUri;
    }

    public void setCalendarURI(String uri) {
        this.calendarURI = uri;
    }

    // Keeps the caller's array reference, so later changes to that array are seen here.
    public void setColumnURIs( String[] columnURIs ) {
        this.columnURIs = columnURIs;
    }

    public void setEndDate( IxnerexDate endDate ) {
        this.endDate = endDate;
    }

    public void setPageNum( String pageNum ) {
        this.pageNum = pageNum;
    }

    public void setPageSize( String pageSize ) {
        this.pageSize = pageSize;
    }

    public void setStartDate( IxnerexDate startDate ) {
        this.startDate = startDate;
    }

    public void setUserUri( String userUri ) {
        this.userUri = userUri;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.calendarURI );
        dest.writeString( this.pageNum );
        dest.writeString( this.pageSize );
        dest.writeParcelable( this.startDate, flags );
        dest.writeParcelable( this.endDate, flags );
        dest.writeStringArray( this.columnURIs );
    }

}
