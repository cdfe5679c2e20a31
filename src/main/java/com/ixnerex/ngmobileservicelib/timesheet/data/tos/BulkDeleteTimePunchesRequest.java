/*
 * Request that carries a list of URI strings to delete. It is JSON-mapped, and it is parcelled as
 * one untyped list. REQUEST_KEY is a constant taken from the simple class name.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BulkDeleteTimePunchesRequest implements Serializable, Parcelable {

    public static final String REQUEST_KEY= BulkDeleteTimePunchesRequest.class.getSimpleName();
    public ArrayList<String> braroTecUris;

    // Lets the parcel creator reach the private parcel constructor.
    public BulkDeleteTimePunchesRequest(Parcel in, int flags){
        this(in);
    }

    public BulkDeleteTimePunchesRequest(){

    }

    private BulkDeleteTimePunchesRequest(Parcel in){
           // readArrayList returns a raw ArrayList. Entries written by writeList come back as
           // Strings, and a null list written by writeList reads back as null rather than empty.
           this.braroTecUris= in.readArrayList(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.braroTecUris);

    }

    public static final Creator<BulkDeleteTimePunchesRequest> CREATOR = new  PunchParcelableCreator(1);
}
