/*
 * Parcelable, Jackson-mapped wrapper for a single nullable URI. It serves as the value of an
 * OvertimeRequestFilterExpression node and is parcelled through that class's writeParcelable call.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlin.jvm.JvmField

@JsonIgnoreProperties(ignoreUnknown = true)
open class OvertimeRequestFilterExpressionValue() : Parcelable {
    var uri: String? = null

    companion object {
        public val REQUEST_KEY: String = "OvertimeRequestFilterExpressionValue"
        @JvmField val CREATOR = object : Parcelable.Creator<OvertimeRequestFilterExpressionValue> {
            override fun createFromParcel(parcel: Parcel): OvertimeRequestFilterExpressionValue {
                return OvertimeRequestFilterExpressionValue(parcel)
            }

            override fun newArray(size: Int): Array<OvertimeRequestFilterExpressionValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Rebuilds from the single string that writeToParcel stored, so a null uri round-trips as
     * null.
     */
    constructor(parcel: Parcel) : this() {
        uri = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uri)
    }

    /**
     * Returns zero because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
