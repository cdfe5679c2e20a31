/*
 * Holds a URI and a batch result. Jackson fills it from JSON and skips unknown properties, and
 * Android passes it between components as a Parcelable. writeToParcel and the Parcel constructor
 * must agree on field order: uri first, then batchResult.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AgileTimeEntriesActionResponse() : Parcelable {
    var uri: String? = null
    var batchResult: BatchResult? = null

    constructor(source: Parcel) : this() {
        uri = source.readString()
        // readValue pairs with the writeValue call in writeToParcel, which records a type tag, so
        // a null batchResult comes back as null.
        batchResult = source.readValue(BatchResult::class.java.classLoader) as BatchResult?
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(uri)
            writeValue(batchResult)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgileTimeEntriesActionResponse> = object : Parcelable.Creator<AgileTimeEntriesActionResponse> {
            override fun createFromParcel(source: Parcel): AgileTimeEntriesActionResponse = AgileTimeEntriesActionResponse(source)
            override fun newArray(size: Int): Array<AgileTimeEntriesActionResponse?> = arrayOfNulls(size)
        }
    }
}
