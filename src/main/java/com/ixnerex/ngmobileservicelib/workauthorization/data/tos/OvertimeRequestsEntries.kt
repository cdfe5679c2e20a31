/*
 * Holds one dated overtime entry with its duration, date, start and end times and their offsets.
 * It parcels those six values so that a list of entries can travel inside OvertimeRequestsDetails.
 * Reads and writes follow one fixed field order, and the error flag stays out of both JSON and the
 * parcel.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.common.bean.Time1
import com.ixnerex.ngmobileservicelib.common.bean.Time2
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay

class OvertimeRequestsEntries() : Parcelable {

    /**
     * This field is not parceled, so an entry rebuilt from a parcel always has error set to false,
     * whatever it was before.
     */
    @JsonIgnore
    var error: Boolean = false
    var duration: CalendarDay? = null
    var entryDate: Date1? = null
    var startTime: Time1? = null
    var endTime: Time1? = null
    var startTimeOffset: Time2? = null
    var endTimeOffset: Time2? = null


    /**
     * Each readParcelable must match the writeParcelable at the same position in writeToParcel. A
     * null value written there reads back as null.
     */
    constructor(input: Parcel) : this() {
        duration = input.readParcelable(com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay::class.java.classLoader)
        entryDate = input.readParcelable(com.ixnerex.ngmobileservicelib.common.bean.Date1::class.java.classLoader)
        startTime = input.readParcelable(com.ixnerex.ngmobileservicelib.common.bean.Time1::class.java.classLoader)
        endTime = input.readParcelable(com.ixnerex.ngmobileservicelib.common.bean.Time1::class.java.classLoader)
        startTimeOffset = input.readParcelable(com.ixnerex.ngmobileservicelib.common.bean.Time1::class.java.classLoader)
        endTimeOffset = input.readParcelable(com.ixnerex.ngmobileservicelib.common.bean.Time1::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(duration, flags)
        dest.writeParcelable(entryDate, flags)
        dest.writeParcelable(startTime, flags)
        dest.writeParcelable(endTime, flags)
        dest.writeParcelable(startTimeOffset, flags)
        dest.writeParcelable(endTimeOffset, flags)
    }

    /**
     * createTypedArrayList in OvertimeRequestsDetails calls this creator once for each element in
     * the entries list.
     */
    companion object CREATOR : Parcelable.Creator<OvertimeRequestsEntries> {
        override fun createFromParcel(parcel: Parcel): OvertimeRequestsEntries {
            return OvertimeRequestsEntries(parcel)
        }

        override fun newArray(size: Int): Array<OvertimeRequestsEntries?> {
            return arrayOfNulls(size)
        }
    }
}
