/*
 * Holds one day and that day's hours, and carries both through an Android Parcel. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, so any new field
 * must be added to both in the same position.
 */
package com.ixranix.widget.timesummary.view.tos

import android.os.Parcel
import android.os.Parcelable
import com.ixnerex.ngmobileservicelib.common.bean.Date1

class TimeSummary() : Parcelable {
    var day: Date1? = null
    var timeSummaryHours: TimeSummaryHours? = null
    var isNotScheduledDay: Boolean? = false

    constructor(parcel: Parcel) : this() {
        isNotScheduledDay = false
        day = parcel.readParcelable(Date1::class.java.classLoader)
        timeSummaryHours = parcel.readParcelable(TimeSummaryHours::class.java.classLoader)
        isNotScheduledDay = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(day, flags)
        parcel.writeParcelable(timeSummaryHours, flags)
        // Null and false both write 0, so a null value comes back as false after a round trip.
        parcel.writeByte(if (isNotScheduledDay == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeSummary> {
        override fun createFromParcel(parcel: Parcel): TimeSummary {
            return TimeSummary(parcel)
        }

        override fun newArray(size: Int): Array<TimeSummary?> {
            return arrayOfNulls(size)
        }
    }
}
