/*
 * Carries three boolean flags, a user URI, display text and a date range between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the fields in
 * the same order: three flag bytes, two strings, then the date range. Android rebuilds instances
 * through CREATOR, which calls the Parcel constructor.
 */
package com.ixranix.approvals.data.tos

import android.os.Parcel
import android.os.Parcelable
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1

class OvertimeRequestSupervisorMetaData() : Parcelable {
    var fromTeamOvertimeTimeRequests: Boolean = false
    var fromPendingApprovals: Boolean = false
    var fromPreviousApprovals: Boolean = false
    var userUri: String? = null
    var displayText: String? = null
    var dateRange: DateRangeDetails1? = null

    constructor(parcel: Parcel) : this() {
        // Each flag is stored as one byte. Any nonzero byte reads back as true, so a written 1
        // restores true and 0 restores false.
        fromTeamOvertimeTimeRequests = parcel.readByte() != 0.toByte()
        fromPendingApprovals = parcel.readByte() != 0.toByte()
        fromPreviousApprovals = parcel.readByte() != 0.toByte()
        userUri = parcel.readString()
        displayText = parcel.readString()
        // The DateRangeDetails1 class loader lets the nested Parcelable be found. A null written
        // by writeParcelable reads back as null.
        dateRange = parcel.readParcelable(DateRangeDetails1::class.java.classLoader)
    }

    /**
     * Writes must stay in the same sequence as the reads in the Parcel constructor. Reordering
     * either side shifts every later field, for example a string would be read where a flag byte
     * was written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (fromTeamOvertimeTimeRequests) 1 else 0)
        parcel.writeByte(if (fromPendingApprovals) 1 else 0)
        parcel.writeByte(if (fromPreviousApprovals) 1 else 0)
        parcel.writeString(userUri)
        parcel.writeString(displayText)
        parcel.writeParcelable(dateRange, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OvertimeRequestSupervisorMetaData> =
            object : Parcelable.Creator<OvertimeRequestSupervisorMetaData> {
                override fun createFromParcel(parcel: Parcel): OvertimeRequestSupervisorMetaData {
                    return OvertimeRequestSupervisorMetaData(parcel)
                }

                override fun newArray(size: Int): Array<OvertimeRequestSupervisorMetaData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
