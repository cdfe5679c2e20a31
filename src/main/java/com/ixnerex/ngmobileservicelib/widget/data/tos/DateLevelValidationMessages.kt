/*
 * Groups validation messages under one date. Jackson fills it from JSON with unknown properties
 * ignored, and it passes between components as a Parcelable. Errors are written before the date,
 * and the Parcel constructor reads them in that same order.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1

@JsonIgnoreProperties(ignoreUnknown = true)
class DateLevelValidationMessages() : Parcelable {

    var date: Date1? = null
    var errors: ArrayList<ObjectValidationMessage1>? = null

    constructor(source: Parcel) : this() {
        // errors is always null here, because the field initializer has just run, so a new list is
        // created and stored before readTypedList fills it in place.
        val dataMessage = errors ?: arrayListOf<ObjectValidationMessage1>().also { errors = it }
        source.readTypedList(dataMessage, ObjectValidationMessage1.CREATOR)
        date = source.readParcelable(Date1::class.java.classLoader)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeTypedList writes each element's fields without class names, so the reader must
            // pass ObjectValidationMessage1.CREATOR to rebuild them.
            writeTypedList(errors)
            writeParcelable(date, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateLevelValidationMessages> = object : Parcelable.Creator<DateLevelValidationMessages> {
            override fun createFromParcel(source: Parcel): DateLevelValidationMessages = DateLevelValidationMessages(source)
            override fun newArray(size: Int): Array<DateLevelValidationMessages?> = arrayOfNulls(size)
        }
    }
}
