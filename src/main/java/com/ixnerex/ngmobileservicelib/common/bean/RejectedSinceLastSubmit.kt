/*
 * Carries an acting user, the user acted for, display text and comments; Jackson reads it from
 * JSON and ignores unknown properties, and it can be passed between Android components as a
 * Parcelable. The parcel constructor must read the fields in exactly the order writeToParcel
 * writes them: the two user references, then displayText, then comments.
 */
package com.ixnerex.ngmobileservicelib.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class RejectedSinceLastSubmit() : Parcelable {

    var actingForUser: UserReference1? = null
    var actingUser: UserReference1? = null
    var displayText: String? = null
    var comments: String? = null

    /**
     * UserReference1's class loader is passed so the nested parcelables can be instantiated, and a
     * null reference written with writeParcelable reads back as null.
     */
    constructor(parcel: Parcel) : this() {
        actingForUser = parcel.readParcelable(UserReference1::class.java.classLoader)
        actingUser = parcel.readParcelable(UserReference1::class.java.classLoader)
        displayText = parcel.readString()
        comments = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(actingForUser, flags)
        parcel.writeParcelable(actingUser, flags)
        parcel.writeString(displayText)
        parcel.writeString(comments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RejectedSinceLastSubmit> = object : Parcelable.Creator<RejectedSinceLastSubmit> {
            override fun createFromParcel(parcel: Parcel): RejectedSinceLastSubmit {
                return RejectedSinceLastSubmit(parcel)
            }

            override fun newArray(size: Int): Array<RejectedSinceLastSubmit?> {
                return arrayOfNulls(size)
            }
        }
    }

}
