/*
 * Carries the filter for an overtime request query: a user URI, a date range, an approval status
 * string and the approver currently being waited on. It can be read from JSON and parcels its
 * fields in one fixed order.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import kotlin.jvm.JvmField

@JsonIgnoreProperties(ignoreUnknown = true)
class OvertimeRequestsFilter() : Parcelable {
    var userUri: String? = null
    var dateRange: DateRangeDetails1? = null
    var approvalStatus: String? = null
    var currentlyWaitingOnApprover: UserReference1? = null


    /**
     * Strings and parcelables are read back in the order writeToParcel writes them. A null string
     * or a null parcelable comes back as null.
     */
    constructor(input: Parcel) : this() {
        userUri = input.readString()
        dateRange = input.readParcelable(DateRangeDetails1::class.java.classLoader)
        approvalStatus = input.readString()
        currentlyWaitingOnApprover = input.readParcelable(UserReference1::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userUri)
        dest.writeParcelable(dateRange, flags)
        dest.writeString(approvalStatus)
        dest.writeParcelable(currentlyWaitingOnApprover, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OvertimeRequestsFilter> = object : Parcelable.Creator<OvertimeRequestsFilter> {
            override fun createFromParcel(input: Parcel): OvertimeRequestsFilter {
                return OvertimeRequestsFilter(input)
            }

            override fun newArray(size: Int): Array<OvertimeRequestsFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
