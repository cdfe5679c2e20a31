/*
 * Binary-tree filter expression that moves as JSON through Jackson and between Android components
 * as a Parcelable. Each node holds an operator URI, an optional value, a filter definition URI and
 * left and right children of this same type. writeToParcel therefore writes a whole tree
 * recursively, and the Parcel constructor rebuilds it. The constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlin.jvm.JvmField

@JsonIgnoreProperties(ignoreUnknown = true)
open class OvertimeRequestFilterExpression() : Parcelable {
    var operatorUri: String? = null
    var value: OvertimeRequestFilterExpressionValue? = null
    var filterDefinitionUri: String? = null
    /**
     * A child may be null, because writeParcelable records a null marker for it and readParcelable
     * returns null again.
     */
    var leftExpression: OvertimeRequestFilterExpression? = null
    var rightExpression: OvertimeRequestFilterExpression? = null

    companion object {
        public val REQUEST_KEY: String = "OvertimeRequestFilterExpression"
        @JvmField val CREATOR = object : Parcelable.Creator<OvertimeRequestFilterExpression> {
            override fun createFromParcel(parcel: Parcel): OvertimeRequestFilterExpression {
                return OvertimeRequestFilterExpression(parcel)
            }

            override fun newArray(size: Int): Array<OvertimeRequestFilterExpression?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads left, operator, right, value, then definition, mirroring writeToParcel. Any mismatch
     * puts data into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        leftExpression = parcel.readParcelable(OvertimeRequestFilterExpression::class.java.classLoader)
        operatorUri = parcel.readString()
        rightExpression = parcel.readParcelable(OvertimeRequestFilterExpression::class.java.classLoader)
        value = parcel.readParcelable(OvertimeRequestFilterExpressionValue::class.java.classLoader)
        filterDefinitionUri = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(leftExpression, flags)
        parcel.writeString(operatorUri)
        parcel.writeParcelable(rightExpression, flags)
        parcel.writeParcelable(value, flags)
        parcel.writeString(filterDefinitionUri)
    }

    override fun describeContents(): Int {
        return 0
    }
}
