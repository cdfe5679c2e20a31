/*
 * Bundles the list of per-day summaries with one overall hours record and passes both through a
 * Parcel. The list is written first with writeTypedList and rebuilt with TimeSummary.CREATOR. The
 * hours record follows as a single Parcelable.
 */
package com.ixranix.widget.timesummary.view.tos

import android.os.Parcel
import android.os.Parcelable
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay

class TimeSummaryWidgetData() : Parcelable {
    var timeSummary: List<TimeSummary>? = null
    var timeSummaryHours: TimeSummaryHours? = null

    constructor(parcel: Parcel) : this() {
        timeSummary = parcel.createTypedArrayList(TimeSummary.CREATOR)
        timeSummaryHours = parcel.readParcelable(CalendarDay::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList stores a null list as a marker, and createTypedArrayList reads that
        // marker back as null.
        parcel.writeTypedList(timeSummary)
        parcel.writeParcelable(timeSummaryHours, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeSummaryWidgetData> {
        override fun createFromParcel(parcel: Parcel): TimeSummaryWidgetData {
            return TimeSummaryWidgetData(parcel)
        }

        override fun newArray(size: Int): Array<TimeSummaryWidgetData?> {
            return arrayOfNulls(size)
        }
    }
}
