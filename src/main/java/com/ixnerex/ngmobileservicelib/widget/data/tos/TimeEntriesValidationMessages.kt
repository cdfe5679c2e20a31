/*
 * Groups a list of validation messages with a uri, read from JSON and passed through a Parcel as a
 * typed list followed by the uri string. The Parcel constructor always creates a fresh list before
 * reading, so an object written with a null list is read back with an empty list, not null.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1

@JsonIgnoreProperties(ignoreUnknown = true)
class TimeEntriesValidationMessages() : Parcelable {

    var errors: ArrayList<ObjectValidationMessage1>? = null
    var uri: String? = null

    constructor(parcel: Parcel) : this() {
        // This check is always true, because this() has just set errors to null.
        if (errors == null) {
            errors = arrayListOf()
        }
        // readTypedList fills the list it is given in place, so the list must exist before this
        // call.
        parcel.readTypedList(errors!!, ObjectValidationMessage1.CREATOR)
        uri = parcel.readString()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(errors)
        dest.writeString(uri)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeEntriesValidationMessages> = object : Parcelable.Creator<TimeEntriesValidationMessages> {
            override fun createFromParcel(parcel: Parcel): TimeEntriesValidationMessages {
                return TimeEntriesValidationMessages(parcel)
            }

            override fun newArray(size: Int): Array<TimeEntriesValidationMessages?> {
                return arrayOfNulls(size)
            }
        }
    }
}
