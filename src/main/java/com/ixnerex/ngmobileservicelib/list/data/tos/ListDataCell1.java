/*
 * Holds one table cell parsed from JSON, with a separate field for each kind of value: text,
 * number, boolean, date, time, duration, date range, or a nested list of cells.
 */
package com.ixnerex.ngmobileservicelib.list.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ListDataCell1 implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    public String objectType;
    public String slug;
    public String uri;
    public String textValue;
    /**
     * Because it is a primitive, numberValue reads 0.0 when the JSON omits it, whereas boolValue
     * and the object fields stay null.
     */
    public double numberValue;
    public Boolean boolValue;
    public String dataType;
    public Date1 dateValue;
    public Time1 timeValue;
    public CalendarDayDuration1 calendarDayDurationValue;
    /**
     * Cells can nest to any depth through this list.
     */
    public List<ListDataCell1> cellCollection;
    public DateRangeDetails1 dateRangeValue;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
