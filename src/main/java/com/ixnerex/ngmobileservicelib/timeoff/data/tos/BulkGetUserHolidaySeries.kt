/*
 * Wraps a nullable list of Holidays that Jackson can read and that can be passed as a Parcelable.
 * Because the class is open, any subclass that adds fields must extend writeToParcel and the
 * parcel constructor in matching order.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlin.jvm.JvmField

@JsonIgnoreProperties(ignoreUnknown = true)
open class BulkGetUserHolidaySeries() : Parcelable {

    @JvmField
    var holidays: ArrayList<Holidays>? = null

    constructor(parcel: Parcel) : this() {
        // createTypedArrayList returns null when writeTypedList was given null, so a null holidays
        // list stays null after unparcelling.
        holidays = parcel.createTypedArrayList(Holidays.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(holidays)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkGetUserHolidaySeries> = object : Parcelable.Creator<BulkGetUserHolidaySeries> {
            override fun createFromParcel(parcel: Parcel): BulkGetUserHolidaySeries {
                return BulkGetUserHolidaySeries(parcel)
            }

            override fun newArray(size: Int): Array<BulkGetUserHolidaySeries?> {
                return arrayOfNulls(size)
            }
        }
    }
}
