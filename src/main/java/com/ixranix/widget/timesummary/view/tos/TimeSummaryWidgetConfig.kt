/*
 * Carries a widget's title and its list of metric names through a Parcel. The title is written
 * first and the list second, and they are read back in that order.
 */
package com.ixranix.widget.timesummary.view.tos

import android.os.Parcel
import android.os.Parcelable

class TimeSummaryWidgetConfig() : Parcelable {

    var title: String? = null
    var timeSummaryMetrics: List<String>? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        // A list written as null by writeStringList is read back here as null, not as an empty
        // list.
        timeSummaryMetrics = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(timeSummaryMetrics)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeSummaryWidgetConfig> {
        override fun createFromParcel(parcel: Parcel): TimeSummaryWidgetConfig {
            return TimeSummaryWidgetConfig(parcel)
        }

        override fun newArray(size: Int): Array<TimeSummaryWidgetConfig?> {
            return arrayOfNulls(size)
        }
    }
}
