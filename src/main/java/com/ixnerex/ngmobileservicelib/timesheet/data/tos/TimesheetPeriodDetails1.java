/*
 * Describes one timesheet period as a date range plus a period type, and parcels both nested
 * objects in that order. It also serves as a selectable list entry: it renders the range as text
 * and compares entries by their date range.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetPeriodDetails1 implements IGenericDisplayNameWithSelection, Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public DateRangeDetails1 dateRange;
    public TimesheetPeriodTypeReference1 timesheetPeriodType;

    /**
     * Public Parcel entry point; the int argument is not read, and all reading happens in the
     * private constructor, whose order must match writeToParcel.
     */
    public TimesheetPeriodDetails1(Parcel in, int ignored) {
        this(in);
    }

    public TimesheetPeriodDetails1() {
    }

    private TimesheetPeriodDetails1(Parcel in) {
        dateRange = in.readParcelable(DateRangeDetails1.class.getClassLoader());
        timesheetPeriodType = in.readParcelable(TimesheetPeriodTypeReference1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dateRange, flags);
        dest.writeParcelable(timesheetPeriodType, flags);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TimesheetPeriodDetails1> CREATOR = new
            TimesheetParcelableCreator(8);

    @Override
    public String getDisplayText() {
        // Returns an empty string when the range or either of its ends is missing. Otherwise it
        // formats each end with the pattern "MMM dd, yyyy" and joins the two with " - ".
        return (dateRange == null || dateRange.startDate == null || dateRange.endDate == null) ? "" :
                ServiceUtils.formatDate(
                        "MMM dd, yyyy",
                        dateRange.startDate.getCalendar()) + " - " + ServiceUtils.formatDate(
                        "MMM dd, yyyy",
                        dateRange.endDate.getCalendar());
    }

    @Override
    public boolean isSame(IGenericDisplayNameWithSelection entry) {
        // Casts entry without a type check, so callers must pass a TimesheetPeriodDetails1 or
        // null. The result is false for a null entry or a null entry range; otherwise it is
        // whatever DateRangeDetails1.equals decides for the two ranges.
        return (entry == null || ((TimesheetPeriodDetails1) entry).dateRange == null) == false &&
                ((TimesheetPeriodDetails1) entry).dateRange.equals(dateRange);
    }
}
