/*
 * Holds a status, an optional list of approval summaries and a validation result, read from JSON
 * with unknown properties ignored and passed between Android components as a Parcel. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them: the status string,
 * then a presence byte, then the list only when it is present, then the validation value. CREATOR
 * rebuilds instances through that constructor.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class TimeEntriesApprovalSummary() : Parcelable {

    var status: String? = null
    var approvalSummary: ArrayList<ApprovalSummary>? = null
    var validations: TimeEntriesValidationResult? = null

    constructor(parcel: Parcel) : this() {
        status = parcel.readString()
        // A byte of 1 means the list follows and 0 means it was null, so a null list comes back
        // null and an empty list comes back empty.
        if (parcel.readByte().toInt() == 1) {
            approvalSummary = arrayListOf()
            parcel.readList(approvalSummary!!, ApprovalSummary::class.java.classLoader)
        } else {
            approvalSummary = null
        }

        // readValue needs the class loader to rebuild the Parcelable that writeValue stored, and
        // it returns null when null was written.
        validations = parcel.readValue(TimeEntriesValidationResult::class.java.classLoader) as TimeEntriesValidationResult?
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        if (approvalSummary == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeList(approvalSummary)
        }
        dest.writeValue(validations)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeEntriesApprovalSummary> = object : Parcelable.Creator<TimeEntriesApprovalSummary> {
            override fun createFromParcel(parcel: Parcel): TimeEntriesApprovalSummary {
                return TimeEntriesApprovalSummary(parcel)
            }

            override fun newArray(size: Int): Array<TimeEntriesApprovalSummary?> {
                return arrayOfNulls(size)
            }
        }
    }


}
