/*
 * Pairs a revision group URI with its Summary. Jackson reads it from JSON and ignores unknown
 * properties, and Android moves it between components as a Parcelable. The Parcel constructor
 * reads fields in the order writeToParcel writes them, so changing one without the other misreads
 * the parcel.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ApprovalSummary() : Parcelable {

    var revisionGroupUri: String? = null
    var summary: Summary? = null

    constructor(source: Parcel) : this() {
        revisionGroupUri = source.readString()
        // Matches writeValue in writeToParcel, so a null summary is restored as null.
        summary = source.readValue(Summary::class.java.classLoader) as Summary?
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(revisionGroupUri)
            writeValue(summary)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApprovalSummary> = object : Parcelable.Creator<ApprovalSummary> {
            override fun createFromParcel(source: Parcel): ApprovalSummary = ApprovalSummary(source)
            override fun newArray(size: Int): Array<ApprovalSummary?> = arrayOfNulls(size)
        }
    }
}
