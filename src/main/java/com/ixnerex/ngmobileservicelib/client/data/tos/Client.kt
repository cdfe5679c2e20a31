/*
 * Wraps one nullable ClientReference1 so it can be bound from JSON, with unknown properties
 * ignored, and passed between Android components as a Parcelable.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class Client() : Parcelable {
    var client: ClientReference1? = null

    constructor(parcel: Parcel) : this() {
        // Reads back the single value that writeToParcel wrote, so the read and write must stay in
        // step. The ClassLoader of ClientReference1 is needed to recreate that value.
        client = parcel.readParcelable(ClientReference1::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(client, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Client> {
            override fun createFromParcel(parcel: Parcel): Client {
                return Client(parcel)
            }

            override fun newArray(size: Int): Array<Client?> {
                return arrayOfNulls(size)
            }
        }
    }

}
