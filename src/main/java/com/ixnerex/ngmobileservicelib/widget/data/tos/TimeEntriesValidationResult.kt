/*
 * Pairs a list of message groups with a validation time and passes both through a Parcel: first a
 * typed list, then the time written with writeParcelable. Reading follows the same order and
 * builds each group through its CREATOR. As in the message groups, a null list is read back as an
 * empty list.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeUtc1

@JsonIgnoreProperties(ignoreUnknown = true)
class TimeEntriesValidationResult() : Parcelable {

    var validationMessages: ArrayList<TimeEntriesValidationMessages>? = null
    var validationTime: DateTimeUtc1? = null

    constructor(parcel: Parcel) : this() {
        if (validationMessages == null) {
            validationMessages = arrayListOf()
        }
        parcel.readTypedList(validationMessages!!, TimeEntriesValidationMessages.CREATOR)
        // The class loader lets readParcelable resolve the class that writeParcelable recorded,
        // and a null time is read back as null.
        validationTime = parcel.readParcelable(DateTimeUtc1::class.java.classLoader)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(validationMessages)
        dest.writeParcelable(validationTime, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeEntriesValidationResult> = object : Parcelable.Creator<TimeEntriesValidationResult> {
            override fun createFromParcel(parcel: Parcel): TimeEntriesValidationResult {
                return TimeEntriesValidationResult(parcel)
            }

            override fun newArray(size: Int): Array<TimeEntriesValidationResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
