/*
 * Holds an approval status and the approvals given since the last submit. Jackson reads it from
 * JSON and ignores unknown properties, and it passes between components as a Parcelable. In the
 * parcel, the status comes first, then a presence byte, then the list only when that byte is 1.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1

@JsonIgnoreProperties(ignoreUnknown = true)
class Summary() : Parcelable {

    var approvalStatus: ApprovalStatusReference1? = null
    var approvedSinceLastSubmit: ArrayList<ApprovedSinceLastSubmit>? = null

    constructor(source: Parcel) : this() {
        approvalStatus = source.readValue(ApprovalStatusReference1::class.java.classLoader) as ApprovalStatusReference1?
        if (source.readByte().toInt() == 1) {
            approvedSinceLastSubmit = arrayListOf()
            // readList uses ApprovedSinceLastSubmit's class loader to rebuild each element that
            // writeList stored.
            source.readList(approvedSinceLastSubmit!!, ApprovedSinceLastSubmit::class.java.classLoader)
        } else {
            approvedSinceLastSubmit = null
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeValue(approvalStatus)
            if (approvedSinceLastSubmit == null) {
                writeByte(0)
            } else {
                writeByte(1)
                writeList(approvedSinceLastSubmit)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Summary> = object : Parcelable.Creator<Summary> {
            override fun createFromParcel(source: Parcel): Summary = Summary(source)
            override fun newArray(size: Int): Array<Summary?> = arrayOfNulls(size)
        }
    }
}
