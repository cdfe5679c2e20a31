/*
 * Groups six hour categories, each a CalendarDay, and carries them through a Parcel. writeToParcel
 * and the Parcel constructor use one fixed field order: total, work, break, billable,
 * non-billable, then time off. CREATOR rebuilds an instance by calling that constructor.
 */
package com.ixranix.widget.timesummary.view.tos

import android.os.Parcel
import android.os.Parcelable
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay

class TimeSummaryHours() : Parcelable {
    var totalHours: CalendarDay? = null
    var workHours: CalendarDay? = null
    var breakHours: CalendarDay? = null
    var billableHours: CalendarDay? = null
    var nonBillableHours: CalendarDay? = null
    var timeOffHours: CalendarDay? = null

    /**
     * Reads strictly in write order. All six slots have the same type, so swapping two lines would
     * not fail; it would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        totalHours = parcel.readParcelable(CalendarDay::class.java.classLoader)
        workHours = parcel.readParcelable(CalendarDay::class.java.classLoader)
        breakHours = parcel.readParcelable(CalendarDay::class.java.classLoader)
        billableHours = parcel.readParcelable(CalendarDay::class.java.classLoader)
        nonBillableHours = parcel.readParcelable(CalendarDay::class.java.classLoader)
        timeOffHours = parcel.readParcelable(CalendarDay::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null fields are written as null markers, so all six slots are always present and the
        // reader stays aligned.
        parcel.writeParcelable(totalHours, flags)
        parcel.writeParcelable(workHours, flags)
        parcel.writeParcelable(breakHours, flags)
        parcel.writeParcelable(billableHours, flags)
        parcel.writeParcelable(nonBillableHours, flags)
        parcel.writeParcelable(timeOffHours, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeSummaryHours> {
        override fun createFromParcel(parcel: Parcel): TimeSummaryHours {
            return TimeSummaryHours(parcel)
        }

        override fun newArray(size: Int): Array<TimeSummaryHours?> {
            return arrayOfNulls(size)
        }
    }
}
