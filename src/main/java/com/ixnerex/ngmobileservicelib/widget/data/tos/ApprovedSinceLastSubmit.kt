/*
 * Records an approver and the approver's role. Summary keeps a list of these. It is filled from
 * JSON with unknown properties ignored, and it is parcelled approver first, then role.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.expressionbean.User

@JsonIgnoreProperties(ignoreUnknown = true)
class ApprovedSinceLastSubmit() : Parcelable {
    var approver: User? = null
    var approverRole: String? = null

    constructor(source: Parcel) : this() {
        // readParcelable needs User's class loader to find User's creator, and it returns null
        // when a null approver was written.
        approver = source.readParcelable(User::class.java.classLoader)
        approverRole = source.readString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(approver, flags)
            writeString(approverRole)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApprovedSinceLastSubmit> = object : Parcelable.Creator<ApprovedSinceLastSubmit> {
            override fun createFromParcel(source: Parcel): ApprovedSinceLastSubmit = ApprovedSinceLastSubmit(source)
            override fun newArray(size: Int): Array<ApprovedSinceLastSubmit?> = arrayOfNulls(size)
        }
    }
}
